/*
 * A test double for the graphics interface: each drawing call is stored with its kind, text,
 * integer arguments and the colour set last, so tests can query calls by kind or read the written
 * text in order. Text metrics are fixed and colours are plain strings, so layout and colour checks
 * come out the same on every run. The two static helpers build scales on a 101-pixel square, whose
 * pixels run from 0 to 100.
 */
package net.alrarel.chart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/** A GraphicsI that records every drawing call with the colour set at the time. */
public class Recorder implements GraphicsI {
	public static final String BLACK = "black";

	public static class Call {
		public final String kind, text;
		public final int[] args;
		public final Object color;

		Call(String kind, String text, int[] args, Object color) {
			this.kind = kind;
			this.text = text;
			this.args = args;
			this.color = color;
		}
	}

	public final List<Call> calls = new ArrayList<>();
	private Object color;
	private int colors;

	public List<Call> of(String kind) {
		return calls.stream().filter(c -> c.kind.equals(kind)).collect(Collectors.toList());
	}

	public List<String> texts() {
		return of("string").stream().map(c -> c.text).collect(Collectors.toList());
	}

	private void add(String kind, String text, int... args) {
		calls.add(new Call(kind, text, args, color));
	}

	public void setColor(Object brush) { color = brush; }
	public void drawLine(int x1, int y1, int x2, int y2) { add("line", null, x1, y1, x2, y2); }
	public void drawString(String str, int x, int y) { add("string", str, x, y); }
	public void drawCircle(int x, int y, int radius) { add("circle", null, x, y, radius); }

	/**
	 * A polygon's args hold all x values and then all y values, so for n vertices the y of vertex
	 * i sits at index n + i.
	 */
	public void fillPolygon(int[] x, int[] y, int size) {
		int[] args = new int[2 * size];
		System.arraycopy(x, 0, args, 0, size);
		System.arraycopy(y, 0, args, size, size);
		add("polygon", null, args);
	}

	public int getStringWidth(String str) { return 6 * str.length(); }
	public int getStringHeight() { return 10; }
	public Object getBlackColor() { return BLACK; }
	/**
	 * Each call yields a new name, never equal to BLACK, so a test can tell whether drawing asked
	 * for a fresh colour.
	 */
	public Object getRandomColor() { return "colour " + (++colors); }

	/** A scale on a 101 pixel square (0 to 100) with the given limits. */
	public static Scale scale(double minX, double maxX, double minY, double maxY) {
		return new Scale(new IntRectangle(0, 0, 101, 101), minX, maxX, minY, maxY, 1);
	}

	public static Scale autoScale(Collection items, double minX, double maxX) {
		return new Scale(items, new IntRectangle(0, 0, 101, 101), minX, maxX, 1);
	}
}
