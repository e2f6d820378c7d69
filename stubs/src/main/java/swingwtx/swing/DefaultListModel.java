// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.DefaultListModel.
package swingwtx.swing;

public class DefaultListModel extends javax.swing.DefaultListModel implements ListModel {
}
