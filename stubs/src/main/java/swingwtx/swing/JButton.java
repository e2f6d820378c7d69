// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JButton.
package swingwtx.swing;

public class JButton extends javax.swing.JButton {
}
