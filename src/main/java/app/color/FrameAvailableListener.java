/*
 * Requests a redraw of the preview view whenever the renderer's surface texture reports a new
 * frame, reaching the view through the renderer's weak reference and doing nothing when that is
 * unset or cleared.
 */
package app.color;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

import java.lang.ref.Reference;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FilmRenderer renderer;

    public FrameAvailableListener(FilmRenderer filmRenderer) {
        this.renderer = filmRenderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Reference reference = this.renderer.viewRef;
        if (reference != null) {
            GLSurfaceView gLSurfaceView = (GLSurfaceView) reference.get();
            if (gLSurfaceView != null) {
                gLSurfaceView.requestRender();
            }
        }
    }
}
