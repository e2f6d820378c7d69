/*
 * A point in chart coordinates that draws itself as one pixel and reports its own y as both y
 * bounds, but only while its x lies in the asked range.
 */
package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * It's a single point on screen
 */
class DrawablePoint extends DoublePoint implements DrawableI {

    public DrawablePoint() {
        super();
    }

    public void drawMe(GraphicsI g, Scale screenScale, Object pointColor) {
        g.setColor(pointColor);
        int x = screenScale.getX(this.x);
        int y = screenScale.getY(this.y);
        // A line whose two ends coincide marks the single pixel of the point.
        g.drawLine(x, y, x, y);
    }

    /**
     * @see net.alrarel.chart.DrawableI#minY(double, double)
     * 
     * @param minX
     * @param maxX
     */
    public double minY(double minX, double maxX) {
        double min;
        // Both bounds are inclusive; outside them the answer is NaN.
        if (x >= minX && x <= maxX) {
            min = y;
        } else {
            min = Double.NaN;
        }
        return min;
    }

    public double maxY(double minX, double maxX) {
        double max;
        if (x >= minX && x <= maxX) {
            max = y;
        } else {
            max = Double.NaN;
        }
        return max;
    }

}
