package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Stands in for AnimatedVisibilityKt: b = AnimatedVisibility(visible, ...); the content gets the scope stand-in. */
public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, X.o_2 modifier, p.s_2 enter, p.u_2 exit, String label, T.a_2 content,
            L.o_2 composer, int changed) {
        // Arguments left out (null) take their defaults.
        int mask = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        Function3<AnimatedVisibilityScope, Composer, Integer, kotlin.Unit> body = (scope, c, ch) -> {
            content.invoke(new p.j_2(scope), c, ch);
            return kotlin.Unit.INSTANCE;
        };
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? Modifier.Companion : modifier.real,
                enter == null ? null : enter.real, exit == null ? null : exit.real, label, body, composer, changed, mask);
    }
}
