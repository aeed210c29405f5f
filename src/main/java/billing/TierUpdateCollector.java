/*
 * Coroutine step that turns a Boolean unlock flag into a TierState and writes it into the view
 * model's tierState. invoke builds a copy through b carrying the flag, then runs o on that copy at
 * once and returns f3.i_2.a.
 */
package billing;

import E3.H;
import kotlin.jvm.functions.Function2;

public final class TierUpdateCollector extends l3.i_2 implements Function2<Object, Object, Object> {
   public boolean isUnlocked;
   public final BillingViewModel viewModel;

   public TierUpdateCollector(BillingViewModel viewModel, j3.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final j3.d_2 b(j3.d_2 completion, Object value) {
      TierUpdateCollector collector = new TierUpdateCollector(this.viewModel, completion);
      // A null value throws NullPointerException when it is unboxed into the boolean field.
      collector.isUnlocked = (Boolean) value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      TierUpdateCollector collector = (TierUpdateCollector) this.b((j3.d_2) completion, (Boolean) value);
      f3.i_2 unit = f3.i_2.a;
      collector.o(unit);
      return unit;
   }

   @Override
   public final Object o(Object result) {
      L1.a_2.e0(result);
      boolean unlocked = this.isUnlocked;
      H tierState = this.viewModel.tierState;
      TierState state;
      // true maps to TierState.paid and false to TierState.free, the same mapping that
      // setTierUpdate uses.
      if (unlocked) {
         state = TierState.paid;
      } else {
         state = TierState.free;
      }

      tierState.k(null, state);
      return f3.i_2.a;
   }
}
