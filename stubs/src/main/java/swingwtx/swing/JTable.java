// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JTable; its models are this
// package's TableModels.
package swingwtx.swing;

import swingwtx.swing.table.DefaultTableModel;
import swingwtx.swing.table.TableModel;

public class JTable extends javax.swing.JTable {
    @Override
    protected TableModel createDefaultDataModel() {
        return new DefaultTableModel();
    }

    @Override
    public TableModel getModel() {
        return (TableModel) super.getModel();
    }
}
