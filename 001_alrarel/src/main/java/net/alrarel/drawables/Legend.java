package net.alrarel.drawables;

import java.util.ArrayList;
import java.util.Iterator;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This class is a DrawableI that displays a legend.
 *
 * The legend is drawn on the top-right corner on the screen.
 *
 * Collection elements must be of class LegendElement or of subclasses.
 */

class Legend implements DrawableI {
	/**
	 * Raw list; drawMe casts every element to LegendElement, so any other type fails with
	 * ClassCastException when drawn.
	 */
	private ArrayList elementi = new ArrayList();

	public Legend() {}
	public Legend(LegendElement[] elements) {
		this();
		for(int i = 0; i < elements.length; i++) {
			elementi.add(elements[i]);
		}
	}

	/**
	 * Entries stack downward from the top, each right-aligned to the screen's maximum x; an empty
	 * legend draws only the title.
	 */
	public void drawMe(GraphicsI g, Scale scala, Object color) {
		int x = scala.getScreenMaxX(), y = 0;
		g.drawString("Legend:", x - g.getStringWidth("Legend:"), y);
		y += g.getStringHeight();
		for(Iterator i = elementi.iterator(); i.hasNext();) {
			LegendElement le = (LegendElement) i.next();
			le.setXY(x, y);
			le.drawMe(g, scala, color);
			// Each entry advances y by two string heights, so entries never overlap.
			y += le.getHeight(g);
		}
	}

	/**
	 * Dummy implementations returning NaN, so that the minimum and maximum
	 * values of y computed by the other DrawableI implementations are not
	 * altered by a Legend.
	 */
	public double minY(double from, double to) {return Double.NaN;}
	public double maxY(double from, double to) {return Double.NaN;}
}
