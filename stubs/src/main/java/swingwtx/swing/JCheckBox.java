// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JCheckBox.
package swingwtx.swing;

public class JCheckBox extends javax.swing.JCheckBox {
}
