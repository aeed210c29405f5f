/*
 * Supplies two shared instances of a three-argument composable lambda whose kind field picks a
 * branch. Case 0 and the default, taken by kind 1 and any other value, make the same call: a box
 * sized 16 with one fixed color and shape, or nothing when the change bits allow a skip.
 */
package app.camera.controls;

import J.k1_2;

public final class PlaceholderLambda implements r3.f_2 {
    public final int kind;
    public static final PlaceholderLambda surfaceLambda = new PlaceholderLambda(0);
    public static final PlaceholderLambda fallbackLambda = new PlaceholderLambda(1);

    public PlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object itemObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                k1_2 item = (k1_2) itemObject;
                L.o_2 composer = (L.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // item is only null-checked; the output depends solely on the composer and the
                // change bits.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                // Drawing is skipped only when changed & 17 equals 16 and composer.D() is true;
                // e.g. changed 16 skips, while 0, 1 or 17 draw.
                if ((changed & 17) != 16 || !composer.D()) {
                    v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.l(X.l_2.a, 16),
                            d0.x_2.c(4292513024L), B.e_2.a), composer, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                k1_2 item = (k1_2) itemObject;
                L.o_2 composer = (L.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                if ((changed & 17) != 16 || !composer.D()) {
                    v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.l(X.l_2.a, 16),
                            d0.x_2.c(4292513024L), B.e_2.a), composer, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
