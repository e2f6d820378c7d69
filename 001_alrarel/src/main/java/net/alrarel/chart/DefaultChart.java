/*
 * Draws a chart's elements on a canvas. It first chooses the Y scale, either fixed limits or an
 * auto scale fitted to the elements over the X range. Then it draws black axes, then every element
 * that implements DrawableI in one shared color, then the logo on top.
 */
package net.alrarel.chart;

import java.util.Collection;
import java.util.Iterator;

import net.alrarel.drawables.Axes;
import net.alrarel.drawables.Logo;

public class DefaultChart extends AbstractChart implements ChartI {
	private Object color = null;
	
	public DefaultChart() { 
		super();
	}
	
	public DefaultChart(Collection contents) { 
		super();
		addAll(contents);
	}
	
	public void drawMe(GraphicsI gfx, IntRectangle rect) {
		Scale scale;
		
		// If only one Y limit is NaN, both are reset to NaN. The chart then stays in auto scale,
		// and the Scale takes its Y range from the elements' minY and maxY.
		if (Double.isNaN(getMaxY()) || Double.isNaN(getMinY())) {
			setMinY(Double.NaN);
			setMaxY(Double.NaN);
			scale = new Scale(this, rect, getMinX(), getMaxX(), super.getPixelAccuracy());
		} else scale = new Scale(rect, getMinX(), getMaxX(), getMinY(), getMaxY(), super.getPixelAccuracy());
		
		(new Axes()).drawMe(gfx, scale, gfx.getBlackColor());
		Iterator it = iterator();
		
		// The color is chosen once and kept, so every element and every later repaint uses the
		// same color.
		if (color == null) color = gfx.getRandomColor();
		
		while (it.hasNext()) {
			Object o = it.next();
			try {
				DrawableI d = (DrawableI) o;
				d.drawMe(gfx, scale, color);
			} catch (ClassCastException e) {
				//If the object does not implement the Drawable interface
				// then we simply don't draw it
			}
		}
		
		(new Logo()).drawMe(gfx, scale, gfx.getBlackColor());
	}
}
