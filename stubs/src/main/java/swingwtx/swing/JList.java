// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JList.
package swingwtx.swing;

public class JList extends javax.swing.JList {
}
