package x;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

/** Stands in for LazyGridItemScope (the scope grid item content is handed): forwards to the real scope. */
public final class l_2 implements LazyGridItemScope {
    public final LazyGridItemScope real;

    public l_2(LazyGridItemScope real) {
        this.real = real;
    }

    @Override public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeIn, FiniteAnimationSpec<IntOffset> placement,
            FiniteAnimationSpec<Float> fadeOut) { return real.animateItem(modifier, fadeIn, placement, fadeOut); }
}
