// Stand-in for SwingWT (not served by any registry): hands on to java.awt.Graphics2D.
package swingwt.awt;

import java.util.Map;

public class Graphics2D extends Graphics {
    public Graphics2D(java.awt.Graphics2D awt) {
        super(awt);
    }

    public RenderingHints getRenderingHints() {
        return new RenderingHints(((java.awt.Graphics2D) getAwtGraphics()).getRenderingHints());
    }

    public void setRenderingHints(Map<?, ?> hints) {
        ((java.awt.Graphics2D) getAwtGraphics()).setRenderingHints(hints);
    }
}
