/*
 * Coroutine body whose only effect is posting Boolean.FALSE to the billing manager's liveData. b
 * makes a fresh copy bound to the given completion, and invoke runs o once on that copy with Unit
 * and returns Unit without suspending.
 */
package billing;

import B3.w_2;
import kotlin.jvm.functions.Function2;

public final class PurchaseResetCoroutine extends l3.i_2 implements Function2<Object, Object, Object> {
   public final BillingManager billingManager;

   public PurchaseResetCoroutine(BillingManager billingManager, j3.d_2 completion) {
      super(2, completion);
      this.billingManager = billingManager;
   }

   @Override
   public final j3.d_2 b(j3.d_2 completion, Object value) {
      return new PurchaseResetCoroutine(this.billingManager, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PurchaseResetCoroutine coroutine = (PurchaseResetCoroutine) this.b((j3.d_2) completion, (w_2) scope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.o(unit);
      return unit;
   }

   @Override
   public final Object o(Object result) {
      // A failed result is rethrown here, before anything is posted.
      kotlin.ResultKt.throwOnFailure(result);
      this.billingManager.liveData.postValue(Boolean.FALSE);
      return kotlin.Unit.INSTANCE;
   }
}
