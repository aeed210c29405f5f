/*
 * Holds one of two click behaviours, and the constructor used fixes which. The billing form starts
 * a purchase coroutine on a scope taken from the billing view model for the given activity. It
 * then runs its callback at once, without waiting for the purchase. The other form reads a shared
 * feedback state and runs one of two callbacks based on it.
 */
package app.ui;

import android.app.Activity;

public final class GatedAction implements kotlin.jvm.functions.Function0 {
    private final int kind;
    public final Object target;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 action;

    public GatedAction(billing.BillingViewModel billingViewModel, Activity activity, kotlin.jvm.functions.Function0 function0) {
        this.kind = 0;
        this.target = billingViewModel;
        this.extra = activity;
        this.action = function0;
    }

    /**
     * The first callback goes into action and the second into target. In invoke, action is the one
     * run for NEGATIVE_FEEDBACK.
     */
    public GatedAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, app.camera.MutableState mutableState) {
        this.kind = 1;
        this.action = function0;
        this.target = function02;
        this.extra = mutableState;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                billing.BillingViewModel billingViewModel = (billing.BillingViewModel) this.target;
                android.app.Activity activity = (android.app.Activity) this.extra;
                billingViewModel.getClass();
                // launch returns immediately, so the action below runs before the purchase flow
                // has made any progress.
                coroutines.Builders.launch(androidx.lifecycle.N_2.i(billingViewModel), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new billing.PurchaseLauncher(billingViewModel, activity).start(continuation), 3);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.target;
                // Only NEGATIVE_FEEDBACK runs action. Every other value, including a null state,
                // runs the callback held in target.
                if (((FeedbackState) ((app.camera.MutableState) this.extra).getValue()) == FeedbackState.NEGATIVE_FEEDBACK) {
                    this.action.invoke();
                } else {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
