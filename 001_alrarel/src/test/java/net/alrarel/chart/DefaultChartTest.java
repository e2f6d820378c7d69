/*
 * Checks how a default chart draws through the recording graphics: the order and colours of its
 * calls, the labels it writes, the colour it keeps for an item across repaints, and how it maps y
 * onto pixels with fixed limits or with NaN limits that turn on auto-scaling.
 */
package net.alrarel.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.alrarel.drawables.BigPoint;
import net.alrarel.drawables.Logo;

public class DefaultChartTest {
	private static final IntRectangle RECT = new IntRectangle(0, 0, 101, 101);

	/**
	 * Keeps only the single-pixel lines (start equal to end) in the item's colour, which is how
	 * the chart marks a point; it prunes the recorder's own list, so no other query on that
	 * recorder should follow.
	 */
	private static List<Recorder.Call> itemPixels(Recorder r, Object color) {
		r.calls.removeIf(c -> !c.kind.equals("line") || !color.equals(c.color) || c.args[0] != c.args[2] || c.args[1] != c.args[3]);
		return r.calls;
	}

	@Test
	public void drawsAxesThenItemsInOneKeptColourThenTheLogo() {
		DefaultChart chart = new DefaultChart();
		chart.setMinY(-10);
		chart.setMaxY(10);
		chart.add(new BigPoint(0, 5, "p"));
		// The chart must draw around an element that is not drawable without throwing.
		chart.add("not drawable");

		Recorder first = new Recorder(), second = new Recorder();
		chart.drawMe(first, RECT);
		chart.drawMe(second, RECT);

		assertEquals(Recorder.BLACK, first.calls.get(0).color);
		assertTrue(first.texts().containsAll(List.of("x", "y", "Legend:", "X:", "Y:", "p")));
		Object color = first.of("circle").get(0).color;
		assertNotEquals(Recorder.BLACK, color);
		// Recorder hands out a new colour on each request, so equal colours on two draws show the
		// chart keeps the one it got first.
		assertEquals(color, second.of("circle").get(0).color);

		Recorder logo = new Recorder();
		new Logo().drawMe(logo, null, Recorder.BLACK);
		Recorder.Call last = first.calls.get(first.calls.size() - 1);
		assertEquals(logo.texts().get(0), last.text);
		assertEquals(Recorder.BLACK, last.color);

		// fixed limits: y 5 on -10..10 lies a quarter down the 100 pixels
		assertArrayEquals(new int[] {50, 25, 50, 25}, itemPixels(first, color).get(0).args);
	}

	@Test
	public void aNaNLimitAutoScalesYFromTheItems() {
		DefaultChart chart = new DefaultChart();
		assertTrue(Double.isNaN(chart.getMinY()));
		chart.setMinY(-100);
		chart.add(new BigPoint(0, 5, ""));
		chart.add(new BigPoint(0, -5, ""));
		Recorder r = new Recorder();
		chart.drawMe(r, RECT);

		// Drawing leaves both limits NaN, even the -100 set above, so one NaN limit is enough to
		// make the chart auto-scale.
		assertTrue(Double.isNaN(chart.getMinY()));
		assertTrue(Double.isNaN(chart.getMaxY()));
		// -5..5 with its margin is -5.5..5.5
		List<Recorder.Call> pixels = itemPixels(r, r.of("circle").get(0).color);
		// 5 and -5 stretch to -5.5..5.5, so y 5 lands at 0.5 / 11 * 100, about 4.5, rounded to 5,
		// and y -5 at 95.
		assertEquals(5, pixels.get(0).args[1]);
		assertEquals(95, pixels.get(1).args[1]);
	}
}
