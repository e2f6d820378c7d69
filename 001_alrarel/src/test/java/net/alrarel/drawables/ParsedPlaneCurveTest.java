/*
 * Checks a curve given by two parsed expressions in t: its coordinates, its text form, how its
 * line count follows the t range, and its extremes.
 */
package net.alrarel.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.nfunk.jep.ParseException;

import net.alrarel.chart.Recorder;

public class ParsedPlaneCurveTest {
	@Test
	public void evaluatesBothCoordinatesAndDrawsTheSpiral() throws ParseException {
		ParsedPlaneCurve c = new ParsedPlaneCurve("t*cos(5t)", "t*sin(5t)", 2 * Math.PI);
		// At t 2 the 5t inside both expressions is 10.
		assertEquals(2 * Math.cos(10), c.x(2), 1e-12);
		assertEquals(2 * Math.sin(10), c.y(2), 1e-12);
		assertEquals(2 * Math.PI, c.getMaxT(), 0);
		assertEquals("(t*cos(5t);t*sin(5t))", c.toString());

		Recorder r = new Recorder();
		c.drawMe(r, Recorder.scale(-7, 7, -7, 7), "red");
		assertTrue(r.of("line").size() > 40);

		c.setMaxT(1);
		Recorder shorter = new Recorder();
		c.drawMe(shorter, Recorder.scale(-7, 7, -7, 7), "red");
		// maxT drops from 2π, about 6.28, to 1, so the test expects fewer than a quarter of the
		// lines.
		assertTrue(shorter.of("line").size() < r.of("line").size() / 4);
		// |x| and |y| stay below t, so below 1
		assertTrue(c.maxY(0, 0) < 1 && c.minY(0, 0) > -1 && c.maxX() < 1);
	}

	@Test(expected = ParseException.class)
	public void badTextThrows() throws ParseException {
		new ParsedPlaneCurve("t", "cos(t", 1);
	}
}
