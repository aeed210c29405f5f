/*
 * Serves as the body of three preset lists and of one settings toggle, chosen by kind. For kinds 0
 * to 2 it walks the preset list in order and registers one entry per preset, keyed by preset.id
 * and drawn by a FilterItemContent of the same kind. Kind 3, built by the second constructor,
 * receives the toggle's new Boolean and changes the location-metadata setting only on the paid
 * tier; on any other tier it sets visibleState to true. The generic Object fields mean different
 * things per constructor, so each branch casts them back to what its constructor stored.
 */
package app.camera.controls;

import L.Q0_2;
import L.V_2;
import c.e_2;
import app.color.FilmPreset;
import prefs.FilmPanoSettings;
import permissions.PermissionList;
import app.ui.SettingsDialogKt;
import billing.BillingState;
import billing.TierState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterListBuilder
        implements Function1<Object, Object>
{
    /**
     * The first constructor supplies 0, 1 or 2, and the second always sets 3, which takes the
     * default branch. Passing 3 or more to the first constructor makes the default branch cast the
     * list to FilmPanoSettings and throw.
     */
    public final int kind;
    public final Object items;
    public final Object selectedItem;
    public final Object onSelect;
    public final V_2 visibleState;
    public final Object onClick;
    /**
     * Its value is read as a BillingState: passed on as filterState for kinds 0 to 2 and compared
     * with TierState.paid for kind 3.
     */
    public final Q0_2 sizeState;

    public FilterListBuilder(ArrayList list, FilmPreset selected, Function1 onPresetSelected, V_2 visibleState, Function0 onClick, Q0_2 sizeState, int kind)
    {
        this.kind = kind;
        this.items = list;
        this.selectedItem = selected;
        this.onSelect = onPresetSelected;
        this.visibleState = visibleState;
        this.onClick = onClick;
        this.sizeState = sizeState;
    }

    public FilterListBuilder(FilmPanoSettings settings, e_2 saveScope, V_2 visibleState, Q0_2 sizeState, V_2 grantedState, V_2 metadataState)
    {
        this.kind = 3;
        this.items = settings;
        this.selectedItem = saveScope;
        this.visibleState = visibleState;
        this.sizeState = sizeState;
        // The default branch reads onSelect back as the permission-granted flag and onClick as the
        // metadata state.
        this.onSelect = grantedState;
        this.onClick = metadataState;
    }

    @Override
    public final Object invoke(Object arg)
    {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ArrayList presets = (ArrayList) this.items;
                FilmPreset selected = (FilmPreset) this.selectedItem;
                Function1 onPresetSelected = (Function1) this.onSelect;
                Function0 onClick = (Function0) this.onClick;
                w.f_2 scope = (w.f_2) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                // The size is taken once before the loop; an empty list registers no entries.
                int size = presets.size();
                for (int index = 0; index < size; index++) {
                    FilmPreset preset = (FilmPreset) presets.get(index);
                    // preset.id is the entry's key, and the integer given to T.a_2 is different
                    // for each kind (1662644633 for kind 0).
                    w.f_2.q(scope, preset.id, new T.a_2(1662644633, true, new FilterItemContent(preset, selected, onPresetSelected, this.visibleState, onClick, this.sizeState, 0)));
                }
                return unit;
            }
            case 1: {
                ArrayList presets = (ArrayList) this.items;
                FilmPreset selected = (FilmPreset) this.selectedItem;
                Function1 onPresetSelected = (Function1) this.onSelect;
                Function0 onClick = (Function0) this.onClick;
                w.f_2 scope = (w.f_2) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                int size = presets.size();
                for (int index = 0; index < size; index++) {
                    FilmPreset preset = (FilmPreset) presets.get(index);
                    w.f_2.q(scope, preset.id, new T.a_2(1837850512, true, new FilterItemContent(preset, selected, onPresetSelected, this.visibleState, onClick, this.sizeState, 1)));
                }
                return unit;
            }
            case 2: {
                ArrayList presets = (ArrayList) this.items;
                FilmPreset selected = (FilmPreset) this.selectedItem;
                Function1 onPresetSelected = (Function1) this.onSelect;
                Function0 onClick = (Function0) this.onClick;
                w.f_2 scope = (w.f_2) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                int size = presets.size();
                for (int index = 0; index < size; index++) {
                    FilmPreset preset = (FilmPreset) presets.get(index);
                    w.f_2.q(scope, preset.id, new T.a_2(1379214993, true, new FilterItemContent(preset, selected, onPresetSelected, this.visibleState, onClick, this.sizeState, 2)));
                }
                return unit;
            }
            default: {
                FilmPanoSettings settings = (FilmPanoSettings) this.items;
                e_2 saveScope = (e_2) this.selectedItem;
                Q0_2 grantedState = (V_2) this.onSelect;
                V_2 metadataState = (V_2) this.onClick;
                // arg is the toggle's requested value; unboxing throws if it is null or not a
                // Boolean.
                boolean checked = ((Boolean) arg).booleanValue();
                E0.m_2 theme = SettingsDialogKt.dialogTheme;
                // Only the paid tier may change this setting
                if (Intrinsics.areEqual((BillingState) this.sizeState.getValue(), TierState.paid)) {
                    // When switching on at the paid tier, the setting and metadataState both
                    // become true only if grantedState already holds true.
                    if (checked) {
                        if (((Boolean) grantedState.getValue()).booleanValue()) {
                            settings.setSaveLocationMetadata(true);
                            metadataState.setValue(Boolean.valueOf(true));
                        } else {
                            // Without the grant, the setting and metadataState are left as they
                            // were, and the location permissions are requested
                            // instead.
                            saveScope.Q(PermissionList.locationPermissions);
                        }
                    } else {
                        // Switching off needs no grant: both the stored setting and metadataState
                        // become false.
                        settings.setSaveLocationMetadata(false);
                        metadataState.setValue(Boolean.valueOf(false));
                    }
                } else {
                    // Off the paid tier the requested value is ignored and settings stay as they
                    // were; visibleState becomes true whatever arg was.
                    this.visibleState.setValue(Boolean.valueOf(true));
                }

                return unit;
            }
        }
    }
}
