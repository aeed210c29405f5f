package L1;

import kotlin.jvm.functions.Function1;

/** Stands in for TextUnitKt (J = sp), rememberLauncherForActivityResult (Z) and the stdlib/AndroidX outlines merged with them (e0, j, R), the cached Filled.CheckCircle vector (a_3). */
public final class a_2 {
    public static h0.f_2 a_3;

    private a_2() {}

    /** value.sp as a packed TextUnit. */
    public static long J(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** ResultKt.throwOnFailure. */
    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int j(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static c.e_2 Z(f.a_2 contract, Function1<Object, Object> onResult, L.o_2 composer) {
        return new c.e_2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                (kotlin.jvm.functions.Function1) onResult, composer, 0));
    }

    /** CollectionsKt.listOf(element). */
    public static java.util.List R(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
