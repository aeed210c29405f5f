package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * One action type whose behaviour is chosen by kind. The payload must be of the type that kind
 * casts it to, or invoke() throws ClassCastException.
 */
public final class DeferredAction implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((c.e_2) payload).Q("image/*");
                return kotlin.Unit.INSTANCE;
            case 1:
                x.x_2 state = (x.x_2) payload;
                int firstVisible = state.f.b.h();
                x.p_2 position = (x.p_2) kotlin.collections.CollectionsKt.lastOrNull((List) ((x.o_2) state.g.getValue()).f);
                // When position is null, both values passed to d_2 equal firstVisible.
                int targetIndex = position != null ? position.a : firstVisible;
                return new x3.d_2(firstVisible, targetIndex, 1);
            case 2:
                ((b.k_2) payload).reportFullyDrawn();
                return null;
            // Case 2 returns null. Any kind above 2 returns payload unchanged.
            default:
                return payload;
        }
    }
}
