/*
 * Re-runs DeleteIcons.ProFeatureGate with the captured item, selected flag and action, using the
 * composer taken from the first argument. The second argument is unboxed but its value is never
 * used.
 */
package app.ui;

import billing.BillingViewModel;
import app.pro.DeleteIcons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2<Object, Object, Object> {

    public final BillingViewModel item;
    public final boolean selected;
    public final Function0<Object> onAction;
    public final int changedBits;

    public ContentWrapper(BillingViewModel item, boolean selected, Function0<Object> onAction, int changedBits) {
        this.item = item;
        this.selected = selected;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 $composer = (L.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The call gets the flags captured at construction with bit 1 set, passed through L.p_2.Q,
        // instead of the caller's changed value.
        int updatedChangedBits = L.p_2.Q(changedBits | 1);
        DeleteIcons.ProFeatureGate(item, selected, onAction, $composer, updatedChangedBits);
        return kotlin.Unit.INSTANCE;
    }
}
