/*
 * Renders an external OES texture, such as a camera frame, through a film look built from an
 * OpenGL ES 3.0 program: sharpening and micro-contrast, a 3x3 color matrix, a per-channel
 * tone-curve lookup, a vignette and a black border fade. initialize must run first, on a thread
 * with a current GL context. It compiles and links the shaders, caches attribute and uniform
 * locations in the public fields, and creates the tone-curve texture. applyPreset then loads one
 * preset's values into the program's uniforms and bakes its curves into a 256-texel table. draw
 * renders a quad with whatever values the program currently holds, since uniforms persist in a
 * program between draws.
 */
package render;

import app.color.Point;
import app.color.FilmCharacteristics;
import app.color.FilmPreset;
import app.color.GrainParameters;
import app.color.MicroContrastParameters;
import app.color.SharpnessParameters;
import app.color.ToneCurve;
import app.color.VignetteParameters;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GlFilmPipeline {
    private static final String TAG = "ShaderManager";
    public int program;
    public int positionAttrib;
    public int texCoordAttrib;
    public int textureUniform;
    public int toneCurveTexture;
    public int colorMatrixUniform;
    public int toneCurveUniform;
    public int grainIntensityUniform;
    public int grainSizeUniform;
    public int grainRoughnessUniform;
    public int grainShadowsUniform;
    public int grainHighlightsUniform;
    public int resolutionUniform;
    public int timeUniform;
    public int viewfinderIntensityUniform;
    public int sharpnessAcutanceUniform;
    public int sharpnessRadiusUniform;
    public int sharpnessThresholdUniform;
    public int microContrastStrengthUniform;
    public int microContrastRangeUniform;
    public int vignetteIntensityUniform;
    public int vignetteStartUniform;
    public int vignetteEndUniform;
    /**
     * Baseline for the time uniform, which applyPreset sets to the seconds elapsed since this
     * object was built.
     */
    public final long startTimeNanos = System.nanoTime();

    /**
     * Needs a current GL context on the calling thread. Any failure is logged and rethrown wrapped
     * in a RuntimeException. program keeps its previous value, 0 on a new instance, because it is
     * assigned only after a successful link.
     */
    public final void initialize() {
        try {
            // Maps clip-space x and y in [-1,1] to vScreenCoord in [0,1]: x = -1 gives 0 and x = 1
            // gives 1. The fragment shader uses that for the vignette and the border mask, and
            // vTexCoord for sampling.
            String vertexShaderCode = "#version 300 es\n        in vec4 aPosition;\n        in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        out vec2 vScreenCoord;\n        \n        void main() {\n            gl_Position = aPosition;\n            vTexCoord = aTexCoord;\n            vScreenCoord = (aPosition.xy + 1.0) * 0.5;\n        }\n    ";
            // Steps run in this order: sharpen on the raw sample, color matrix, curve lookup,
            // vignette, then border mask, with alpha taken from the unsharpened sample. The
            // sharpen kernel weights the centre 9 and the eight neighbours -1, summing to 1, so
            // flat areas pass unchanged. uSharpnessRadius spaces the taps in texels.
            // Micro-contrast scales pixels brighter than the 0.5 ± range ramp by (1 + strength).
            // The vignette reaches 1 at the corners: with start 0.5, end 1 and intensity 0.4, a
            // distance of 0.75 gives t = 0.5 and a factor of 0.8.
            String fragmentShaderCode = "#version 300 es\n        #extension GL_OES_EGL_image_external_essl3 : require\n        precision highp float;    // Increased precision for better color accuracy\n        \n        in vec2 vTexCoord;\n        in vec2 vScreenCoord;\n        out vec4 fragColor;\n        \n        uniform samplerExternalOES uTexture;\n        uniform mat3 uColorMatrix;\n        uniform sampler2D uToneCurve;\n        uniform vec2 uResolution;\n        uniform float uSharpnessAcutance;\n        uniform float uSharpnessRadius;\n        uniform float uSharpnessThreshold;\n        uniform float uMicroContrastStrength;\n        uniform float uMicroContrastRange;\n\n        // Vignette uniforms\n        uniform float uVignetteIntensity;\n        uniform float uVignetteStart;\n        uniform float uVignetteEnd;\n        \n        const float BORDER_SIZE = 0.05;\n        \n        float viewfinderMask(vec2 uv) {\n            float dx = min(uv.x, 1.0 - uv.x);\n            float dy = min(uv.y, 1.0 - uv.y);\n            return smoothstep(0.0, BORDER_SIZE, min(dx, dy));\n        }\n        \n        vec3 applyFilmCharacteristics(vec3 color) {\n            vec2 texelSize = 1.0 / uResolution;\n            vec3 sharpened = vec3(0.0);\n            \n            for(int i = -1; i <= 1; i++) {\n                for(int j = -1; j <= 1; j++) {\n                    vec2 offset = vec2(float(i), float(j)) * texelSize * uSharpnessRadius;\n                    vec3 texColor = texture(uTexture, vTexCoord + offset).rgb;\n                    float weight = (i == 0 && j == 0) ? 9.0 : -1.0;\n                    sharpened += texColor * weight;\n                }\n            }\n            \n            float luminanceDiff = dot(abs(sharpened - color), vec3(0.2126, 0.7152, 0.0722)); // Rec. 709 coefficients\n            float adaptiveMix = smoothstep(uSharpnessThreshold, 1.0, luminanceDiff);\n            vec3 sharpResult = mix(color, sharpened, uSharpnessAcutance * adaptiveMix);\n            \n            float luminance = dot(sharpResult, vec3(0.2126, 0.7152, 0.0722));\n            float microMask = smoothstep(0.5 - uMicroContrastRange, 0.5 + uMicroContrastRange, luminance);\n            return mix(sharpResult, sharpResult * (1.0 + uMicroContrastStrength), microMask);\n        }\n        \n        // Apply tone curve in sRGB space with scaling correction\n        vec3 applyCurve(vec3 color) {\n            // Scale input from [0,1] to [0,1] accounting for 8-bit precision\n            vec3 scaled = color;\n            \n            // Sample each channel separately and rescale from 8-bit back to float\n            return vec3(\n                texture(uToneCurve, vec2(scaled.r, 0.0)).r,\n                texture(uToneCurve, vec2(scaled.g, 0.0)).g,\n                texture(uToneCurve, vec2(scaled.b, 0.0)).b\n            );\n        }\n\n        // Apply vignette\n        vec3 applyVignette(vec3 color, vec2 screenCoord) {\n            if (uVignetteIntensity <= 0.0) {\n                return color;\n            }\n            vec2 center = vec2(0.5, 0.5);\n            float dist = distance(screenCoord, center); \n            float maxScreenDist = length(vec2(0.5, 0.5));\n            float normalizedDist = dist / maxScreenDist;\n\n            float vignetteFactor = 1.0;\n            if (normalizedDist < uVignetteStart) {\n                vignetteFactor = 1.0;\n            } else if (normalizedDist > uVignetteEnd) {\n                vignetteFactor = 1.0 - uVignetteIntensity;\n            } else {\n                float t = (normalizedDist - uVignetteStart) / (uVignetteEnd - uVignetteStart);\n                vignetteFactor = 1.0 - uVignetteIntensity * (t * t * (3.0 - 2.0 * t)); // smoothstep\n            }\n            return color * vignetteFactor;\n        }\n        \n        void main() {\n            // Base color from texture\n            vec3 color = texture(uTexture, vTexCoord).rgb; // color is sRGB\n\n            // Apply film characteristics (sharpness, micro-contrast) in sRGB space\n            color = applyFilmCharacteristics(color); \n\n            // Apply color matrix in sRGB space\n            color = uColorMatrix * color;\n\n            // Apply tone curve in sRGB space\n            color = applyCurve(color); // applyCurve expects sRGB and its output is sRGB\n            \n            // Apply vignette using vScreenCoord\n            color = applyVignette(color, vScreenCoord);\n\n            // Apply viewfinder mask\n            float mask = viewfinderMask(vScreenCoord);\n            color *= mix(0.0, 1.0, mask);\n            \n            fragColor = vec4(color, texture(uTexture, vTexCoord).a);\n        }\n    ";
            int vertexShader = compileShader(vertexShaderCode, GLES20.GL_VERTEX_SHADER);
            int fragmentShader;
            try {
                // compileShader deletes its own shader on failure, so this path only has to
                // release the vertex shader that already compiled.
                fragmentShader = compileShader(fragmentShaderCode, GLES20.GL_FRAGMENT_SHADER);
            } catch (RuntimeException e) {
                GLES20.glDeleteShader(vertexShader);
                throw e;
            }
            int programHandle = GLES20.glCreateProgram();
            GLES20.glAttachShader(programHandle, vertexShader);
            GLES20.glAttachShader(programHandle, fragmentShader);
            // A failed link deletes the program and both shaders before throwing, so no GL objects
            // are left behind.
            GLES20.glLinkProgram(programHandle);
            int[] linkStatus = new int[1];
            // 0 means the link failed.
            GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] == 0) {
                String error = GLES20.glGetProgramInfoLog(programHandle);
                Log.e(TAG, "Error linking program: " + error);
                GLES20.glDeleteProgram(programHandle);
                GLES20.glDeleteShader(vertexShader);
                GLES20.glDeleteShader(fragmentShader);
                throw new RuntimeException("Error linking program: " + error);
            }
            // glGetUniformLocation returns -1 for a name that is not an active uniform in the
            // linked program. GL silently ignores glUniform calls made with location -1, so such a
            // lookup never throws here or later.
            this.positionAttrib = GLES20.glGetAttribLocation(programHandle, "aPosition");
            this.texCoordAttrib = GLES20.glGetAttribLocation(programHandle, "aTexCoord");
            this.textureUniform = GLES20.glGetUniformLocation(programHandle, "uTexture");
            this.colorMatrixUniform = GLES20.glGetUniformLocation(programHandle, "uColorMatrix");
            this.toneCurveUniform = GLES20.glGetUniformLocation(programHandle, "uToneCurve");
            this.grainIntensityUniform = GLES20.glGetUniformLocation(programHandle, "uGrainIntensity");
            this.grainSizeUniform = GLES20.glGetUniformLocation(programHandle, "uGrainSize");
            this.grainRoughnessUniform = GLES20.glGetUniformLocation(programHandle, "uGrainRoughness");
            this.grainShadowsUniform = GLES20.glGetUniformLocation(programHandle, "uGrainShadows");
            this.grainHighlightsUniform = GLES20.glGetUniformLocation(programHandle, "uGrainHighlights");
            this.resolutionUniform = GLES20.glGetUniformLocation(programHandle, "uResolution");
            this.timeUniform = GLES20.glGetUniformLocation(programHandle, "uTime");
            this.viewfinderIntensityUniform = GLES20.glGetUniformLocation(programHandle, "uViewfinderIntensity");
            this.sharpnessAcutanceUniform = GLES20.glGetUniformLocation(programHandle, "uSharpnessAcutance");
            this.sharpnessRadiusUniform = GLES20.glGetUniformLocation(programHandle, "uSharpnessRadius");
            this.sharpnessThresholdUniform = GLES20.glGetUniformLocation(programHandle, "uSharpnessThreshold");
            this.microContrastStrengthUniform = GLES20.glGetUniformLocation(programHandle, "uMicroContrastStrength");
            this.microContrastRangeUniform = GLES20.glGetUniformLocation(programHandle, "uMicroContrastRange");
            this.vignetteIntensityUniform = GLES20.glGetUniformLocation(programHandle, "uVignetteIntensity");
            this.vignetteStartUniform = GLES20.glGetUniformLocation(programHandle, "uVignetteStart");
            this.vignetteEndUniform = GLES20.glGetUniformLocation(programHandle, "uVignetteEnd");
            this.program = programHandle;
            // Only the texture name is created here. Its storage is first allocated by
            // glTexImage2D in applyPreset, so applyPreset has to run before the curve holds data.
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            this.toneCurveTexture = textures[0];
            // Deleting attached shaders after a link only flags them. They are freed when the
            // program goes, and the linked program keeps working.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
        } catch (Exception e) {
            Log.e("ShaderManager", "Error initializing shader manager", e);
            throw new RuntimeException("Error initializing shader manager", e);
        }
    }

    /**
     * Returns a compiled shader handle. On failure it deletes the shader first so no handle is
     * left behind, then throws.
     */
    public static int compileShader(String source, int type) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] success = new int[1];
        // A status of 0 means compilation failed, and the info log holds the driver's message.
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, success, 0);
        if (success[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shader);
            Log.e(TAG, "Shader compilation failed: " + error);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Shader compilation failed: " + error);
        }
        return shader;
    }

    /**
     * Draws 4 vertices as a triangle strip. vertexBuffer needs at least 12 floats (xyz)
     * and textureBuffer at least 8 (uv), read from each buffer's current position. Unit 0 holds
     * the OES texture and unit 1 the 2D curve. Unit 1 is left active afterwards.
     */
    public final void draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(this.program);
        GLES20.glEnableVertexAttribArray(this.positionAttrib);
        // A stride of 12 bytes is three tightly packed 4-byte floats per vertex. The stride of 8
        // below is the two floats of each texture coordinate.
        GLES20.glVertexAttribPointer(this.positionAttrib, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
        GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Both sampler units are set on every draw, so the bindings do not depend on what other GL
        // code bound in between.
        GLES20.glUniform1i(this.textureUniform, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.toneCurveTexture);
        GLES20.glUniform1i(this.toneCurveUniform, 1);
        GLES20.glUniform1f(this.viewfinderIntensityUniform, 1.0f);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling the arrays after the draw keeps later draws by other programs from reading
        // these client-side buffers through the same attribute slots.
        GLES20.glDisableVertexAttribArray(this.positionAttrib);
        GLES20.glDisableVertexAttribArray(this.texCoordAttrib);
    }

    /**
     * Call after initialize, on the GL thread. width and height are the output size in pixels;
     * they set the texel step used by the sharpen taps and scale the grain size.
     * vignetteParameters may be null, but the other preset parts are dereferenced directly.
     */
    public final void applyPreset(FilmPreset preset, int width, int height) {
        FilmCharacteristics characteristics = preset.characteristics;
        GrainParameters grain = preset.grainParameters;
        GLES20.glUseProgram(this.program);
        // Copies the first nine values, so preset.colorMatrix.values needs at least nine entries.
        float[] matrixValues = preset.colorMatrix.values;
        ArrayList<Float> matrixList = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            matrixList.add(Float.valueOf(matrixValues[i]));
        }
        float[] matrix = new float[matrixList.size()];
        for (int i = 0; i < matrixList.size(); i++) {
            matrix[i] = matrixList.get(i).floatValue();
        }
        // With transpose true the nine values are read row by row. Output red is therefore
        // values[0]*r + values[1]*g + values[2]*b.
        GLES20.glUniformMatrix3fv(this.colorMatrixUniform, 1, true, matrix, 0);
        ToneCurve toneCurve = preset.toneCurve;
        // This binds on whichever texture unit is active. After a draw that is unit 1, the unit
        // the shader samples the curve from.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.toneCurveTexture);
        // 256x1 RGBA lookup table, one texel per input level
        ByteBuffer buffer = ByteBuffer.allocateDirect(1024).order(ByteOrder.nativeOrder());
        int i = 0;
        // Each level i samples the curve at i/255. With red points (0,0), (0.5,0.6) and (1,1), i =
        // 128 gives x ≈ 0.502 and y ≈ 0.6016. Multiplying by 255 gives 153.4, which the cast
        // truncates to 153.
        while (i < 256) {
            float x = i / 255.0f;
            float r = evaluateCurve(toneCurve.redPoints, x);
            float g = evaluateCurve(toneCurve.greenPoints, x);
            float b = evaluateCurve(toneCurve.bluePoints, x);
            // Java bytes are signed, but GL reads the same bits as unsigned: 200 is stored as -56
            // and read back as 200. The alpha byte -1 is 255, fully opaque.
            buffer.put((byte) (r * 255));
            buffer.put((byte) (g * 255));
            buffer.put((byte) (b * 255));
            buffer.put((byte) -1);
            i++;
        }
        ((Buffer) buffer).position(0);
        // RGBA8 in unsigned bytes matches 4 bytes per texel.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA8, 256, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        // Linear filtering blends neighbouring levels, so inputs between two of the 256
        // steps are interpolated.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge pins inputs outside [0,1], such as matrix output of 1.3, to the
        // end texels.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        SharpnessParameters sharpness = characteristics.sharpness;
        GLES20.glUniform1f(this.sharpnessAcutanceUniform, sharpness.acutance);
        GLES20.glUniform1f(this.sharpnessRadiusUniform, sharpness.radius);
        GLES20.glUniform1f(this.sharpnessThresholdUniform, sharpness.threshold);
        MicroContrastParameters microContrast = characteristics.microContrast;
        GLES20.glUniform1f(this.microContrastStrengthUniform, microContrast.strength);
        GLES20.glUniform1f(this.microContrastRangeUniform, microContrast.range);
        GLES20.glUniform1f(this.grainIntensityUniform, grain.intensity);
        // Grain size scales with the longer output side over 1000. For example, size 2 at
        // 1920x1080 becomes 2 * 1920 / 1000 = 3.84.
        GLES20.glUniform1f(this.grainSizeUniform, (grain.size * Math.max(width, height)) / 1000.0f);
        GLES20.glUniform1f(this.grainRoughnessUniform, grain.roughness);
        GLES20.glUniform1f(this.grainShadowsUniform, grain.shadows);
        GLES20.glUniform1f(this.grainHighlightsUniform, grain.highlights);
        // The shader derives texelSize as 1/uResolution from this, so it must match the size being
        // rendered.
        GLES20.glUniform2f(this.resolutionUniform, width, height);
        // Time is sampled once, here, and draw does not refresh it. It stays at the moment the
        // preset was last applied.
        GLES20.glUniform1f(this.timeUniform, (System.nanoTime() - this.startTimeNanos) / 1.0E9f);
        VignetteParameters vignette = preset.vignetteParameters;
        // Without vignette parameters the intensity is 0, which makes the shader return the color
        // untouched. Start 0 and end 1 keep the interpolation range non-empty anyway.
        if (vignette != null) {
            GLES20.glUniform1f(this.vignetteIntensityUniform, vignette.intensity);
            GLES20.glUniform1f(this.vignetteStartUniform, vignette.start);
            GLES20.glUniform1f(this.vignetteEndUniform, vignette.end);
            return;
        }
        GLES20.glUniform1f(this.vignetteIntensityUniform, 0.0f);
        GLES20.glUniform1f(this.vignetteStartUniform, 0.0f);
        GLES20.glUniform1f(this.vignetteEndUniform, 1.0f);
    }

    // Linear interpolation between neighbouring curve points; x is returned unchanged outside the curve
    public static float evaluateCurve(List<Point> points, float x) {
        // Points must be sorted by ascending x. An empty or single-point list makes last 0 or
        // less, skips the loop and returns x unchanged.
        int last = points.size() - 1;
        for (int i = 0; i < last; i++) {
            // The first segment whose closed range holds x wins. An x equal to a shared point
            // matches the left segment, which yields that point's y just as the right one would.
            if (x >= points.get(i).x && x <= points.get(i + 1).x) {
                float x1 = points.get(i).x;
                float x2 = points.get(i + 1).x;
                float y1 = points.get(i).y;
                return y1 + (((x - x1) / (x2 - x1)) * (points.get(i + 1).y - y1));
            }
        }
        return x;
    }
}
