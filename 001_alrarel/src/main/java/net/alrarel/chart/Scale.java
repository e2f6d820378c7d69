package net.alrarel.chart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

//The scale class deals with ALL the issues of converting from the coordinate
// system of the x(y)s to the real screen, performing zoom calculations and
// all the ugly math required to "rule in peace" over the anarquic canvas.
public class Scale {
	private static final double CUTVALUE = 100000.0d;//limit for the auto scaled Y values
	private static final double DETAILS = 50.0d;
	
	private double minX = -5.0d;
	private double maxX = 5.0d;
	private double minY = -5.0d;
	private double maxY = 5.0d;
	private int screenMaxX = 100;
	private int screenMaxY = 100;
	private int pixelAccuracy = 3;

	private double rangeX = 10.0d;
	private double rangeY = 10.0d;
	private double xZoom = 10.0d;
	private double yZoom = 10.0d;
	private double step = 0.0d;//the default "step" to use at the screen level real detail
	private int detail = 2;
	
	private Scale() { super(); }
	
	/**
	 * Every item in list must implement DrawableI, or a ClassCastException is thrown.
	 */
	Scale(Collection list, IntRectangle graphsize, 
				double minX, double maxX, int pixelAccuracy) {
		super();
		this.minX = minX;
		this.maxX = maxX;
		// Screen coordinates run from 0 to size minus 1, so a 300 pixel width gives screenMaxX
		// 299.
		screenMaxX = graphsize.getWidth() - 1; 
		screenMaxY = graphsize.getHeight() - 1;
		this.pixelAccuracy = pixelAccuracy;
		
		minY = Double.POSITIVE_INFINITY;
		maxY = Double.NEGATIVE_INFINITY;
		Iterator it = list.iterator();
		
		while(it.hasNext()) {
			DrawableI o = (DrawableI) it.next();
			setNewY(o.minY(minX, maxX));
			setNewY(o.maxY(minX, maxX));
		}

		//protect against empty collections
		if (minY == Double.POSITIVE_INFINITY) minY = -1.0d;
		// With no items the range starts as -1 to 1, which the margin widens to -1.1 to 1.1.
		if (maxY == Double.NEGATIVE_INFINITY) maxY = 1.0d;
		
		//protect against linear functions that have the same value along the entire graph
		if (Math.abs(minY - maxY) < 0.001d) {
			// A flat function would make rangeY near zero and yZoom huge, so a fixed -5 to 5 range
			// is used.
			minY = -5.0d;
			maxY = 5.0d;
		}
		
		//Leave some space between the axis and the furthest tip of the 
		// functions
		minY -= Math.abs(minY) / 10.0d;
		// The margin is a tenth of each limit's size, e.g. -20 to 40 becomes -22 to 44; a limit of
		// 0 gets no margin.
		maxY += Math.abs(maxY) / 10.0d;
		recalc();
	}
	
	Scale(IntRectangle graphsize, double minX, double maxX, 
				double minY, double maxY, int pixelAccuracy) {
		// Reuses the size setup with an empty list, then overwrites the Y range; the explicit
		// limits get no margin and no flatness check.
		this(new ArrayList(0), graphsize, minX, maxX, pixelAccuracy);
		this.minY = minY;
		this.maxY = maxY;
		recalc();
	}
	
	private void recalc() {
		rangeX = maxX - minX;
		rangeY = maxY - minY;
		// Equal minX and maxX give an infinite zoom, and equal minY and maxY do the same for Y.
		xZoom = screenMaxX / rangeX;
		yZoom = screenMaxY / rangeY;
		
		// a value of 5 gives us a step of:
		//a-take the pixels per unit of x-axis (how many pixels you have 
		  //from x=0 to x=1)
		//b-divide that by 5 (you may want to experiment with different
		   //scale values)
		//c-invert that fraction, so that you get a value smaller than 
		  //1 (the percentage a pixel consitutes in relation to the unit 
		  //in the cartesian plot)
		//that's the min n% of the x-axis that you should move on every
		  //step for a drawLine routine without leaving holes in between
		step = this.pixelAccuracy / xZoom; 
		
		// the calculation of the detail level for the partial functions 
		   //is kind of arbitrary, feel free to experiment
		detail = (int) Math.round((screenMaxX + screenMaxY) / 100.0d);
	}

	private void setNewY(double newValue) {
		if (newValue > maxY) maxY = newValue; 
		if (newValue < minY) minY = newValue;
		
		//If the function goes to infinity we don't want to display 
		//the graph as a vertical line on the center of the screen,
		//but this may still occur if the function goes back towards 
		//infinity. That's your responsibility to control.
		if (minY < -CUTVALUE) minY = -CUTVALUE;
		if (maxY > CUTVALUE) maxY = CUTVALUE;
	}

	public int getX(double x) {
		return (int)Math.round(xZoom * (x - minX));
	}

	public int getY(double y) {
		// Screen Y grows downward, so minY maps to screenMaxY and maxY to 0.
		return (int)Math.round(screenMaxY - yZoom * (y - minY));
	}

	public double getStep() {
		return step;
	}

	public double getXZoom() {
		return xZoom;
	}

	public double getYZoom() {
		return yZoom;
	}
	
	public int getXMeasure(double howBig) {
		return (int)Math.round(howBig * xZoom);
	}
	
	public int getYMeasure(double howBig) {
		return (int)Math.round(howBig * yZoom);
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public double getMinX() {
		return minX;
	}

	public double getMinY() {
		return minY;
	}

	public int getPixelAccuracy() {
		return pixelAccuracy;
	}

	public int getScreenMaxX() {
		return screenMaxX;
	}

	public int getScreenMaxY() {
		return screenMaxY;
	}

	public int getDetail() {
		return detail;
	}
}
