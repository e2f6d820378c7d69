package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * A succession drawn point by point.
 * <p>
 * The image can be plotted by Scale function.
 * </p>
 * 
 */
public abstract class AbstractDrawableSuccession implements SuccessionI, DrawableI {

    /**
     * Extract the value of succession for the position in x.
     * 
     * @param x
     * @return
     */
    public abstract double f(int x);

    /**
     * To prevent java.lang.ArithmeticException: / by zero and negative positions
     * 
     * @param x
     * @return data
     */
    public double safeF(int x) {
        double d;
        try {
            // A negative position is routed through the same catch, so it yields NaN just like a
            // division by zero.
            if (x < 0) {
                throw new java.lang.ArithmeticException();
            }
            d = f(x);
        } catch (java.lang.ArithmeticException e) {
            d = Double.NaN;
        }
        return d;
    }

    /**
     * Classic class from Drawable.
     * <br>
     * @see net.alrarel.chart.DrawableI#drawMe(net.alrarel.chart.GraphicsI, net.alrarel.chart.Scale, java.lang.Object)
     */
    public void drawMe(GraphicsI g, Scale screenScale, Object lineColor) {
        double minX = screenScale.getMinX();
        double maxX = screenScale.getMaxX();
        // Example: minX -0.5, maxX 3.2 visits x = -1, 0, 1, 2, 3; -1 is turned into NaN by safeF
        // and skipped.
        for (int x = (int) Math.floor(minX); x < (int) Math.ceil(maxX); x++) {
            double y = safeF(x);
            if (Double.isNaN(y)) {
                continue;
            }
            new BigPoint(x, y, "").drawMe(g, screenScale, lineColor);
        }
    }

    /**
     * The function to permit interaction with Scale.
     * <br>
     * @see net.alrarel.chart.DrawableI#minY(double, double)
     */
    public double minY(double minX, double maxX) {
        double min = Double.POSITIVE_INFINITY;
        double y;
        for (int x = (int) Math.floor(minX); x < (int) Math.ceil(maxX); x++) {
            y = safeF(x);
            if (Double.isNaN(y)) {
                continue;
            }
            if (y < min) {
                min = y;
            }
        }
        // If no position gives a number, this returns positive infinity.
        return min;
    }

    /**
     * The function to permit interaction with Scale.
     * <br>
     * @see net.alrarel.chart.DrawableI#maxY(double, double)
     */
    public double maxY(double minX, double maxX) {
        double max = Double.NEGATIVE_INFINITY;
        double y;
        for (int x = (int) Math.floor(minX); x < (int) Math.ceil(maxX); x++) {
            y = safeF(x);
            if (Double.isNaN(y)) {
                continue;
            }
            if (y > max) {
                max = y;
            }
        }
        // If no position gives a number, this returns negative infinity.
        return max;
    }

}
