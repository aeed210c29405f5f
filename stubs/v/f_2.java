package v;

import androidx.compose.foundation.layout.Arrangement;

/** Stands in for the spacedBy arrangement (and the other two-axis arrangements): holds the real one. */
public final class f_2 implements c_2 {
    final Arrangement.HorizontalOrVertical real;

    public f_2(float space) {
        this(adapters.ComposeValues.spacedBy(space));
    }

    f_2(Arrangement.HorizontalOrVertical real) {
        this.real = real;
    }

    @Override public Arrangement.Vertical vertical() { return real; }
    @Override public Arrangement.Horizontal horizontal() { return real; }
}
