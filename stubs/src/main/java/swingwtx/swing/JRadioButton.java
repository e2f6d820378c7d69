// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JRadioButton.
package swingwtx.swing;

public class JRadioButton extends javax.swing.JRadioButton {
}
