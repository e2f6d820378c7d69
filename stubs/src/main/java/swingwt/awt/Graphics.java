// Stand-in for SwingWT (not served by any registry): hands on to java.awt.Graphics.
package swingwt.awt;

import java.awt.FontMetrics;

public class Graphics {
    private final java.awt.Graphics awt;

    public Graphics(java.awt.Graphics awt) {
        this.awt = awt;
    }

    /** The JDK graphics that every call is handed on to. */
    public java.awt.Graphics getAwtGraphics() {
        return awt;
    }

    public void setColor(Color c) {
        awt.setColor(c);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        awt.drawLine(x1, y1, x2, y2);
    }

    public void drawString(String str, int x, int y) {
        awt.drawString(str, x, y);
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        awt.fillPolygon(xPoints, yPoints, nPoints);
    }

    public void drawOval(int x, int y, int width, int height) {
        awt.drawOval(x, y, width, height);
    }

    public FontMetrics getFontMetrics() {
        return awt.getFontMetrics();
    }
}
