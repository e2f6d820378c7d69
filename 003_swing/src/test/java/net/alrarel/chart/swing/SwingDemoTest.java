/*
 * Drives one running demo through its tabs: the demo is started once before all tests and every
 * test works on the same window, so the items, slider values and toggles left by one test are what
 * the next one finds. Helpers run code on the event thread and return its value, and find
 * components by type and depth-first position inside a tab, so changing a tab's layout changes
 * which component an index picks.
 */
package net.alrarel.chart.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import net.alrarel.drawables.BigPoint;
import net.alrarel.drawables.Histogram;
import net.alrarel.drawables.ParsedFunction;
import net.alrarel.drawables.ParsedPlaneCurve;
import net.alrarel.drawables.Pie;

/** Drives the demo as its main builds it, under a display. */
public class SwingDemoTest {
	private static JTabbedPane tabs;

	@BeforeClass
	public static void start() throws Exception {
		SwingDemo.main(new String[0]);
		// This polls every 100 ms, up to 100 times, for a showing demo frame and takes its first
		// tabbed pane.
		for (int i = 0; i < 100 && tabs == null; i++) {
			Thread.sleep(100);
			tabs = edt(() -> Arrays.stream(Frame.getFrames()).filter(f -> f instanceof SwingDemo && f.isShowing())
					.map(f -> all((Container) f, JTabbedPane.class).get(0)).findFirst().orElse(null));
		}
	}

	/**
	 * invokeAndWait runs the call on the event thread and blocks until it ends; the value goes out
	 * through an array because the lambda cannot assign a local, and a checked exception is
	 * wrapped because Runnable cannot throw one.
	 */
	static <T> T edt(Callable<T> c) throws Exception {
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = c.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return (T) result[0];
	}

	/**
	 * Walks the tree depth first, listing a component before its children; that order fixes the
	 * indexes that in uses.
	 */
	static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) found.add(type.cast(c));
			if (c instanceof Container) found.addAll(all((Container) c, type));
		}
		return found;
	}

	static <T> T in(int tab, Class<T> type, int index) {
		return all((Container) tabs.getComponentAt(tab), type).get(index);
	}

	static AbstractButton button(int tab, String text) {
		// Takes the first button whose text starts with the prefix and throws
		// NoSuchElementException if there is none.
		return all((Container) tabs.getComponentAt(tab), AbstractButton.class).stream()
				.filter(b -> b.getText().startsWith(text)).findFirst().get();
	}

	static List<Object> listed(JList list) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < list.getModel().getSize(); i++) items.add(list.getModel().getElementAt(i));
		return items;
	}

	static List<Object> items(JGraph graph) {
		return Arrays.asList(graph.toArray());
	}

	@Test
	public void startsOnTheFunctionsTabWithSwtLoaded() throws Exception {
		assertTrue(tabs != null);
		assertEquals("Functions", tabs.getTitleAt(0));
		assertEquals("Curves", tabs.getTitleAt(1));
		assertEquals("Charts", tabs.getTitleAt(2));
		assertEquals(0, (int) edt(tabs::getSelectedIndex));
		assertTrue(Files.readString(Paths.get("/proc/self/maps")).contains("libswt-gtk"));
	}

	@Test
	public void functionsAreAddedRejectedAndRemoved() throws Exception {
		edt(() -> {
			JTextField field = in(0, JTextField.class, 0);
			JList list = in(0, JList.class, 0);
			JGraph graph = in(0, JGraph.class, 0);
			field.setText("x*sin(x)");
			button(0, "Add").doClick();
			// The demo selects the function it has just added, which is the same object the graph
			// holds.
			Object added = list.getSelectedValue();
			assertEquals("y=x*sin(x)", added.toString());
			assertTrue(graph.contains(added));

			int size = list.getModel().getSize();
			field.setText("sin(");
			button(0, "Add").doClick();
			assertEquals(Color.RED, field.getBackground());
			assertEquals(size, list.getModel().getSize());
			// Both the list and the graph keep their earlier size, so the bad text reached
			// neither.
			assertEquals(size, graph.getCollectionSize());

			button(0, "Remove selected").doClick();
			assertFalse(graph.contains(added) || listed(list).contains(added));
			return null;
		});
	}

	@Test
	public void slidersSetTheRangeAndAutoscaleTogglesTheYSliders() throws Exception {
		edt(() -> {
			JSlider minX = in(0, JSlider.class, 0), maxX = in(0, JSlider.class, 1);
			JSlider minY = in(0, JSlider.class, 2), maxY = in(0, JSlider.class, 3);
			JGraph graph = in(0, JGraph.class, 0);
			minX.setValue(10);
			// Moving min X to 10 pushes max X to 11, keeping the minimum one below the maximum;
			// moving max X to -20 pulls min X down to -21.
			assertEquals(11, maxX.getValue());
			assertEquals(10, graph.getMinX(), 0);
			assertEquals(11, graph.getMaxX(), 0);
			maxX.setValue(-20);
			assertEquals(-21, minX.getValue());
			assertEquals(-21, graph.getMinX(), 0);
			assertEquals(-20, graph.getMaxX(), 0);
			// Restores -5..5; the mark descriptions checked elsewhere assume that range.
			maxX.setValue(5);
			minX.setValue(-5);

			AbstractButton autoscale = button(0, "y autoscale");
			// Autoscale starts on, so this click turns it off: the y sliders come on and their
			// values, -1 for the minimum, go to the graph.
			autoscale.doClick();
			assertTrue(minY.isEnabled() && maxY.isEnabled());
			assertEquals(-1, graph.getMinY(), 0);
			maxY.setValue(3);
			assertEquals(3, graph.getMaxY(), 0);
			autoscale.doClick();
			assertFalse(minY.isEnabled() || maxY.isEnabled());
			assertTrue(Double.isNaN(graph.getMinY()) && Double.isNaN(graph.getMaxY()));
			return null;
		});
	}

	@Test
	public void lookForButtonsMarkTheSelectedFunctionAndClearRemovesOnlyMarks() throws Exception {
		edt(() -> {
			JGraph graph = in(0, JGraph.class, 0);
			in(0, JTextField.class, 0).setText("x-1");
			button(0, "Add").doClick();
			button(0, "Look for a minimum").doClick();
			button(0, "Look for a zero").doClick();
			button(0, "Look for a maximum").doClick();
			List<Object> items = items(graph);
			int n = items.size();
			// x - 1 on -5..5 is lowest at x -5, where it is -6, and highest at x 5.
			assertEquals("Minimum at (-5.0;-6.0)", ((BigPoint) items.get(n - 3)).getDescription());
			BigPoint zero = (BigPoint) items.get(n - 2);
			assertEquals(1, zero.getX(), 1e-3);
			assertEquals("Zero at " + zero.getX(), zero.getDescription());
			BigPoint maximum = (BigPoint) items.get(n - 1);
			assertEquals(5, maximum.getX(), 1e-9);
			assertTrue(maximum.getDescription().startsWith("Maximum at (5.0"));

			button(0, "Clear BigPoints").doClick();
			// Clearing takes off only the three marks, leaving only the functions.
			assertEquals(n - 3, graph.getCollectionSize());
			assertTrue(items(graph).stream().allMatch(i -> i instanceof ParsedFunction));

			// no zero over the range: nothing is marked
			in(0, JTextField.class, 0).setText("x*x+1");
			button(0, "Add").doClick();
			button(0, "Look for a zero").doClick();
			// x*x+1 is at least 1, so no zero is found and only the function is added.
			assertEquals(n - 2, graph.getCollectionSize());
			return null;
		});
	}

	@Test
	public void curvesAreAddedRejectedTunedZoomedAndRemoved() throws Exception {
		edt(() -> {
			JTextField x = in(1, JTextField.class, 0), y = in(1, JTextField.class, 1);
			JList list = in(1, JList.class, 0);
			JGraph graph = in(1, JGraph.class, 0);
			button(1, "Add").doClick();
			ParsedPlaneCurve curve = (ParsedPlaneCurve) list.getSelectedValue();
			assertEquals("(t*cos(5t);t*sin(5t))", curve.toString());
			assertTrue(graph.contains(curve));

			in(1, JSlider.class, 0).setValue(50);
			// A slider value of 50 gives a maxT of π.
			assertEquals(Math.PI, curve.getMaxT(), 1e-12);
			in(1, JSlider.class, 1).setValue(4);
			// A value of 4 on the second slider sets both axes to -5..5.
			assertEquals(List.of(-5.0, 5.0, -5.0, 5.0), List.of(graph.getMinX(), graph.getMaxX(), graph.getMinY(), graph.getMaxY()));

			int size = list.getModel().getSize();
			x.setText("");
			button(1, "Add").doClick();
			// An empty x text fails to parse, and both fields turn red.
			assertEquals(Color.RED, x.getBackground());
			assertEquals(Color.RED, y.getBackground());
			assertEquals(size, list.getModel().getSize());
			// The text is put back so later adds on this tab parse.
			x.setText("t*cos(5t)");

			button(1, "Remove").doClick();
			assertFalse(graph.contains(curve) || listed(list).contains(curve));
			return null;
		});
	}

	@Test
	public void chartsDrawTheTableAsAPieOrAHistogram() throws Exception {
		edt(() -> {
			JGraph graph = in(2, JGraph.class, 0);
			Map<?, ?> pie = (Pie) graph.iterator().next();
			assertEquals(List.of("A", "B", "C", "D", "E"), new ArrayList<>(pie.keySet()));
			// The pie is a Map from label to value, so its keys and values can be read directly.
			assertEquals(84, pie.get("C"));

			button(2, "Histogram").doClick();
			// Map equality compares entries, so the histogram holds the same data as the pie.
			assertEquals(pie, (Histogram) graph.iterator().next());
			button(2, "Pie").doClick();
			assertTrue(graph.iterator().next() instanceof Pie);

			JTable table = in(2, JTable.class, 0);
			table.editCellAt(0, 1);
			((JTextField) table.getEditorComponent()).setText("20");
			table.getCellEditor().stopCellEditing();
			assertEquals(20, ((Pie) graph.iterator().next()).get("A"));
			// The edit changes the chart's data without adding a chart, so one item remains.
			assertEquals(1, graph.getCollectionSize());

			BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB);
			graph.paint(image.getGraphics());
			// A blank component would give one colour; more than five shows the chart was painted.
			assertTrue(Arrays.stream(image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())).distinct().count() > 5);
			return null;
		});
	}
}
