package q;

/** Stands in for AnimationSpecKt: n = tween(durationMillis, delayMillis, easing) with Kotlin's default mask. */
public final class d_2 {
    private d_2() {}

    public static k0_2 n(int durationMillis, int mask, Object easing) {
        return new k0_2(adapters.AnimationValues.tween(durationMillis, (androidx.compose.animation.core.Easing) easing));
    }
}
