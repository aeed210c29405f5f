/*
 * Draws one entry of a filter list. When invoked with a scope, a composer and a changed-flag
 * integer, it reads the current billing value from filterState. It passes that value, with the
 * stored preset, selection, callbacks and visible state, to ConfirmIcons.FilterItem.
 * FilterListBuilder creates one instance per preset, wraps it in a T.a_2 and picks kind 0, 1 or 2
 * by list. Every kind makes the same call, and the billing value is read on each invoke rather
 * than at construction.
 */
package app.camera.controls;

import L.Q0_2;
import L.V_2;
import app.camera.screens.ConfirmIcons;
import app.color.FilmPreset;
import billing.BillingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemContent
        implements Function3
{
    /**
     * Picks the branch in invoke. FilterListBuilder passes 0 for the film list, 1 for the artistic
     * list and 2 for the preset list; any other value takes the default branch.
     */
    public final int kind;
    public final FilmPreset item;
    public final FilmPreset selectedItem;
    public final Function1 onSelect;
    public final V_2 visibleState;
    public final Function0 onClick;
    /**
     * Read with getValue() and cast to BillingState on every invoke, so it must hold a
     * BillingState (or null) or the cast throws.
     */
    public final Q0_2 filterState;

    public FilterItemContent(FilmPreset item, FilmPreset selectedItem, Function1 onSelect, V_2 visibleState, Function0 onClick, Q0_2 filterState, int kind)
    {
        this.kind = kind;
        this.item = item;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
        this.onClick = onClick;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject)
    {
        switch (this.kind) {
            case 0: {
                w.b_2 scope = (w.b_2) scopeObject;
                L.o_2 composer = (L.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Throws if the scope argument is null; the scope is not used beyond this check.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Mask 17 keeps bits 0 and 4. With changed = 16 the test holds, and if
                // composer.D() also returns true, composer.Q() runs instead of FilterItem. With
                // changed = 17 or 0 the test fails and the entry is drawn.
                if (((changed & 17) == 16) && composer.D()) {
                    composer.Q();
                } else {
                    BillingState billingState = (BillingState) this.filterState.getValue();
                    ConfirmIcons.FilterItem(this.item, this.selectedItem, billingState, this.onSelect, this.visibleState, this.onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w.b_2 scope = (w.b_2) scopeObject;
                L.o_2 composer = (L.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((changed & 17) == 16) && composer.D()) {
                    composer.Q();
                } else {
                    BillingState billingState = (BillingState) this.filterState.getValue();
                    ConfirmIcons.FilterItem(this.item, this.selectedItem, billingState, this.onSelect, this.visibleState, this.onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                w.b_2 scope = (w.b_2) scopeObject;
                L.o_2 composer = (L.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((changed & 17) == 16) && composer.D()) {
                    composer.Q();
                } else {
                    BillingState billingState = (BillingState) this.filterState.getValue();
                    ConfirmIcons.FilterItem(this.item, this.selectedItem, billingState, this.onSelect, this.visibleState, this.onClick, composer, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
