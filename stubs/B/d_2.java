package B;

import androidx.compose.foundation.shape.CornerBasedShape;

/** Stands in for CornerBasedShape: a Shape (H2.e_2) holding the real one. */
public final class d_2 extends H2.e_2 {
    public d_2(CornerBasedShape real) {
        super(real);
    }
}
