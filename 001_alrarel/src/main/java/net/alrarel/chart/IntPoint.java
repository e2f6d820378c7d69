package net.alrarel.chart;

//a point on the screen, in pixels
public class IntPoint {
	public int x, y;

	public IntPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
