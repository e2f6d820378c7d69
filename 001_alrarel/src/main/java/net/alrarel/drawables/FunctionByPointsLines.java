/*
 * Turns points, kept as two parallel arrays ordered by x, into a piecewise linear function. f
 * binary-searches x and returns the stored y on a hit, the value on the segment between neighbours
 * otherwise, and beyond the ends the value on the first or last segment extended. drawMe draws the
 * same polyline, stretching the end segments to the scale's x edges. minY and maxY read only the
 * stored ordinates, whatever range is asked.
 */
package net.alrarel.drawables;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This is a class representing a set of points intercalled by a line.
 * <p>
 * </p>
 * <p>
 * You could also put a collection of net.alrarel.drawables.DoublePoint to create your set of points.
 * </p>
 * 
 */

public class FunctionByPointsLines extends AbstractDrawableFunction implements FunctionByPointsI {

    /**
     * Must stay in ascending order for f's binary search and match ordinate index by index; f and
     * drawMe read at least two entries.
     */
    private double[] ascissae = null;

    private double[] ordinate = null;

    /**
     * Starts as the line y = x through (0, 0) and (1, 1), so the two-point minimum holds.
     */
    public FunctionByPointsLines() {
        super();
        double[] x = { 0, 1 };
        double[] y = { 0, 1 };
        ascissae = x;
        ordinate = y;
    }

    /**
     * Every element must be a DoublePoint or toArray fails; points are sorted by x before being
     * split into the two arrays, and points sharing an x are all kept.
     */
    public FunctionByPointsLines(Collection points) {
        super();
        double[] x = new double[points.size()];
        double[] y = new double[points.size()];
        DoublePoint[] p = (DoublePoint[]) points.toArray(new DoublePoint[points.size()]);
        Arrays.sort(p, new AscissaeSorter());
        for (int i = 0; i < p.length; i++) {
            x[i] = p[i].getX();
            y[i] = p[i].getY();
        }
        ascissae = x;
        ordinate = y;
    }

    /**
     * Calculate the curve y=f(x);
     * 
     * @param x
     * @return y
     */
    public double f(double x) {
        double value;
        int index;
        // A hit returns the stored y directly; a miss yields minus the insertion point minus one.
        index = Arrays.binarySearch(getAscissae(), x);
        if (index < 0) {
            index = -(index + 1);// the result is (-insertion point -1);
            double slope, intersectionPoint, x0, y0, x1, y1;
            slope = 0;
            intersectionPoint = 0;
            x0 = 0;
            x1 = 0;
            y0 = 0;
            y1 = 0;
            // Example: ascissae {0, 2, 4}, ordinate {0, 4, 2}, x = 3: the search gives -3, so
            // index 2, the pair (2, 4) and (4, 2), slope -1, intercept 2 - (-1 * 4) = 6, value -3
            // + 6 = 3.
            if (index > 0 && index < getAscissae().length) {
                x0 = getAscissae()[index - 1];
                y0 = getOrdinate()[index - 1];
                x1 = getAscissae()[index];
                y1 = getOrdinate()[index];
            } else if (index == 0) {
                x0 = getAscissae()[0];
                y0 = getOrdinate()[0];
                x1 = getAscissae()[1];
                y1 = getOrdinate()[1];
            } else {
                x0 = getAscissae()[getAscissae().length - 1];
                y0 = getOrdinate()[getAscissae().length - 1];
                x1 = getAscissae()[getAscissae().length - 2];
                y1 = getOrdinate()[getAscissae().length - 2];
            }
            slope = (y1 - y0) / (x1 - x0);
            intersectionPoint = y1 - slope * x1;
            value = slope * x + intersectionPoint; // the line

        } else {
            value = getOrdinate()[index];
        }
        return value;
    }

    /**
     * @see net.alrarel.chart.DrawableI#drawMe(net.alrarel.chart.GraphicsI, net.alrarel.chart.Scale, java.lang.Object)
     * 
     * @param screenScale
     * @param g
     * @param lineColor
     */
    public void drawMe(GraphicsI g, Scale screenScale, Object lineColor) {
        g.setColor(lineColor);
        // With fewer than two points nothing is drawn.
        if (getAscissae().length >= 2 && getOrdinate().length >= 2) {
            // The first segment is extended from MinX to the starting point
            {
                double slope0, intersectPoint0, x0, y0, x1, y1;
                x0 = getAscissae()[0];
                y0 = getOrdinate()[0];
                x1 = getAscissae()[1];
                y1 = getOrdinate()[1];
                slope0 = (y1 - y0) / (x1 - x0);
                intersectPoint0 = y1 - slope0 * x1;

                // Starts at the scale's left edge on the first segment's line, matching what f
                // returns there; the last block ends likewise at the right edge.
                double startX = screenScale.getMinX();
                g.drawLine(screenScale.getX(startX), screenScale.getY(slope0 * startX + intersectPoint0), screenScale.getX(x0), screenScale
                        .getY(y0));
            }

            for (int i = 0; i < getAscissae().length - 1; i++) {
                double x0, y0, x1, y1;
                x0 = getAscissae()[i];
                y0 = getOrdinate()[i];
                x1 = getAscissae()[i + 1];
                y1 = getOrdinate()[i + 1];
                g.drawLine(screenScale.getX(x0), screenScale.getY(y0), screenScale.getX(x1), screenScale.getY(y1));
            }
            // The last segment is extended from the last point to MaxX
            {
                double slopeN, intersectionPointN, xN, yN, xN_1, yN_1;
                xN = getAscissae()[getAscissae().length - 1];
                yN = getOrdinate()[getAscissae().length - 1];
                xN_1 = getAscissae()[getAscissae().length - 2];
                yN_1 = getOrdinate()[getAscissae().length - 2];
                slopeN = (yN - yN_1) / (xN - xN_1);
                intersectionPointN = yN - slopeN * xN;
                double endX = screenScale.getMaxX();
                g.drawLine(screenScale.getX(xN), screenScale.getY(yN), screenScale.getX(endX), screenScale.getY(slopeN * endX
                        + intersectionPointN));
            }
        }
    }

    public double minY(double minX, double maxX) {
        double min = 0;
        // Sorts a copy so the stored ordinates stay paired with their ascissae; minX and maxX are
        // not used.
        double[] array = new double[getOrdinate().length];
        System.arraycopy(getOrdinate(), 0, array, 0, getOrdinate().length);
        Arrays.sort(array);
        min = array[0];
        return min;
    }

    public double maxY(double minX, double maxX) {
        double max = 0;
        double[] array = new double[getOrdinate().length];
        System.arraycopy(getOrdinate(), 0, array, 0, getOrdinate().length);
        Arrays.sort(array);
        max = array[array.length - 1];
        return max;
    }

    /**
     * Orders DoublePoints by x with Double.compare, for the collection constructor.
     */
    private class AscissaeSorter implements Comparator {
        public int compare(Object arg0, Object arg1) {
            DoublePoint a, b;
            a = (DoublePoint) arg0;
            b = (DoublePoint) arg1;
            return Double.compare(a.getX(), b.getX());
        }
    }

    /**
     * @return Returns the ascissae.
     */
    public double[] getAscissae() {
        return ascissae;
    }

    /**
     * @param ascissae
     *            The ascissae to set.
     */
    public void setAscissae(double[] ascissae) {
        // Stores the array itself, not a copy, so it must already be sorted and match ordinate in
        // length.
        this.ascissae = ascissae;
    }

    /**
     * @return Returns the ordinate.
     */
    public double[] getOrdinate() {
        return ordinate;
    }

    /**
     * @param ordinate
     *            The ordinate to set.
     */
    public void setOrdinate(double[] ordinate) {
        this.ordinate = ordinate;
    }

}
