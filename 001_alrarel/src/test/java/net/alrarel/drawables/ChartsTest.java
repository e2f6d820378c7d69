/*
 * Draws a histogram, a pie and a big point onto the recorder and checks the polygons, circles and
 * labels they produce against the scale's pixels.
 */
package net.alrarel.drawables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.alrarel.chart.Recorder;
import net.alrarel.chart.Scale;

public class ChartsTest {
	@Test
	public void histogramDrawsLabelledBarsFromZero() {
		Histogram h = new Histogram();
		h.put("A", 10);
		h.put("B", -5);
		assertEquals(-5, h.minY(0, 0), 0);
		assertEquals(10, h.maxY(0, 0), 0);

		Recorder r = new Recorder();
		Scale s = Recorder.scale(0, 10, -10, 10);
		h.drawMe(r, s, null);
		List<Recorder.Call> bars = r.of("polygon");
		assertEquals(2, bars.size());
		assertTrue(r.texts().containsAll(List.of("A, 10", "B, -5")));
		for (Recorder.Call bar : bars) {
			// Each bar has four vertices, so args 4 to 7 are its y values.
			int[] ys = java.util.Arrays.copyOfRange(bar.args, 4, 8);
			boolean positive = ys[0] < s.getY(0);
			assertArrayEquals(positive ? new int[] {s.getY(10), s.getY(10), s.getY(0), s.getY(0)}
					: new int[] {s.getY(0), s.getY(0), s.getY(-5), s.getY(-5)}, ys);
		}

		h.clear();
		h.put("A", 3);
		// With only a positive value the lower limit is 0, not 3, since bars start at zero.
		assertEquals(0, h.minY(0, 0), 0);
	}

	@Test
	public void pieDrawsASliceAndAPercentageALabel() {
		Pie p = new Pie();
		p.put("A", 1);
		p.put("B", 3);
		p.put("C", 2);
		Recorder r = new Recorder();
		// axes that are not centred on zero
		p.drawMe(r, Recorder.scale(0, 2, 0, 2), null);
		assertEquals(3, r.of("polygon").size());
		// Out of a total of 6, A is 1/6 = 16.666..., shown cut at three decimals rather than
		// rounded.
		assertEquals(List.of("A: 16.666%", "B: 50.0%", "C: 33.333%"), r.texts());
		// every slice closes on the centre
		for (Recorder.Call slice : r.of("polygon")) {
			// args 31 and 63 are the x and y of one vertex only when a slice has 32 vertices; the
			// centre of 0..2 maps to pixel (50, 50).
			assertEquals(50, slice.args[31]);
			assertEquals(50, slice.args[63]);
		}
	}

	@Test
	public void bigPointIsACircleWithItsDescription() {
		Recorder r = new Recorder();
		Scale s = Recorder.scale(-5, 5, -5, 5);
		new BigPoint(1, 2, "here").drawMe(r, s, "red");
		int d = s.getDetail();
		// The radius is twice the scale's detail.
		assertArrayEquals(new int[] {s.getX(1), s.getY(2), 2 * d}, r.of("circle").get(0).args);
		assertEquals("red", r.of("circle").get(0).color);
		Recorder.Call label = r.of("string").get(0);
		assertEquals("here", label.text);
		assertEquals(Recorder.BLACK, label.color);
	}
}
