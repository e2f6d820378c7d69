// Stand-in for SwingWT (not served by any registry): hands on to javax.swing.event.ChangeEvent.
package swingwtx.swing.event;

public class ChangeEvent extends javax.swing.event.ChangeEvent {
    public ChangeEvent(Object source) {
        super(source);
    }
}
