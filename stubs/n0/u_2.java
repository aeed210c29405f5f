package n0;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Stands in for SuspendingPointerInputFilterKt: a = pointerInput(modifier, key, block). */
public final class u_2 {
    private u_2() {}

    @SuppressWarnings("unchecked")
    public static X.o_2 a(X.o_2 modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return new X.o_2(SuspendingPointerInputFilterKt.pointerInput(modifier.real, key, block));
    }
}
