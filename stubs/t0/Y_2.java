package t0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Stands in for the ui CompositionLocals: e LocalDensity (as L0.b_2), o LocalUriHandler (as P_2). */
public final class Y_2 {
    public static final L.R0_2 e = new L.R0_2(CompositionLocalsKt.getLocalDensity(),
            density -> new L0.b_2((androidx.compose.ui.unit.Density) density));
    public static final L.R0_2 o = new L.R0_2(CompositionLocalsKt.getLocalUriHandler(),
            handler -> new P_2((androidx.compose.ui.platform.UriHandler) handler));

    private Y_2() {}
}
