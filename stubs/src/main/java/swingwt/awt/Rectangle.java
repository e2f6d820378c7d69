// Stand-in for SwingWT (not served by any registry): hands on to java.awt.Rectangle.
package swingwt.awt;

public class Rectangle extends java.awt.Rectangle {
    public Rectangle(java.awt.Rectangle r) {
        super(r);
    }
}
