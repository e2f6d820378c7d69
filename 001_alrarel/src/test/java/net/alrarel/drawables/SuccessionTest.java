/*
 * Checks a parsed sequence and its partial sums from a start index, both giving NaN where no term
 * exists.
 */
package net.alrarel.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.nfunk.jep.ParseException;

import net.alrarel.chart.Recorder;

public class SuccessionTest {
	@Test
	public void termsAndPartialSumsFromTheStartIndexDrawnAsBigPoints() throws ParseException {
		ParsedSuccession squares = new ParsedSuccession("x^2");
		assertEquals(9, squares.f(3), 0);
		assertTrue(Double.isNaN(squares.safeF(-1)));

		// The sums start at index 1: f(3) = 1 + 2 + 3 = 6, while index 0 lies before the start and
		// gives NaN.
		ParsedSeries sums = new ParsedSeries(1, "x");
		assertEquals(6, sums.f(3), 0);
		assertEquals(1, sums.f(1), 0);
		assertTrue(Double.isNaN(sums.f(0)));
		assertEquals(1, sums.minY(-0.5, 3.2), 0);
		assertEquals(6, sums.maxY(-0.5, 3.2), 0);

		Recorder r = new Recorder();
		sums.drawMe(r, Recorder.scale(-0.5, 3.2, -1, 10), "green");
		List<Recorder.Call> circles = r.of("circle");
		// Only indices 1, 2 and 3 lie in -0.5..3.2, one circle each.
		assertEquals(3, circles.size());
		assertEquals("green", circles.get(0).color);
	}
}
