package net.alrarel.chart;

public interface ChartI {
	//draw the graph onto the gfx canvas using this graph's settings as needed
	public void drawMe(GraphicsI gfx, IntRectangle rect);
	
	//the min/max coordinate limits, on the final "table of points" (X on horizontal)
	public double getMaxX();
	public void setMaxX(double newMaxX);
	public double getMinX();
	public void setMinX(double newMinX);
	
	//same as above, but a value of NaN switches the Y behaviour to "auto scale":
	//The Y zoom will be adjusted automatically so that the whole graph fits on the screen
	public double getMaxY();
	public void setMaxY(double newMaxY);
	public double getMinY();
	public void setMinY(double newMinY);
	
	//how many pixels the functions advance on each calculation step
	public int getPixelAccuracy();
	public void setPixelAccuracy(int newAccuracy);
	
	/**
	 * Accepts any object; only items that implement DrawableI are drawn, and auto scale Y casts
	 * every item to DrawableI.
	 */
	public boolean add(Object d);
}
