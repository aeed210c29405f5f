/*
 * Draws one film-preset button for a list row. The element at the index is compared with the
 * model's selected preset to pick colors and border, and checked against billing entitlements to
 * decide whether it is locked. Its click action is kept by the composer and combines the lock flag
 * with both callbacks.
 */
package app.ui;

import app.color.FilmPreset;
import app.crop.BatchImportViewModel;
import app.crop.Success;
import billing.BillingViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentRowContent extends Lambda implements Function4 {
   public final List items;
   public final Success model;
   public final BillingViewModel entitlements;
   public final Function0 onClick;
   public final BatchImportViewModel onAction;

   public PaymentRowContent(List items, Success model, BillingViewModel entitlements, Function0 onClick, BatchImportViewModel onAction) {
      super(4);
      this.items = items;
      this.model = model;
      this.entitlements = entitlements;
      this.onClick = onClick;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      w.b_2 scope = (w.b_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      L.o_2 composer = (L.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      if((changed & 14) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skip when neither the scope nor the index changed and the composer allows skipping.
      if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 651) == 146 && composer.D()) {
         composer.Q();
      } else {
         FilmPreset preset = (FilmPreset)this.items.get(index);
         composer.V(-156285698);
         String id = preset.id;
         String tier = preset.tier;
         // Intrinsics.areEqual tolerates nulls, so two null ids count as selected.
         boolean selected = Intrinsics.areEqual(id, this.model.selectedPreset.id);
         boolean locked;
         // Only the exact tier "paid" can lock, and only if isTierUnlocked returns false; any
         // other tier, null included, stays unlocked without querying entitlements.
         if(Intrinsics.areEqual(tier, "paid") && !this.entitlements.isTierUnlocked(tier)) {
            locked = true;
         } else {
            locked = false;
         }

         v.Q_2 buttonDefaults = J.C_2.a;
         // The selection flag swaps both color arguments: selected passes d0.x_2.c(4294944000L)
         // then d0.o_2.b, and unselected passes d0.o_2.b then d0.o_2.f.
         J.B_2 colors = J.C_2.a(selected ? d0.x_2.c(4294944000L) : d0.o_2.b, selected ? d0.o_2.b : d0.o_2.f, composer, 12);
         r.q_2 border = i3.a_2.a((float)0.5, selected ? d0.x_2.c(4294944000L) : d0.o_2.f);
         X.o_2 modifier = androidx.compose.foundation.layout.c_2.g(X.l_2.a, 36);
         composer.V(-836318822);
         boolean lockedChanged = composer.g(locked);
         Function0 onClick = this.onClick;
         boolean clickChanged = lockedChanged | composer.f(onClick);
         BatchImportViewModel onAction = this.onAction;
         // A change in any of locked, onClick, onAction or preset rebuilds the action, and |
         // evaluates all four checks every time.
         boolean invalid = clickChanged | composer.h(onAction) | composer.h(preset);
         Object remembered = composer.L();
         if(invalid || remembered == L.k_2.a) {
            // Built for locked presets too, so PresetSelectAction receives the lock flag with both
            // callbacks.
            remembered = new PresetSelectAction(locked, onClick, onAction, preset);
            composer.h0(remembered);
         }

         Function0 action = (Function0)remembered;
         composer.r(false);
         // PresetButtonContent gets the same preset and lock flag as the action, so the label and
         // the click agree on one state.
         T.a_2 content = T.f_2.b(composer, -955273212, new PresetButtonContent(preset, locked));
         J.S_2.a(action, modifier, false, d0.x_2.a, colors, null, border, null, null, content, composer, 805309488, 420);
         composer.r(false);
      }

      return Unit.INSTANCE;
   }
}
