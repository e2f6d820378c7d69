// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JLabel.
package swingwtx.swing;

public class JLabel extends javax.swing.JLabel {
}
