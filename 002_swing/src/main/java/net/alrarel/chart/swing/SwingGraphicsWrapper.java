/*
 * Adapts a swingwt Graphics to the chart's GraphicsI interface, forwarding drawing calls and
 * converting text position, circle geometry and colors, which travel as plain Objects holding
 * swingwt Color.
 */
package net.alrarel.chart.swing;

import java.util.Random;

import net.alrarel.chart.GraphicsI;

import swingwt.awt.Color;
import swingwt.awt.Graphics;

public class SwingGraphicsWrapper implements GraphicsI {

	private Graphics g = null;
	private Random r = null;

	private int BRIGHTEST = 200;

	private SwingGraphicsWrapper() {
		this.r = new Random();
	}
	
	public SwingGraphicsWrapper(Graphics g) {
		this();
		this.g = g;
	}
	
	public void setColor(Object c) {
		g.setColor(((Color) c));
	}
	
	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}
	
	public void drawString(String s, int x, int y) {
		// Adds one font height so y marks the text's top, not its baseline.
		g.drawString(s, x, y + this.getStringHeight() );
	}
	
	public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
		g.fillPolygon(xPoints, yPoints, nPoints);
	}
	
	public void drawCircle(int x, int y, int radius) {
		int d = radius * 2;
		// Radius 5 centered at (10,10) becomes box (5,5,10,10).
		g.drawOval(x-radius, y-radius, d, d);
	}

	public int getStringWidth(String s) {
		return g.getFontMetrics().stringWidth(s);
	}
	
	public int getStringHeight() {
		return g.getFontMetrics().getHeight();
	}

	public Object getBlackColor() {
		return Color.black;
	}
	
	public Object getRandomColor() {
		// Each component is 0 to 199, keeping colors off full brightness.
		return new Color(
				r.nextInt(BRIGHTEST),
				r.nextInt(BRIGHTEST),
				r.nextInt(BRIGHTEST));
	}
	
}
