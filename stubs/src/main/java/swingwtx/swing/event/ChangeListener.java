// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.event.ChangeListener, so that
// Swing's sliders call it.
package swingwtx.swing.event;

public interface ChangeListener extends javax.swing.event.ChangeListener {
    void stateChanged(ChangeEvent e);

    default void stateChanged(javax.swing.event.ChangeEvent e) {
        stateChanged(new ChangeEvent(e.getSource()));
    }
}
