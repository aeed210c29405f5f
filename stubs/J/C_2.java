package J;

import androidx.compose.material3.ButtonDefaults;

/** Stands in for ButtonDefaults: a = ContentPadding; a(...) = buttonColors, c(...) = textButtonColors. */
public final class C_2 {
    public static final v.Q_2 a = new v.Q_2(ButtonDefaults.INSTANCE.getContentPadding());

    private C_2() {}

    /** buttonColors(containerColor, contentColor); mask marks the colors left at their defaults. */
    public static B_2 a(long containerColor, long contentColor, L.o_2 composer, int mask) {
        return new B_2(Material.buttonColors(containerColor, contentColor, composer, mask));
    }

    public static B_2 c(long contentColor, L.o_2 composer) {
        return new B_2(Material.textButtonColors(contentColor, composer));
    }
}
