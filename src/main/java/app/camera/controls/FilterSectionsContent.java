/*
 * Lays out three sections side by side, titled "Film Simulation", "Artistic" and "Presets". Each
 * has a title and a list built by FilterListBuilder with kind 0, 1 and 2, and the sections are
 * separated by 1-unit dividers in d0.o_2.c. All three lists share the selected preset, the billing
 * state, the select callback, the visible state and the click callback; only the preset list
 * differs. Each list builder is stored in the composer and replaced only when one of its inputs
 * changes. By constructor position, onDone holds the film presets, confirmEnabled the selection,
 * items the billing state, onSelect the visible state and state the click callback.
 */
package app.camera.controls;

import J.B1_2;

import L.Q0_2;
import L.Q_2;
import L.V_2;
import L.g0_2;
import L.x0_2;

import java.util.ArrayList;

import q0.U_2;

import v.W_2;
import v.X_2;

import app.color.FilmPreset;
import app.photo.ComposerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSectionsContent
        implements Function2
{
    public final ArrayList onDone;
    public final FilmPreset confirmEnabled;
    public final Q0_2 items;
    public final Function1 onPresetSelected;
    public final V_2 onSelect;
    public final Function0 state;
    public final ArrayList artisticPresets;
    public final ArrayList presetItems;

    public FilterSectionsContent(ArrayList onDone, FilmPreset confirmEnabled, Q0_2 items, Function1 onPresetSelected, V_2 onSelect, Function0 state, ArrayList artisticPresets, ArrayList presetItems)
    {
        this.onDone = onDone;
        this.confirmEnabled = confirmEnabled;
        this.items = items;
        this.onPresetSelected = onPresetSelected;
        this.onSelect = onSelect;
        this.state = state;
        this.artisticPresets = artisticPresets;
        this.presetItems = presetItems;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        L.o_2 composer = (L.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Boxed once and passed as the changed argument to every content call below.
        Integer zero = 0;
        if (((changed & 3) == 2) && composer.D()) {
            composer.Q();
        } else {
            float panelSize = 480;
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.o(modifierCompanion, panelSize), 400);
            composer.V(693286680);
            q0.F rowPolicy = W_2.a(v.i_2.a, X.b_2.m, composer);
            composer.V(-1323940314);
            int rowHash = composer.P;
            g0_2 rowLocals = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 rowContent = U_2.g(rowModifier);
            composer.Y();

            // Every section below repeats this node set-up. composer.O chooses between
            // m(nodeFactory) and k0(), then the measure policy and locals are set. The hash is
            // written only if O is set or the stored value differs from it.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }

            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, rowPolicy, setMeasurePolicy);
            s0.h setLocals = s0.i_2.d;
            L.p_2.P(composer, rowLocals, setLocals);
            s0.h setHash = s0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                ComposerUtilsKt.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }

            rowContent.invoke(new x0_2(composer), composer, zero);
            composer.V(2058660585);

            // Film simulation column
            X.o_2 fillModifier = X_2.a();
            long background = d0.o_2.b;
            H2.e_2 shape = d0.x_2.a;
            // background and shape are reused by all three section modifiers and by the dividers,
            // so changing them here changes every section.
            X.o_2 filmColumnModifier = androidx.compose.foundation.a_2.a(fillModifier, background, shape);
            composer.V(-483455358);
            v.b_2 arrangement = v.i_2.c;
            X.e_2 alignment = X.b_2.p;
            q0.F filmPolicy = v.t.a(arrangement, alignment, composer);
            composer.V(-1323940314);
            int filmHash = composer.P;
            g0_2 filmLocals = composer.n();
            T.a_2 filmContent = U_2.g(filmColumnModifier);
            composer.Y();

            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }

            L.p_2.P(composer, filmPolicy, setMeasurePolicy);
            L.p_2.P(composer, filmLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), filmHash)) {
                ComposerUtilsKt.setCompositeKeyHash(filmHash, composer, filmHash, setHash);
            }

            ComposerUtilsKt.applyContent(composer, filmContent, composer, zero, 2058660585);
            long titleColor = d0.o_2.d;
            X.o_2 titleWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float horizontalPadding = 10;
            float verticalPadding = 8;
            B1_2.b("Film Simulation", androidx.compose.foundation.layout.a_2.j(titleWidth, horizontalPadding, verticalPadding), titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 131056);
            X.o_2 filmListModifier = v.u_2.a(modifierCompanion);
            composer.V(-1109887334);
            // The | operator does not short-circuit, so all six comparisons run on every pass even
            // after one reports a change. The list and the selection go through h, and the other
            // four go through f.
            boolean filmChanged = composer.h(this.onDone) | composer.h(this.confirmEnabled) | composer.f(this.items) | composer.f(this.onPresetSelected) | composer.f(this.onSelect) | composer.f(this.state);
            Object filmList = composer.L();
            // The marker compared by identity with the value read from the composer; all three
            // lists use it.
            Q_2 empty = L.k_2.a;

            // The builder is rebuilt when any input changed or when the read value is the L.k_2.a
            // marker. Otherwise the stored builder is reused and nothing new is stored.
            if (filmChanged || filmList == empty) {
                // By position, onDone becomes the list, confirmEnabled the selection, onSelect the
                // visibleState, state the onClick and items the sizeState. Kind 0 takes the first
                // loop in FilterListBuilder.
                filmList = new FilterListBuilder(this.onDone, this.confirmEnabled, this.onPresetSelected, this.onSelect, this.state, this.items, 0);
                composer.h0(filmList);
            }

            Function1 filmListContent = (Function1) filmList;
            composer.r(false);
            // The stored builder is the list's content, so the list only gets a new builder after
            // a rebuild above.
            k.u_2.c(filmListModifier, null, null, null, null, null, false, filmListContent, composer, 0);
            v.J_2.b(composer, false, true, false, false);
            float dividerWidth = 1;
            // The same divider, with the same width and color, is built again inline after the
            // artistic section.
            X.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.o(modifierCompanion, dividerWidth), 1.0F);
            long dividerColor = d0.o_2.c;
            v.o_2.a(androidx.compose.foundation.a_2.a(dividerModifier, dividerColor, shape), composer, 6);

            // Artistic column
            X.o_2 artisticColumnModifier = androidx.compose.foundation.a_2.a(X_2.a(), background, shape);
            composer.V(-483455358);
            q0.F artisticPolicy = v.t.a(arrangement, alignment, composer);
            composer.V(-1323940314);
            int artisticHash = composer.P;
            g0_2 artisticLocals = composer.n();
            T.a_2 artisticContent = U_2.g(artisticColumnModifier);
            composer.Y();

            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }

            L.p_2.P(composer, artisticPolicy, setMeasurePolicy);
            L.p_2.P(composer, artisticLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), artisticHash)) {
                ComposerUtilsKt.setCompositeKeyHash(artisticHash, composer, artisticHash, setHash);
            }

            ComposerUtilsKt.applyContent(composer, artisticContent, composer, zero, 2058660585);
            B1_2.b("Artistic", androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), horizontalPadding, verticalPadding), titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 131056);
            X.o_2 artisticListModifier = v.u_2.a(modifierCompanion);
            composer.V(-1109832360);
            // The same six comparisons as for the film list, with artisticPresets in place of the
            // film presets. Kind 1 keeps these entries in their own branch of FilterItemContent.
            boolean artisticChanged = composer.h(this.artisticPresets) | composer.h(this.confirmEnabled) | composer.f(this.items) | composer.f(this.onPresetSelected) | composer.f(this.onSelect) | composer.f(this.state);
            Object artisticList = composer.L();
            if (artisticChanged || artisticList == empty) {
                artisticList = new FilterListBuilder(this.artisticPresets, this.confirmEnabled, this.onPresetSelected, this.onSelect, this.state, this.items, 1);
                composer.h0(artisticList);
            }

            Function1 artisticListContent = (Function1) artisticList;
            composer.r(false);
            k.u_2.c(artisticListModifier, null, null, null, null, null, false, artisticListContent, composer, 0);
            v.J_2.b(composer, false, true, false, false);
            v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.o(modifierCompanion, dividerWidth), 1.0F), dividerColor, shape), composer, 6);

            // Presets column
            X.o_2 presetColumnModifier = androidx.compose.foundation.a_2.a(X_2.a(), background, shape);
            composer.V(-483455358);
            q0.F presetPolicy = v.t.a(arrangement, alignment, composer);
            composer.V(-1323940314);
            int presetHash = composer.P;
            g0_2 presetLocals = composer.n();
            T.a_2 presetContent = U_2.g(presetColumnModifier);
            composer.Y();

            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }

            L.p_2.P(composer, presetPolicy, setMeasurePolicy);
            L.p_2.P(composer, presetLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), presetHash)) {
                ComposerUtilsKt.setCompositeKeyHash(presetHash, composer, presetHash, setHash);
            }

            ComposerUtilsKt.applyContent(composer, presetContent, composer, zero, 2058660585);
            B1_2.b("Presets", androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), horizontalPadding, verticalPadding), titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 131056);
            X.o_2 presetListModifier = v.u_2.a(modifierCompanion);
            composer.V(-1109777323);
            // The same check once more with presetItems; this builder uses kind 2.
            boolean presetChanged = composer.h(this.presetItems) | composer.h(this.confirmEnabled) | composer.f(this.items) | composer.f(this.onPresetSelected) | composer.f(this.onSelect) | composer.f(this.state);
            Object presetList = composer.L();

            if (presetChanged || presetList == empty) {
                presetList = new FilterListBuilder(this.presetItems, this.confirmEnabled, this.onPresetSelected, this.onSelect, this.state, this.items, 2);
                composer.h0(presetList);
            }

            Function1 presetListContent = (Function1) presetList;
            composer.r(false);
            k.u_2.c(presetListModifier, null, null, null, null, null, false, presetListContent, composer, 0);
            // v.J_2.b is called twice after the presets list but once after each other list. Keep
            // that count if sections are added or removed.
            v.J_2.b(composer, false, true, false, false);
            v.J_2.b(composer, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
