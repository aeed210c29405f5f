package J;

/** Stands in for SliderDefaults: c(thumb, activeTrack, inactiveTrack) = colors(thumbColor, activeTrackColor, inactiveTrackColor). */
public final class V0_2 {
    private V0_2() {}

    public static P0_2 c(long thumbColor, long activeTrackColor, long inactiveTrackColor, L.o_2 composer) {
        return new P0_2(Sliders.colors(thumbColor, activeTrackColor, inactiveTrackColor, composer, 0));
    }
}
