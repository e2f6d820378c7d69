// Stand-in for SwingWT (not served by any registry): hands on to java.awt.event.ActionListener, so that
// Swing's buttons call it.
package swingwt.awt.event;

public interface ActionListener extends java.awt.event.ActionListener {
    void actionPerformed(ActionEvent e);

    default void actionPerformed(java.awt.event.ActionEvent e) {
        actionPerformed(new ActionEvent(e));
    }
}
