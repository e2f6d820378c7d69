/*
 * Checks how a scale picks its y limits and maps values onto a 0..100 pixel square.
 */
package net.alrarel.chart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.alrarel.drawables.Axes;
import net.alrarel.drawables.BigPoint;

public class ScaleTest {
	@Test
	public void autoScaleAddsATenthMarginSkipsNaNAndCutsHugeValues() {
		// Each extreme is stretched by a tenth of itself, so -20 and 40 become -22 and 44; the
		// axes item adds no limit.
		Scale s = Recorder.autoScale(Arrays.asList(new BigPoint(0, -20, ""), new Axes(), new BigPoint(1, 40, "")), -5, 5);
		assertEquals(-22, s.getMinY(), 1e-9);
		assertEquals(44, s.getMaxY(), 1e-9);
		assertEquals(0, s.getY(44));
		assertEquals(100, s.getY(-22));
		assertEquals(0, s.getX(-5));
		assertEquals(100, s.getX(5));

		// 1e9 is cut to 100000 before the tenth is added, giving 110000.
		s = Recorder.autoScale(Arrays.asList(new BigPoint(0, 1e9, ""), new BigPoint(0, 0, "")), -5, 5);
		assertEquals(110000, s.getMaxY(), 1e-6);
	}

	@Test
	public void emptyAndFlatRangesGetAFixedRange() {
		Scale empty = Recorder.autoScale(Collections.emptyList(), -5, 5);
		assertEquals(-1.1, empty.getMinY(), 1e-9);
		assertEquals(1.1, empty.getMaxY(), 1e-9);

		// A single value, 3, has no spread, so the range falls back to -5..5 plus the tenth.
		Scale flat = Recorder.autoScale(Collections.singletonList(new BigPoint(0, 3, "")), -5, 5);
		assertEquals(-5.5, flat.getMinY(), 1e-9);
		assertEquals(5.5, flat.getMaxY(), 1e-9);
	}

	@Test
	public void fixedLimitsGetNoMargin() {
		Scale s = Recorder.scale(-5, 5, -10, 10);
		assertEquals(-10, s.getMinY(), 0);
		assertEquals(25, s.getY(5));
	}
}
