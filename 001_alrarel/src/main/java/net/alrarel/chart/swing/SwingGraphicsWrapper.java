package net.alrarel.chart.swing;

import java.util.Random;

import net.alrarel.chart.GraphicsI;

import swingwt.awt.Color;
import swingwt.awt.Graphics;

public class SwingGraphicsWrapper implements GraphicsI {
	private Graphics g = null;
	private Random r = null;
	
	// exclusive upper bound of each RGB component of the random colors
	private int BRIGHTEST = 200;
	
	private SwingGraphicsWrapper() {
		super();
		this.r = new Random();
	}
	
	public SwingGraphicsWrapper(Graphics actualGraphics) {
		this();
		this.g = actualGraphics;
	}
	
	public void setColor(Object brush) {
		g.setColor( (Color) brush);
	}
	
	public void drawLine(int x, int y, int x1, int y1) {
		g.drawLine(x, y, x1, y1);
	}
	
	public void drawString(String str, int x, int y) {
		// The y given is taken as the top of the text, while the toolkit draws from the baseline,
		// so one line height is added.
		g.drawString(str, x, y + getStringHeight());
	}
	
	public void fillPolygon(int[] x, int[] y, int size) {
		g.fillPolygon(x, y, size);
	}
	
	public void drawCircle(int x, int y, int radius) {
		// The box of a circle centred on x,y: a radius of 5 gives a 10 pixel box offset by 5.
		int totalDiameter = radius * 2;
		g.drawOval(x - radius, y - radius, totalDiameter, totalDiameter);
	}
	
	public int getStringWidth(String str) {
		return g.getFontMetrics().stringWidth(str);
	}
	
	public int getStringHeight() {
		return g.getFontMetrics().getHeight();
	}
	
	public Object getBlackColor() {
		return Color.black;
	}
	
	public Object getRandomColor() {
		return new Color(r.nextInt(BRIGHTEST), 
				r.nextInt(BRIGHTEST), 
				r.nextInt(BRIGHTEST));
	}
}
