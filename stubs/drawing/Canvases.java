package drawing;

import androidx.compose.foundation.CanvasKt;

/** Placeholder name for foundation CanvasKt: Canvas(modifier, onDraw); onDraw gets the DrawScope stand-in f0.d_2. */
public final class Canvases {
    private Canvases() {}

    public static void Canvas(ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, L.o_2 composer, int changed) {
        CanvasKt.Canvas(((X.o_2) modifier).real, scope -> {
            onDraw.invoke(new f0.d_2(scope));
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
}
