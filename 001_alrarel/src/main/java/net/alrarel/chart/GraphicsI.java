package net.alrarel.chart;

//a minimal set of drawing methods, enough for drawing the chart
public interface GraphicsI {	
	/**
	 * The brush is an object from getBlackColor or getRandomColor of the same implementation.
	 */
	public void setColor(Object brush);
	public void drawLine(int x1, int y1, int x2, int y2);
	public void drawString(String str, int x, int y);
	public void fillPolygon(int[] x, int[] y, int size);
	public void drawCircle(int x, int y, int radius);
	
	public int getStringWidth(String str);
	public int getStringHeight();
	
	public Object getBlackColor();
	public Object getRandomColor();
}
