/*
 * Draws a pair of axes crossing at the scale's origin, with arrowheads, tick marks, the letters x
 * and y and a legend giving each tick's size. The tick spacing in pixels and the value one tick
 * stands for are worked out per axis by the measure-unit methods, which drawMe calls first. The
 * class holds no state.
 */
package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This class can plot a bidimensional Axes
 * 
 *
 */
public class Axes implements DrawableI {
    /**
     * Half-opening of each arrowhead: the two wings sit this far on either side of the arrow's
     * direction.
     */
    private static final double ARROWSANGLE = Math.PI / 6;// 30

    /**
     * Range in units below which one tick marks one unit; at or above it the screen is split into
     * this many ticks instead.
     */
    private static final int MAXUNITS = 20;

    /**
     * Tick spacing in pixels. Example: a range of 8 with an x zoom of 37.4 gives 37 pixels; a
     * range of 100 on a 400-pixel screen gives 20 pixels whatever the zoom.
     */
    public int xMeasureUnitWidth(Scale s) {
        int i;
        if (s.getMaxX() - s.getMinX() < MAXUNITS) {
            i = (int) Math.round(s.getXZoom());
        } else {
            i = (int) Math.round((s.getScreenMaxX()) / (double) MAXUNITS);
        }
        return i;
    }

    public int yMeasureUnitWidth(Scale s) {
        int i;
        if (s.getMaxY() - s.getMinY() < MAXUNITS) {
            i = (int) Math.round(s.getYZoom());
        } else {
            i = (int) Math.round((s.getScreenMaxY()) / (double) MAXUNITS);
        }
        return i;
    }

    /**
     * Units per tick, matching the spacing above: 1 for a short range, else the pixel spacing
     * divided by the zoom. Example: screen 400, zoom 4 gives 400 / 20 / 4 = 5 units per tick.
     */
    public double xMeasureUnitValue(Scale s) {
        double d;
        if (s.getMaxX() - s.getMinX() < MAXUNITS) {
            d = 1;
        } else {
            d = s.getScreenMaxX() / MAXUNITS / s.getXZoom();
        }
        return d;
    }

    public double yMeasureUnitValue(Scale s) {
        double d;
        if (s.getMaxY() - s.getMinY() < MAXUNITS) {
            d = 1;
        } else {
            d = (s.getScreenMaxY()) / MAXUNITS / s.getYZoom();
        }
        return d;
    }

    public void drawMe(GraphicsI g, Scale screenScale, Object axesColor) {
        int xUnit, yUnit;
        double xUnitValue, yUnitValue;

        g.setColor(axesColor);
        xUnit = xMeasureUnitWidth(screenScale);
        yUnit = yMeasureUnitWidth(screenScale);
        xUnitValue = xMeasureUnitValue(screenScale);
        yUnitValue = yMeasureUnitValue(screenScale);

        // Ends of both axes in pixels: the x axis lies along y = 0 across the scale's x range, the
        // y axis along x = 0 across its y range.
        DoublePoint xLeft = new DoublePoint(screenScale.getX(screenScale.getMinX()), screenScale.getY(0));
        DoublePoint xRight = new DoublePoint(screenScale.getX(screenScale.getMaxX()), screenScale.getY(0));
        DoublePoint yTop = new DoublePoint(screenScale.getX(0), screenScale.getY(screenScale.getMaxY()));
        DoublePoint yBottom = new DoublePoint(screenScale.getX(0), screenScale.getY(screenScale.getMinY()));

        g.drawLine((int) Math.round(xLeft.getX()), (int) Math.round(xLeft.getY()), (int) Math.round(xRight.getX()), (int) Math.round(xRight.getY()));
        g.drawLine((int) Math.round(yTop.getX()), (int) Math.round(yTop.getY()), (int) Math.round(yBottom.getX()), (int) Math.round(yBottom.getY()));

        drawArrow(xRight, Math.PI, g, screenScale);
        drawArrow(yTop, -Math.PI / 2, g, screenScale);
        // Ticks are stepped out from the origin's pixel column to each screen edge, once
        // rightwards and once leftwards, so one tick always falls on the origin; each is 2 *
        // detail pixels long and centred on the axis.
        for (int i = (int) Math.round(yTop.getX()); i < screenScale.getScreenMaxX(); i = i + xUnit) {
            g.drawLine(i, (int) Math.round(xLeft.getY() - screenScale.getDetail()), i, (int) Math.round(xLeft.getY() + screenScale.getDetail()));
        }
        for (int i = (int) Math.round(yTop.getX()); i > 0; i = i - xUnit) {
            g.drawLine(i, (int) Math.round(xLeft.getY() - screenScale.getDetail()), i, (int) Math.round(xLeft.getY() + screenScale.getDetail()));
        }
        for (int i = (int) Math.round(xLeft.getY()); i < screenScale.getScreenMaxY(); i = i + yUnit) {
            g.drawLine((int) Math.round(yTop.getX() - screenScale.getDetail()), i, (int) Math.round(yTop.getX() + screenScale.getDetail()), i);
        }
        for (int i = (int) Math.round(xLeft.getY()); i > 0; i = i - yUnit) {
            g.drawLine((int) Math.round(yTop.getX() - screenScale.getDetail()), i, (int) Math.round(yTop.getX() + screenScale.getDetail()), i);
        }

        g.drawString("x", (int) Math.round(xRight.getX() - screenScale.getDetail()), (int) Math.round(xRight.getY() + screenScale.getDetail()));
        g.drawString("y", (int) Math.round(yTop.getX() - screenScale.getDetail()), (int) Math.round(yTop.getY()));

        LegendElement[] list = new LegendElement[2];
        list[0] = new LegendElement("X:", xUnit, xUnitValue);
        list[1] = new LegendElement("Y:", yUnit, yUnitValue);
        Legend l = new Legend(list);
        l.drawMe(g, screenScale, axesColor);
    }

    /**
     * Draw an arrow with centre on a DoublePoint and orientation as parameter.
     * 
     * @param p
     * @param orientation
     * @param g
     * @param s
     */
    private void drawArrow(DoublePoint p, double orientation, GraphicsI g, Scale s) {
        // A triangle with its tip at p and wings 2 * detail pixels away, 30 degrees either side of
        // the orientation. Example: orientation pi puts both wings about 1.73 * detail left of the
        // tip, one detail above and below, so the head points right; -pi/2 puts both wings about
        // 1.73 * detail toward higher pixel y, so it points toward lower pixel y.
        int[] x = new int[3];
        int[] y = new int[3];
        x[0] = (int) Math.round(p.getX());
        x[1] = (int) Math.round(p.getX() + 2 * s.getDetail() * Math.cos(orientation + ARROWSANGLE));
        x[2] = (int) Math.round(p.getX() + 2 * s.getDetail() * Math.cos(orientation - ARROWSANGLE));
        y[0] = (int) Math.round(p.getY());
        y[1] = (int) Math.round(p.getY() - 2 * s.getDetail() * Math.sin(orientation + ARROWSANGLE));
        y[2] = (int) Math.round(p.getY() - 2 * s.getDetail() * Math.sin(orientation - ARROWSANGLE));
        g.fillPolygon(x, y, 3);
    }

    /**
     * NaN for every range, so the axes give no y extent of their own.
     */
    public double minY(double minX, double maxX) {
        return Double.NaN;
    }

    public double maxY(double minX, double maxX) {
        return Double.NaN;
    }

}
