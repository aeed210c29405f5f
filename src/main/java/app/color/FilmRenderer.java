/*
 * Draws frames from a SurfaceTexture through a film-look pipeline on a GLSurfaceView.
 * onSurfaceCreated makes an external OES texture and wraps it in a SurfaceTexture whose frame
 * listener holds this renderer. It then builds a GlFilmPipeline and hands the SurfaceTexture to
 * the consumer so a producer can write into it. onSurfaceChanged records the view size. Each
 * onDrawFrame latches the newest image, clears, then has the pipeline apply the current stock at
 * that size and draw with the vertex and texture-coordinate buffers. The texture, pipeline, size
 * and preset fields are shared between these callbacks and any code that sets the public fields.
 */
package app.color;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.GlFilmPipeline;

public final class FilmRenderer implements GLSurfaceView.Renderer {

    /**
     * Full-viewport quad corners as x, y, z triples, ordered bottom-left, bottom-right, top-left,
     * top-right; each corner lines up with one (s, t) pair from computeTexCoords.
     */
    public static final float[] VERTICES = {
        -1.0f, -1.0f, 0.0f,
         1.0f, -1.0f, 0.0f,
        -1.0f,  1.0f, 0.0f,
         1.0f,  1.0f, 0.0f,
    };

    public FilmPreset stock;
    public int viewWidth;
    public int viewHeight;

    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public WeakReference viewRef;
    public FilmCallback consumer;
    public GlFilmPipeline pipeline;

    /**
     * Source frame size read only by computeTexCoords; if either side is zero or negative the crop
     * falls back to a 4:3 aspect.
     */
    public int frameWidth;

    public int frameHeight;

    /**
     * When true, computeTexCoords returns the uncropped coordinates whatever the frame size.
     */
    public boolean useFullSensorRatio;

    /**
     * Copies the floats into a direct buffer in native byte order, 4 bytes per float, and rewinds
     * to position 0 so GL reads from the first element rather than after the last put.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(data);
        floatBuffer.position(0);
        return floatBuffer;
    }

    // Texture coordinates that crop the frame to an aspect ratio of 2.7083333.
    public final float[] computeTexCoords() {
        // Example: 1920x1080 gives aspect 1.7777778, below the target, so verticalInset = (1 -
        // 1.7777778 / 2.7083333) / 2 ≈ 0.1718 and t runs from about 0.1718 to 0.8282; with no
        // frame size the 4:3 fallback gives an inset of about 0.2538.
        int width = this.frameWidth;
        float aspect;
        if (width > 0 && this.frameHeight > 0) {
            aspect = ((float) width) / ((float) this.frameHeight);
        } else {
            aspect = 1.3333334f;
        }
        // With the full sensor ratio the whole frame is used, without the crop.
        if (this.useFullSensorRatio) {
            // Bottom vertices take t = 1 and top vertices t = 0, the same pairing the cropped
            // arrays keep.
            return new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        }
        float targetAspect = 2.7083333f;
        if (aspect > targetAspect) {
            // Wider than the target: crop left and right.
            float horizontalInset = (aspect - targetAspect) / (2 * aspect);
            // Example: aspect 3.0 trims (3.0 - 2.7083333) / (2 * 3.0) ≈ 0.0486 of the width from
            // each side, keeping s from about 0.0486 to 0.9514.
            return new float[]{horizontalInset, 1.0f, 1 - horizontalInset, 1.0f, horizontalInset, 0.0f, 1 - horizontalInset, 0.0f};
        }
        // Narrower than the target: crop top and bottom.
        float verticalInset = (((float) 1) - (aspect / targetAspect)) / 2;
        // An aspect exactly equal to the target lands here with an inset of 0, so the full frame
        // is used.
        return new float[]{0.0f, 1 - verticalInset, 1.0f, 1 - verticalInset, 0.0f, verticalInset, 1.0f, verticalInset};
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Any exception is logged and swallowed and the later steps are skipped, so the pipeline
        // may stay unassigned and the consumer may never receive the texture.
        try {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            int generatedTexture = textures[0];
            textureId = generatedTexture;
            // GL_TEXTURE_EXTERNAL_OES is the target SurfaceTexture needs. Linear filtering
            // and clamp-to-edge are set on both axes.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, generatedTexture);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // The SurfaceTexture is tied to the freshly generated texture id, so frames written to
            // it show up in textureId after updateTexImage.
            SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            // The listener is given this renderer, so frame-available callbacks reach it.
            surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
            // A new GL context (onSurfaceCreated again) replaces the texture; the old one is released.
            if (this.surfaceTexture != null) {
                this.surfaceTexture.release();
            }
            this.surfaceTexture = surfaceTexture;
            // The pipeline is created and initialized while the new context is current, before the
            // consumer learns of the texture.
            GlFilmPipeline newPipeline = new GlFilmPipeline();
            newPipeline.initialize();
            this.pipeline = newPipeline;
            SurfaceTexture createdTexture = this.surfaceTexture;
            if (createdTexture != null) {
                FilmCallback consumer = this.consumer;
                if (consumer != null) {
                    // The consumer is called each time a surface is created, so it can be called
                    // again with a new SurfaceTexture if the surface is recreated.
                    consumer.invoke(createdTexture);
                }
            }
        } catch (Exception e) {
            Log.e("FilmRenderer", "Error in onSurfaceCreated", e);
            return;
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // The size is kept so onDrawFrame can pass it to the pipeline on every frame.
        GLES20.glViewport(0, 0, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        try {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                // updateTexImage latches the most recent frame into the external texture; it runs
                // before the clear and draw so the drawn frame is the current one.
                surfaceTexture.updateTexImage();
            }
            // Only the colour buffer is cleared.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GlFilmPipeline pipeline = this.pipeline;
            if (pipeline != null) {
                // Preset and view size are re-applied on every frame, so changes to stock or size
                // take effect on the next draw with no other call.
                pipeline.applyPreset(this.stock, this.viewWidth, this.viewHeight);
                pipeline.draw(this.textureId, this.vertexBuffer, this.textureBuffer);
            }
        } catch (Exception e) {
            Log.e("FilmRenderer", "Error in onDrawFrame", e);
        }
    }
}
