/*
 * Composable label content with two layouts inside an outer node padded 3. When showPro is set, a
 * nested column holds an icon described as "Pro Feature" and then the label, both in d0.o_2.f.
 * Otherwise only the label is shown, colored by enabled. Both texts use 14 sp, ProFeatureKt.scope
 * as font and K0.f_2(3). The outer and inner nodes follow the same order: open the groups, create
 * or reuse the node, set the policy and locals, update the key hash, then emit the content.
 */
package app.ui;

import J.B1_2;
import kotlin.jvm.functions.Function2;

public final class ProFeatureLabel implements Function2<Object, Object, Object> {
  public final boolean enabled;
  public final String label;
  public final boolean showPro;

  public ProFeatureLabel(boolean showPro, boolean enabled, String label) {
    this.showPro = showPro;
    this.enabled = enabled;
    this.label = label;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    L.o_2 composer = (L.o_2) composerArg;
    int intValue = ((Number) changedArg).intValue();
    // The same boxed zero is passed as the changed value to both materializers.
    Integer zero = 0;
    // Skips through Q() only when (changed & 3) equals 2 and composer.D() is true; otherwise it
    // composes.
    if ((intValue & 3) == 2 && composer.D()) {
      composer.Q();
    } else {
      float padding = 3;
      X.l_2 modifierCompanion = X.l_2.a;
      X.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
      X.g_2 boxAlignment = X.b_2.j;
      composer.V(733328855);
      q0.F boxMeasurePolicy = v.o_2.c(boxAlignment, false, composer);
      composer.V(-1323940314);
      int currentGroup = composer.P;
      L.g0_2 compositionLocalMap = composer.n();
      s0.j_2.e.getClass();
      s0.n_2 nodeFactory = s0.i_2.b;
      T.a_2 materializerOf = q0.U_2.g(paddedModifier);
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.k0();
      }
      s0.h setMeasurePolicy = s0.i_2.e;
      L.p_2.P(composer, boxMeasurePolicy, setMeasurePolicy);
      s0.h setCompositionLocals = s0.i_2.d;
      L.p_2.P(composer, compositionLocalMap, setCompositionLocals);
      s0.h setCompositeKeyHash = s0.i_2.f;
      if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), currentGroup)) {
        B1.d_2.s(currentGroup, composer, currentGroup, setCompositeKeyHash);
      }
      B1.d_2.v(composer, materializerOf, composer, zero, 2058660585);
      boolean showProBadge = this.showPro;
      String str = this.label;
      // enabled is read only in the else branch, so it has no effect on Pro labels.
      if (showProBadge) {
        // Pro items show an icon above the centered label.
        composer.V(66050483);
        X.e_2 horizontal = X.b_2.q;
        v.c_2 arrangement = v.i_2.e;
        composer.V(-483455358);
        // The column's policy comes from arrangement v.i_2.e and horizontal X.b_2.q.
        q0.F columnMeasurePolicy = v.t.a(arrangement, horizontal, composer);
        composer.V(-1323940314);
        int currentGroup2 = composer.P;
        L.g0_2 compositionLocalMap2 = composer.n();
        // The inner column uses the plain modifier, so the only padding is the outer 3.
        T.a_2 materializerOf2 = q0.U_2.g(modifierCompanion);
        composer.Y();
        if (composer.O) {
          // nodeFactory and the three setters are shared with the outer node, which is why they
          // are declared before the branch.
          composer.m(nodeFactory);
        } else {
          composer.k0();
        }
        L.p_2.P(composer, columnMeasurePolicy, setMeasurePolicy);
        L.p_2.P(composer, compositionLocalMap2, setCompositionLocals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), currentGroup2)) {
          B1.d_2.s(currentGroup2, composer, currentGroup2, setCompositeKeyHash);
        }
        materializerOf2.g(new L.x0_2(composer), composer, zero);
        composer.V(2058660585);
        h0.f_2 icon = a.a_2.C();
        long defaultColor = d0.o_2.f;
        J.c0_2.b(icon, "Pro Feature", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 16), defaultColor, composer, 3504, 0);
        B1_2.b(str, null, defaultColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, ProFeatureKt.scope, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, composer,
                1576320, 130482);
        // Closes the inner column; the call after the branch closes the outer node for both
        // layouts.
        v.J_2.b(composer, false, true, false, false);
        composer.r(false);
      } else {
        composer.V(66801892);
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        E0.m_2 fontFamily = ProFeatureKt.scope;
        // Uses d0.x_2.c(4294944000L) when enabled is true, otherwise d0.o_2.f.
        B1_2.b(str, null, this.enabled ? d0.x_2.c(4294944000L) : d0.o_2.f, fontSize, null, fontFamily, 0L, new K0.f_2(3), 0L, 0, false,
                0, 0, null, composer, 1575936, 130482);
        composer.r(false);
      }
      v.J_2.b(composer, false, true, false, false);
    }
    return kotlin.Unit.INSTANCE;
  }
}
