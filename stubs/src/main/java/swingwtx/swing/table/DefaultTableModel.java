// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.table.DefaultTableModel.
package swingwtx.swing.table;

public class DefaultTableModel extends javax.swing.table.DefaultTableModel implements TableModel {
    public DefaultTableModel() {
        super();
    }

    public DefaultTableModel(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }
}
