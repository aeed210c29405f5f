/*
 * Builds a CameraViewModel from the stored billing view model and application, and rejects any
 * other requested class with IllegalArgumentException.
 */
package app.camera2;

import android.app.Application;

import billing.BillingViewModel;

public final class CameraViewModelFactory implements androidx.lifecycle.W_2 {
    public final BillingViewModel proFeatureViewModel;
    public final Application application;

    @Override
    public final androidx.lifecycle.T_2 a(Class modelClass) {
        if (modelClass.isAssignableFrom(CameraViewModel.class)) {
            return new CameraViewModel(proFeatureViewModel, application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public CameraViewModelFactory(BillingViewModel proFeatureViewModel, Application application) {
        this.proFeatureViewModel = proFeatureViewModel;
        this.application = application;
    }
}
