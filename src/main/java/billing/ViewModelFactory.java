/*
 * One factory class serves two view models; the constructor that ran decides which one, by setting
 * kind and storing its argument in dependency. create switches on kind and casts dependency back
 * to the type that constructor stored.
 */
package billing;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.crop.CropViewModel2;

import s3.h;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   // 0 builds a BillingViewModel, 1 builds a CropViewModel2
   public final int kind;
   public final Object dependency;

   public ViewModelFactory(BillingManager billingManager) {
      super();
      this.kind = 0;
      h.e(billingManager, "billingManager");
      this.dependency = billingManager;
   }

   public ViewModelFactory(Application application) {
      super();
      this.kind = 1;
      this.dependency = application;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      switch(this.kind) {
      case 0:
         // isAssignableFrom also accepts a supertype of BillingViewModel, not only the exact
         // class.
         if (modelClass.isAssignableFrom(BillingViewModel.class)) {
            return (T) new BillingViewModel((BillingManager)this.dependency);
         }

         throw new IllegalArgumentException("Unknown ViewModel class");
      // Any kind other than 0 ends up here. For example, a factory built from an Application and
      // asked for BillingViewModel throws "Unknown ViewModel class: billing.BillingViewModel".
      default:
         if (modelClass.isAssignableFrom(CropViewModel2.class)) {
            return (T) new CropViewModel2((Application)this.dependency);
         }

         StringBuilder message = new StringBuilder("Unknown ViewModel class: ");
         message.append(modelClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }
}
