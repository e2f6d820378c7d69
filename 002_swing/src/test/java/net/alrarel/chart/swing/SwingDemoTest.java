package net.alrarel.chart.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Starts the Mac build's demo as its main does, under a display. */
public class SwingDemoTest {
	@Test
	public void startsOnTheFunctionsTabWithSwtLoaded() throws Exception {
		SwingDemo.main(new String[0]);
		SwingDemo[] demo = new SwingDemo[1];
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
	}
}
