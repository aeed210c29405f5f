package p;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Stands in for EnterExitTransitionKt: b = fadeIn(spec), c = fadeOut(spec), a = expandVertically(expandFrom),
 * d = shrinkVertically(shrinkTowards), with Kotlin's default masks (a spec given as null keeps its default).
 */
public final class o_2 {
    private o_2() {}

    public static s_2 b(q.k0_2 spec, int mask) {
        return new s_2(adapters.AnimationValues.fadeIn(spec(spec)));
    }

    public static u_2 c(q.k0_2 spec, int mask) {
        return new u_2(adapters.AnimationValues.fadeOut(spec(spec)));
    }

    public static s_2 a(X.f_2 expandFrom, int mask) {
        return new s_2(adapters.AnimationValues.expandVertically(expandFrom.real));
    }

    public static u_2 d(X.f_2 shrinkTowards, int mask) {
        return new u_2(adapters.AnimationValues.shrinkVertically(shrinkTowards.real));
    }

    @SuppressWarnings("unchecked")
    private static FiniteAnimationSpec<Float> spec(q.k0_2 spec) {
        return spec == null ? null : (FiniteAnimationSpec<Float>) spec.real;
    }
}
