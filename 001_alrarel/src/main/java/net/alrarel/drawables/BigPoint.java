package net.alrarel.drawables;

import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.IntPoint;
import net.alrarel.chart.Scale;

/**
 * A BigPoint is a bigger point to evidence something using a circle with
 * a text.
 * 
 */
public class BigPoint extends DrawablePoint {

    String description = "";

    /**
     * Creates a BigPoint in the origin without description.
     */
    public BigPoint() {
        super();
        setX(0.0);
        setY(0.0);
        description = "";
    }

    public BigPoint(double x, double y, String description) {
        super();
        setX(x);
        setY(y);
        this.description = description;
    }

    /**
     * @see net.alrarel.chart.DrawableI#drawMe(net.alrarel.chart.GraphicsI, net.alrarel.chart.Scale, java.lang.Object)
     */
    public void drawMe(GraphicsI g, Scale screenScale, Object attributes) {
        super.drawMe(g, screenScale, attributes);
        IntPoint p;
        int step;

        step = screenScale.getDetail();
        p = new IntPoint(screenScale.getX(getX()), screenScale.getY(getY()));
        // drawCircle is given the centre and the radius.
        g.drawCircle(p.x, p.y, step * 2);
        // The label is drawn in black, which changes the current colour after the point has been
        // drawn.
        if (!description.equals("")) {
            g.setColor(g.getBlackColor());
            g.drawString(description, p.x + 2 * step, p.y);
        }
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description
     *            The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
