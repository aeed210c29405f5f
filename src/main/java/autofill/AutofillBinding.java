/*
 * Ties a view and a callback to the platform AutofillManager found through the view's context;
 * when no manager is available, construction fails with IllegalStateException, so every instance
 * that exists holds a non-null manager.
 */
package autofill;

import Y.b_2;
import Y.f_2;

import android.view.autofill.AutofillManager;

import t0.s_2;

public final class AutofillBinding implements b_2 {
   public final AutofillManager autofillManager;
   public final f_2 callback;
   public final s_2 view;

   public AutofillBinding(s_2 view, f_2 callback) {
      this.view = view;
      this.callback = callback;
      AutofillManager manager = (AutofillManager)view.getContext().getSystemService(AutofillManager.class);
      if (manager != null) {
         this.autofillManager = manager;
         // The view's autofill importance is set only after a manager was found, so a failed
         // lookup leaves the view unchanged.
         view.setImportantForAutofill(1);
      } else {
         throw new IllegalStateException("Autofill service could not be located.");
      }
   }
}
