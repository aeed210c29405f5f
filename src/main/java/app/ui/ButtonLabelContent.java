/*
 * Supplies the label inside one of seven buttons: the kind fixed at construction picks which
 * string resource is read from the context and whether it is drawn large or small. Each call to
 * invoke casts its three arguments to a row scope, a composer and an int bitmask, and rejects a
 * null scope. It then either calls composer.Q() alone or draws the label through B1_2.b with the
 * shared ButtonTheme.scope font. Kinds 0, 2, 3 and 5 use 18 sp with a modifier built from X.l_2.a;
 * kinds 1, 4 and every other value use 12 sp and no modifier.
 */
package app.ui;

import J.B1_2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3 {
   /**
    * Chooses the branch in invoke: 0 through 5 each have their own string id, and any other value,
    * negatives included, falls to the default branch.
    */
   public final int kind;
   /**
    * Read only to look up the label on each drawing call, so the text comes from this context's
    * resources at that moment.
    */
   public final Context context;

   public ButtonLabelContent(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         // The three arguments must have these runtime types, or the casts throw
         // ClassCastException before the null check runs.
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
         // Masking with 17 keeps bits 1 and 16. With changed = 16 the result is 16, and if
         // composer.D() is true only composer.Q() runs. With changed = 17 or 0 the result is 17 or
         // 0, and the label is drawn.
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            // getString throws Resources.NotFoundException for an id the app lacks; this id is the
            // only thing that tells kinds 0, 2, 3 and 5 apart.
            String label = this.context.getString(2131820792);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // Positional call with the label first, the modifier second, the size fourth, the font
            // sixth and the composer followed by two int words last. The two styles differ in the
            // modifier slot and in both trailing words (1575984 and 130996 here, 1575936 and
            // 130998 in the small style), so each style keeps its whole argument list together.
            B1_2.b(label, androidx.compose.foundation.layout.a_2.k(X.l_2.a, 0.0F, 8, 1), 0L, fontSize, null, font,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 1575984, 130996);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            // Small style: 12 sp and a null modifier, shared by kinds 1, 4 and the default, which
            // differ only in the string id.
            String label = this.context.getString(2131820791);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            B1_2.b(label, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936,
                  130998);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            String label = this.context.getString(2131820802);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            B1_2.b(label, androidx.compose.foundation.layout.a_2.k(X.l_2.a, 0.0F, 8, 1), 0L, fontSize, null, font,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 1575984, 130996);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            String label = this.context.getString(2131820797);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            B1_2.b(label, androidx.compose.foundation.layout.a_2.k(X.l_2.a, 0.0F, 8, 1), 0L, fontSize, null, font,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 1575984, 130996);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            String label = this.context.getString(2131820796);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            B1_2.b(label, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936,
                  130998);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            String label = this.context.getString(2131820798);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            B1_2.b(label, androidx.compose.foundation.layout.a_2.k(X.l_2.a, 0.0F, 8, 1), 0L, fontSize, null, font,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 1575984, 130996);
         }

         return Unit.INSTANCE;
      }
      // Catches every kind outside 0–5, so a kind out of range shows this label instead of
      // failing.
      default: {
         v.X_2 rowScope = (v.X_2)scopeArg;
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
         if((changed & 17) == 16 && composer.D()) {
            composer.Q();
         } else {
            String label = this.context.getString(2131820793);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            E0.m_2 font = ButtonTheme.scope;
            B1_2.b(label, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936,
                  130998);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
