/*
 * Checks the Swing chart component: it paints into an image only above a minimum size, the circle
 * wrapper draws around its centre, and its collection methods repaint on each change while the
 * limits survive clearing.
 */
package net.alrarel.chart.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.Test;

import net.alrarel.drawables.ParsedFunction;

public class JGraphTest {
	/**
	 * Paints the graph at side by side pixels and counts the distinct colours; 1 means only the
	 * background was painted.
	 */
	private static int colours(JGraph graph, int side) {
		graph.setSize(side, side);
		BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
		graph.paint(image.createGraphics());
		return (int) java.util.Arrays.stream(image.getRGB(0, 0, side, side, null, 0, side)).distinct().count();
	}

	@Test
	public void paintsItsChartWhenLargerThan30Pixels() throws Exception {
		JGraph graph = new JGraph();
		assertEquals(1, graph.getPixelAccuracy());
		graph.add(new ParsedFunction("x*sin(x)"));
		assertTrue(colours(graph, 200) > 2);
		assertEquals(1, colours(graph, 30));
	}

	@Test
	public void circlesAreCentredOnTheirPoint() {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		new SwingGraphicsWrapper(new swingwt.awt.Graphics(image.createGraphics())).drawCircle(50, 50, 10);
		// Radius 10 around (50, 50) spans 40 to 60 on both axes.
		assertEquals(List.of(40, 60, 40, 60), drawnBox(image));
	}

	/** The smallest and largest x, then y, of the pixels that are not black. */
	static List<Integer> drawnBox(BufferedImage image) {
		// Starting the minimum at 100 and the maximum at 0 assumes a 100-pixel image; an all-black
		// image yields (100, 0, 100, 0).
		int minX = 100, maxX = 0, minY = 100, maxY = 0;
		// The alpha byte is masked off, so a pixel counts as drawn whenever its RGB is not zero.
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if ((image.getRGB(x, y) & 0xffffff) != 0) {
					minX = Math.min(minX, x);
					maxX = Math.max(maxX, x);
					minY = Math.min(minY, y);
					maxY = Math.max(maxY, y);
				}
		return List.of(minX, maxX, minY, maxY);
	}

	@Test
	public void isACollectionThatRepaintsOnEveryChange() throws Exception {
		int[] repaints = {0};
		JGraph graph = new JGraph() {
			public void repaint() {
				repaints[0]++;
			}
		};
		ParsedFunction f = new ParsedFunction("x");
		// Reset after construction, so only the calls below are counted.
		repaints[0] = 0;
		graph.add(f);
		graph.addAll(List.of("a", "b"));
		assertEquals(3, graph.getCollectionSize());
		assertTrue(graph.contains(f) && graph.containsAll(List.of("a", "b")));
		graph.remove("a");
		graph.removeAll(List.of("b"));
		assertEquals(f, graph.iterator().next());
		graph.retainAll(List.of());
		assertTrue(graph.isEmpty());
		graph.setMinX(-1);
		graph.clear();
		// add, addAll, remove, removeAll, retainAll, setMinX and clear each repaint once; the
		// queries do not.
		assertEquals(7, repaints[0]);
		assertEquals(-1, graph.getMinX(), 0);
	}
}
