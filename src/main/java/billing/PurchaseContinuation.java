/*
 * Holds the state of a suspended BillingManager.queryPurchases call; when resumed, o stores the
 * result and calls the static queryPurchases again with the same manager and this object as the
 * continuation.
 */
package billing;

public final class PurchaseContinuation extends l3.c_2 {
   public BillingManager savedManager;
   public Object result;
   public int label;
   public final BillingManager billingManager;

   public PurchaseContinuation(BillingManager billingManager, l3.c_2 completion) {
      super(completion);
      this.billingManager = billingManager;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Flags the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return BillingManager.queryPurchases(this.billingManager, this);
   }
}
