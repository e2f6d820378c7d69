// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.JFrame.
package swingwtx.swing;

public class JFrame extends javax.swing.JFrame {
}
