package net.alrarel.chart;

//a rectangle on the screen, in pixels
public class IntRectangle {
	private int x, y, width, height;

	public IntRectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
