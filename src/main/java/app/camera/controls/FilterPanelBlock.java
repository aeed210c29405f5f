/*
 * Calls ConfirmIcons.FilterPanel again with the ten arguments captured at construction plus the
 * given composer, so the panel is redrawn with the same inputs. The flags passed to FilterPanel
 * are not the incoming changed value. They are this.changedFlags with bit 0 set, passed through
 * L.p_2.Q.
 */
package app.camera.controls;

import L.V_2;
import app.camera.screens.ConfirmIcons;
import app.color.FilmPreset;
import billing.BillingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class FilterPanelBlock
        implements Function2
{
    public final boolean enabled;
    public final Function0 onSelect;
    public final ArrayList onCancel;
    public final ArrayList onDone;
    public final ArrayList confirmEnabled;
    public final FilmPreset items;
    public final Function1 onPresetSelected;
    public final BillingViewModel billingViewModel;
    public final V_2 state;
    public final X.o_2 modifier;
    public final int changedFlags;

    public FilterPanelBlock(boolean enabled, Function0 onSelect, ArrayList onCancel, ArrayList onDone, ArrayList confirmEnabled, FilmPreset items, Function1 onPresetSelected, BillingViewModel billingViewModel, V_2 state, X.o_2 modifier, int changedFlags)
    {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.confirmEnabled = confirmEnabled;
        this.items = items;
        this.onPresetSelected = onPresetSelected;
        this.billingViewModel = billingViewModel;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        L.o_2 composer = (L.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 turns an even value into the next odd one, so 6 becomes 7, while 7 stays
        // 7.
        int flags = this.changedFlags | 1;
        int updatedFlags = L.p_2.Q(flags);
        // The arguments follow the constructor's parameter order one to one, so adding or moving a
        // field means changing both lists in step.
        ConfirmIcons.FilterPanel(this.enabled, this.onSelect, this.onCancel, this.onDone, this.confirmEnabled, this.items, this.onPresetSelected, this.billingViewModel, this.state, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
