/*
 * A map whose values are Numbers, drawn as one bar per entry with a random fill colour and a black
 * label of key and value. Bars share the scale's x range equally and appear in the map's iteration
 * order, not key order. minY and maxY clamp toward zero so the baseline lies within the reported
 * range.
 */
package net.alrarel.drawables;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * It's the Object interpretation of a Histogram to be drawn by bars.
 * 
 */
public class Histogram extends HashMap implements DrawableI {

    public Histogram() {
        super();
    }

    /**
     * @param minX
     * @param maxX
     * @return min
     * @see net.alrarel.chart.DrawableI#minY(double, double)
     */
    public double minY(double minX, double maxX) {
        // Empty gives 0; otherwise the least value, raised to 0 if positive. Collections.min needs
        // the values to be mutually comparable.
        double min = 0;
        if (!this.isEmpty()) {
            min = ((Number) Collections.min(this.values())).doubleValue();
            if (min > 0) {
                min = 0;
            }
        }
        return min;
    }

    /**
     * @param minX
     * @param maxX
     * @return max
     * @see net.alrarel.chart.DrawableI#maxY(double, double)
     */
    public double maxY(double minX, double maxX) {
        double max = 0;
        if (!this.isEmpty()) {
            max = ((Number) Collections.max(this.values())).doubleValue();
            if (max < 0) {
                max = 0;
            }
        }
        return max;
    }

    public void drawMe(GraphicsI g, Scale s, Object parameter) {
        if (this.size() > 0) {
            // Example: an x range from 0 to 10 with 4 entries gives bars 2.5 wide starting at 0,
            // 2.5, 5 and 7.5.
            double width = (s.getMaxX() - s.getMinX()) / this.size();
            Iterator it = this.entrySet().iterator();
            Map.Entry entry;
            int x, y, i = 0;
            int[] barX, barY;
            double value;
            while (it.hasNext()) {
                entry = (Map.Entry) it.next();
                value = ((Number) entry.getValue()).doubleValue();
                x = 0;
                y = 0;
                barX = new int[4];
                barY = new int[4];
                int xm = s.getXMeasure(width);
                // A positive bar spans ym pixel rows from the row of its value to the baseline
                // row, with the label one string height above its top; zero and negative values
                // take the other branch, spanning ym rows from the baseline, so zero gives a flat
                // bar.
                if (value > 0) {
                    int ym = s.getYMeasure(value);
                    barX[0] = s.getX(s.getMinX() + width * i);
                    barY[0] = s.getY(value);
                    barX[1] = barX[0] + xm;
                    barY[1] = barY[0];
                    barX[2] = barX[1];
                    barY[2] = barY[0] + ym;
                    barX[3] = barX[0];
                    barY[3] = barY[2];
                    x = barX[0];
                    y = s.getY(value) - g.getStringHeight();
                } else {
                    int ym = s.getYMeasure(-value);
                    barX[0] = s.getX(s.getMinX() + width * i);
                    barY[0] = s.getY(0);
                    barX[1] = barX[0] + xm;
                    barY[1] = barY[0];
                    barX[2] = barX[1];
                    barY[2] = barY[0] + ym;
                    barX[3] = barX[0];
                    barY[3] = barY[2];
                    x = barX[0];
                    y = s.getY(0) + ym - g.getStringHeight();
                }
                g.setColor(g.getRandomColor());
                g.fillPolygon(barX, barY, 4);
                g.setColor(g.getBlackColor());
                g.drawString(entry.getKey() + ", " + entry.getValue(), x, y);
                // i counts entries so each bar starts one width further right.
                i++;
            }
        }
    }

}
