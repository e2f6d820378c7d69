// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JScrollPane.
package swingwtx.swing;

public class JScrollPane extends javax.swing.JScrollPane {
}
