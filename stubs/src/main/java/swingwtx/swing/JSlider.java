// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JSlider.
package swingwtx.swing;

public class JSlider extends javax.swing.JSlider {
}
