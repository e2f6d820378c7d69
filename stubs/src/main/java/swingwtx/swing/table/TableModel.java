// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.table.TableModel.
package swingwtx.swing.table;

public interface TableModel extends javax.swing.table.TableModel {
}
