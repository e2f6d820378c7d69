package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * This is part of a Legend object.
 */

public class LegendElement implements DrawableI {
	private int length = 10;
	private double value = 1;
	private String description = "";

	private int x = 0, y = 0;

	public LegendElement() {
		description = "";
		length = 10;
		value = 1;
		x = 0;
		y = 0;
	}

	public LegendElement(String description, int length, double value) {
		this.description = description;
		this.length = length;
		this.value = value;
	}

	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * NOTE: this is different; here the role of x and y is inverted -- that
	 * is, the origin is taken to be in the upper right corner, instead of
	 * being in the upper left corner like in the other drawMe's! This is easy
	 * to understand if one considers that the legend is drawn of the upper
	 * right corner of the screen, and also considering how the "y" position
	 * is updated in the drawMe of Legend.
	 */
	public void drawMe(GraphicsI g, Scale scala, Object color) {
		int sw = g.getStringWidth(" ");
		int dw = g.getStringWidth(description);
		int h = g.getStringHeight();

		// trunkate value of length to be shown
		String valuestring = Double.toString(value);
		int vslength = 1;
		// Grows the prefix one character at a time until its width reaches the bar length or the
		// whole string is used; at least one character is always kept.
		while((g.getStringWidth(valuestring.substring(0, vslength)) < length)
		      && (vslength < valuestring.length())) {
			vslength++;
		}

		if(valuestring.length() > vslength) {
			valuestring = valuestring.substring(0, vslength);
		}

		// Centres the value over the bar; if the text is wider than length this goes negative and
		// the text overhangs left.
		int vi = (length - g.getStringWidth(valuestring)) / 2;

		// Right edge is x: description, bar of width length, then two spaces of padding.
		int xx = x - (dw + 2 * sw + length), yy = y + h;
		g.drawString(description, xx, yy);
		// Two vertical ticks mark the bar ends, joined by a horizontal line at half a space width.
		g.drawLine(xx + dw, yy, xx + dw, yy + sw);
		g.drawLine(xx + dw + length, yy, xx + dw + length, yy + sw);
		g.drawLine(xx + dw, yy + sw / 2, xx + dw + length, yy + sw / 2);
		g.drawString(valuestring, xx + dw + vi, yy);
	}

	/**
	 * Twice the text height, matching the vertical step used by Legend.
	 */
	public int getHeight(GraphicsI g) {
		int h = g.getStringHeight();
		return 2 * h;
	}


	public double minY(double from, double to) {return Double.NaN;}
	public double maxY(double from, double to) {return Double.NaN;}
}
