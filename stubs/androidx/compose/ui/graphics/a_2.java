package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

/** Stands in for GraphicsLayerModifierKt: a = graphicsLayer(modifier, block); the block gets the readable scope. */
public final class a_2 {
    private a_2() {}

    public static X.o_2 a(X.o_2 modifier, Function1<Object, Object> block) {
        return new X.o_2(GraphicsLayerModifierKt.graphicsLayer(modifier.real, scope -> {
            block.invoke(new app.graphics.GraphicsLayerScope(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
