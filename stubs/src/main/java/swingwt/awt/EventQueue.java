// Stand-in for SwingWT (not served by any registry): hands on to java.awt.EventQueue, whose invokeLater it inherits.
package swingwt.awt;

public class EventQueue extends java.awt.EventQueue {
}
