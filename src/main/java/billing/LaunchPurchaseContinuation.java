/*
 * Holds the state of a suspended BillingManager.launchBillingFlow call, with an Activity field
 * beside the saved manager; when resumed, o stores the result and calls launchBillingFlow again
 * with null first and this object as the continuation.
 */
package billing;

import android.app.Activity;

public final class LaunchPurchaseContinuation extends l3.c_2 {
   public BillingManager savedManager;
   public Activity activity;
   public Object result;
   public int label;
   public final BillingManager billingManager;

   public LaunchPurchaseContinuation(BillingManager billingManager, l3.c_2 completion) {
      super(completion);
      this.billingManager = billingManager;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Flags the call as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.billingManager.launchBillingFlow(null, this);
   }
}
