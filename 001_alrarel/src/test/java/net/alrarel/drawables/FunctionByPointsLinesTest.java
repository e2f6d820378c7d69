package net.alrarel.drawables;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.alrarel.chart.Recorder;
import net.alrarel.chart.Scale;

public class FunctionByPointsLinesTest {
	@Test
	public void goesThroughItsPointsInAnyOrderAndBeyond() {
		// The points are sorted by x: (1,2), (2,5), (3,6). Beyond the ends the outer segments go
		// on, slope 3 to the left, so f(0) = 2 - 3 = -1, and slope 1 to the right, so f(5) = 6 + 2
		// = 8.
		FunctionByPointsLines f = new FunctionByPointsLines(Arrays.asList(
				new DoublePoint(3, 6), new DoublePoint(1, 2), new DoublePoint(2, 5)));
		assertEquals(5, f.f(2), 1e-12);
		assertEquals(3.5, f.f(1.5), 1e-12);
		assertEquals(8, f.f(5), 1e-12);
		assertEquals(-1, f.f(0), 1e-12);
		assertEquals(2, f.minY(0, 0), 0);
		assertEquals(6, f.maxY(0, 0), 0);

		Recorder r = new Recorder();
		Scale s = Recorder.scale(-5, 5, -10, 10);
		f.drawMe(r, s, "blue");
		List<Recorder.Call> lines = r.of("line");
		// Two segments plus one extension to each edge; at x -5 the left extension gives 2 + 3 *
		// (-6) = -16.
		assertEquals(4, lines.size());
		assertEquals(0, lines.get(0).args[0]);
		assertEquals(s.getY(-16), lines.get(0).args[1]);
		assertEquals(s.getX(1), lines.get(1).args[0]);
		assertEquals(100, lines.get(3).args[2]);
		assertEquals(s.getY(8), lines.get(3).args[3]);

		r = new Recorder();
		new FunctionByPointsLines().drawMe(r, s, "blue");
		assertEquals(3, r.of("line").size());
		assertEquals(s.getY(-5), r.of("line").get(0).args[1]);
	}
}
