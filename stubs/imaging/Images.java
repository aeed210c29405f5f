package imaging;

/** Placeholder name for foundation ImageKt (k.u_2.b): Image(bitmap, contentDescription, modifier, contentScale). */
public final class Images {
    private Images() {}

    public static void Image(d0.d_2 bitmap, String contentDescription, ui.Modifier modifier, q0.I_2 contentScale, L.o_2 composer, int changed) {
        k.u_2.b(bitmap, contentDescription, (X.o_2) modifier, contentScale, composer, changed);
    }
}
