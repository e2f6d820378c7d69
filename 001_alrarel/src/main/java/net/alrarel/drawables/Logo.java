package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This class in a DrawableI just prints the name of the library.
 */

public class Logo implements DrawableI {
	/**
	 * Always draws at the origin regardless of scale.
	 */
	public void drawMe(GraphicsI g, Scale scala, Object color) {
		g.setColor(color);
		g.drawString("Powered by MoioChart", 0, 0);
	}


	/**
	 * NaN keeps the logo from affecting y-range computation.
	 */
	public double minY(double from, double to) {return Double.NaN;}
	public double maxY(double from, double to) {return Double.NaN;}
}
