/*
 * Builds the camera screen's Compose controls: a gallery panel with preset, grain and border
 * buttons, a grain slider, a shutter button, a settings panel with mode, zoom, shutter, exposure,
 * focus and option toggles plus an optional zoom bar, and a text formatter for exposure steps.
 * Each composable first turns its caller's changed mask into a dirty mask, and may skip its body
 * when every argument check reports no change. Otherwise it reads view-model flows into state
 * holders through L.p_2.u and emits nested layout nodes. Callbacks are CameraValueHandler,
 * CameraToggleAction and FlagSetter objects kept in composer slots, built over the view model or a
 * shared flag with an int tag. Each composable ends by attaching a restart object that carries its
 * original arguments.
 */
package app.camera.controls;

import J.B0;
import J.B1_2;
import J.P0_2;
import J.S_2;
import J.V0_2;
import J.h1_2;

import L.Q0_2;
import L.Q_2;
import L.V_2;
import L.g0_2;
import L.l0_2;
import L.x0_2;

import android.util.Range;

import r.BorderModifierNodeElement;

import app.camera2.CameraInfo;
import app.camera2.CameraMode;
import app.camera2.FocusState;
import app.camera2.CameraViewModel;
import app.camera2.PhysicalCamera;

import app.color.FilmPreset;

import app.gallery.GalleryImage;
import app.gallery.GalleryViewModel;

import app.camera.screens.ConfirmIcons;

import app.pro.DeleteIcons;

import app.permission.ConstantProvider;
import app.permission.FlagSetter;

import app.thumbnail.ThumbnailKt;

import app.ui.ToggleCallbackAction;
import app.ui.ContentLambda;
import app.ui.GalleryPanelRestart;
import app.ui.ModeDialogKt;
import app.ui.TopBarActionsLambda;
import app.ui.GrainSliderContent;

import billing.BillingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import q0.U_2;

import v.W_2;
import v.X_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract with only static members, so it cannot be instantiated directly and is reached through
 * its static methods and its one field.
 */
public abstract class CameraScreenKt {

    /**
     * Evaluated once when the class loads; the only reader in this class is SettingsPanel, which
     * passes it as the sixth argument of the focal-length label's B1_2.b call.
     */
    public static final E0.m_2 defaultPreviewTint = A3.f_2.d(u3.a_2.b());

    /**
     * Lays out a column holding a box for the grain slider and a row containing the preset, grain
     * and border buttons with the preset sheet, the progress row or its spacer, and the gallery
     * thumbnail. galleryViewModel, proFeatureViewModel and onNavigateToGallery are checked first
     * through Intrinsics.checkNotNullParameter.
     */
    public static final void GalleryPanel(CameraViewModel cameraViewModel, GalleryViewModel galleryViewModel,
            BillingViewModel proFeatureViewModel, Function0<Object> onNavigateToGallery, X.o_2 modifier, L.o_2 composer,
            int changed) {
        // The row alignment, the box alignment and the boxed zero are captured once because
        // several rows and boxes below reuse them; zero is the Integer passed to every B1.d_2.v
        // content call.
        X.f_2 verticalAlignment = X.b_2.n;
        X.g_2 boxAlignment = X.b_2.f;
        Integer zero = 0;
        // cameraViewModel and modifier get no null check, so a null cameraViewModel reaches
        // composer.h and the first field read of the else branch instead of failing here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galleryViewModel, "galleryViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proFeatureViewModel, "proFeatureViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToGallery, "onNavigateToGallery");
        composer.W(1475728231);
        int dirty;
        // Each parameter owns a bit field of changed: cameraViewModel uses mask 6,
        // galleryViewModel 0x30, proFeatureViewModel 0x180, onNavigateToGallery 0xc00 and modifier
        // 0x6000. When the caller left a field at zero it is filled from a composer check, using
        // the higher value (4, 32, 256, 2048, 16384) when the check is true and the lower one (2,
        // 16, 128, 1024, 8192) when it is false; a field the caller already set is copied
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.h(cameraViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(galleryViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(proFeatureViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigateToGallery) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // The mask 0x2493 tests bit 0 plus the lower bit of each of the five fields, and matches
        // 9362 = 2+16+128+1024+8192 only when bit 0 is clear and every field has its lower bit
        // set. Example: if composer.h(cameraViewModel) is true the first field becomes 4, dirty &
        // 0x2493 drops to 9360, and the body is built even when composer.D() is true.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // selectedPreset and border are kept as V_2 holders rather than read here, because
            // ButtonLabelContent and IndicatorContent receive the holders themselves;
            // selectedPreset is also read later through presetState for FilterPanel.
            V_2 selectedPreset = L.p_2.u(cameraViewModel.selectedPreset, composer);
            Q0_2 presets = L.p_2.u(cameraViewModel.gridOptionsFlow, composer);
            Q0_2 selectedImage = L.p_2.u(galleryViewModel.selectedImage, composer);
            Q0_2 processingCount = L.p_2.u(cameraViewModel.pendingSaveCountFlow, composer);
            V_2 border = L.p_2.u(cameraViewModel.borderFlow, composer);
            composer.V(1498727947);
            // The preset-sheet flag is created with Boolean.FALSE only when the slot read equals
            // the empty marker L.k_2.a; on any other pass the slot's value is cast and used, so
            // the button's open lambda, the sheet's dismiss lambda and the sheetVisible read all
            // work on the same holder.
            Object sheetSlot = composer.L();
            Q_2 empty = L.k_2.a;
            if (sheetSlot == empty) {
                sheetSlot = L.p_2.H(Boolean.FALSE, Q_2.j);
                composer.h0(sheetSlot);
            }
            V_2 showPresetSheet = (V_2) sheetSlot;
            composer.r(false);
            // proFeatureState serves three readers: its value is passed to ProFeatureGate as
            // showProFeature, the holder is wrapped by the dismiss FlagSetter, and the holder
            // itself is handed on to FilterPanel.
            V_2 proFeatureState = DeleteIcons.rememberProFeatureState(composer);
            // The grain slider's visibility comes from cameraViewModel.isBusyFlow and its
            // intensity from isoFlow; the visibility holder also reaches the grain button's
            // GrainSliderContent label.
            V_2 grainSliderVisible = L.p_2.u(cameraViewModel.isBusyFlow, composer);
            Q0_2 grainIntensity = L.p_2.u(cameraViewModel.isoFlow, composer);
            boolean showProFeature = (Boolean) proFeatureState.getValue();
            composer.V(1498741320);
            // Unlike the preset-sheet slot, this slot is also rebuilt whenever
            // composer.f(proFeatureState) returns true, so the FlagSetter (tag 22) is not limited
            // to the first pass.
            boolean proStateChanged = composer.f(proFeatureState);
            Object dismissSlot = composer.L();
            if (proStateChanged || dismissSlot == empty) {
                dismissSlot = new FlagSetter(proFeatureState, 22);
                composer.h0(dismissSlot);
            }
            Function0<Object> onDismissProFeature = (Function0<Object>) dismissSlot;
            composer.r(false);
            // Shifting by 6 moves proFeatureViewModel's field from bits 7–8 (128, 256) down to
            // bits 1–2 (2, 4), and onNavigateToGallery's field from bits 10–11 (1024, 2048) to
            // bits 4–5 (16, 32), lining each up with the slot its callee expects.
            int shifted = dirty >> 6;
            // shifted & 0xe keeps only the moved proFeatureViewModel field in the first-parameter
            // position, matching ProFeatureGate's first argument; every other field of the
            // callee's mask is zero.
            DeleteIcons.ProFeatureGate(proFeatureViewModel, showProFeature, onDismissProFeature, composer, shifted & 0xe);
            composer.V(-483455358);
            // Each layout node below follows the same steps: obtain a measure policy, read
            // composer.P as the node key and composer.n() as its locals, wrap the modifier with
            // U_2.g, call m(nodeFactory) when composer.O is true or k0() otherwise, set policy and
            // locals through L.p_2.P with the setters read from s0.i_2, then run the content.
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, composer);
            composer.V(-1323940314);
            int columnKey = composer.P;
            g0_2 columnLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 columnContent = U_2.g(modifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, columnPolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P(composer, columnLocals, setLocalMap);
            s0.h setCompositeKeyHash = s0.i_2.f;
            // The key-hash setter is called only when composer.O is true or the value read from
            // the slot differs from columnKey, so an unchanged key skips B1.d_2.s on later passes.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                B1.d_2.s(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, columnContent, composer, zero, 2058660585);
            X.l_2 modifierCompanion = X.l_2.a;
            // The grain box spans the full width through c_2.e(…, 1.0F) and puts spacing (8) in
            // the fourth a_2.l padding position; the toolbar below uses 16 in the same position.
            X.o_2 grainBoxFill = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float spacing = 8;
            X.o_2 grainBoxModifier = androidx.compose.foundation.layout.a_2.l(grainBoxFill, 0.0F, 0.0F, 0.0F, spacing, 7);
            composer.V(733328855);
            q0.F grainBoxPolicy = v.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int grainBoxKey = composer.P;
            g0_2 grainBoxLocals = composer.n();
            T.a_2 grainBoxContent = U_2.g(grainBoxModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, grainBoxPolicy, setMeasurePolicy);
            L.p_2.P(composer, grainBoxLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), grainBoxKey)) {
                B1.d_2.s(grainBoxKey, composer, grainBoxKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, grainBoxContent, composer, zero, 2058660585);
            boolean grainVisible = (Boolean) grainSliderVisible.getValue();
            float intensity = ((Number) grainIntensity.getValue()).floatValue();
            composer.V(-857308208);
            // Rebuilt when composer.h(cameraViewModel) is true, so the intensity callback, tag 0,
            // is constructed over whichever view model this pass received; the preset-selection
            // callback uses tag 1 and the zoom slider tag 2 of the same CameraValueHandler class.
            boolean grainViewModelChanged = composer.h(cameraViewModel);
            Object grainSlot = composer.L();
            if (grainViewModelChanged || grainSlot == empty) {
                grainSlot = new CameraValueHandler(cameraViewModel, 0);
                composer.h0(grainSlot);
            }
            Function1<Object, Object> onGrainIntensityChange = (Function1<Object, Object>) grainSlot;
            composer.r(false);
            X.g_2 contentAlignment = X.b_2.j;
            // GrainSlider receives changed 0, so every field of its dirty mask comes from its own
            // four argument checks.
            GrainSlider(grainVisible, intensity, onGrainIntensityChange,
                    androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, contentAlignment), composer, 0);
            v.J_2.b(composer, false, true, false, false);
            X.o_2 toolbarFill = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float padding = 16;
            X.o_2 toolbarModifier = androidx.compose.foundation.layout.a_2.l(toolbarFill, 0.0F, 0.0F, 0.0F, padding, 7);
            v.c_2 toolbarArrangement = v.i_2.f;
            composer.V(693286680);
            q0.F toolbarPolicy = W_2.a(toolbarArrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int toolbarKey = composer.P;
            g0_2 toolbarLocals = composer.n();
            T.a_2 toolbarContent = U_2.g(toolbarModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, toolbarPolicy, setMeasurePolicy);
            L.p_2.P(composer, toolbarLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), toolbarKey)) {
                B1.d_2.s(toolbarKey, composer, toolbarKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, toolbarContent, composer, zero, 2058660585);
            // The inner row, padded 16 in the first a_2.l position, groups the preset, grain and
            // border buttons; the progress area and thumbnail box follow it inside the outer row.
            X.o_2 buttonsModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14);
            composer.V(693286680);
            q0.F buttonsPolicy = W_2.a(v.i_2.a, verticalAlignment, composer);
            composer.V(-1323940314);
            int buttonsKey = composer.P;
            g0_2 buttonsLocals = composer.n();
            T.a_2 buttonsContent = U_2.g(buttonsModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, buttonsPolicy, setMeasurePolicy);
            L.p_2.P(composer, buttonsLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), buttonsKey)) {
                B1.d_2.s(buttonsKey, composer, buttonsKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, buttonsContent, composer, zero, 2058660585);
            v.Q_2 contentPadding = J.C_2.a;
            // containerColor and contentColor are reused for the preset button colours, the grain
            // and border backgrounds, and every 0.5-wide border built through i3.a_2.a in this
            // panel.
            long containerColor = d0.o_2.b;
            long contentColor = d0.o_2.f;
            J.B_2 presetButtonColors = J.C_2.a(containerColor, contentColor, composer, 12);
            float buttonSize = 36;
            X.o_2 presetButtonModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, buttonSize);
            float borderWidth = (float) 0.5;
            r.q_2 presetButtonBorder = i3.a_2.a(borderWidth, contentColor);
            composer.V(-2126865469);
            Object presetClickSlot = composer.L();
            if (presetClickSlot == empty) {
                // Created only on an empty slot because its one input, showPresetSheet, is itself
                // a slot value; tag 23 is used for the button click and tag 24 for the sheet's
                // dismiss callback, both over the same holder.
                presetClickSlot = new FlagSetter(showPresetSheet, 23);
                composer.h0(presetClickSlot);
            }
            Function0<Object> onPresetButtonClick = (Function0<Object>) presetClickSlot;
            composer.r(false);
            // ButtonLabelContent with tag 0 wraps the preset holder for the button label; the
            // exposure button in SettingsPanel reuses the class with tag 1 over exposureIndex.
            T.a_2 presetButtonContent = T.f_2.b(composer, -243414535, new ButtonLabelContent(selectedPreset, 0));
            H2.e_2 shape = d0.x_2.a;
            S_2.a(onPresetButtonClick, presetButtonModifier, false, shape, presetButtonColors, null, presetButtonBorder,
                    null, null, presetButtonContent, composer, 806882358, 420);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, spacing));
            composer.V(-2126840819);
            boolean grainButtonViewModelChanged = composer.h(cameraViewModel);
            Object grainClickSlot = composer.L();
            if (grainButtonViewModelChanged || grainClickSlot == empty) {
                grainClickSlot = new CameraToggleAction(cameraViewModel, 3);
                composer.h0(grainClickSlot);
            }
            Function0<Object> onGrainButtonClick = (Function0<Object>) grainClickSlot;
            composer.r(false);
            // The grain and border buttons are built differently from the preset button: a
            // background from containerColor and shape, then a BorderModifierNodeElement added
            // through d(), then size 36 through c_2.l, because S_2.e takes no border argument.
            X.o_2 grainButtonBackground = androidx.compose.foundation.a_2.a(modifierCompanion, containerColor, shape);
            r.q_2 grainButtonBorder = i3.a_2.a(borderWidth, contentColor);
            Q0_2 presetState = selectedPreset;
            float grainBorderWidth = grainButtonBorder.a;
            app.graphics.D_2 grainBorderBrush = grainButtonBorder.b;
            // Grain toggling goes through CameraToggleAction tag 3 and the border button through
            // tag 4; other tags of the class appear in SettingsPanel.
            S_2.e(onGrainButtonClick, androidx.compose.foundation.layout.c_2.l(grainButtonBackground.d(
                    new BorderModifierNodeElement(grainBorderWidth, grainBorderBrush, shape)), buttonSize),
                    false, null, null, T.f_2.b(composer, -545609684, new GrainSliderContent(grainSliderVisible, 1)),
                    composer, 196656, 28);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, spacing));
            composer.V(-2126817336);
            boolean borderButtonViewModelChanged = composer.h(cameraViewModel);
            Object borderClickSlot = composer.L();
            if (borderButtonViewModelChanged || borderClickSlot == empty) {
                borderClickSlot = new CameraToggleAction(cameraViewModel, 4);
                composer.h0(borderClickSlot);
            }
            Function0<Object> onBorderButtonClick = (Function0<Object>) borderClickSlot;
            composer.r(false);
            X.o_2 borderButtonBackground = androidx.compose.foundation.a_2.a(modifierCompanion, containerColor, shape);
            r.q_2 borderButtonBorder = i3.a_2.a(borderWidth, contentColor);
            float borderButtonBorderWidth = borderButtonBorder.a;
            app.graphics.D_2 borderButtonBorderBrush = borderButtonBorder.b;
            S_2.e(onBorderButtonClick,
                    androidx.compose.foundation.layout.c_2.l(borderButtonBackground.d(
                            new BorderModifierNodeElement(borderButtonBorderWidth, borderButtonBorderBrush, shape)),
                            buttonSize),
                    false, null, null, T.f_2.b(composer, 397631381, new IndicatorContent(0, border)), composer, 196656,
                    28);
            // Split presets into simulations, artistic presets and the rest
            Iterable allPresets = (List) presets.getValue();
            ArrayList simulations = new ArrayList<>();
            ArrayList otherPresets = new ArrayList<>();
            // The first pass sends presets whose type equals "simulation" to simulations and all
            // others to otherPresets, preserving their order. Example: types [simulation,
            // artistic, mono, simulation] give simulations at positions 0 and 3 and otherPresets
            // at 1 and 2.
            for (Object preset : allPresets) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((FilmPreset) preset).type, "simulation")) {
                    simulations.add(preset);
                    continue;
                }
                otherPresets.add(preset);
            }
            // The second pass splits otherPresets into artistic and remaining; areEqual tolerates
            // a null type, which simply lands in remaining. Continuing the example, artistic holds
            // the preset at position 1 and remaining the one at position 2.
            ArrayList artistic = new ArrayList<>();
            ArrayList remaining = new ArrayList<>();
            // The size is read once before looping; nothing inside the loop adds to otherPresets,
            // so the bound stays correct.
            int otherCount = otherPresets.size();
            int index = 0;
            while (index < otherCount) {
                Object preset = otherPresets.get(index);
                index++;
                if (kotlin.jvm.internal.Intrinsics.areEqual(((FilmPreset) preset).type, "artistic")) {
                    artistic.add(preset);
                    continue;
                }
                remaining.add(preset);
            }
            // Reading the sheet flag here, after the lists are built, passes the current open
            // state to FilterPanel together with the dismiss lambda that shares its holder.
            boolean sheetVisible = (Boolean) showPresetSheet.getValue();
            composer.V(-2126783420);
            Object sheetDismissSlot = composer.L();
            if (sheetDismissSlot == empty) {
                sheetDismissSlot = new FlagSetter(showPresetSheet, 24);
                composer.h0(sheetDismissSlot);
            }
            Function0<Object> onDismissPresetSheet = (Function0<Object>) sheetDismissSlot;
            composer.r(false);
            // presetState is the same holder as selectedPreset, so the button label and
            // currentPreset show the same value.
            FilmPreset currentPreset = (FilmPreset) presetState.getValue();
            composer.V(-2126774236);
            boolean presetViewModelChanged = composer.h(cameraViewModel);
            Object presetSelectSlot = composer.L();
            if (presetViewModelChanged || presetSelectSlot == empty) {
                presetSelectSlot = new CameraValueHandler(cameraViewModel, 1);
                composer.h0(presetSelectSlot);
            }
            Function1<Object, Object> onPresetSelected = (Function1<Object, Object>) presetSelectSlot;
            composer.r(false);
            // dirty << 15 & 0x1c00000 moves proFeatureViewModel's field (bits 7–8) into bits
            // 22–23, the position of FilterPanel's eighth argument: 256 << 15 = 0x800000, 128 <<
            // 15 = 0x400000. The constant 0x30000030 sets fixed fields for two other arguments.
            ConfirmIcons.FilterPanel(sheetVisible, onDismissPresetSheet, simulations, artistic, remaining, currentPreset,
                    onPresetSelected, proFeatureViewModel, proFeatureState,
                    androidx.compose.foundation.a_2.a(modifierCompanion, d0.o_2.b, shape), composer,
                    dirty << 15 & 0x1c00000 | 0x30000030);
            v.J_2.b(composer, false, true, false, false);
            // Only a positive pending count shows the progress row; zero or a negative count takes
            // the else branch, which emits one element instead. The two branches start with
            // different keys passed to composer.V.
            if (((Number) processingCount.getValue()).intValue() > 0) {
                composer.V(-802779725);
                v.d_2 progressArrangement = v.i_2.b;
                X.o_2 progressModifier = X_2.a();
                composer.V(693286680);
                q0.F progressPolicy = W_2.a(progressArrangement, verticalAlignment, composer);
                composer.V(-1323940314);
                int progressKey = composer.P;
                g0_2 progressLocals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 progressNodeFactory = s0.i_2.b;
                T.a_2 progressContent = U_2.g(progressModifier);
                composer.Y();
                if (composer.O) {
                    composer.m(progressNodeFactory);
                } else {
                    composer.k0();
                }
                L.p_2.P(composer, progressPolicy, s0.i_2.e);
                L.p_2.P(composer, progressLocals, s0.i_2.d);
                s0.h progressKeySetter = s0.i_2.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), progressKey)) {
                    B1.d_2.s(progressKey, composer, progressKey, progressKeySetter);
                }
                B1.d_2.v(composer, progressContent, composer, zero, 2058660585);
                X.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, padding);
                long indicatorColor = d0.o_2.f;
                // The indicator is sized 16 through c_2.l and uses the same d0.o_2.f colour as the
                // text beside it.
                B0.c(indicatorModifier, indicatorColor, 2, 0L, 0, composer, 438, 24);
                k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 4));
                // The label is singular only at exactly one: 1 gives "Processing photo...", while
                // 3 gives "Processing 3 photos...". The count is read from the holder again for
                // both the test and the concatenation.
                B1_2.b(((Number) processingCount.getValue()).intValue() == 1 ? "Processing photo..."
                        : "Processing " + ((Number) processingCount.getValue()).intValue() + " photos...", null,
                        indicatorColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                        131058);
                k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, padding));
                composer.r(false);
                composer.r(true);
                composer.r(false);
                composer.r(false);
                composer.r(false);
            } else {
                // The else branch emits a single k1.l_2.e with X_2.a() under key -801931410, in
                // place of the whole progress row.
                composer.V(-801931410);
                k1.l_2.e(composer, X_2.a());
                composer.r(false);
            }
            // The thumbnail box puts 16 in the third a_2.l padding position, mirroring the inner
            // button row's 16 in the first.
            X.o_2 thumbnailBoxModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, padding, 0.0F, 11);
            composer.V(733328855);
            q0.F thumbnailBoxPolicy = v.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int thumbnailBoxKey = composer.P;
            g0_2 thumbnailBoxLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 thumbnailNodeFactory = s0.i_2.b;
            T.a_2 thumbnailBoxContent = U_2.g(thumbnailBoxModifier);
            composer.Y();
            if (composer.O) {
                composer.m(thumbnailNodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, thumbnailBoxPolicy, s0.i_2.e);
            L.p_2.P(composer, thumbnailBoxLocals, s0.i_2.d);
            s0.h thumbnailKeySetter = s0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), thumbnailBoxKey)) {
                B1.d_2.s(thumbnailBoxKey, composer, thumbnailBoxKey, thumbnailKeySetter);
            }
            B1.d_2.v(composer, thumbnailBoxContent, composer, zero, 2058660585);
            // shifted & 0x70 keeps onNavigateToGallery's moved field (16 or 32) in the
            // second-parameter position, matching GalleryThumbnail's second argument; the selected
            // image is passed as-is and may be whatever the gallery flow holds.
            ThumbnailKt.GalleryThumbnail((GalleryImage) selectedImage.getValue(), onNavigateToGallery, null, composer,
                    shifted & 0x70);
            v.J_2.b(composer, false, true, false, false);
            v.J_2.b(composer, false, true, false, false);
            v.J_2.b(composer, false, true, false, false);
        }
        // When composer.v() returns a scope, a GalleryPanelRestart holding every argument and the
        // caller's unmodified changed mask, not dirty, is assigned to its d.
        l0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new GalleryPanelRestart(cameraViewModel, galleryViewModel, proFeatureViewModel, onNavigateToGallery,
                    modifier, changed);
        }
    }

    /**
     * Shows the grain slider inside an animation call whose visibility argument is visible, with
     * enter and exit transitions built here and GrainSliderPanel as content carrying the modifier,
     * intensity and callback.
     */
    public static final void GrainSlider(boolean visible, float intensity, Function1<Object, Object> onGrainIntensityChange,
            X.o_2 modifier, L.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGrainIntensityChange, "onGrainIntensityChange");
        composer.W(-563856890);
        // Unlike GalleryPanel, all four checks are ORed in whatever the caller's fields hold:
        // visible in 2/4, intensity in 16/32, the callback in 128/256 and the modifier in
        // 1024/2048.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.c(intensity) ? 32 : 16)
                | (composer.h(onGrainIntensityChange) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 tests bit 0 and each field's lower bit; 1170 = 2+16+128+1024 only when all four
        // checks return false and bit 0 of changed is clear. If composer.c(intensity) is true, 32
        // replaces 16 and the sum falls to 1154, so the body is built.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // Enter and exit are each combined with a() from two p.o_2 parts, both anchored on the
            // X.b_2.o alignment with the same argument 13 and 3.
            p.s_2 enter = p.o_2.b(null, 3);
            X.f_2 verticalAlignment = X.b_2.o;
            androidx.compose.animation.a_2.b(visible, null, enter.a(p.o_2.a(verticalAlignment, 13)),
                    p.o_2.c(null, 3).a(p.o_2.d(verticalAlignment, 13)), null,
                    T.f_2.b(composer, -48643538, new GrainSliderPanel(modifier, intensity, onGrainIntensityChange)),
                    composer, dirty & 0xe | 0x30d80);
        }
        l0_2 scope = composer.v();
        if (scope != null) {
            // OverlayContent receives the four arguments and the caller's original changed value,
            // not dirty.
            scope.d = new OverlayContent(visible, intensity, onGrainIntensityChange, modifier, changed);
        }
    }

    /**
     * Draws a 64-sized round shutter control that is clickable only while isCapturing is false and
     * changes its background colour while capturing.
     */
    public static final void ShutterButton(boolean isCapturing, Function0<Object> onShutterClick, X.o_2 modifier,
            L.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShutterClick, "onShutterClick");
        composer.W(392615293);
        // The three checks are ORed into the caller's changed without being stored; 0x93 tests bit
        // 0 and the lower bits 2, 16 and 128, so the body is skipped only when the sum is 146 and
        // composer.D() is true.
        if ((((composer.g(isCapturing) ? 4 : 2) | changed | (composer.h(onShutterClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The order matters for the result: size 64 is applied to the caller's modifier first,
            // then the clickable wrapper, then the background with shape B.e_2.a.
            X.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.l(modifier, 64);
            composer.V(1891090782);
            Object interactionSlot = composer.L();
            if (interactionSlot == L.k_2.a) {
                // The interaction source is created only when the slot is empty and then taken
                // from the slot on later passes, so it is not rebuilt with each click.
                interactionSlot = new u.l_2();
                composer.h0(interactionSlot);
            }
            u.l_2 interactionSource = (u.l_2) interactionSlot;
            composer.r(false);
            // While isCapturing is true the clickable's enabled argument is false and the
            // background uses d0.o_2.d instead of d0.o_2.e.
            v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.d(sizedModifier, interactionSource,
                    null, !isCapturing, null, onShutterClick, 24), isCapturing ? d0.o_2.d : d0.o_2.e, B.e_2.a),
                    composer, 0);
        }
        l0_2 scope = composer.v();
        if (scope != null) {
            // Tag 2 selects the ContentLambda variant used for this button's restart, built from
            // the original changed value.
            scope.d = new ContentLambda(isCapturing, onShutterClick, modifier, changed, 2);
        }
    }

    /**
     * Builds the top controls: a row with a focal-length mode box, a zoom-mode button,
     * shutter-speed and exposure menus, a focus toggle, three option toggles and a settings
     * button, followed by a zoom slider bar shown only in LOGICAL_ZOOM mode when a zoom range is
     * found.
     */
    public static final void SettingsPanel(CameraViewModel cameraViewModel, boolean thirdOptionEnabled,
            boolean secondOptionEnabled, boolean firstOptionEnabled, Function1<Object, Object> onShowSettingsChange, X.o_2 modifier,
            L.o_2 composer, int changed) {
        X.g_2 contentAlignment = X.b_2.j;
        X.f_2 verticalAlignment = X.b_2.n;
        Integer zero = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowSettingsChange, "onShowSettingsChange");
        composer.W(256405573);
        int partialDirty;
        // Field layout: cameraViewModel mask 6, thirdOptionEnabled 0x30, secondOptionEnabled
        // 0x180, firstOptionEnabled 0xc00, onShowSettingsChange 0x6000 and modifier 0x30000; the
        // three option flags sit in reverse order of their names.
        if ((changed & 6) == 0) {
            partialDirty = (composer.h(cameraViewModel) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.g(thirdOptionEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.g(secondOptionEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composer.g(firstOptionEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composer.h(onShowSettingsChange) ? 16384 : 8192;
        }
        // The modifier field uses 65536 when composer.f(modifier) returns false and 131072 when it
        // returns true, unless the caller already set bits in 0x30000.
        int dirty = (changed & 0x30000) == 0 ? partialDirty | (composer.f(modifier) ? 131072 : 65536) : partialDirty;
        // 74898 = 2+16+128+1024+8192+65536, so the body is skipped only when bit 0 is clear, all
        // six fields hold their lower values and composer.D() is true.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // Eight flows are read before any node: the active camera and mode for the mode box,
            // zoomRatio for the zoom label and slider, shutter and exposure values for the two
            // menus, and focusStateFlow for FocusToggle. availableCamerasFlow is read only later,
            // inside the logical-zoom branch.
            Q0_2 activeCamera = L.p_2.u(cameraViewModel.activeCameraFlow, composer);
            Q0_2 zoomRatio = L.p_2.u(cameraViewModel.zoomRatio, composer);
            V_2 cameraMode = L.p_2.u(cameraViewModel.cameraMode, composer);
            V_2 shutterSpeed = L.p_2.u(cameraViewModel.shutterSpeed, composer);
            V_2 exposureOptions = L.p_2.u(cameraViewModel.exposureOptions, composer);
            V_2 exposureIndex = L.p_2.u(cameraViewModel.exposureIndex, composer);
            V_2 exposureSteps = L.p_2.u(cameraViewModel.exposureStepsFlow, composer);
            Q0_2 cameraState = L.p_2.u(cameraViewModel.focusStateFlow, composer);
            X.o_2 panelModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composer.V(-483455358);
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, composer);
            composer.V(-1323940314);
            int columnKey = composer.P;
            g0_2 columnLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 columnContent = U_2.g(panelModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, columnPolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P(composer, columnLocals, setLocalMap);
            s0.h setCompositeKeyHash = s0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                B1.d_2.s(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, columnContent, composer, zero, 2058660585);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 rowFill = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float padding = 16;
            // The outer row takes the full width and puts 16 in the second a_2.l padding position,
            // above the whole row.
            X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(rowFill, 0.0F, padding, 0.0F, 0.0F, 13);
            v.c_2 rowArrangement = v.i_2.f;
            composer.V(693286680);
            q0.F rowPolicy = W_2.a(rowArrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int rowKey = composer.P;
            g0_2 rowLocals = composer.n();
            T.a_2 rowContent = U_2.g(rowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, rowPolicy, setMeasurePolicy);
            L.p_2.P(composer, rowLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKey)) {
                B1.d_2.s(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, rowContent, composer, zero, 2058660585);
            v.d_2 startArrangement = v.i_2.a;
            X.o_2 startRowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14);
            composer.V(693286680);
            q0.F startRowPolicy = W_2.a(startArrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int startRowKey = composer.P;
            g0_2 startRowLocals = composer.n();
            T.a_2 startRowContent = U_2.g(startRowModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, startRowPolicy, setMeasurePolicy);
            L.p_2.P(composer, startRowLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), startRowKey)) {
                B1.d_2.s(startRowKey, composer, startRowKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, startRowContent, composer, zero, 2058660585);
            float buttonHeight = 36;
            X.o_2 modeButtonSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, buttonHeight);
            long containerColor = d0.o_2.b;
            H2.e_2 shape = d0.x_2.a;
            X.o_2 modeButtonBackground = androidx.compose.foundation.a_2.a(modeButtonSize, containerColor, shape);
            float borderWidth = (float) 0.5;
            long contentColor = d0.o_2.f;
            r.q_2 modeButtonBorder = i3.a_2.a(borderWidth, contentColor);
            float modeBorderWidth = modeButtonBorder.a;
            app.graphics.D_2 modeBorderBrush = modeButtonBorder.b;
            X.o_2 modeButtonModifier = modeButtonBackground.d(new BorderModifierNodeElement(modeBorderWidth, modeBorderBrush, shape));
            CameraMode mode = (CameraMode) cameraMode.getValue();
            CameraMode physicalCamera = CameraMode.PHYSICAL_CAMERA;
            // isPhysicalCamera goes to a_2.e as its second argument with the mode lambda, so the
            // mode box's clickable state follows the current mode on each pass.
            boolean isPhysicalCamera = mode == physicalCamera;
            composer.V(-894823630);
            // The bitwise | rather than || makes both composer.f(cameraMode) and
            // composer.h(cameraViewModel) run on every pass, even when the first already reports a
            // change.
            boolean modeInputsChanged = composer.f(cameraMode) | composer.h(cameraViewModel);
            Object modeClickSlot = composer.L();
            Q_2 empty = L.k_2.a;
            if (modeInputsChanged || modeClickSlot == empty) {
                // CameraModeAction with tag 0 wraps the mode holder and the view model; it is
                // rebuilt when either check above reports a change.
                modeClickSlot = new CameraModeAction(0, cameraMode, cameraViewModel);
                composer.h0(modeClickSlot);
            }
            Function0<Object> onModeClick = (Function0<Object>) modeClickSlot;
            composer.r(false);
            X.o_2 modeBoxModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.e(modeButtonModifier, isPhysicalCamera, onModeClick, 6), 12, 0.0F, 2);
            composer.V(733328855);
            q0.F modeBoxPolicy = v.o_2.c(contentAlignment, false, composer);
            composer.V(-1323940314);
            int modeBoxKey = composer.P;
            g0_2 modeBoxLocals = composer.n();
            T.a_2 modeBoxContent = U_2.g(modeBoxModifier);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, modeBoxPolicy, setMeasurePolicy);
            L.p_2.P(composer, modeBoxLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), modeBoxKey)) {
                B1.d_2.s(modeBoxKey, composer, modeBoxKey, setCompositeKeyHash);
            }
            // Here the content is run through g() with a new x0_2, and the next
            // composer.V(2058660585) call follows as a separate step; from the exposure box onward
            // the key comes from L.p_2.B, locals from composer.z() and the node test from
            // composer.C() instead of P, n() and O.
            modeBoxContent.g(new x0_2(composer), composer, zero);
            composer.V(2058660585);
            StringBuilder builder = new StringBuilder();
            // A new builder is used on each pass. Worked values: focalLength35mm 23.6 becomes 24
            // and reads "24 mm"; 26.5 becomes 27, since roundToInt rounds halves upward.
            PhysicalCamera camera = (PhysicalCamera) activeCamera.getValue();
            // With no active camera the label reads "0 mm". Otherwise the camera's focalLength
            // goes through roundToInt before " mm" is appended.
            String focalLengthText = builder.append(camera != null ? kotlin.math.MathKt.roundToInt(camera.focalLength35mm) : 0).append(" mm").toString();
            long focalLengthSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // The label colour switches on the mode alone: PHYSICAL_CAMERA picks the colour built
            // from the literal, any other mode d0.o_2.b(0.5F, contentColor).
            long focalLengthColor = (CameraMode) cameraMode.getValue() == physicalCamera ? d0.x_2.c(4294944000L)
                    : d0.o_2.b(0.5F, contentColor);
            Q0_2 modeState = cameraMode;
            // The label is sized 20 sp and passes defaultPreviewTint as its sixth argument.
            B1_2.b(focalLengthText, null, focalLengthColor, focalLengthSize, null, CameraScreenKt.defaultPreviewTint, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1575936, 130994);
            v.J_2.b(composer, false, true, false, false);
            float smallSpacing = 8;
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(-894794462);
            Object modeDialogSlot = composer.L();
            if (modeDialogSlot == empty) {
                modeDialogSlot = L.p_2.H(Boolean.FALSE, Q_2.j);
                composer.h0(modeDialogSlot);
            }
            // showModeDialog is created once from an empty slot; it is read for the dialog's
            // visibility, cleared through FlagSetter tag 25, and also given to ModeButtonGestures
            // on the zoom button.
            V_2 showModeDialog = (V_2) modeDialogSlot;
            composer.r(false);
            boolean dialogVisible = (Boolean) showModeDialog.getValue();
            CameraMode currentMode = (CameraMode) modeState.getValue();
            composer.V(-894786148);
            Object dialogDismissSlot = composer.L();
            if (dialogDismissSlot == empty) {
                dialogDismissSlot = new FlagSetter(showModeDialog, 25);
                composer.h0(dialogDismissSlot);
            }
            Function0<Object> onDismissModeDialog = (Function0<Object>) dialogDismissSlot;
            composer.r(false);
            ModeDialogKt.showModeDialog(dialogVisible, currentMode, onDismissModeDialog, composer, 384);
            X.o_2 zoomButtonSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, buttonHeight);
            composer.V(-894777070);
            Object gestureSlot = composer.L();
            if (gestureSlot == empty) {
                // The gesture handler is built only from an empty slot, and n0.u_2.a receives the
                // constant kotlin.Unit.INSTANCE as its key, so both stay tied to the first
                // showModeDialog holder.
                gestureSlot = new ModeButtonGestures(showModeDialog, null);
                composer.h0(gestureSlot);
            }
            Function2<Object, Object, Object> gestureHandler = (Function2<Object, Object, Object>) gestureSlot;
            composer.r(false);
            // The zoom button carries two inputs: the gesture handler over showModeDialog attached
            // here, and the click lambda, CameraToggleAction tag 6, passed to S_2.a below.
            X.o_2 zoomButtonModifier = n0.u_2.a(zoomButtonSize, kotlin.Unit.INSTANCE, gestureHandler);
            v.Q_2 zoomContentPadding = J.C_2.a;
            CameraMode modeValue = (CameraMode) modeState.getValue();
            CameraMode logicalZoom = CameraMode.LOGICAL_ZOOM;
            // The zoom button keeps the plain container colour only in LOGICAL_ZOOM mode; every
            // other mode uses d0.o_2.b(0.7F, containerColor).
            J.B_2 zoomButtonColors = J.C_2.a(modeValue != logicalZoom ? d0.o_2.b(0.7F, containerColor) : containerColor,
                    contentColor, composer, 12);
            r.q_2 zoomButtonBorder = i3.a_2.a(borderWidth, contentColor);
            composer.V(-894782364);
            boolean zoomViewModelChanged = composer.h(cameraViewModel);
            Object zoomClickSlot = composer.L();
            if (zoomViewModelChanged || zoomClickSlot == empty) {
                zoomClickSlot = new CameraToggleAction(cameraViewModel, 6);
                composer.h0(zoomClickSlot);
            }
            Function0<Object> onZoomModeClick = (Function0<Object>) zoomClickSlot;
            composer.r(false);
            Q0_2 zoomState;
            // zoomState is assigned inside the call so the slider below reads the same zoomRatio
            // holder the button label receives through TopBarActionsLambda tag 2.
            S_2.a(onZoomModeClick, zoomButtonModifier, false, shape, zoomButtonColors, null, zoomButtonBorder, null, null,
                    T.f_2.b(composer, -2048668969, new TopBarActionsLambda(modeState, zoomState = zoomRatio, 2)), composer,
                    806882304, 420);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            // A 24-sized S_2.i element sits between the zoom and shutter buttons, coloured from
            // field A of the J.L_2 read through composer.k(J.N_2.a).
            S_2.i(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 24), 1,
                    ((J.L_2) composer.k(J.N_2.a)).A, composer, 54);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(733328855);
            X.g_2 boxAlignment = X.b_2.f;
            q0.F shutterBoxPolicy = v.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int shutterBoxKey = composer.P;
            g0_2 shutterBoxLocals = composer.n();
            T.a_2 shutterBoxContent = U_2.g(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, shutterBoxPolicy, setMeasurePolicy);
            L.p_2.P(composer, shutterBoxLocals, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), shutterBoxKey)) {
                B1.d_2.s(shutterBoxKey, composer, shutterBoxKey, setCompositeKeyHash);
            }
            B1.d_2.v(composer, shutterBoxContent, composer, zero, 2058660585);
            composer.V(-820088031);
            Object shutterMenuSlot = composer.L();
            if (shutterMenuSlot == empty) {
                // The shutter menu flag comes from L.p_2.I(Boolean.FALSE), while the sheet and
                // dialog flags above use L.p_2.H with Q_2.j; it is still created only on an empty
                // slot.
                shutterMenuSlot = L.p_2.I(Boolean.FALSE);
                composer.h0(shutterMenuSlot);
            }
            V_2 shutterMenuOpen = (V_2) shutterMenuSlot;
            composer.u();
            J.B_2 shutterButtonColors = J.C_2.a(d0.x_2.k(), d0.x_2.l(), composer, 12);
            X.o_2 shutterButtonSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, buttonHeight);
            r.q_2 shutterButtonBorder = i3.a_2.a(borderWidth, d0.x_2.l());
            composer.V(-820084898);
            Object shutterClickSlot = composer.L();
            if (shutterClickSlot == empty) {
                // Tag 26 opens and tag 27 dismisses through the same shutterMenuOpen holder; the
                // label content is TopBarActionsLambda tag 3 over the view model and shutterSpeed.
                shutterClickSlot = new FlagSetter(shutterMenuOpen, 26);
                composer.h0(shutterClickSlot);
            }
            Function0<Object> onShutterButtonClick = (Function0<Object>) shutterClickSlot;
            composer.u();
            S_2.a(onShutterButtonClick, shutterButtonSize, false, shape, shutterButtonColors, null, shutterButtonBorder,
                    null, null, T.f_2.b(composer, -161987014, new TopBarActionsLambda(cameraViewModel, shutterSpeed, 3)),
                    composer, 806882358, 420);
            boolean shutterMenuVisible = (Boolean) shutterMenuOpen.getValue();
            composer.V(-820046465);
            Object shutterDismissSlot = composer.L();
            // shutterMenu is assigned in both branches so ExposureMenuContent always receives the
            // same holder that the dismiss lambda was built over.
            V_2 shutterMenu;
            if (shutterDismissSlot == empty) {
                shutterDismissSlot = new FlagSetter(shutterMenu = shutterMenuOpen, 27);
                composer.h0(shutterDismissSlot);
            } else {
                shutterMenu = shutterMenuOpen;
            }
            Function0<Object> onDismissShutterMenu = (Function0<Object>) shutterDismissSlot;
            composer.u();
            // S_2.c takes the flag read just above as its first argument and the d0.x_2.k()
            // background; ExposureMenuContent here is built with the view model first, while the
            // exposure menu below uses a different argument order.
            S_2.c(shutterMenuVisible, onDismissShutterMenu,
                    androidx.compose.foundation.a_2.b(modifierCompanion, d0.x_2.k()), 0L, null, null,
                    T.f_2.b(composer, -104351337,
                            new ExposureMenuContent(cameraViewModel, shutterSpeed, shutterMenu, exposureOptions)),
                    composer, 1573296);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(733328855);
            q0.F exposureBoxPolicy = v.o_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            // From this box on, the node key, locals, node test and setters come from L.p_2.B,
            // composer.z(), composer.C() and the s0.i_2 getters instead of the fields used
            // earlier.
            int exposureBoxKey = L.p_2.B(composer);
            g0_2 exposureBoxLocals = composer.z();
            s0.n_2 exposureNodeFactory = s0.i_2.a();
            T.a_2 exposureBoxContent = U_2.g(modifierCompanion);
            composer.Y();
            if (composer.C()) {
                composer.m(exposureNodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, exposureBoxPolicy, s0.i_2.c());
            L.p_2.P(composer, exposureBoxLocals, s0.i_2.d());
            s0.h exposureKeySetter = s0.i_2.b();
            if (composer.C() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), exposureBoxKey)) {
                B1.d_2.s(exposureBoxKey, composer, exposureBoxKey, exposureKeySetter);
            }
            exposureBoxContent.g(x0_2.a(composer), composer, zero);
            composer.V(2058660585);
            composer.V(-819948127);
            Object exposureMenuSlot = composer.L();
            if (exposureMenuSlot == empty) {
                exposureMenuSlot = L.p_2.I(Boolean.FALSE);
                composer.h0(exposureMenuSlot);
            }
            V_2 exposureMenuOpen = (V_2) exposureMenuSlot;
            composer.u();
            J.B_2 exposureButtonColors = J.C_2.a(d0.x_2.k(), d0.x_2.l(), composer, 12);
            X.o_2 exposureButtonSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, buttonHeight);
            r.q_2 exposureButtonBorder = i3.a_2.a(borderWidth, d0.x_2.l());
            composer.V(-819945004);
            Object exposureClickSlot = composer.L();
            if (exposureClickSlot == empty) {
                // The exposure menu mirrors the shutter menu with its own flag, using FlagSetter
                // tag 20 for the click and tag 21 for the dismiss.
                exposureClickSlot = new FlagSetter(exposureMenuOpen, 20);
                composer.h0(exposureClickSlot);
            }
            Function0<Object> onExposureButtonClick = (Function0<Object>) exposureClickSlot;
            composer.u();
            S_2.a(onExposureButtonClick, exposureButtonSize, false, shape, exposureButtonColors, null,
                    exposureButtonBorder, null, null,
                    T.f_2.b(composer, 2130668953, new ButtonLabelContent(exposureIndex, 1)), composer, 806882358, 420);
            boolean exposureMenuVisible = (Boolean) exposureMenuOpen.getValue();
            composer.V(-819919467);
            Object exposureDismissSlot = composer.L();
            if (exposureDismissSlot == empty) {
                exposureDismissSlot = new FlagSetter(exposureMenuOpen, 21);
                composer.h0(exposureDismissSlot);
            }
            Function0<Object> onDismissExposureMenu = (Function0<Object>) exposureDismissSlot;
            composer.u();
            // The exposure menu content receives exposureSteps, the view model, exposureIndex and
            // the menu flag.
            S_2.c(exposureMenuVisible, onDismissExposureMenu,
                    androidx.compose.foundation.a_2.b(modifierCompanion, d0.x_2.k()), 0L, null, null,
                    T.f_2.b(composer, -2106662666,
                            new ExposureMenuContent(exposureSteps, cameraViewModel, exposureIndex, exposureMenuOpen)),
                    composer, 1573296);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            FocusState state = (FocusState) cameraState.getValue();
            composer.V(-894494843);
            boolean stateViewModelChanged = composer.h(cameraViewModel);
            Object stateClickSlot = composer.L();
            if (stateViewModelChanged || stateClickSlot == empty) {
                // CameraToggleAction tag 0 is the focus toggle's click; the grain button uses 3,
                // the border 4, the zoom mode 6, and the three option toggles below 1, 2 and 5.
                stateClickSlot = new CameraToggleAction(cameraViewModel, 0);
                composer.h0(stateClickSlot);
            }
            Function0<Object> onCameraStateClick = (Function0<Object>) stateClickSlot;
            composer.u();
            // range stays null unless the logical-zoom branch finds a camera with a zoom range; a
            // null range means no zoom bar is drawn.
            Range range = null;
            // FocusToggle gets a null modifier and changed 0, so its own checks decide its dirty
            // mask.
            FocusToggleKt.FocusToggle(state, onCameraStateClick, null, composer, 0);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            v.d_2 endArrangement = v.i_2.b;
            X.o_2 endRowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, padding, 0.0F, 11);
            composer.V(693286680);
            q0.F endRowPolicy = W_2.a(endArrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int endRowKey = L.p_2.B(composer);
            g0_2 endRowLocals = composer.z();
            s0.n_2 endRowNodeFactory = s0.i_2.a();
            T.a_2 endRowContent = U_2.g(endRowModifier);
            composer.Y();
            if (composer.C()) {
                composer.m(endRowNodeFactory);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, endRowPolicy, s0.i_2.c());
            L.p_2.P(composer, endRowLocals, s0.i_2.d());
            s0.h endRowKeySetter = s0.i_2.b();
            if (composer.C() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), endRowKey)) {
                B1.d_2.s(endRowKey, composer, endRowKey, endRowKeySetter);
            }
            endRowContent.g(x0_2.a(composer), composer, zero);
            composer.V(2058660585);
            // The toggles pair CameraToggleAction tags 1, 2 and 5 with ToggleIconContent indices
            // 0, 1 and 2, which show firstOptionEnabled, secondOptionEnabled and
            // thirdOptionEnabled respectively.
            composer.V(-894480735);
            boolean firstViewModelChanged = composer.h(cameraViewModel);
            Object firstToggleSlot = composer.L();
            if (firstViewModelChanged || firstToggleSlot == empty) {
                firstToggleSlot = new CameraToggleAction(cameraViewModel, 1);
                composer.h0(firstToggleSlot);
            }
            Function0<Object> onFirstToggle = (Function0<Object>) firstToggleSlot;
            composer.u();
            S_2.e(onFirstToggle, null, false, null, null,
                    T.f_2.b(composer, 1256534323, new ToggleIconContent(0, firstOptionEnabled)), composer, 196608, 30);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(-894464633);
            boolean secondViewModelChanged = composer.h(cameraViewModel);
            Object secondToggleSlot = composer.L();
            if (secondViewModelChanged || secondToggleSlot == empty) {
                secondToggleSlot = new CameraToggleAction(cameraViewModel, 2);
                composer.h0(secondToggleSlot);
            }
            Function0<Object> onSecondToggle = (Function0<Object>) secondToggleSlot;
            composer.u();
            S_2.e(onSecondToggle, null, false, null, null,
                    T.f_2.b(composer, 1088365660, new ToggleIconContent(1, secondOptionEnabled)), composer, 196608, 30);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(-894448507);
            boolean thirdViewModelChanged = composer.h(cameraViewModel);
            Object thirdToggleSlot = composer.L();
            if (thirdViewModelChanged || thirdToggleSlot == empty) {
                thirdToggleSlot = new CameraToggleAction(cameraViewModel, 5);
                composer.h0(thirdToggleSlot);
            }
            Function0<Object> onThirdToggle = (Function0<Object>) thirdToggleSlot;
            composer.u();
            S_2.e(onThirdToggle, null, false, null, null,
                    T.f_2.b(composer, 1012527099, new ToggleIconContent(2, thirdOptionEnabled)), composer, 196608, 30);
            k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, smallSpacing));
            composer.V(-894433090);
            // Equals 1 only when the callback's field is exactly 16384, meaning composer.h
            // returned true with no caller bits set; 8192, or the caller-supplied bits in 0xe000,
            // leave the slot's stored lambda in place.
            int settingsCallbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object settingsClickSlot = composer.L();
            if (settingsCallbackChanged != 0 || settingsClickSlot == empty) {
                // ToggleCallbackAction tag 1 wraps onShowSettingsChange; the button's content is
                // the shared SharedLambdas.defaultLambda rather than a new lambda.
                settingsClickSlot = new ToggleCallbackAction(onShowSettingsChange, 1);
                composer.h0(settingsClickSlot);
            }
            Function0<Object> onSettingsClick = (Function0<Object>) settingsClickSlot;
            composer.u();
            S_2.e(onSettingsClick, null, false, null, null, SharedLambdas.defaultLambda,
                    composer, 196608, 30);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            composer.V(328315452);
            // The whole zoom bar exists only in LOGICAL_ZOOM mode; in every other mode range
            // remains null and only the closing calls after this block run.
            if ((CameraMode) modeState.getValue() == logicalZoom) {
                // Prefer the logical multi-camera, otherwise the first camera with a usable zoom range
                Iterable cameras = (List) L.p_2.u(cameraViewModel.availableCamerasFlow, composer).getValue();
                // The do-while takes cameras in list order and stops at the first with
                // supportsLogicalMultiCamera; running out of cameras leaves candidate null.
                Iterator iterator = cameras.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((CameraInfo) candidate).supportsLogicalMultiCamera);
                CameraInfo logicalCamera = (CameraInfo) candidate;
                CameraInfo zoomCamera;
                // The range-based search runs only when no logical multi-camera exists; if one
                // exists, its zoomRange is used even when null, and no fallback is tried.
                if (logicalCamera == null) {
                    Iterator rangeIterator = cameras.iterator();
                    while (true) {
                        Object next;
                        if (rangeIterator.hasNext()) {
                            next = rangeIterator.next();
                            CameraInfo info = (CameraInfo) next;
                            Range zoomRange = info.zoomRange;
                            // A camera is skipped when its zoomRange is null or its upper bound is
                            // not above its lower. Example: ranges 1.0–1.0 and 0.5–10.0 select the
                            // second camera.
                            if (zoomRange == null || !(((Number) zoomRange.getUpper()).floatValue()
                                    > ((Number) info.zoomRange.getLower()).floatValue())) {
                                continue;
                            }
                        } else {
                            next = null;
                        }
                        zoomCamera = (CameraInfo) next;
                        break;
                    }
                } else {
                    zoomCamera = null;
                }
                // The logical camera wins; the range-based pick is used only when none was found.
                if (logicalCamera == null) {
                    logicalCamera = zoomCamera;
                }
                if (logicalCamera != null) {
                    range = logicalCamera.zoomRange;
                }
                // With no usable range nothing more is emitted for the zoom bar, so a mode switch
                // alone does not show a slider.
                if (range != null) {
                    int unspecifiedColor = d0.o_2.l;
                    X.o_2 zoomBarBackground = androidx.compose.foundation.a_2.b(modifierCompanion,
                            d0.o_2.b(0.6F, d0.x_2.k()));
                    composer.V(328351716);
                    Object zoomBarClickSlot = composer.L();
                    if (zoomBarClickSlot == empty) {
                        // ConstantProvider tag 6 is created once; with a_2.e enabled as true the
                        // bar's background has a click handler that does not depend on the view
                        // model.
                        zoomBarClickSlot = new ConstantProvider(6);
                        composer.h0(zoomBarClickSlot);
                    }
                    Function0<Object> onZoomBarClick = (Function0<Object>) zoomBarClickSlot;
                    composer.u();
                    X.o_2 zoomBarClickable = androidx.compose.foundation.a_2.e(zoomBarBackground, true, onZoomBarClick, 6);
                    float zoomBarPadding = 4;
                    X.o_2 zoomBarModifier = androidx.compose.foundation.layout.a_2.j(zoomBarClickable, zoomBarPadding, 2);
                    composer.V(733328855);
                    q0.F zoomBoxPolicy = v.o_2.c(contentAlignment, false, composer);
                    composer.V(-1323940314);
                    int zoomBoxKey = L.p_2.B(composer);
                    g0_2 zoomBoxLocals = composer.z();
                    s0.j_2.e.getClass();
                    s0.n_2 zoomBoxNodeFactory = s0.i_2.a();
                    T.a_2 zoomBoxContent = U_2.g(zoomBarModifier);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(zoomBoxNodeFactory);
                    } else {
                        composer.k0();
                    }
                    L.p_2.P(composer, zoomBoxPolicy, s0.i_2.c());
                    L.p_2.P(composer, zoomBoxLocals, s0.i_2.d());
                    s0.h zoomBoxKeySetter = s0.i_2.b();
                    if (composer.C() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), zoomBoxKey)) {
                        B1.d_2.s(zoomBoxKey, composer, zoomBoxKey, zoomBoxKeySetter);
                    }
                    zoomBoxContent.g(x0_2.a(composer), composer, zero);
                    composer.V(2058660585);
                    // The row is given 300 through the same c_2.o used for the spacers, plus the 4
                    // padding in the first a_2.k position.
                    X.o_2 zoomRowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, 300), zoomBarPadding, 0.0F, 2);
                    composer.V(693286680);
                    q0.F zoomRowPolicy = W_2.a(v.i_2.a, verticalAlignment, composer);
                    composer.V(-1323940314);
                    int zoomRowKey = L.p_2.B(composer);
                    g0_2 zoomRowLocals = composer.z();
                    s0.n_2 zoomRowNodeFactory = s0.i_2.a();
                    T.a_2 zoomRowContent = U_2.g(zoomRowModifier);
                    composer.Y();
                    if (composer.C()) {
                        composer.m(zoomRowNodeFactory);
                    } else {
                        composer.k0();
                    }
                    L.p_2.P(composer, zoomRowPolicy, s0.i_2.c());
                    L.p_2.P(composer, zoomRowLocals, s0.i_2.d());
                    s0.h zoomRowKeySetter = s0.i_2.b();
                    if (composer.C() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), zoomRowKey)) {
                        B1.d_2.s(zoomRowKey, composer, zoomRowKey, zoomRowKeySetter);
                    }
                    zoomRowContent.g(x0_2.a(composer), composer, zero);
                    composer.V(2058660585);
                    // Formats the lower bound with one decimal and an "x" suffix in the default
                    // locale. Example: 0.5 gives "0.5x", 10 gives "10.0x"; locales with a comma
                    // decimal separator produce "0,5x".
                    String lowerLabel = String.format("%.1fx", Arrays.copyOf(new Object[]{range.getLower()}, 1));
                    long lowerLabelColor = d0.x_2.l();
                    long lowerLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    B1_2.b(lowerLabel, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, smallSpacing,
                            0.0F, 11), lowerLabelColor, lowerLabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3504, 131056);
                    float zoomValue = ((Number) zoomState.getValue()).floatValue();
                    Comparable lower = range.getLower();
                    // Throws if the Range returns a null lower bound; the upper bound is checked
                    // the same way before valueRange is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                    float lowerValue = ((Number) lower).floatValue();
                    Comparable upper = range.getUpper();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                    float upperValue = ((Number) upper).floatValue();
                    // The slider's bounds come straight from the selected range as floats, and its
                    // value is the current zoomRatio read through zoomState.
                    x3.a_2 valueRange = new x3.a_2(lowerValue, upperValue);
                    X.o_2 sliderModifier = X_2.a();
                    P0_2 sliderColors = V0_2.c(d0.x_2.c(4292513024L), d0.x_2.c(4292513024L), d0.o_2.c, composer);
                    composer.V(-894347548);
                    boolean sliderViewModelChanged = composer.h(cameraViewModel);
                    Object zoomChangeSlot = composer.L();
                    if (sliderViewModelChanged || zoomChangeSlot == empty) {
                        // CameraValueHandler tag 2 receives the slider's changes; it is rebuilt
                        // when composer.h(cameraViewModel) is true, like the other view-model
                        // callbacks.
                        zoomChangeSlot = new CameraValueHandler(cameraViewModel, 2);
                        composer.h0(zoomChangeSlot);
                    }
                    Function1<Object, Object> onZoomChange = (Function1<Object, Object>) zoomChangeSlot;
                    composer.u();
                    // h1_2.a takes SharedLambdas.firstLambda and valueRange in fixed argument
                    // positions, along with the colours built from the literal value.
                    h1_2.a(zoomValue, onZoomChange, sliderModifier, false, null, sliderColors, null, 0,
                            SharedLambdas.firstLambda, null, valueRange, composer, 113246208, 0,
                            600);
                    String upperLabel = String.format("%.1fx", Arrays.copyOf(new Object[]{range.getUpper()}, 1));
                    long upperLabelColor = d0.x_2.l();
                    long upperLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    B1_2.b(upperLabel, androidx.compose.foundation.layout.a_2.l(modifierCompanion, smallSpacing, 0.0F, 0.0F,
                            0.0F, 14), upperLabelColor, upperLabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3504, 131056);
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                }
            }
            // These closing calls run on every pass, whether or not the logical-zoom branch and
            // its zoom bar were emitted.
            composer.u();
            composer.u();
            composer.t();
            composer.u();
            composer.u();
        }
        // ControlsContent receives all six arguments in declaration order and the caller's
        // unmodified changed value.
        l0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ControlsContent(cameraViewModel, thirdOptionEnabled, secondOptionEnabled,
                    firstOptionEnabled, onShowSettingsChange, modifier, changed);
        }
    }

    /**
     * Turns an exposure step counted in thirds into a signed label. Listed steps return fixed
     * strings; any other value is divided by 3.0 and given a "+" prefix when positive.
     */
    public static final String formatExposureStep(int i5) {
        switch (i5) {
            case -9:
                return "-3.0";
            case -8:
                return "-2.5";
            // The default label's position among the cases does not affect matching; it applies
            // only to values no case lists.
            default:
                // Unlisted values print the full double. Examples: 1 gives "+0.3333333333333333",
                // -4 gives "-1.3333333333333333", 12 gives "+4.0"; negatives get their minus sign
                // from String.valueOf.
                return i5 > 0 ? "+" + i5 / 3.0 : String.valueOf(i5 / 3.0);
            case -6:
                return "-2.0";
            case -5:
                return "-1.5";
            case -3:
                return "-1.0";
            case -2:
                return "-0.5";
            // Zero gets "0" rather than the "0.0" the division would yield, and has no sign.
            case 0:
                return "0";
            case 2:
                return "+0.5";
            case 3:
                return "+1.0";
            case 5:
                return "+1.5";
            case 6:
                return "+2.0";
            case 8:
                return "+2.5";
            case 9:
                return "+3.0";
        }
    }
}
