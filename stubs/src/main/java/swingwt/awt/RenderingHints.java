// Stand-in for SwingWT (not served by any registry): hands on to java.awt.RenderingHints, whose keys and values it inherits.
package swingwt.awt;

public class RenderingHints extends java.awt.RenderingHints {
    public RenderingHints(java.awt.RenderingHints hints) {
        super(null);
        putAll(hints);
    }
}
