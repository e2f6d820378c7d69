package net.alrarel.drawables;

/**
 * A point of the chart's plane, in its own units.
 */
public class DoublePoint {
    protected double x;

    protected double y;

    public DoublePoint() {
        super();
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
