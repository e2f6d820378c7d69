// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JPanel. Swing's painting reaches
// paint(swingwt.awt.Graphics), and the bounds are a swingwt.awt.Rectangle.
package swingwtx.swing;

import swingwt.awt.Graphics;
import swingwt.awt.Graphics2D;
import swingwt.awt.Rectangle;

public class JPanel extends javax.swing.JPanel {
    @Override
    public void paint(java.awt.Graphics g) {
        paint(g instanceof java.awt.Graphics2D ? new Graphics2D((java.awt.Graphics2D) g) : new Graphics(g));
    }

    public void paint(Graphics g) {
        super.paint(g.getAwtGraphics());
    }

    @Override
    public Rectangle getBounds() {
        return new Rectangle(super.getBounds());
    }
}
