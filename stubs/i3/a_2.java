package i3;

import androidx.compose.ui.res.PainterResources_androidKt;

/** Stands in for BorderStrokeKt (a), BoxWithConstraints (b) and PainterResources (p). */
public final class a_2 {
    private static final androidx.compose.runtime.CompositionLocal<androidx.compose.ui.unit.Density> LocalDensity =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private a_2() {}

    /** BorderStroke(width dp, color). */
    public static r.q_2 a(float width, long color) {
        return new r.q_2(width, color);
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }: the content gets the layouts.BoxWithConstraintsScope stand-in. */
    public static void b(X.o_2 modifier, X.g_2 contentAlignment, T.a_2 content, L.o_2 composer, int changed) {
        // propagateMinConstraints is always false; the library lets the caller set it.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier.real, contentAlignment.real,
                false, (scope, contentComposer, contentChanged) -> {
                    units.Density density = new units.Density(contentComposer.consume(LocalDensity));
                    content.invoke(new layouts.BoxWithConstraintsScope(scope, density), contentComposer, contentChanged);
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, 4);
    }

    public static g0.b_2 p(int id, L.o_2 composer) {
        return new g0.b_2(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
