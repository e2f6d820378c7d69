// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JTextField.
package swingwtx.swing;

public class JTextField extends javax.swing.JTextField {
}
