/*
 * Shows a chart as a swingwt panel by forwarding drawing, axis bounds and the plotted items to the
 * DefaultChart in g. Methods that change the chart call repaint afterwards. Painting goes from
 * paint to drawMe, which sets rendering hints and hands a wrapped Graphics and an IntRectangle to
 * the chart.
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

/**
 * A Swing component for function drawing. The real graphics engine is
 * in the DefaultChart object.
 * @see DefaultChart
 */
public class JGraph extends JPanel implements CompatibleCollection {

	/**
	 * The chart every method delegates to; it is held by reference, not copied.
	 */
	private DefaultChart g = null;
	/**
	 * Pixel accuracy both constructors give the chart before any setPixelAccuracy call.
	 */
	public static final int ACCURACY = 1;

	public JGraph() {
		setGraph(new DefaultChart());
		g.setPixelAccuracy(ACCURACY);
		setPreferredSize(new Dimension(300, 300));
	}

	public JGraph(DefaultChart g) {
		setGraph(g);
		// Sets accuracy on the passed chart itself, so any other holder of that chart sees it
		// reset to ACCURACY too.
		g.setPixelAccuracy(ACCURACY);
		setPreferredSize(new Dimension(300, 300));
	}

    @Override
	public void paint(Graphics jg) {
		super.paint(jg);
		Rectangle r = getBounds();
		// Panels 30 pixels or smaller in either direction get only what super.paint draws; for
		// example, 300 by 30 draws no chart.
		if ((r.getHeight() <= 30) || (r.getWidth() <= 30))
			return;
		drawMe(jg, r);
	}
		
	public Object clone() {
		// The copy shares this chart, so items added through one appear in both.
		return new JGraph(g);
	}
	
	public ChartI getGraph() {
		return g;
	}
	
	public void setGraph(DefaultChart g) {
		this.g = g;
		repaint();
	}

	/**
	 * This method would probably do the same thing as the paint() method, but
	 * is convenient when you need to draw the component to a different context.
     * @param jg The graphics where drawing is gonna happen
     * @param clip Clipping to draw.
	 */
	public void drawMe(Graphics jg, Rectangle clip) {
        if (jg instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D) jg;

            RenderingHints rh = g2d.getRenderingHints();

            // Shapes are smoothed but text is not; the hints are written back onto the given
            // context and stay on it.
            rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            rh.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

            g2d.setRenderingHints(rh);
        }

		// The chart takes its own int rectangle and a graphics wrapper rather than Swing types.
		IntRectangle r2 = new IntRectangle(clip.x, clip.y, clip.width, clip.height);
		g.drawMe(new SwingGraphicsWrapper(jg), r2);
	}

	// <editor-fold defaultstate="collapsed" desc="All get,set methods.">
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

	public void setPixelAccuracy(int pixelAccuracy) {
		g.setPixelAccuracy(pixelAccuracy);
		repaint();
	}// </editor-fold>

	@Override
	public boolean add(Object mf) {
		// Repaints whether or not the chart changed and returns the chart's result; the other
		// mutators below follow the same pattern.
		boolean result = g.add(mf);
		repaint();
		return result;
	}

	@Override
	public boolean addAll(Collection mf) {
		boolean result = g.addAll(mf);
		repaint();
		return result;
	}

	@Override
	public void clear() {
		g.clear();
		repaint();
	}

	@Override
	public boolean contains(Object arg0) {
		return g.contains(arg0);
	}

	@Override
	public boolean containsAll(Collection c) {
		return g.containsAll(c);
	}

	@Override
	public boolean isEmpty() {
		return g.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return g.iterator();
	}

	@Override
	public boolean remove(Object arg0) {
		boolean result = g.remove(arg0);
		repaint();
		return result;
	}

	@Override
	public boolean removeAll(Collection c) {
		boolean result = g.removeAll(c);
		repaint();
		return result;
	}

	@Override
	public boolean retainAll(Collection c) {
		boolean result = g.retainAll(c);
		repaint();
		return result;
	}

	@Override
	public Object[] toArray() {
		return g.toArray();
	}

	@Override
	public Object[] toArray(Object[] arr) {
		return g.toArray(arr);
	}

	@Override
	public int getCollectionSize() {
		return g.size();
	}

}
