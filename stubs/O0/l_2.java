package O0;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/** Stands in for AndroidView_androidKt: a = AndroidView(factory, modifier, update). */
public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1<Object, Object> factory, X.o_2 modifier, Function1<Object, Object> update, L.o_2 composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1) factory, modifier.real, (Function1) update, composer, changed, 0);
    }
}
