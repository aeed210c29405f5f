package app.graphics;

/** Placeholder name for GraphicsLayerScope: holds the real scope and hands the setters on. */
public final class GraphicsLayerScope {
    public final androidx.compose.ui.graphics.GraphicsLayerScope real;

    public GraphicsLayerScope(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        this.real = real;
    }

    /**
     * Only scale and translation are handed on; the real GraphicsLayerScope also sets alpha,
     * rotation, shape, clip and more, which this wrapper does not reach.
     */
    public void setScaleX(float scaleX) {
        real.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        real.setScaleY(scaleY);
    }

    public void setTranslationX(float translationX) {
        real.setTranslationX(translationX);
    }

    public void setTranslationY(float translationY) {
        real.setTranslationY(translationY);
    }
}
