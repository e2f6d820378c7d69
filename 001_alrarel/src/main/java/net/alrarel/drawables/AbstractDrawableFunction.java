package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * A standard class to draw a simple function with similar y=f(x)
 * 
 */
public abstract class AbstractDrawableFunction implements DrawableI, FunctionI {

    /**
     * Number of equal steps taken across a range when searching for an extreme; a larger value
     * finds extremes more precisely but calls f that many more times.
     */
    private static final double ACCURACY = 50;

    /**
     * Extract the y of function for the x
     * 
     * @param x
     * @return
     */
    public abstract double f(double x);

    /**
     * To prevent java.lang.ArithmeticException: / by zero
     * 
     * @param x
     * @return data
     */
    private double safeF(double x) {
        double d;
        try {
            d = f(x);
        } catch (java.lang.ArithmeticException e) {
            // NaN compares false against everything, so a point that divides by zero is never
            // picked as a minimum or maximum and is skipped when drawing.
            d = Double.NaN;
        }
        return d;
    }

    /**
     * Return the x of the lowest Y.
     * 
     * @param minX
     * @param maxX
     * @return x point of minimum value
     */
    public double getMinimum(double minX, double maxX) {
        // Example: minX 0, maxX 10 gives delta 0.2, so x takes the values 0, 0.2 ... 10.
        double delta = (maxX - minX) / ACCURACY;
        double x = minX;
        double min = Double.POSITIVE_INFINITY;
        // If every sample is NaN, the result stays minX.
        double xMin = minX;
        for (int i = 0; i <= ACCURACY; i++)
        {
            double y = safeF(x);
            if (y < min) {
                min = y;
                xMin = x;
            }
            x = x + delta;
        }
        return xMin;
    }

    /**
     * Return the x of the highest Y.
     * 
     * @param minX
     * @param maxX
     * @return x point of maximum value
     */
    public double getMaximum(double minX, double maxX) {
        double delta = (maxX - minX) / ACCURACY;
        double x = minX;
        double max = Double.NEGATIVE_INFINITY;
        double xMax = minX;
        for (int i = 0; i <= ACCURACY; i++)
        {
            double y = safeF(x);
            if (y > max) {
                max = y;
                xMax = x;
            }
            x = x + delta;
        }
        return xMax;
    }

    /**
     * The function to permit interaction with Scale.
     * 
     * @see net.alrarel.chart.DrawableI#minY(double, double)
     */
    public double minY(double minX, double maxX) {
        // The minimum is only as good as the 50-step grid, so a narrow dip between samples is
        // missed.
        return safeF(getMinimum(minX, maxX));
    }

    /**
     * The function to permit interaction with Scale.
     * 
     * @see net.alrarel.chart.DrawableI#maxY(double, double)
     */
    public double maxY(double minX, double maxX) {
        return safeF(getMaximum(minX, maxX));
    }

    /**
     * Standard implementation of bidimensional function.
     * 
     * @param g
     * @param screenScale
     * @param lineColor
     * @see net.alrarel.chart.DrawableI#drawMe(net.alrarel.chart.GraphicsI, net.alrarel.chart.Scale, java.lang.Object)
     */
    public void drawMe(GraphicsI g, Scale screenScale, Object lineColor) {
        double minX = screenScale.getMinX();
        double maxX = screenScale.getMaxX();
        double minY = screenScale.getMinY();
        double maxY = screenScale.getMaxY();
        double step = screenScale.getStep();
        g.setColor(lineColor);
        double x, y, oldx, oldy;

        oldx = minX;
        oldy = 0;
        // Finds the first x that gives a number, so the first segment does not start from a NaN
        // point.
        for (x = minX; x <= maxX; x = x + step) {
            oldy = safeF(x);
            if (!Double.isNaN(oldy)) {
                oldx = x;
                break;
            }
        }
        for (; x <= maxX; x = x + step) {
            y = safeF(x);
            if (Double.isNaN(y)) {
                continue;
            }
            // A point outside the vertical range is not drawn, but it still becomes the start of
            // the next segment.
            if (y > minY && y < maxY) {
                g.drawLine(screenScale.getX(oldx), screenScale.getY(oldy), screenScale.getX(x), screenScale.getY(y));
            }
            oldx = x;
            oldy = y;
        }
    }

}
