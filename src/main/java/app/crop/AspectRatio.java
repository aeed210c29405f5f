/*
 * Crop aspect ratios, each pairing a display label with width divided by height. Original and Free
 * hold NaN instead of a number, and NaN never equals itself, so compare the entries rather than
 * their ratio values.
 */
package app.crop;

public enum AspectRatio {
    RATIO_ORIGINAL("Original", Float.NaN),
    RATIO_FREE("Free", Float.NaN),
    RATIO_65_24("65:24", 2.7083333f),
    RATIO_16_9("16:9", 16f / 9f),
    RATIO_3_2("3:2", 3f / 2f),
    RATIO_4_3("4:3", 4f / 3f),
    RATIO_1_1("1:1", 1f),
    RATIO_9_16("9:16", 9f / 16f),
    RATIO_4_5("4:5", 4f / 5f);


    public final String label;
    public final float ratio;

    AspectRatio(String label, float ratio) {
        this.label = label;
        this.ratio = ratio;
    }
}
