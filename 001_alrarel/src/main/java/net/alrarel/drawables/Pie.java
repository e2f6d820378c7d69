package net.alrarel.drawables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This class is a DrawableI that draws a pie.
 *
 * In order to give colors and notation, subclass and add methods. Collection
 * elements can be of any type.
 */

public class Pie extends TreeMap implements DrawableI {
	/**
	 * Each slice's arc is approximated with this many segments.
	 */
	private static final int VERTICES = 30; // vertices of the pie triangles

	// iterate through input
	public void drawMe(GraphicsI g, Scale scala, Object color) {
		double tot = 0, angle = 0;
		Iterator it;

		// Values must be Numbers; a non-Number value fails with ClassCastException.
		Collection c = super.entrySet();
		for (Iterator i = c.iterator(); i.hasNext();) {
			Map.Entry me = (Map.Entry) i.next();
			// If all values are zero, tot is 0 and every slice angle becomes NaN.
			tot += ((Number) me.getValue()).doubleValue();
		}

		for (Iterator i = c.iterator(); i.hasNext();) {
			Map.Entry me = (Map.Entry) i.next();

			// Slice angle proportional to its share: a value of 25 out of 100 gives pi/2.
			double a = (((Number) me.getValue()).doubleValue() / tot) * 2 * Math.PI;

			int[] xv = new int[VERTICES + 2];
			int[] yv = new int[VERTICES + 2];
			for (int j = 0; j <= VERTICES; j++) {
				// Arc points lie on an ellipse filling the screen, centred at half the screen
				// maximums.
				xv[j] = (int) Math.round(scala.getScreenMaxX() * Math.cos(angle + a * j / VERTICES)
				                         / 2 + scala.getScreenMaxX() / 2);
				yv[j] = (int) Math.round(scala.getScreenMaxY() * Math.sin(angle + a * j / VERTICES)
				                         / 2 + scala.getScreenMaxY() / 2);
			}

			// Last vertex is the pie's centre, closing the wedge.
			xv[VERTICES + 1] = scala.getScreenMaxX() / 2;
			yv[VERTICES + 1] = scala.getScreenMaxY() / 2;

			// Each slice gets a random colour, so colours differ between redraws.
			g.setColor(g.getRandomColor());
			g.fillPolygon(xv, yv, VERTICES + 2);

			angle += a;
		}

		angle = 0;
		it = c.iterator();
		g.setColor(g.getBlackColor());
		while (it.hasNext()) {
			Map.Entry me = (Map.Entry) it.next();
			Object key = me.getKey();
			double o = ((Number) me.getValue()).doubleValue();

			double a = (o / tot) * 2 * Math.PI;
			// Labels sit at the slice's mid-angle, halfway between centre and edge.
			double mid = angle + a / 2;
			String s = Double.toString(o / tot * 100) + "%";
			// this is *not* elegant at all...
			if (s.length() > 6) {
				// Keeps the first six characters: 33.333333333333336% becomes 33.333%.
				s = s.substring(0, 6) + "%";
			}
			g.drawString(key + ": " + s,
			             (int) Math.round(scala.getScreenMaxX() * Math.cos(mid) / 2 / 2
			                              + scala.getScreenMaxX() / 2),
			             (int) Math.round(scala.getScreenMaxY() * Math.sin(mid) / 2 / 2
			                              + scala.getScreenMaxY() / 2));
			angle += a;
		}
	}

	// neither of these is significant for pies, so return NaN
	public double minY(double from, double to) {return Double.NaN;}
	public double maxY(double from, double to) {return Double.NaN;}
}
