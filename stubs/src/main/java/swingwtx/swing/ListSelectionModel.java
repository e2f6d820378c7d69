// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.ListSelectionModel.
package swingwtx.swing;

public interface ListSelectionModel extends javax.swing.ListSelectionModel {
}
