/*
 * Hosts the film preview as an OpenGL ES 3 surface whose FilmRenderer draws only when a redraw is
 * requested. The renderer keeps a weak reference back to this view, through which redraws are
 * requested. Touches are mapped from view pixels to normalized coordinates inside the letterboxed
 * preview and sent to the focus listener. Detaching releases the renderer's surface texture,
 * shader program and tone-curve texture.
 */
package app.color;

import render.GlFilmPipeline;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilmPreviewView extends GLSurfaceView {
    public final FilmRenderer renderer;
    public boolean useFullSensorRatio;
    public Function2<Object, Object, Object> focusPointListener;

    public FilmPreviewView(Context context) {
        super(context, null);
        FilmRenderer filmRenderer = new FilmRenderer();
        // The renderer is set up before being attached: default stock, vertex buffer, and texture
        // coordinates from computeTexCoords, which setUseFullSensorRatio later rebuilds.
        filmRenderer.stock = FilmPreset.DEFAULT;
        filmRenderer.vertexBuffer = FilmRenderer.toFloatBuffer(FilmRenderer.VERTICES);
        filmRenderer.textureBuffer = FilmRenderer.toFloatBuffer(filmRenderer.computeTexCoords());
        this.renderer = filmRenderer;
        // The client version must be set before setRenderer and setRenderMode only after it, as
        // GLSurfaceView requires; reordering these calls throws.
        setEGLContextClientVersion(3);
        // A weak reference, so the renderer alone does not keep the view reachable; each reader of
        // viewRef handles a cleared or null reference.
        filmRenderer.viewRef = new WeakReference<>(this);
        setRenderer(filmRenderer);
        // Frames are drawn only on requestRender, which the frame
        // listener and callback 0 call.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        filmRenderer.consumer = new FilmCallback(0, this);
    }

    public final FilmRenderer getRenderer() {
        return this.renderer;
    }

    public final SurfaceTexture getSurfaceTexture() {
        return this.renderer.surfaceTexture;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FilmRenderer filmRenderer = this.renderer;
        filmRenderer.getClass();
        // Release errors are logged and swallowed so detaching never fails because of them, and
        // null checks skip resources that were never created.
        try {
            SurfaceTexture surfaceTexture = filmRenderer.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            GlFilmPipeline pipeline = filmRenderer.pipeline;
            if (pipeline != null) {
                GLES20.glDeleteProgram(pipeline.program);
                GLES20.glDeleteTextures(1, new int[]{pipeline.toneCurveTexture}, 0);
            }
        } catch (Exception e) {
            Log.e("FilmRenderer", "Error releasing resources", e);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Width over height, compared with 2.7083333 to decide whether the preview's bars sit
            // at the sides or at top and bottom.
            float aspect = ((float) getWidth()) / ((float) getHeight());
            // map the touch to normalized coordinates inside the letterboxed 2.7083333 preview area
            f3.d_2 point = null;
            if (this.useFullSensorRatio) {
                point = new f3.d_2(Float.valueOf(x / ((float) getWidth())), Float.valueOf(y / ((float) getHeight())));
            } else if (aspect > 2.7083333f) {
                // Wider view: equal side bars, e.g. aspect 3.25 gives (3.25 - 2.7083333) / 6.5 ≈
                // 0.083, and a touch at x 0.5 maps to (0.5 - 0.083) / 0.833 = 0.5.
                float margin = ((aspect - 2.7083333f) / (aspect * 2.0f)) / 1.0f;
                float touchX = x / ((float) getWidth());
                float touchY = y / ((float) getHeight());
                if (touchX < margin || touchX > 1.0f - margin) {
                    Log.d("FilmPreviewView", "Touch outside viewport bounds");
                } else {
                    point = new f3.d_2(Float.valueOf((touchX - margin) / (1.0f - 2.0f * margin)), Float.valueOf(touchY));
                }
            } else {
                // Taller view: equal top and bottom bars, e.g. aspect 2.0 gives (1 - 2.0 /
                // 2.7083333) / 2 ≈ 0.131, so y from 0.131 to 0.869 is rescaled to 0..1.
                float margin = ((1.0f - (aspect / 2.7083333f)) / 2.0f) / 1.0f;
                float touchX = x / ((float) getWidth());
                float touchY = y / ((float) getHeight());
                if (touchY < margin || touchY > 1.0f - margin) {
                    Log.d("FilmPreviewView", "Touch outside viewport bounds");
                } else {
                    point = new f3.d_2(Float.valueOf(touchX), Float.valueOf((touchY - margin) / (1.0f - 2.0f * margin)));
                }
            }
            // A touch in a bar leaves point null, so no focus event is sent; nothing is sent
            // either until a listener is set.
            if (point != null) {
                float pointX = ((Number) point.f).floatValue();
                float pointY = ((Number) point.g).floatValue();
                Function2<Object, Object, Object> listener = this.focusPointListener;
                if (listener != null) {
                    listener.invoke(pointX, pointY);
                }
            }
        }
        // Returning true even for ignored actions claims the whole gesture, so later move and up
        // events also come to this view.
        return true;
    }

    public final void setOnFocusPointSelectedListener(Function2<Object, Object, Object> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.focusPointListener = listener;
    }

    public final void setOnPreviewTouchListener(Function1<Object, Object> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public final void setUseFullSensorRatio(boolean enabled) {
        // Only a real change rebuilds the texture coordinates; view and renderer keep separate
        // copies of the flag, and the view's copy drives touch mapping.
        if (this.useFullSensorRatio != enabled) {
            this.useFullSensorRatio = enabled;
            FilmRenderer filmRenderer = this.renderer;
            if (filmRenderer.useFullSensorRatio != enabled) {
                filmRenderer.useFullSensorRatio = enabled;
                filmRenderer.textureBuffer = FilmRenderer.toFloatBuffer(filmRenderer.computeTexCoords());
                Reference reference = filmRenderer.viewRef;
                if (reference != null) {
                    GLSurfaceView gLSurfaceView = (GLSurfaceView) reference.get();
                    if (gLSurfaceView != null) {
                        // Rendering is when-dirty, so without this request the new coordinates
                        // would not show until another redraw is requested.
                        gLSurfaceView.requestRender();
                    }
                }
            }
        }
    }
}
