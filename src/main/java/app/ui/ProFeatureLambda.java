/*
 * Routes three composables through one Function2 chosen by kind. Kind 0 calls
 * ImportScreensKt.ImportScreen, kind 1 calls ImportScreensKt.ProFeatureList, and any other kind
 * calls ProFeatureKt.ProFeatureScreen, which creates this object with kind 2 for its
 * recomposeScope. Each branch passes the stored view models and callbacks, the composer given to
 * invoke, and a fixed changed value; the second argument is only cast to Integer.
 */
package app.ui;

import app.crop.CropViewModel;
import app.crop.Success;
import app.crop.BatchImportViewModel;
import billing.BillingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProFeatureLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.lifecycle.ViewModel state;
    public final BillingViewModel proViewModel;
    public final Function0<Object> onBackPressed;
    public final Object onAction;

    /**
     * kind must agree with the runtime types. Kind 0 needs an BatchImportViewModel and a Function0 in
     * onAction, kind 1 a Success, and any other kind a CropViewModel. The changed
     * argument is not stored.
     */
    public ProFeatureLambda(androidx.lifecycle.ViewModel state, BillingViewModel proViewModel, Function0<Object> onBackPressed, Function0<Object> onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.proViewModel = proViewModel;
        this.onBackPressed = onBackPressed;
        this.onAction = onAction;
    }

    /**
     * This constructor always sets kind 1, and onAction holds the Success.
     */
    public ProFeatureLambda(BatchImportViewModel state, BillingViewModel proViewModel, Success onAction, Function0<Object> onBackPressed, int changed) {
        this.kind = 1;
        this.state = state;
        this.proViewModel = proViewModel;
        this.onAction = onAction;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    BatchImportViewModel viewModel = (BatchImportViewModel) this.state;
                    Function0<Object> onSuccess = (Function0<Object>) this.onAction;
                    L.o_2 composer = (L.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    // Kinds 0 and 2 pass L.p_2.Q(3073) and kind 1 passes L.p_2.Q(1), whatever
                    // changedObj held.
                    int changed = L.p_2.Q(3073);
                    ImportScreensKt.ImportScreen(viewModel, proViewModel, onBackPressed, onSuccess, composer, changed);
                    break;
                }
            case 1:
                {
                    BatchImportViewModel viewModel = (BatchImportViewModel) this.state;
                    // The Success comes from onAction, so kind 1 objects built by the first
                    // constructor would fail this cast.
                    Success featureState = (Success) this.onAction;
                    L.o_2 composer = (L.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = L.p_2.Q(1);
                    ImportScreensKt.ProFeatureList(viewModel, proViewModel, featureState, onBackPressed, composer, changed);
                    break;
                }
            default:
                {
                    CropViewModel viewModel = (CropViewModel) this.state;
                    Function0<Object> onShowProDialog = (Function0<Object>) this.onAction;
                    L.o_2 composer = (L.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = L.p_2.Q(3073);
                    // This is the branch ProFeatureScreen's recomposeScope uses. It passes the
                    // same two view models and two callbacks back in.
                    ProFeatureKt.ProFeatureScreen(viewModel, proViewModel, onBackPressed, onShowProDialog, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
