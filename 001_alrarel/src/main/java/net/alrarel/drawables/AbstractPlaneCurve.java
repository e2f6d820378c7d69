package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * It's a movement in a plane, the line has a movement controlled by an
 * independent movement.
 * 
 */

public abstract class AbstractPlaneCurve implements PlaneCurveI, DrawableI {

    /**
     * This default is replaced by the constructor argument.
     */
    private double maxT = 2 * Math.PI;

    /**
     * Number of samples of t in [0, maxT) used to look for the extremes of x and y.
     */
    private static final double ACCURACY = 50;

    public AbstractPlaneCurve(double maxT) {
        super();
        this.maxT = maxT;
    }

    public double getMaxT() {
        return maxT;
    }

    public void setMaxT(double maxT) {
        this.maxT = maxT;
    }

    /**
     * Calculate the curve x=x(t);
     * 
     * @param t
     * @return x
     */
    public abstract double x(double t);
    /**
     * Calculate the curve y=y(t);
     * 
     * @param t
     * @return y
     */
    public abstract double y(double t);

    /**
     * To prevent java.lang.ArithmeticException: / by zero
     * 
     * @param t
     * @return data
     */
    private double safeX(double t) {
        try {
            return x(t);
        } catch (java.lang.ArithmeticException e) {
            return Double.NaN;
        }
    }

    /**
     * To prevent java.lang.ArithmeticException: / by zero
     * 
     * @param t
     * @return data
     */
    private double safeY(double t) {
        double d;
        try {
            d = y(t);
        } catch (java.lang.ArithmeticException e) {
            d = Double.NaN;
        }
        return d;
    }

    /**
     * Return the t of the min value of ascissae
     * @return t among [0,T]
     */
    public double getXMinimum() {
        // Example: maxT 2*PI gives delta of about 0.126; t never reaches maxT itself.
        double delta = getMaxT() / ACCURACY;
        double t = 0;
        double min = Double.POSITIVE_INFINITY;
        double tMin = 0;
        for (int i = 0; i < ACCURACY; i++)
        {
            double x = safeX(t);
            if (x < min) {
                min = x;
                tMin = t;
            }
            t = t + delta;
        }
        return tMin;
    }

    /**
     * Return the t of the max value of ascissae
     * @return t among [0,T]
     */
    public double getXMaximum() {
        double delta = getMaxT() / ACCURACY;
        double t = 0;
        double max = Double.NEGATIVE_INFINITY;
        double tMax = 0;
        for (int i = 0; i < ACCURACY; i++)
        {
            double x = safeX(t);
            if (x > max) {
                max = x;
                tMax = t;
            }
            t = t + delta;
        }
        return tMax;
    }

    /**
     * Return the t of the min value of ordinate
     * @return t among [0,T]
     */
    public double getYMinimum() {
        double delta = getMaxT() / ACCURACY;
        double t = 0;
        double min = Double.POSITIVE_INFINITY;
        double tMin = 0;
        for (int i = 0; i < ACCURACY; i++)
        {
            double y = safeY(t);
            if (y < min) {
                min = y;
                tMin = t;
            }
            t = t + delta;
        }
        return tMin;
    }

    /**
     * Return the t of the max value of ordinate
     * @return t among [0,T]
     */
    public double getYMaximum() {
        double delta = getMaxT() / ACCURACY;
        double t = 0;
        double max = Double.NEGATIVE_INFINITY;
        double tMax = 0;
        for (int i = 0; i < ACCURACY; i++)
        {
            double y = safeY(t);
            if (y > max) {
                max = y;
                tMax = t;
            }
            t = t + delta;
        }
        return tMax;
    }

    /**
     * @return minimum value of ascissae
     */
    public double minX() {
        // The extreme is taken over the whole range of t, whatever is visible on screen.
        return safeX(getXMinimum());
    }

    /**
     * @return maximum value of ascissae
     */
    public double maxX() {
        return safeX(getXMaximum());
    }

    /**
     * @param minX
     * @param maxX
     * @return minimum value of ordinate
     * @see net.alrarel.chart.DrawableI#minY(double, double)
     */
    public double minY(double minX, double maxX) {
        // minX and maxX are ignored; the result depends only on t in [0, maxT).
        return safeY(getYMinimum());
    }

    /**
     * @param minX
     * @param maxX
     * @return maximum value of ordinate
     * @see net.alrarel.chart.DrawableI#maxY(double, double)
     */
    public double maxY(double minX, double maxX) {
        return safeY(getYMaximum());
    }

    /**
     * Classic method from Drawable.
     * @see net.alrarel.chart.DrawableI#drawMe(net.alrarel.chart.GraphicsI, net.alrarel.chart.Scale, java.lang.Object)
     */
    public void drawMe(GraphicsI g, Scale screenScale, Object lineColor) {
        double minX = screenScale.getMinX();
        double maxX = screenScale.getMaxX();
        double minY = screenScale.getMinY();
        double maxY = screenScale.getMaxY();
        double tMax = getMaxT();
        // The screen step is used as the increment of t, so t is stepped in screen units rather
        // than in x units.
        double step = screenScale.getStep();
        g.setColor(lineColor);
        double t, x, y, oldX, oldY;

        oldX = minX;
        oldY = 0;
        // Finds the first t where both coordinates are numbers, to use as the start of the first
        // segment.
        for (t = 0; t <= tMax; t = t + step) {
            oldX = safeX(t);
            oldY = safeY(t);
            if (!Double.isNaN(oldY) && !Double.isNaN(oldX)) {
                break;
            }
        }
        for (; t <= tMax; t = t + step) {
            x = safeX(t);
            y = safeY(t);
            if (Double.isNaN(x) || Double.isNaN(y)) {
                continue;
            }
            // A segment is drawn only when its new end lies strictly inside the visible box; its
            // start may lie outside.
            if (x > minX && x < maxX && y > minY && y < maxY) {
                g.drawLine(screenScale.getX(oldX), screenScale.getY(oldY), screenScale.getX(x), screenScale.getY(y));
            }
            oldX = x;
            oldY = y;
        }
    }

}
