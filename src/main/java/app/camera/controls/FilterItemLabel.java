/*
 * Draws one preset's label row: the preset name across the full width, then a 16-unit icon
 * described as "Pro feature" when the preset is pro-only and not yet purchased. The name's color
 * and style depend on whether item equals selectedItem, and that test uses equals, not identity.
 * Both flags are fixed at construction, so a change in purchase state only shows through a new
 * instance.
 */
package app.camera.controls;

import J.B1_2;
import J.c0_2;

import L.g0_2;
import L.x0_2;

import q0.U_2;

import v.W_2;

import app.color.FilmPreset;
import app.photo.ComposerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemLabel
        implements Function2
{
    public final FilmPreset item;
    public final FilmPreset selectedItem;
    public final boolean isPro;
    public final boolean isPurchased;

    public FilterItemLabel(FilmPreset item, FilmPreset selectedItem, boolean isPro, boolean isPurchased)
    {
        this.item = item;
        this.selectedItem = selectedItem;
        this.isPro = isPro;
        this.isPurchased = isPurchased;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        L.o_2 composer = (L.o_2) composerObject;
        // Mask 3 keeps the two low bits. A changed value of 2, together with composer.D()
        // returning true, calls composer.Q() and draws nothing; values 0, 1 and 3 always draw.
        if (((((Number) changedObject).intValue() & 3) == 2) && composer.D()) {
            composer.Q();
        } else {
            v.c_2 arrangement = v.i_2.f;
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            composer.V(693286680);
            q0.F rowPolicy = W_2.a(arrangement, X.b_2.m, composer);
            composer.V(-1323940314);
            int rowHash = composer.P;
            g0_2 rowLocals = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 rowContent = U_2.g(rowModifier);
            composer.Y();

            // composer.O chooses between composer.m(nodeFactory) and composer.k0(); the measure
            // policy and locals are then set in both cases.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }

            L.p_2.P(composer, rowPolicy, s0.i_2.e);
            L.p_2.P(composer, rowLocals, s0.i_2.d);
            s0.h setHash = s0.i_2.f;

            // The hash is written when composer.O is set or when the value from composer.L()
            // differs from rowHash. For example, a stored 5 against a rowHash of 7 triggers a
            // write.
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                ComposerUtilsKt.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }

            ComposerUtilsKt.applyUpdaterContent(0, rowContent, new x0_2(composer), composer, 2058660585);
            FilmPreset item = this.item;
            String name = item.name;
            FilmPreset selected = this.selectedItem;
            // The color and the style argument share one equals test, so the selected preset gets
            // d0.x_2.c(4294944000L) and E0.u_2.m, and any other preset gets d0.o_2.f and E0.u_2.j.
            // A null item throws here because equals is called on it.
            B1_2.b(name, null, item.equals(selected) ? d0.x_2.c(4294944000L) : d0.o_2.f, 0L, item.equals(selected) ? E0.u_2.m : E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131034);
            composer.V(498744775);

            // Marks pro-only presets that have not been purchased
            if (this.isPro && (!this.isPurchased)) {
                // Loads the drawable with this resource id through i3.a_2.p; it is tinted with
                // d0.o_2.d below.
                g0.b_2 painter = i3.a_2.p(2131165355, composer);
                long tint = d0.o_2.d;
                c0_2.a(painter, "Pro feature", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 16), tint, composer, 3504, 0);
            }

            v.J_2.b(composer, false, false, true, false);
            composer.r(false);
        }

        return Unit.INSTANCE;
    }
}
