package r;

import adapters.Mangled;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

/** Stands in for BorderModifierNodeElement(width, brush, shape): the element Modifier.border(width, brush, shape) adds. */
public final class BorderModifierNodeElement extends X.o_2 {
    private static final MethodHandle BORDER = Mangled.find("androidx.compose.foundation.BorderKt", "border-ziNgDLE",
            Modifier.class, float.class, Brush.class, Shape.class);

    public BorderModifierNodeElement(float width, app.graphics.D_2 brush, H2.e_2 shape) {
        super((Modifier) Mangled.call(BORDER, Modifier.Companion, width, brush.real.getReal(), shape.real));
    }
}
