/*
 * Checks that parsed functions evaluate, find extremes inside a range, draw as lines in one
 * colour, and skip the x values where they give no number.
 */
package net.alrarel.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.nfunk.jep.ParseException;

import net.alrarel.chart.Recorder;

public class ParsedFunctionTest {
	@Test
	public void parsesEvaluatesFindsExtremesAndDrawsItself() throws ParseException {
		ParsedFunction f = new ParsedFunction("x*sin(x)");
		assertEquals(2 * Math.sin(2), f.f(2), 1e-12);
		assertEquals("y=x*sin(x)", f.toString());
		assertEquals(7, new ParsedFunction("2x+1").f(3), 1e-12);

		ParsedFunction parabola = new ParsedFunction("(x-1)^2");
		// getMinimum and getMaximum return the x of the extreme while minY and maxY return the y:
		// (x-1)^2 on -5..5 is lowest at x 1 and highest at x -5, where it is 36.
		assertEquals(1, parabola.getMinimum(-5, 5), 1e-9);
		assertEquals(-5, parabola.getMaximum(-5, 5), 1e-9);
		assertEquals(0, parabola.minY(-5, 5), 1e-9);
		assertEquals(36, parabola.maxY(-5, 5), 1e-9);
		// extremes at the right end of the range
		assertEquals(-4, new ParsedFunction("1-x").minY(-5, 5), 1e-9);
		assertEquals(6, new ParsedFunction("x+1").maxY(-5, 5), 1e-9);

		Recorder r = new Recorder();
		new ParsedFunction("x").drawMe(r, Recorder.scale(-5, 5, -6, 6), "blue");
		assertTrue(r.of("line").size() > 50);
		// Pixel x p stands for p / 10 - 5, so y = x on -6..6 lands at 100 - (p / 10 + 1) * 100 /
		// 12; at p 50 that is 50.
		for (Recorder.Call c : r.of("line")) {
			assertEquals("blue", c.color);
			// y = x on a 10 by 12 window
			assertEquals(100 - Math.round((c.args[2] / 10.0 + 1) * 100 / 12.0), c.args[3], 1);
		}
	}

	@Test(expected = ParseException.class)
	public void badTextThrows() throws ParseException {
		new ParsedFunction("sin(");
	}

	@Test
	public void pointsWithoutAValueAreSkipped() throws ParseException {
		Recorder r = new Recorder();
		new ParsedFunction("ln(x)").drawMe(r, Recorder.scale(-5, 5, -5, 5), "blue");
		assertFalse(r.of("line").isEmpty());
		for (Recorder.Call c : r.of("line")) {
			// ln has no value left of x 0, which is pixel 50.
			assertTrue(c.args[0] >= 50);
		}

		// a division by zero left of 0 gives NaN there, never an extreme
		int zero = 0;
		AbstractDrawableFunction f = new AbstractDrawableFunction() {
			public double f(double x) {
				// 1 / zero is integer division, which throws ArithmeticException for x below 0;
				// the test expects those x to be passed over, leaving 10 - x with its peak 10 at x
				// 0.
				return x < 0 ? 1 / zero : 10 - x;
			}
		};
		assertEquals(0, f.getMaximum(-5, 5), 1e-9);
		assertEquals(10, f.maxY(-5, 5), 1e-9);
	}
}
