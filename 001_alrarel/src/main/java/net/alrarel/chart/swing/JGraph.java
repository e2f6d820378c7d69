/*
 * Panel widget that wraps a DefaultChart and behaves like a collection of chart elements. Limit
 * getters and setters and the collection methods are forwarded to the chart. Setters and mutating
 * methods then request a repaint. When painted, it converts its bounds into an IntRectangle and
 * passes a SwingGraphicsWrapper around the Graphics to the chart.
 */
package net.alrarel.chart.swing;

import java.util.Collection;
import java.util.Iterator;

import net.alrarel.chart.ChartI;
import net.alrarel.chart.DefaultChart;
import net.alrarel.chart.IntRectangle;

import swingwt.awt.Dimension;
import swingwt.awt.Graphics;
import swingwt.awt.Graphics2D;
import swingwt.awt.Rectangle;
import swingwt.awt.RenderingHints;

import swingwtx.swing.JPanel;

public class JGraph extends JPanel implements CompatibleCollection {
	/**
	 * Every method here uses this chart, so both constructors set it through setGraph before
	 * anything else.
	 */
	private DefaultChart g = null;
	
	public static final int ACCURACY = 1;//default pixel accuracy of the chart
	
	public JGraph() {
		super();

		setGraph(new DefaultChart());
		
		// The pixel accuracy is forced to ACCURACY, 1 pixel per calculation step. This overrides
		// any accuracy the chart had before.
		getGraph().setPixelAccuracy(ACCURACY);

		setPreferredSize(new Dimension(300, 300));
	}

	public JGraph(DefaultChart derived) {
		super();
		
		setGraph(derived);
		
		getGraph().setPixelAccuracy(ACCURACY);
		
		setPreferredSize(new Dimension(300, 300));
	}
	
	public void paint(Graphics gfx) {
		super.paint(gfx);

		Rectangle r = getBounds();
		// A panel of 30 pixels or less on either side paints only the panel itself. For example, a
		// 25x300 panel draws no chart.
		if (r.getHeight() > 30.0d && r.getWidth() > 30.0d)
			drawMe(gfx, r);
	}

	public Object clone() {
		// The copy holds the same chart object, so an element added through either widget shows in
		// both. The copy's constructor also resets that chart's accuracy to 1.
		return new JGraph(g);
	}
	
	public ChartI getGraph() {
		return g;
	}
	
/*	setGraph:
	Replaces the chart drawn by this widget and repaints it. The accuracy and limits
	are not set here, so set them on the new chart as needed.
*/
	public void setGraph(DefaultChart newC) {
		g = newC;
		repaint();
	}
	
	public void drawMe(Graphics gfx, Rectangle rect) {
		// The hints, line antialiasing on and text antialiasing off, are applied only when the
		// Graphics supports them.
		if (gfx instanceof Graphics2D) {
			Graphics2D g2d = (Graphics2D) gfx;
			RenderingHints rh = g2d.getRenderingHints();
			rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			rh.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			g2d.setRenderingHints(rh);
		}
		IntRectangle r = new IntRectangle(rect.x, rect.y, rect.width, rect.height);
		// A new wrapper is made on each draw, and the chart draws through it.
		g.drawMe(new SwingGraphicsWrapper(gfx), r);
	}

	public double getMaxX() {
		return g.getMaxX();
	}

	public double getMinX() {
		return g.getMinX();
	}

	public double getMaxY() {
		return g.getMaxY();
	}

	public double getMinY() {
		return g.getMinY();
	}

	public int getPixelAccuracy() {
		return g.getPixelAccuracy();
	}

	/**
	 * The new value goes to the chart first, and the following repaint then draws with it.
	 */
	public void setMaxX(double maxX) {
		g.setMaxX(maxX);
		repaint();
	}

	public void setMinX(double minX) {
		g.setMinX(minX);
		repaint();
	}

	public void setMaxY(double maxY) {
		g.setMaxY(maxY);
		repaint();
	}

	public void setMinY(double minY) {
		g.setMinY(minY);
		repaint();
	}

	public void setPixelAccuracy(int pa) {
		g.setPixelAccuracy(pa);
		repaint();
	}

	public boolean add(Object o) {
		// The chart's own result is returned, but a repaint is requested even when nothing
		// changed.
		boolean changed = g.add(o);
		repaint();
		return changed;
	}
	
	public boolean addAll(Collection c) {
		boolean changed = g.addAll(c);
		repaint();
		return changed;
	}

	public void clear() {
		g.clear();
		repaint();
	}

	public boolean contains(Object o) {
		return g.contains(o);
	}

	public boolean containsAll(Collection c) {
		return g.containsAll(c);
	}

	public boolean isEmpty() {
		return g.isEmpty();
	}

	public Iterator iterator() {
		return g.iterator();
	}

	public boolean remove(Object o) {
		boolean changed = g.remove(o);
		repaint();
		return changed;
	}

	public boolean removeAll(Collection c) {
		boolean changed = g.removeAll(c);
		repaint();
		return changed;
	}

	public boolean retainAll(Collection c) {
		boolean changed = g.retainAll(c);
		repaint();
		return changed;
	}

	public Object[] toArray() {
		return g.toArray();
	}

	public Object[] toArray(Object[] array) {
		return g.toArray(array);
	}
	
	public int getCollectionSize() {
		// This returns the chart's element count.
		return g.size();
	}
}
