// Stand-in for SwingWT (not served by any registry): hands on to java.awt.GridLayout.
package swingwt.awt;

public class GridLayout extends java.awt.GridLayout {
    public GridLayout(int rows, int cols) {
        super(rows, cols);
    }
}
