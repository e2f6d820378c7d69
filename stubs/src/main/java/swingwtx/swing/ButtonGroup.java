// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.ButtonGroup.
package swingwtx.swing;

public class ButtonGroup extends javax.swing.ButtonGroup {
}
