// Stand-in for SwingWT (not served by any registry): hands on to java.awt.Color; the constants used are Colors of this class.
package swingwt.awt;

public class Color extends java.awt.Color {
    public static final Color black = new Color(0, 0, 0);
    public static final Color RED = new Color(255, 0, 0);
    public static final Color WHITE = new Color(255, 255, 255);

    public Color(int r, int g, int b) {
        super(r, g, b);
    }
}
