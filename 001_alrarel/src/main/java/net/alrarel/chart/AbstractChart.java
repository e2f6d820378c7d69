package net.alrarel.chart;

import java.util.ArrayList;

/**
 * A chart is an ordered collection of the items it draws, with the limits and the pixel
 * accuracy that its drawing uses.
 */
public abstract class AbstractChart extends ArrayList implements ChartI {
	private double minX = -5.0d;
	private double maxX = 5.0d;
	// NaN: Y is auto scaled
	private double minY = Double.NaN;
	private double maxY = Double.NaN;
	private int pixelAccuracy = 3;

	public double getMaxX() {
		return maxX;
	}

	public void setMaxX(double newMaxX) {
		maxX = newMaxX;
	}

	public double getMinX() {
		return minX;
	}

	public void setMinX(double newMinX) {
		minX = newMinX;
	}

	public double getMaxY() {
		return maxY;
	}

	public void setMaxY(double newMaxY) {
		maxY = newMaxY;
	}

	public double getMinY() {
		return minY;
	}

	public void setMinY(double newMinY) {
		minY = newMinY;
	}

	public int getPixelAccuracy() {
		return pixelAccuracy;
	}

	public void setPixelAccuracy(int newAccuracy) {
		pixelAccuracy = newAccuracy;
	}
}
