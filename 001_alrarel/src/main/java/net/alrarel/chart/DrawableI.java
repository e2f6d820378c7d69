package net.alrarel.chart;

//All objects implementing this interface are considered to be "Drawables",
// that is, things that can be displayed on the chart when the method
// drawMe(gfx, scale, color) will be called
public interface DrawableI {
	//takes a graphics object and a scale object which can be used in 
	//a convenient way to place objects on the graph.
	public void drawMe(GraphicsI gfx, Scale scale, Object color);
	
	//Chart wants to know which are the function's min/max Y on a given range to be
	// able to fit the screen.
	public double minY(double minX, double maxX);
	/**
	 * Values beyond plus or minus 100000 are clamped by Scale.
	 */
	public double maxY(double minX, double maxX);
}
