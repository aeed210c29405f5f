package L1;

import kotlin.jvm.functions.Function1;

/** Stands in for rememberLauncherForActivityResult (Z) and the cached Filled.CheckCircle vector (a_3). */
public final class a_2 {
    public static h0.f_2 a_3;

    private a_2() {}

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static c.e_2 Z(f.a_2 contract, Function1<Object, Object> onResult, L.o_2 composer) {
        return new c.e_2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                (kotlin.jvm.functions.Function1) onResult, composer, 0));
    }
}
