package w;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

/** Stands in for LazyItemScope (the scope item content is handed): forwards to the real scope. */
public final class b_2 implements LazyItemScope {
    public final LazyItemScope real;

    public b_2(LazyItemScope real) {
        this.real = real;
    }

    /** The item scope the project blocks cast to, whichever of the two they are handed. */
    public static b_2 of(Object scope) {
        return scope instanceof b_2 ? (b_2) scope : new b_2((LazyItemScope) scope);
    }

    @Override public Modifier fillParentMaxSize(Modifier modifier, float fraction) { return real.fillParentMaxSize(modifier, fraction); }
    @Override public Modifier fillParentMaxWidth(Modifier modifier, float fraction) { return real.fillParentMaxWidth(modifier, fraction); }
    @Override public Modifier fillParentMaxHeight(Modifier modifier, float fraction) { return real.fillParentMaxHeight(modifier, fraction); }
    @Override public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeIn, FiniteAnimationSpec<IntOffset> placement,
            FiniteAnimationSpec<Float> fadeOut) { return real.animateItem(modifier, fadeIn, placement, fadeOut); }
}
