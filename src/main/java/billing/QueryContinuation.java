/*
 * Holds the state of a suspended BillingManager.handlePurchase call; when resumed, o stores the
 * result and calls the static handlePurchase again with the same manager, null in the middle and
 * this object as the continuation.
 */
package billing;

public final class QueryContinuation extends l3.c_2 {
   public BillingManager savedManager;
   public Object result;
   public int label;
   public final BillingManager billingManager;

   public QueryContinuation(BillingManager billingManager, l3.c_2 completion) {
      super(completion);
      this.billingManager = billingManager;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Flags the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return BillingManager.handlePurchase(this.billingManager, null, this);
   }
}
