/*
 * Keeps the current tier in tierState and answers whether a named tier is unlocked; the
 * constructor launches a ProStateCollector for this model, and setTierUpdate can also write the
 * state directly.
 */
package billing;

import B3.y_2;

import E3.H;
import E3.x_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.T_2;

import s3.h;

public final class BillingViewModel extends T_2 {
   public final BillingManager billingManager;
   public final H tier;
   public final H tierState;

   public BillingViewModel(BillingManager billingManager) {
      super();
      h.e(billingManager, "billingManager");
      this.billingManager = billingManager;
      this.tierState = x_2.a(TierState.unknown);
      // tier is the same object as tierState, not a copy, so both names refer to one value that
      // starts from TierState.unknown.
      this.tier = this.tierState;
      y_2.p(N_2.i(this), null, (scope, completion) -> new ProStateCollector(this).start((kotlin.coroutines.Continuation) completion), 3);
   }

   /** Called with each pro state of the billing manager: pro gives paid, otherwise free. */
   public final void setTierUpdate(boolean isPro) {
      this.tierState.k(null, isPro ? TierState.paid : TierState.free);
   }

   public final boolean isTierUnlocked(String tier) {
      h.e(tier, "tier");
      boolean isFree;
      // Only "free" and "paid" are recognised: "free" is always unlocked, "paid" only while
      // tierState holds TierState.paid, and any other name, or "paid" before the first update,
      // gives false.
      if (h.a(tier, "free")) {
         isFree = true;
      } else {
         isFree = false;
      }

      if (isFree) {
         return true;
      } else {
         boolean isPaid = h.a(tier, "paid");
         boolean unlocked = false;
         if (isPaid) {
            unlocked = h.a(this.tierState.getValue(), TierState.paid);
         }

         return unlocked;
      }
   }
}
