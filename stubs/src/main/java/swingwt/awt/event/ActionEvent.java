// Stand-in for SwingWT (not served by any registry): hands on to java.awt.event.ActionEvent.
package swingwt.awt.event;

public class ActionEvent extends java.awt.event.ActionEvent {
    public ActionEvent(java.awt.event.ActionEvent e) {
        super(e.getSource(), e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers());
    }
}
