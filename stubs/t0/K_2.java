package t0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands in for AndroidCompositionLocals: a LocalConfiguration, b LocalContext, d LocalLifecycleOwner, f LocalView. */
public final class K_2 {
    public static final L.R0_2 a = new L.R0_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final L.R0_2 b = new L.R0_2(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final L.R0_2 d = new L.R0_2(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            owner -> androidx.lifecycle.w_2.of((androidx.lifecycle.LifecycleOwner) owner));
    public static final L.R0_2 f = new L.R0_2(AndroidCompositionLocals_androidKt.getLocalView());

    private K_2() {}
}
