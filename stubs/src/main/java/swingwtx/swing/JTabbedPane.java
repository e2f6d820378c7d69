// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JTabbedPane.
package swingwtx.swing;

public class JTabbedPane extends javax.swing.JTabbedPane {
}
