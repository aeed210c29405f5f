/*
 * Composable content that builds one layout node padded 12 and 8 and places the item's label in it
 * as 16 sp text. The text uses the crop theme font and the color from d0.x_2.c(4294944000L) when
 * highlighted, otherwise d0.o_2.f. The steps must run in order: open the groups, create or reuse
 * the node, set the measure policy and composition locals, update the key hash, emit the content
 * and text, then close.
 */
package app.ui;

import J.B1_2;
import app.crop.AspectRatio;
import kotlin.jvm.functions.Function2;

public final class LabeledTextRow implements Function2<Object, Object, Object> {
  public final AspectRatio item;
  public final boolean highlighted;

  public LabeledTextRow(AspectRatio item, boolean highlighted) {
    this.item = item;
    this.highlighted = highlighted;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    L.o_2 composer = (L.o_2) param1;
    // The body is skipped through Q() only when (changed & 3) equals 2 and composer.D() is true.
    if ((((Number) param2).intValue() & 3) != 2 || !composer.D()) {
      float horizontalPadding = 12;
      float verticalPadding = 8;
      X.o_2 paddedModifier =
              androidx.compose.foundation.layout.a_2.j(X.l_2.a, horizontalPadding, verticalPadding);

      X.g_2 alignment = X.b_2.j;
      composer.V(733328855);
      // The measure policy comes from alignment X.b_2.j with false, before the node is set up.
      q0.F measurePolicy = v.o_2.c(alignment, false, composer);
      composer.V(-1323940314);

      int compoundKeyHash = composer.P;

      L.g0_2 compositionLocalMap = composer.n();
      s0.j_2.e.getClass();
      s0.n_2 nodeFactory = s0.i_2.b;

      T.a_2 materializedContent = q0.U_2.g(paddedModifier);
      composer.Y();
      // When composer.O is true a node is made with nodeFactory via m; otherwise k0() is called.
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.k0();
      }

      L.p_2.P(composer, measurePolicy, s0.i_2.e);
      L.p_2.P(composer, compositionLocalMap, s0.i_2.d);

      s0.h setCompositeKeyHash = s0.i_2.f;
      // The key hash is written only when O is true or the remembered value differs from
      // compoundKeyHash.
      if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
        B1.d_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
      }

      B1.d_2.t(0, materializedContent, new L.x0_2(composer), composer, 2058660585);

      // label is read from the item on each composition.
      String label = item.label;
      long color =
              highlighted
                      ? d0.x_2.c(4294944000L)
                      : d0.o_2.f;

      E0.m_2 fontFamily = CropScreenKt.cropTheme;

      B1_2.b(
              label,
              null,
              color,
              androidx.compose.ui.unit.TextUnitKt.getSp(16),
              null,
              fontFamily,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              1575936,
              130994);

      // This call must come after the text so the text ends up inside the padded node.
      v.J_2.b(composer, false, true, false, false);
    } else {
      composer.Q();
    }
    return kotlin.Unit.INSTANCE;
  }
}
