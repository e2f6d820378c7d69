// Stand-in for SwingWT (not served by any registry): hands on to java.awt.Dimension.
package swingwt.awt;

public class Dimension extends java.awt.Dimension {
    public Dimension(int width, int height) {
        super(width, height);
    }
}
