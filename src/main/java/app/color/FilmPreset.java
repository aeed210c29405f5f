/*
 * Defines a film-look preset value and a fixed catalogue of fourteen shared instances, all built
 * once in the static initializer. Each instance has a nine-float color matrix, a tone curve made
 * of three point lists, five grain values, sharpness and micro-contrast settings, optional
 * halation and vignette parts, and text fields for id, name, type, tier and description. Every
 * preset except DEFAULT goes through the masking constructor. That constructor nulls the halation
 * and vignette arguments whose bits are set, then delegates to the plain constructor, which stores
 * each field once. equals, hashCode and toString all walk the same eleven fields, in the order the
 * plain constructor takes them.
 */
package app.color;

import app.photo.ComposerUtilsKt;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two instances are equal when Intrinsics.areEqual holds for all eleven fields. Two presets built
 * from separate but equal parts can therefore compare equal, provided the part types define equals
 * by content.
 */
public final class FilmPreset {

    /**
     * Nine floats. DEFAULT's neutral matrix has 1.0 at positions 0, 4 and 8 and 0.0 elsewhere.
     * hashCode reads this object's values array directly, so a preset with a null matrix cannot be
     * hashed.
     */
    public final ColorMatrix colorMatrix;
    /**
     * Free text that may contain newline characters, as the first of the two presets with negative
     * sharpness shows. It must be non-null because hashCode calls description.hashCode() with no
     * check. DEFAULT passes an empty string here rather than null.
     */
    public final String description;
    /**
     * Holds the SharpnessParameters (three floats) and MicroContrastParameters (two floats) pair.
     * Both constructors take it as filmCharacteristics, but it is stored and printed under this
     * name.
     */
    public final FilmCharacteristics characteristics;
    /**
     * Five floats whose meaning is defined by GrainParameters. DEFAULT uses 0.0 for all of them
     * except the second, which is 1.0.
     */
    public final GrainParameters grainParameters;
    /**
     * The only optional part besides vignetteParameters, because hashCode null-checks just these
     * two. Across the static presets, only the one built with mask 512 keeps a non-null value
     * here.
     */
    public final HalationParameters halationParameters;
    /**
     * Each of the fourteen static presets has a distinct id. That makes equals between two
     * different constants return at the first comparison, and this value seeds the hashCode fold.
     */
    public final String id;
    public final String name;
    /**
     * Only "free" or "paid" appear here. The free presets are DEFAULT, VIBE_1 and two of the
     * simulation presets. The remaining ten are paid.
     */
    public final String tier;
    /**
     * Three point lists. Across every static preset, each list starts at x 0.0, rises through its
     * points, and ends at x 1.0. The three lists of one curve share the same x positions and
     * differ only in their outputs.
     */
    public final ToneCurve toneCurve;
    /**
     * Takes three values here: "preset" for DEFAULT and VIBE_1, "artistic" for DEEP_CALM, and
     * "simulation" for the other eleven.
     */
    public final String type;
    /**
     * Null in all fourteen static presets. DEFAULT passes null through the plain constructor.
     * Every other preset passes null and also sets bit 0x200 in its mask, since both 768 and 512
     * contain that bit.
     */
    public final VignetteParameters vignetteParameters;

    /**
     * All fourteen constants are assigned in the one static block below, in a different order from
     * these declarations. Each preset gets freshly built component objects, so none are shared
     * between constants.
     */
    public static final FilmPreset DEFAULT;
    public static final FilmPreset PORTRA_400;
    public static final FilmPreset PORTRA_160;
    public static final FilmPreset SUPERIA_400;
    public static final FilmPreset PRO_400H;
    public static final FilmPreset KODACHROME_25;
    public static final FilmPreset KODACHROME_64;
    public static final FilmPreset COLOR_200;
    public static final FilmPreset VISION3_250D;
    public static final FilmPreset TMAX_400;
    public static final FilmPreset HP5_PLUS_PUSHED;
    public static final FilmPreset VIBE_1;
    public static final FilmPreset DEEP_CALM;
    public static final FilmPreset CINESTILL_800T;

    static {
        // --- Start of DEFAULT Preset ---
        ToneCurve defaultToneCurve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(1.0f, 1.0f)
                }),
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(1.0f, 1.0f)
                }),
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(1.0f, 1.0f)
                })
        );

        // Built with the eleven-argument constructor, so no mask applies and the two nulls are
        // stored directly. Every part holds neutral values. The matrix has ones only at positions
        // 0, 4 and 8. Each of the three curve lists is the two-point diagonal (0,0)-(1,1). The
        // grain is all zero apart from its second value, 1.0.
        DEFAULT = new FilmPreset(
                "default",
                "Default",
                "preset",
                "free",
                new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}),
                defaultToneCurve,
                new GrainParameters(0.0f, 1.0f, 0.0f, 0.0f, 0.0f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.0f, 1.0f, 0.1f),
                        new MicroContrastParameters(0.0f, 0.2f)
                ),
                null,
                null,
                ""
        );
        // --- End of DEFAULT Preset ---


        // --- Start of VIBE_1 Preset ---
        ToneCurve toneCurve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.05f), new Point(0.25f, 0.35f), new Point(0.5f, 0.6f), new Point(0.75f, 0.8f), new Point(1.0f, 0.95f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.05f), new Point(0.25f, 0.3f), new Point(0.5f, 0.55f), new Point(0.75f, 0.75f), new Point(1.0f, 0.9f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.1f), new Point(0.25f, 0.28f), new Point(0.5f, 0.5f), new Point(0.75f, 0.85f), new Point(1.0f, 0.95f)})
        );
        // The curve uses five points at quarter steps. Each list starts above zero (0.05, 0.05,
        // 0.1) and ends below one (0.95, 0.9, 0.95), so the ends of the range are pulled inward.
        // Mask 768 is 0x300: 768 & 0x100 and 768 & 0x200 are both non-zero, so both optional parts
        // come out null. The arguments here are null anyway. Each matrix triple adds up to 1.00,
        // for example 1.15 - 0.05 - 0.10.
        VIBE_1 = new FilmPreset(
                "vibe1",
                "Vibe 1",
                "preset",
                "free",
                new ColorMatrix(new float[]{1.15f, -0.05f, -0.10f, -0.05f, 1.00f, 0.05f, -0.15f, 0.05f, 1.10f}),
                toneCurve,
                new GrainParameters(0.25f, 1.5f, 0.4f, 0.15f, 0.35f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.20f, 1.0f, 0.10f),
                        new MicroContrastParameters(0.25f, 0.20f)
                ),
                null,
                null,
                "Custom preset",
                768
        );
        // --- End of VIBE_1 Preset ---


        // --- Start of DEEP_CALM Preset ---
        ToneCurve deepCalmToneCurve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(0.15f, 0.10f),
                        new Point(0.25f, 0.20f),
                        new Point(0.35f, 0.42f),
                        new Point(0.50f, 0.58f),
                        new Point(0.75f, 0.82f),
                        new Point(0.85f, 0.88f),
                        new Point(0.95f, 0.92f),
                        new Point(1.0f, 0.94f)
                }),
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(0.15f, 0.08f),
                        new Point(0.25f, 0.22f),
                        new Point(0.35f, 0.4f),
                        new Point(0.5f, 0.55f),
                        new Point(0.75f, 0.8f),
                        new Point(0.85f, 0.86f),
                        new Point(0.95f, 0.9f),
                        new Point(1.0f, 0.92f)
                }),
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.0f),
                        new Point(0.15f, 0.05f),
                        new Point(0.25f, 0.22f),
                        new Point(0.35f, 0.38f),
                        new Point(0.5f, 0.52f),
                        new Point(0.75f, 0.78f),
                        new Point(0.85f, 0.84f),
                        new Point(0.95f, 0.88f),
                        new Point(1.0f, 0.9f)
                })
        );

        // The only preset with type "artistic". Its nine-point curve sits below the diagonal near
        // black (x 0.15 maps to 0.10, 0.08 and 0.05) and above it in the lower mids (x 0.35 maps
        // to 0.42, 0.40 and 0.38). It finishes at 0.94, 0.92 and 0.90 for x 1.0. Each matrix
        // triple adds up to 1.00, for example -0.08 + 0.92 + 0.16.
        DEEP_CALM = new FilmPreset(
                "deep_calm",
                "Deep Calm",
                "artistic",
                "paid",
                new ColorMatrix(new float[]{
                        0.95f, 0.02f, 0.03f,
                        -0.08f, 0.92f, 0.16f,
                        0.02f, 0.12f, 0.86f
                }),
                deepCalmToneCurve,
                new GrainParameters(
                        0.35f,
                        1.8f,
                        0.45f,
                        0.40f,
                        0.25f
                ),
                new FilmCharacteristics(
                        new SharpnessParameters(
                                0.15f,
                                1.4f,
                                0.15f
                        ),
                        new MicroContrastParameters(
                                0.18f,
                                0.28f
                        )
                ),
                null,
                null,
                "Enhanced Deep Calm preset optimized for moody urban scenes. " +
                        "Maintains deep, rich shadows while creating atmospheric midtones and highlights. " +
                        "Transforms bright skies into moody, overcast tones while preserving architectural detail and shadow depth.",
                768
        );

        // Portra 400
        ToneCurve portra400Curve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.047f), new Point(0.1f, 0.12f), new Point(0.25f, 0.28f), new Point(0.5f, 0.52f), new Point(0.75f, 0.77f), new Point(0.85f, 0.86f), new Point(0.95f, 0.94f), new Point(1.0f, 0.97f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.045f), new Point(0.1f, 0.11f), new Point(0.25f, 0.27f), new Point(0.5f, 0.51f), new Point(0.75f, 0.76f), new Point(0.85f, 0.85f), new Point(0.95f, 0.93f), new Point(1.0f, 0.96f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.043f), new Point(0.1f, 0.1f), new Point(0.25f, 0.26f), new Point(0.5f, 0.49f), new Point(0.75f, 0.74f), new Point(0.85f, 0.84f), new Point(0.95f, 0.92f), new Point(1.0f, 0.95f)})
        );

        // At every x, the first curve list's output is at least the second's, and the second's at
        // least the third's. For example, x 0.5 gives 0.52, 0.51 and 0.49, and x 1.0 gives 0.97,
        // 0.96 and 0.95. The matrix triples add up to 1.00, 0.98 and 1.00. Mask 768 drops both
        // optional parts.
        PORTRA_400 = new FilmPreset(
                "portra_400",
                "Portra 400",
                "simulation",
                "free",
                new ColorMatrix(new float[]{1.09f, -0.05f, -0.04f, -0.03f, 1.02f, -0.01f, -0.06f, -0.02f, 1.08f}),
                portra400Curve,
                new GrainParameters(0.32f, 1.6f, 0.45f, 0.50f, 0.20f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.15f, 1.2f, 0.12f),
                        new MicroContrastParameters(0.20f, 0.25f)
                ),
                null,
                null,
                "Professional color negative film optimized for portraits",
                768
        );

        // Superia 400
        ToneCurve superia400Curve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.042f), new Point(0.1f, 0.11f), new Point(0.25f, 0.28f), new Point(0.5f, 0.57f), new Point(0.75f, 0.83f), new Point(0.85f, 0.90f), new Point(0.95f, 0.96f), new Point(1.0f, 0.98f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.044f), new Point(0.1f, 0.12f), new Point(0.25f, 0.29f), new Point(0.5f, 0.58f), new Point(0.75f, 0.84f), new Point(0.85f, 0.91f), new Point(0.95f, 0.97f), new Point(1.0f, 0.99f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.046f), new Point(0.1f, 0.13f), new Point(0.25f, 0.30f), new Point(0.5f, 0.59f), new Point(0.75f, 0.85f), new Point(0.85f, 0.92f), new Point(0.95f, 0.97f), new Point(1.0f, 0.99f)})
        );

        // Here the ordering runs the other way: at each x, the third list is at least the second,
        // and the second at least the first. For example, x 0.5 gives 0.57, 0.58 and 0.59, and at
        // x 0.95 the second and third lists are equal at 0.97. Every matrix triple adds up to
        // 1.00.
        SUPERIA_400 = new FilmPreset(
                "superia_400",
                "Superia 400",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{1.10f, -0.06f, -0.04f, -0.04f, 1.08f, -0.04f, -0.04f, -0.07f, 1.11f}),
                superia400Curve,
                new GrainParameters(0.38f, 1.5f, 0.52f, 0.58f, 0.25f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.25f, 1.0f, 0.08f),
                        new MicroContrastParameters(0.30f, 0.20f)
                ),
                null,
                null,
                "Vibrant consumer film with punchy contrast",
                768
        );

        // Pro 400H
        ToneCurve pro400hCurve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.04f), new Point(0.1f, 0.09f), new Point(0.25f, 0.22f), new Point(0.5f, 0.46f), new Point(0.75f, 0.82f), new Point(0.85f, 0.88f), new Point(0.95f, 0.92f), new Point(1.0f, 0.94f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.042f), new Point(0.1f, 0.1f), new Point(0.25f, 0.24f), new Point(0.5f, 0.48f), new Point(0.75f, 0.84f), new Point(0.85f, 0.89f), new Point(0.95f, 0.92f), new Point(1.0f, 0.94f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.045f), new Point(0.1f, 0.11f), new Point(0.25f, 0.26f), new Point(0.5f, 0.50f), new Point(0.75f, 0.86f), new Point(0.85f, 0.90f), new Point(0.95f, 0.93f), new Point(1.0f, 0.95f)})
        );
        // The curve stays at or below the diagonal up to x 0.5 (0.46, 0.48, 0.50), then climbs
        // steeply. In the first list, x 0.5 to 0.75 moves the output from 0.46 to 0.82, a rise of
        // 0.36 over an input step of 0.25. Every matrix triple adds up to 1.00.
        PRO_400H = new FilmPreset(
                "pro_400h",
                "Pro 400H",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{1.02f, -0.04f, 0.02f, -0.05f, 1.06f, -0.01f, -0.02f, -0.08f, 1.10f}),
                pro400hCurve,
                new GrainParameters(0.28f, 1.4f, 0.40f, 0.45f, 0.15f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.22f, 1.1f, 0.11f),
                        new MicroContrastParameters(0.28f, 0.22f)
                ),
                null,
                null,
                "Professional film known for unique color response",
                768
        );

        // CineStill 800T - cinema film with halation
        HalationParameters cinestillHalation = new HalationParameters();

        // The only preset built with mask 512. 512 is 0x200, so 512 & 0x100 is zero and
        // cinestillHalation is kept, while the null vignette would be dropped anyway. Changing the
        // mask to 768 would silently discard the halation. The halation comes from the no-argument
        // HalationParameters constructor, and the curve is built inline. The lists start above
        // zero at 0.02, 0.03 and 0.05, and every matrix triple adds up to 1.00.
        CINESTILL_800T = new FilmPreset(
                "cinestill_800t",
                "CineStill 800T",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{
                        0.90f, 0.03f, 0.07f,
                        -0.04f, 0.85f, 0.19f,
                        0.02f, -0.15f, 1.13f
                }),
                new ToneCurve(
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.02f), new Point(0.05f, 0.08f), new Point(0.1f, 0.15f), new Point(0.25f, 0.35f), new Point(0.5f, 0.62f), new Point(0.75f, 0.82f), new Point(0.85f, 0.88f), new Point(0.95f, 0.92f), new Point(1.0f, 0.94f)}),
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.03f), new Point(0.05f, 0.09f), new Point(0.1f, 0.16f), new Point(0.25f, 0.34f), new Point(0.5f, 0.58f), new Point(0.75f, 0.80f), new Point(0.85f, 0.86f), new Point(0.95f, 0.90f), new Point(1.0f, 0.92f)}),
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.05f), new Point(0.05f, 0.12f), new Point(0.1f, 0.20f), new Point(0.25f, 0.40f), new Point(0.5f, 0.65f), new Point(0.75f, 0.84f), new Point(0.85f, 0.88f), new Point(0.95f, 0.91f), new Point(1.0f, 0.93f)})
                ),
                new GrainParameters(
                        0.45f,
                        1.8f,
                        0.6f,
                        0.65f,
                        0.3f
                ),
                new FilmCharacteristics(
                        new SharpnessParameters(0.3f, 1.4f, 0.09f),
                        new MicroContrastParameters(0.35f, 0.3f)
                ),
                cinestillHalation,
                null,
                "Tungsten-balanced cinema film with halation effects",
        512);



        // Vision3 250D - motion picture film simulation
        ToneCurve vision3Curve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.03f), new Point(0.05f, 0.10f), new Point(0.15f, 0.22f), new Point(0.25f, 0.35f), new Point(0.5f, 0.58f), new Point(0.75f, 0.80f), new Point(0.9f, 0.88f), new Point(1.0f, 0.92f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.03f), new Point(0.05f, 0.09f), new Point(0.15f, 0.20f), new Point(0.25f, 0.33f), new Point(0.5f, 0.56f), new Point(0.75f, 0.78f), new Point(0.9f, 0.86f), new Point(1.0f, 0.90f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.04f), new Point(0.05f, 0.11f), new Point(0.15f, 0.21f), new Point(0.25f, 0.32f), new Point(0.5f, 0.54f), new Point(0.75f, 0.76f), new Point(0.9f, 0.85f), new Point(1.0f, 0.89f)})
        );

        // The curve has eight points per list, using x 0.15 and 0.9 in place of the 0.1, 0.85 and
        // 0.95 positions seen in most other presets. The lists start at 0.03, 0.03 and 0.04 and
        // end at 0.92, 0.90 and 0.89. Every matrix triple adds up to 1.00, for example 1.08 - 0.04
        // - 0.04.
        VISION3_250D = new FilmPreset(
                "vision3_250d",
                "Vision3 250D",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{
                        1.08f, -0.04f, -0.04f,
                        -0.03f, 0.98f, 0.05f,
                        -0.06f, -0.04f, 1.10f
                }),
                vision3Curve,
                new GrainParameters(
                        0.45f,
                        1.8f,
                        0.52f,
                        0.65f,
                        0.25f
                ),
                new FilmCharacteristics(
                        new SharpnessParameters(
                                0.12f,
                                1.4f,
                                0.15f
                        ),
                        new MicroContrastParameters(
                                0.20f,
                                0.25f
                        )
                ),
                null,
                null,
                "Professional motion picture film simulation optimized for urban environments " +
                        "with excellent shadow detail, controlled highlights, and natural color reproduction. " +
                        "Enhanced grain structure and softened sharpness for a more authentic film look.",
                768
        );


        // HP5+ pushed - high contrast black and white with pronounced grain
        ToneCurve hp5PushedCurve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.015f), new Point(0.15f, 0.09f), new Point(0.25f, 0.19f), new Point(0.5f, 0.47f), new Point(0.65f, 0.72f), new Point(0.8f, 0.88f), new Point(0.9f, 0.96f), new Point(1.0f, 1.00f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.015f), new Point(0.15f, 0.09f), new Point(0.25f, 0.19f), new Point(0.5f, 0.47f), new Point(0.65f, 0.72f), new Point(0.8f, 0.88f), new Point(0.9f, 0.96f), new Point(1.0f, 1.00f)}),
                CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.015f), new Point(0.15f, 0.09f), new Point(0.25f, 0.19f), new Point(0.5f, 0.47f), new Point(0.65f, 0.72f), new Point(0.8f, 0.88f), new Point(0.9f, 0.96f), new Point(1.0f, 1.00f)})
        );

        // All three matrix triples are identical (0.30, 0.35, 0.35, adding up to 1.00), and so are
        // all three curve lists. Any difference between the three outputs therefore has to come
        // from elsewhere. This preset has the largest first grain value (0.65), first sharpness
        // value (0.60) and first micro-contrast value (0.55) of all fourteen. Its lists end
        // exactly at (1.0, 1.00).
        HP5_PLUS_PUSHED = new FilmPreset(
                "hp5_plus_pushed",
                "HP5+ 400 Pushed2",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{
                        0.30f, 0.35f, 0.35f,
                        0.30f, 0.35f, 0.35f,
                        0.30f, 0.35f, 0.35f
                }),
                hp5PushedCurve,
                new GrainParameters(
                        0.65f,
                        1.8f,
                        0.72f,
                        0.80f,
                        0.45f
                ),
                new FilmCharacteristics(
                        new SharpnessParameters(
                                0.60f,
                                0.90f,
                                0.08f
                        ),
                        new MicroContrastParameters(
                                0.55f,
                                0.18f
                        )
                ),
                null,
                null,
                "Ilford HP5+ pushed to ISO 1600 with high contrast, pronounced grain, and dramatic shadows",
                768
        );


        // Kodachrome 25
        ToneCurve kodachrome25Curve = new ToneCurve(
                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.06f),
                        new Point(0.05f, 0.10f),
                        new Point(0.10f, 0.15f),
                        new Point(0.25f, 0.29f),
                        new Point(0.50f, 0.53f),
                        new Point(0.75f, 0.77f),
                        new Point(0.90f, 0.91f),
                        new Point(1.0f, 0.96f)
                }),

                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.05f),
                        new Point(0.05f, 0.09f),
                        new Point(0.10f, 0.14f),
                        new Point(0.25f, 0.27f),
                        new Point(0.50f, 0.50f),
                        new Point(0.75f, 0.74f),
                        new Point(0.90f, 0.90f),
                        new Point(1.0f, 0.93f)
                }),

                CollectionsKt.listOf(new Point[]{
                        new Point(0.0f, 0.04f),
                        new Point(0.05f, 0.08f),
                        new Point(0.10f, 0.13f),
                        new Point(0.25f, 0.27f),
                        new Point(0.50f, 0.49f),
                        new Point(0.75f, 0.74f),
                        new Point(0.90f, 0.88f),
                        new Point(1.0f, 0.94f)
                })
        );

        // The curve lists start above zero (0.06, 0.05, 0.04), and the first list ends at 0.96 for
        // x 1.0. The first sharpness value, -0.12, is negative, which is shared only with the
        // preset built next. The matrix triples add up to 0.99, 0.96 and 0.87. The description
        // embeds newline characters between its sentences.
        KODACHROME_25 = new FilmPreset(
                "kodachrome25",
                "Kodachrome 25",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{
                        1.04f,
                        -0.02f,
                        -0.03f,

                        -0.03f,
                        0.94f,
                        0.05f,

                        -0.07f,
                        -0.13f,
                        1.07f
                }),
                kodachrome25Curve,
                new GrainParameters(
                        0.26f,
                        0.68f,
                        0.52f,
                        0.58f,
                        0.15f
                ),
                new FilmCharacteristics(
                        new SharpnessParameters(
                                -0.12f,
                                1.1f,
                                0.05f
                        ),
                        new MicroContrastParameters(
                                0.22f,
                                0.20f
                        )
                ),
                null,
                null,
                "Authentic Kodachrome simulation meticulously calibrated to match historical reference images.\n" +
                        "Features Kodachrome's balanced color palette with natural warmth, accurate whites, and\n" +
                        "characteristic cyan-influenced blues. Preserves shadow detail with the gentle contrast\n" +
                        "of vintage Kodachrome while maintaining faithful highlight rendering. Includes precise\n" +
                        "emulation of Kodachrome's distinctive grain structure and natural contrast characteristics.\n" +
                        "This version includes a subtle reduction of green saturation to better match classic\n" +
                        "foliage tones while leaving other hues unaffected.",
                768
        );

        // === Kodachrome 64 Preset ===
            ToneCurve kodachrome64Curve = new ToneCurve(
                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.06f),
                            new Point(0.05f, 0.10f),
                            new Point(0.10f, 0.15f),
                            new Point(0.25f, 0.29f),
                            new Point(0.50f, 0.53f),
                            new Point(0.75f, 0.77f),
                            new Point(0.90f, 0.91f),
                            new Point(1.0f, 0.96f)
                    }),

                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.05f),

                            new Point(0.05f, 0.09f),
                            new Point(0.10f, 0.14f),
                            new Point(0.25f, 0.28f),
                            new Point(0.50f, 0.52f),
                            new Point(0.75f, 0.76f),
                            new Point(0.90f, 0.90f),
                            new Point(1.0f, 0.95f)
                    }),

                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.04f),
                            new Point(0.05f, 0.08f),

                            new Point(0.10f, 0.13f),
                            new Point(0.25f, 0.27f),

                            new Point(0.50f, 0.49f),
                            new Point(0.75f, 0.74f),
                            new Point(0.90f, 0.88f),
                            new Point(1.0f, 0.94f)
                    })
            );

            // Identical to the matrix of the preset just above, except for the fifth value: 0.98
            // here against 0.94 there. That raises the middle triple's sum from 0.96 to 1.00,
            // while the other two triples still add up to 0.99 and 0.87.
            ColorMatrix kodachrome64Matrix = new ColorMatrix(new float[]{
                    1.04f,   -0.02f,   -0.03f,

                    -0.03f,  0.98f, 0.05f,

                    -0.07f,  -0.13f,   1.07f
            });


    // The same five values as the previous preset's grain, but held in a separate object, so the
    // two presets share no instance.
    GrainParameters kodachrome64Grain = new GrainParameters(
                    0.26f,
                    0.68f,
                    0.52f,
                    0.58f,
                    0.15f
            );

            // The same negative first value, -0.12, and the same 1.1 and 0.05 as the previous
            // preset's sharpness.
            SharpnessParameters kodachrome64Sharpness = new SharpnessParameters(
                    -0.12f,
                    1.1f,
                    0.05f
            );

    // The same 0.22 and 0.20 as the previous preset's micro-contrast.
    MicroContrastParameters kodachrome64MicroContrast = new MicroContrastParameters(
                    0.22f,
                    0.20f
            );

            // Pairs the two locals above. It is the same structure the other presets build inline
            // inside the constructor call.
            FilmCharacteristics kodachrome64Characteristics = new FilmCharacteristics(
                    kodachrome64Sharpness,
                    kodachrome64MicroContrast
            );

            // The curve's first and third lists match the previous preset's. The second list
            // differs at x 0.25, 0.5, 0.75 and 1.0, with outputs 0.28, 0.52, 0.76 and 0.95 against
            // 0.27, 0.50, 0.74 and 0.93. The description repeats the previous one's opening
            // sentences, but adds a space before each newline and drops the final two sentences.
            KODACHROME_64 = new FilmPreset(
                    "kodachrome64",
                    "Kodachrome 64",
                    "simulation",
                    "paid",
                    kodachrome64Matrix,
                    kodachrome64Curve,
                    kodachrome64Grain,
                    kodachrome64Characteristics,
                    null,
                    null,
                    "Authentic Kodachrome simulation meticulously calibrated to match historical reference images.\n" +
                            "Features Kodachrome's balanced color palette with natural warmth, accurate whites, and \n" +
                            "characteristic cyan-influenced blues. Preserves shadow detail with the gentle contrast \n" +
                            "of vintage Kodachrome while maintaining faithful highlight rendering. Includes precise \n" +
                            "emulation of Kodachrome's distinctive grain structure and natural contrast characteristics.",
                    768
            );




        // === COLOR 200 Preset ===
    ToneCurve color200Curve = new ToneCurve(
                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.02f),
                            new Point(0.05f, 0.09f),
                            new Point(0.1f, 0.15f),
                            new Point(0.25f, 0.32f),
                            new Point(0.5f, 0.58f),
                            new Point(0.75f, 0.80f),
                            new Point(0.85f, 0.88f),
                            new Point(0.95f, 0.96f),
                            new Point(1.0f, 0.97f)
                    }),

                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.01f),
                            new Point(0.05f, 0.07f),
                            new Point(0.1f, 0.13f),
                            new Point(0.25f, 0.27f),
                            new Point(0.5f, 0.54f),
                            new Point(0.75f, 0.78f),
                            new Point(0.85f, 0.87f),
                            new Point(0.95f, 0.94f),
                            new Point(1.0f, 0.96f)
                    }),

                    CollectionsKt.listOf(new Point[]{
                            new Point(0.0f, 0.03f),
                            new Point(0.05f, 0.06f),
                            new Point(0.1f, 0.09f),
                            new Point(0.25f, 0.24f),
                            new Point(0.5f, 0.55f),
                            new Point(0.75f, 0.81f),
                            new Point(0.85f, 0.89f),
                            new Point(0.95f, 0.96f),
                            new Point(1.0f, 0.97f)
                    })
            );

    // Every triple adds up to 1.00, for example 0.04 + 1.02 - 0.06. Among the non-monochrome
    // matrices, only this middle triple begins with a positive value. The others begin between
    // -0.08 and -0.02.
    ColorMatrix color200Matrix = new ColorMatrix(new float[]{
                    1.12f,   -0.05f,  -0.07f,

                    0.04f,   1.02f,   -0.06f,

                    -0.09f,  -0.04f,  1.13f
            });

    // The second grain value, 1.38, sits between DEFAULT's 1.0 and the 1.8 used by several other
    // presets.
    GrainParameters color200Grain = new GrainParameters(
                    0.45f,
                    1.38f,
                    0.58f,
                    0.60f,
                    0.20f
            );

    // The second value, 0.85, is the lowest second sharpness value of all fourteen presets. The
    // third value, 0.18, is the highest third value; all the others are 0.15 or less.
    SharpnessParameters color200Sharpness = new SharpnessParameters(
                    0.35f,
                    0.85f,
                    0.18f
            );

    // The first value, 0.40, is the highest micro-contrast among presets that use a non-monochrome
    // matrix.
    MicroContrastParameters color200MicroContrast = new MicroContrastParameters(
                    0.40f,
                    0.28f
            );

    FilmCharacteristics color200Characteristics = new FilmCharacteristics(
                    color200Sharpness,
                    color200MicroContrast
            );

    // The third curve list dips below the diagonal in the shadows (x 0.1 maps to 0.09, x 0.25 to
    // 0.24) and rises above it from x 0.5 (0.55, then 0.81 at x 0.75). Every output of the first
    // list is above its input until x 0.95. All parts come from the locals above, and mask 768
    // drops both optional parts.
    COLOR_200 = new FilmPreset(
            "color_200",
            "COLOR 200",
            "simulation",
            "paid",
            color200Matrix,
            color200Curve,
            color200Grain,
            color200Characteristics,
            null,
            null,
            "Bold FUJI COLOR 200 simulation with enhanced film grain, rich warm tones, vibrant blues, and the unmistakable character of analog film.",
            768
    );






    // === TMAX 400 Preset ===
    ToneCurve tmaxCurve = new ToneCurve(
            CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.03f), new Point(0.1f, 0.09f), new Point(0.25f, 0.24f), new Point(0.5f, 0.5f), new Point(0.7f, 0.71f), new Point(0.85f, 0.86f), new Point(0.95f, 0.96f), new Point(1.0f, 0.99f)}),
            CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.025f), new Point(0.1f, 0.085f), new Point(0.25f, 0.23f), new Point(0.5f, 0.49f), new Point(0.7f, 0.73f), new Point(0.85f, 0.89f), new Point(0.95f, 0.975f), new Point(1.0f, 0.995f)}),
            CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.03f), new Point(0.1f, 0.09f), new Point(0.25f, 0.24f), new Point(0.5f, 0.51f), new Point(0.7f, 0.74f), new Point(0.85f, 0.9f), new Point(0.95f, 0.98f), new Point(1.0f, 1.0f)})
    );

    // Monochrome conversion matrix - averages the channels into grayscale
    ColorMatrix tmaxMonochromeMatrix = new ColorMatrix(new float[]{
            0.33f, 0.33f, 0.33f,
            0.33f, 0.33f, 0.33f,
            0.33f, 0.33f, 0.33f
    });

    // The sharpness values are 0.25, 1.10 and 0.10, and the micro-contrast values are 0.28 and
    // 0.30. The second micro-contrast value, 0.30, ties with the highest of all presets.
    FilmCharacteristics tmaxCharacteristics = new FilmCharacteristics(
            new SharpnessParameters(
                    0.25f,
                    1.10f,
                    0.10f
            ),
            new MicroContrastParameters(
                    0.28f,
                    0.30f
            )
    );

    // The smallest grain values of any non-DEFAULT preset, with 0.12 first and 0.05 for both the
    // fourth and fifth values.
    GrainParameters tmaxGrain = new GrainParameters(
                    0.12f,
                    0.5f,
                    0.15f,
                    0.05f,
                    0.05f
            );

            // One of the two free simulation presets. Each triple of the averaging matrix adds up
            // to 0.99. Unlike the other monochrome preset, the three curve lists differ slightly:
            // at x 0.7 the outputs are 0.71, 0.73 and 0.74. Only the third list reaches exactly
            // 1.0 at x 1.0.
            TMAX_400 = new FilmPreset(
                    "tmax_400",
                    "TMAX 400",
                    "simulation",
                    "free",
                    tmaxMonochromeMatrix,
                    tmaxCurve,
                    tmaxGrain,
                    tmaxCharacteristics,
                    null,
                    null,
                    "Professional black and white film with fine grain and excellent tonal range",
                    768);



  // Assigned last and built entirely inline. Like the first simulation preset, its curve outputs
  // fall from list to list at every x, for example 0.53, 0.52 and 0.51 at x 0.5. Every matrix
  // triple adds up to 1.00. Its first grain value, 0.15, is below that of every colour simulation
  // built earlier.
  PORTRA_160 = new FilmPreset(
                "portra_160",
              "Portra 160",
                "simulation",
                "paid",
                new ColorMatrix(new float[]{1.06f, -0.04f, -0.02f, -0.02f, 1.04f, -0.02f, -0.04f, -0.01f, 1.05f}),
                new ToneCurve(
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.052f), new Point(0.1f, 0.13f), new Point(0.25f, 0.29f), new Point(0.5f, 0.53f), new Point(0.75f, 0.78f), new Point(0.85f, 0.87f), new Point(0.95f, 0.96f), new Point(1.0f, 0.98f)}),
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.051f), new Point(0.1f, 0.12f), new Point(0.25f, 0.28f), new Point(0.5f, 0.52f), new Point(0.75f, 0.77f), new Point(0.85f, 0.86f), new Point(0.95f, 0.95f), new Point(1.0f, 0.97f)}),
                        CollectionsKt.listOf(new Point[]{new Point(0.0f, 0.0f), new Point(0.05f, 0.05f), new Point(0.1f, 0.11f), new Point(0.25f, 0.27f), new Point(0.5f, 0.51f), new Point(0.75f, 0.76f), new Point(0.85f, 0.85f), new Point(0.95f, 0.94f), new Point(1.0f, 0.96f)})
                ),
                new GrainParameters(0.15f, 1.2f, 0.30f, 0.35f, 0.10f),
                new FilmCharacteristics(
                        new SharpnessParameters(0.18f, 1.0f, 0.10f),
                        new MicroContrastParameters(0.22f, 0.20f)
                ),
                null, null,
                "Fine-grain professional film with excellent detail",
      768);


    }


    /**
     * Stores each argument as given, with no null checks or copying. The parameter
     * filmCharacteristics lands in the characteristics field. Both the masking constructor and
     * DEFAULT reach the fields through here.
     */
    public FilmPreset(String id, String name, String type, String tier, ColorMatrix colorMatrix, ToneCurve toneCurve,
                      GrainParameters grainParameters, FilmCharacteristics filmCharacteristics,
                      HalationParameters halationParameters, VignetteParameters vignetteParameters, String description) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.tier = tier;
        this.colorMatrix = colorMatrix;
        this.toneCurve = toneCurve;
        this.grainParameters = grainParameters;
        this.characteristics = filmCharacteristics;
        this.halationParameters = halationParameters;
        this.vignetteParameters = vignetteParameters;
        this.description = description;
    }

    // Bit 0x100 of the mask drops the halation parameters, bit 0x200 drops the vignette parameters.
    public FilmPreset(String id, String name, String type, String tier, ColorMatrix colorMatrix, ToneCurve toneCurve,
                      GrainParameters grainParameters, FilmCharacteristics filmCharacteristics,
                      HalationParameters halationParameters, VignetteParameters vignetteParameters, String description,
                      int defaultsMask) {
        // Only bits 0x100 and 0x200 are tested; any other bits in the mask have no effect. With
        // 768 (0x300), both tests are non-zero, so both parts become null. With 512 (0x200), 512 &
        // 0x100 is 0, so the halation argument passes through and only the vignette becomes null.
        // A mask of 0 passes both unchanged, which is the same as calling the eleven-argument
        // constructor.
        this(
                id,
                name,
                type,
                tier,
                colorMatrix,
                toneCurve,
                grainParameters,
                filmCharacteristics,
                (defaultsMask & 0x100) != 0 ? null : halationParameters,
                (defaultsMask & 0x200) != 0 ? null : vignetteParameters,
                description
        );
    }

    /**
     * Compares the eleven fields in constructor order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, which matters for the optional halation and
     * vignette parts. The matrix is compared through ColorMatrix.equals, while hashCode hashes the
     * matrix's values array. The two agree only if ColorMatrix.equals compares those values by
     * content.
     */
    @Override
    public final boolean equals(Object other) {
        // A preset compared with itself returns true here without touching any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof FilmPreset)) {
            return false;
        }
        FilmPreset filmPreset = (FilmPreset) other;
        // Every static preset has a distinct id, so comparing two different constants ends at this
        // check.
        if (!Intrinsics.areEqual(this.id, filmPreset.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, filmPreset.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, filmPreset.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, filmPreset.tier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorMatrix, filmPreset.colorMatrix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toneCurve, filmPreset.toneCurve)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grainParameters, filmPreset.grainParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characteristics, filmPreset.characteristics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.halationParameters, filmPreset.halationParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vignetteParameters, filmPreset.vignetteParameters)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, filmPreset.description);
    }

    /**
     * A 31-based fold over the fields in constructor order. In effect it computes ((((id*31 +
     * name)*31 + type)*31 + tier)*31 + matrix), then continues multiplying by 31 and adding
     * toneCurve, grain, characteristics, halation, vignette and description. int overflow wraps
     * silently.
     */
    @Override
    public final int hashCode() {
        // Computes that prefix up to the matrix, then multiplies it by 31 once more. For example,
        // if the id, name, type and tier hashes were 1, 2, 3 and 4 and the array hash were 5, this
        // would be ((((1*31+2)*31+3)*31+4)*31+5)*31. The matrix contributes Arrays.hashCode of its
        // values, not colorMatrix.hashCode().
        int hashCode = (Arrays.hashCode(this.colorMatrix.values) + ((this.tier.hashCode() +
                ((this.type.hashCode() + ((this.name.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31))
                * 31)) * 31;
        // Adds the tone curve to the prefix, then folds in grain, characteristics, halation,
        // vignette and, last, description. Only halation and vignette are null-checked and
        // contribute 0 when absent. A null in any of the other nine fields throws here.
        return this.description.hashCode() + ((((((this.characteristics.hashCode()
                + ((this.grainParameters.hashCode() + ((this.toneCurve.hashCode() + hashCode) * 31)) * 31)) * 31)
                + (this.halationParameters == null ? 0 : this.halationParameters.hashCode())) * 31)
                + (this.vignetteParameters != null ? this.vignetteParameters.hashCode() : 0)) * 31);
    }

    /**
     * Prints every field in constructor order as name=value pairs inside "FilmPreset(...)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilmPreset(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", colorMatrix=");
        // Appends the matrix through its own toString, not the raw float array.
        sb.append(this.colorMatrix);
        sb.append(", toneCurve=");
        sb.append(this.toneCurve);
        sb.append(", grainParameters=");
        sb.append(this.grainParameters);
        sb.append(", characteristics=");
        sb.append(this.characteristics);
        sb.append(", halationParameters=");
        // StringBuilder.append(Object) writes "null" for an absent part, so every static preset
        // except one prints "halationParameters=null".
        sb.append(this.halationParameters);
        sb.append(", vignetteParameters=");
        sb.append(this.vignetteParameters);
        sb.append(", description=");
        // Hands the builder, the description and the closing ')' to appendWithSuffix and returns
        // its result.
        return ComposerUtilsKt.appendWithSuffix(sb, this.description, ')');
    }
}
