/*
 * One-argument callback over two MutableStates, with kind choosing the behaviour. Kind 0 is a
 * graphics-layer block that sets uniform scale from the first state and translation from the
 * Offset in the second. Any other kind toggles the Boolean in the second state, but only when the
 * first state's float is exactly 1.0. So the second state must hold an Offset for kind 0 and a
 * Boolean otherwise.
 */
package app.ui;

import kotlin.Unit;
import app.camera.MutableState;
import app.functions.BooleanCallback;
import app.geometry.Offset;
import app.graphics.GraphicsLayerScope;

public final class GraphicsLayerUpdater implements BooleanCallback {
    public final int kind;
    public final MutableState alpha;
    public final MutableState expanded;

    public GraphicsLayerUpdater(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.alpha = mutableState;
        this.expanded = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                MutableState mutableState = this.alpha;
                // Scale X is read through floatStateValue and scale Y through getValue, but both
                // come from the same state, so scaling stays uniform.
                graphicsLayerScope.setScaleX(PreviewScreenKt.floatStateValue((L.V_2) mutableState));
                graphicsLayerScope.setScaleY(((Number) mutableState.getValue()).floatValue());
                // The Offset keeps both coordinates in one packed long, and Offset.getX and getY
                // unpack them.
                long offset = ((Offset) this.expanded.getValue()).packedValue;
                graphicsLayerScope.setTranslationX(Offset.getX(offset));
                graphicsLayerScope.setTranslationY(Offset.getY(offset));
                return Unit.INSTANCE;
            default:
                // The comparison is exact, so a scale of 1.5 or 0.999 leaves the flag as it is;
                // only a scale of exactly 1.0 toggles it.
                if (PreviewScreenKt.floatStateValue((L.V_2) this.alpha) == 1.0f) {
                    MutableState mutableState2 = this.expanded;
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
