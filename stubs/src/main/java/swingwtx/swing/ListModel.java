// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.ListModel.
package swingwtx.swing;

public interface ListModel extends javax.swing.ListModel {
}
