/*
 * Draws one toggle row when invoked with a composer and an int flags value. The row is a
 * full-width outer layout that holds an inner layout with the heading and an optional badge icon,
 * then the subtitle, then a toggle. The six constructor values are only read. Whether the row is
 * locked is decided from showProBadge and isUnlocked together, and that decision controls the
 * badge, the toggle callback and the toggle's fourth argument at the same time.
 */
package app.ui;

import J.B1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProBadgeCard implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean showProBadge;
    public final boolean isUnlocked;
    public final Function1<Object, Object> onClick;
    public final String subtitle;
    public final String heading;

    public ProBadgeCard(String subtitle, String heading, Function1<Object, Object> onClick, boolean enabled, boolean showProBadge, boolean isUnlocked) {
        this.enabled = enabled;
        this.showProBadge = showProBadge;
        this.isUnlocked = isUnlocked;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.heading = heading;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.o_2 composer = (L.o_2) o;
        int intValue = ((Number) o1).intValue();
        Integer integer = 0;
        // Only the low two bits of the flags are tested. For example 2 or 6 gives 2 in those bits,
        // and if composer.D() also returns true the row is skipped through composer.Q(). Values of
        // 0, 1 or 3 in those bits always run the full drawing code.
        if ((intValue & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The value 12 goes only into the outer modifier, together with the fraction 1.0F. The
            // inner layouts use v.X_2.a() or the bare modifierCompanion.
            float cardPadding = 12;
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(modifierCompanion, cardPadding), 1.0F);
            v.c_2 rowArrangement = v.i_2.f;
            X.f_2 startAlignment = X.b_2.n;
            composer.V(693286680);
            q0.F rowPolicy = v.W_2.a(rowArrangement, startAlignment, composer);
            composer.V(-1323940314);
            // The hash is read before the node calls so it can be compared with composer.L()
            // further down. The same read, setup and compare sequence repeats twice below for the
            // nested layouts.
            int compositeHash = composer.P;
            L.g0_2 context = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 materialize = s0.i_2.b;
            T.a_2 materializedFill = q0.U_2.g(fillModifier);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            s0.h measurePolicy = s0.i_2.e;
            L.p_2.P(composer, rowPolicy, measurePolicy);
            s0.h localsSetter = s0.i_2.d;
            L.p_2.P(composer, context, localsSetter);
            s0.h densitySetter = s0.i_2.f;
            // The setter runs only on the first pass, when composer.O is true, or when the stored
            // value no longer equals the hash read above. Otherwise that call is skipped.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash)) {
                B1.d_2.s(compositeHash, composer, compositeHash, densitySetter);
            }
            materializedFill.g(new L.x0_2(composer), composer, integer);
            composer.V(2058660585);
            X.o_2 boxModifier = v.X_2.a();
            composer.V(-483455358);
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, composer);
            composer.V(-1323940314);
            int compositeHash2 = composer.P;
            L.g0_2 context2 = composer.n();
            T.a_2 materializedBox = q0.U_2.g(boxModifier);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, columnPolicy, measurePolicy);
            L.p_2.P(composer, context2, localsSetter);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash2)) {
                B1.d_2.s(compositeHash2, composer, compositeHash2, densitySetter);
            }
            // The key 2058660585 passed here matches the one pushed by the explicit V call after
            // the outer layout, so all three layouts open the same way.
            B1.d_2.v(composer, materializedBox, composer, integer, 2058660585);
            v.f_2 spacing = new v.f_2(4);
            composer.V(693286680);
            q0.F spacedPolicy = v.W_2.a(spacing, startAlignment, composer);
            composer.V(-1323940314);
            int compositeHash3 = composer.P;
            L.g0_2 context3 = composer.n();
            T.a_2 materializedSpaced = q0.U_2.g(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, spacedPolicy, measurePolicy);
            L.p_2.P(composer, context3, localsSetter);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash3)) {
                B1.d_2.s(compositeHash3, composer, compositeHash3, densitySetter);
            }
            B1.d_2.v(composer, materializedSpaced, composer, integer, 2058660585);
            long primary = d0.o_2.f;
            long white = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            // The heading is drawn at 16 sp in the color held by primary; the subtitle below uses
            // 12 sp. Both text calls pass the same trailing ints, 3456 and 131058.
            B1_2.b(heading, null, primary, white, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 131058);
            composer.V(-1626958964);
            boolean showBadge = this.showProBadge;
            boolean unlocked = this.isUnlocked;
            // Worked cases for (showProBadge, isUnlocked): (true, false) draws the 16-sized icon
            // with content description "Pro feature", while (true, true), (false, false) and
            // (false, true) draw no icon.
            if (showBadge && !unlocked) {
                g0.b_2 badgeIcon = i3.a_2.p(2131165355, composer);
                long badgeTint = d0.o_2.d;
                J.c0_2.a(badgeIcon, "Pro feature", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 16), badgeTint, composer, 3504, 0);
            }
            v.J_2.b(composer, false, false, true, false);
            composer.r(false);
            long headingColor = d0.o_2.d;
            long headingSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            B1_2.b(this.subtitle, null, headingColor, headingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 131058);
            v.J_2.b(composer, false, true, false, false);
            // A locked pro item gets no change callback and is shown disabled
            Function1<Object, Object> clickCallback = showBadge && !unlocked ? null : onClick;
            // clickCallback and checked come from the same test, so they always agree: a null
            // callback goes with false, and onClick goes with true. For example, (false, false)
            // gives onClick and true.
            boolean checked = !showBadge || unlocked;
            long trackColor = d0.x_2.c(4292513024L);
            long disabledColor = d0.o_2.c;
            // disabledAlpha is derived from disabledColor with factor 0.5. The factors 0.38 and
            // 0.12 below are applied to J.N_2.c values before each is combined by d0.x_2.i with
            // the p field read through colorLocal.
            long disabledAlpha = d0.o_2.b(0.5F, disabledColor);
            composer.V(1937926421);
            long thumbColor = d0.o_2.j;
            float thumbSize = K.m_2.a;
            long labelColor1 = J.N_2.c(11, composer);
            long labelColor2 = J.N_2.c(24, composer);
            long labelColor3 = J.N_2.c(44, composer);
            long disabledThumb = d0.o_2.b(0.38F, J.N_2.c(18, composer));
            L.R0_2 colorLocal = J.N_2.a;
            long blendedA = d0.x_2.i(disabledThumb, ((J.L_2) composer.k(colorLocal)).p);
            long blendedB = d0.x_2.i(d0.o_2.b(0.12F, J.N_2.c(18, composer)), ((J.L_2) composer.k(colorLocal)).p);
            long blendedC = d0.x_2.i(d0.o_2.b(0.38F, J.N_2.c(44, composer)), ((J.L_2) composer.k(colorLocal)).p);
            // Sixteen colors go into J.p1_2 by position, and some repeat: disabledColor three
            // times, and headingColor and thumbColor twice each. Reordering these arguments
            // changes which slot receives which color even though the same variables appear.
            J.p1_2 switchColors = new J.p1_2(primary, trackColor, thumbColor, labelColor1, disabledColor, disabledAlpha, labelColor2, labelColor3, headingColor, disabledColor, thumbColor, blendedA, headingColor, disabledColor, blendedB, blendedC);
            composer.r(false);
            // enabled goes in first unchanged, the locked-dependent callback second and the
            // derived flag fourth, so only the second and fourth arguments change when the row is
            // locked.
            J.y1_2.a(enabled, clickCallback, null, checked, switchColors, null, composer, 0);
            v.J_2.b(composer, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
