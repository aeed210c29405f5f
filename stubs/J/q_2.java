package J;

import kotlin.jvm.functions.Function0;

/** Stands in for material3 AlertDialog (AndroidAlertDialog): a = AlertDialog(onDismissRequest, confirmButton, ...). */
public final class q_2 {
    private q_2() {}

    /**
     * Ignores properties, unlike AlertDialog, which applies its DialogProperties.
     */
    public static void a(Function0 onDismissRequest, T.a_2 confirmButton, X.o_2 modifier, T.a_2 dismissButton, T.a_2 icon,
            T.a_2 title, T.a_2 text, H2.e_2 shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, L.o_2 composer, int changed) {
        Material.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, composer, changed);
    }
}
