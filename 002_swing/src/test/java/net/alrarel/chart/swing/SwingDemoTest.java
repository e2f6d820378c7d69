/*
 * Starts the demo through its main, waits for its window, checks its tabs and that SWT's GTK
 * library is mapped into the process, then drives the functions tab through its private fields to
 * see that a zero is marked only for a function that has one.
 */
package net.alrarel.chart.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import net.alrarel.drawables.BigPoint;

/** Starts the Mac build's demo as its main does, under a display. */
public class SwingDemoTest {
	@Test
	public void startsWithSwtLoadedAndMarksOnlyRealZeros() throws Exception {
		SwingDemo.main(new String[0]);
		SwingDemo[] demo = new SwingDemo[1];
		// main returns before the window shows, so the test polls every 100 ms, up to 100 times,
		// looking for it on the event thread.
		for (int i = 0; i < 100 && demo[0] == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> demo[0] = (SwingDemo) Arrays.stream(Frame.getFrames())
					.filter(f -> f instanceof SwingDemo && f.isShowing()).findFirst().orElse(null));
		}
		JTabbedPane tabs = (JTabbedPane) demo[0].getContentPane().getComponent(0);
		assertEquals(3, tabs.getTabCount());
		assertEquals("Functions", tabs.getTitleAt(tabs.getSelectedIndex()));
		assertEquals("Charts", tabs.getTitleAt(2));
		assertTrue(Files.readString(Paths.get("/proc/self/maps")).contains("libswt-gtk"));

		// a zero is marked only where the function has one
		JGraph graph = (JGraph) field(demo[0], "jGraph1");
		for (String text : new String[] {"x*x+1", "x-1"}) {
			SwingUtilities.invokeAndWait(() -> {
				try {
					((JTextField) field(demo[0], "jTextField1")).setText(text);
					((AbstractButton) field(demo[0], "jButton1")).doClick();
					((AbstractButton) field(demo[0], "jButton3")).doClick();
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			});
		}
		// Two functions plus one mark: x*x+1 has no zero, while x-1 has one at 1.
		assertEquals(3, graph.getCollectionSize());
		assertEquals(1, ((BigPoint) graph.toArray()[2]).getX(), 1e-3);
	}

	static Object field(SwingDemo demo, String name) throws ReflectiveOperationException {
		Field field = SwingDemo.class.getDeclaredField(name);
		// setAccessible lets the test read the field whatever its access.
		field.setAccessible(true);
		return field.get(demo);
	}
}
