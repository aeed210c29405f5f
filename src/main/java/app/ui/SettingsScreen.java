/*
 * Draws the settings panel when invoked with a composer and flags. The panel is a padded outer
 * layout with a "Settings" title row and two buttons, then a divider, then a list of five
 * SettingItemData toggles. Every callback here follows one pattern: the value from composer.L() is
 * reused unless it equals empty (L.k_2.a) or a composer.f/h check on its inputs returns true, in
 * which case a new object is built and handed to composer.h0. Item values are read from the state
 * holders passed in, except the shutter holder, which is created here. The five items end up in a
 * FilmCallback of kind 4 that is passed to j1.c_2.c.
 */
package app.ui;

import J.B1_2;

import app.camera2.CameraViewModel;
import app.color.FilmCallback;
import app.camera.controls.FilterListBuilder;
import billing.BillingState;
import billing.TierState;
import prefs.FilmPanoSettings;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen implements Function2<Object, Object, Object> {
    public final L.Q0_2 captureMode;
    public final FilmPanoSettings prefs;
    public final c.e_2 pickImageLauncher;
    public final L.V_2 locationState;
    public final CameraViewModel cameraSettings;
    public final Function0<Object> onPickImage;
    public final L.V_2 pickedImage;
    public final L.V_2 locationEnabled;
    public final L.V_2 sensorState;
    public final L.V_2 saveUnfilteredState;
    public final L.V_2 volumeCaptureState;
    public final L.V_2 fullSensorState;

    public SettingsScreen(L.V_2 captureMode, FilmPanoSettings prefs, c.e_2 pickImageLauncher, L.V_2 locationState, CameraViewModel cameraSettings, Function0<Object> onPickImage, L.V_2 pickedImage, L.V_2 locationEnabled, L.V_2 sensorState, L.V_2 saveUnfilteredState,
            L.V_2 volumeCaptureState, L.V_2 fullSensorState) {
        this.captureMode = captureMode;
        this.prefs = prefs;
        this.pickImageLauncher = pickImageLauncher;
        this.locationState = locationState;
        this.cameraSettings = cameraSettings;
        this.onPickImage = onPickImage;
        this.pickedImage = pickedImage;
        this.locationEnabled = locationEnabled;
        this.sensorState = sensorState;
        this.saveUnfilteredState = saveUnfilteredState;
        this.volumeCaptureState = volumeCaptureState;
        this.fullSensorState = fullSensorState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.o_2 composer = (L.o_2) o;
        int intValue = ((Number) o1).intValue();
        Integer integer = 0;
        // The low-two-bits test matches the row component: flags such as 2 or 6, with composer.D()
        // true, skip the whole panel through composer.Q().
        if ((intValue & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float paddingTop = 16;
            X.l_2 modifierCompanion = X.l_2.a;
            // paddingTop (16) is used twice, here for the outer modifier and later as the fourth
            // float in the divider's modifier.
            X.o_2 titleModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, paddingTop);
            composer.V(-483455358);
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, composer);
            composer.V(-1323940314);
            int compositeHash = composer.P;
            L.g0_2 context = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 materialize = s0.i_2.b;
            T.a_2 materializedTitle = q0.U_2.g(titleModifier);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            s0.h measurePolicy = s0.i_2.e;
            L.p_2.P(composer, columnPolicy, measurePolicy);
            s0.h localsSetter = s0.i_2.d;
            L.p_2.P(composer, context, localsSetter);
            s0.h densitySetter = s0.i_2.f;
            // As in each nested layout here, the setter runs on the first pass (composer.O true)
            // or when composer.L() no longer equals the hash read before the node calls.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash)) {
                B1.d_2.s(compositeHash, composer, compositeHash, densitySetter);
            }
            B1.d_2.v(composer, materializedTitle, composer, integer, 2058660585);
            X.o_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float spacing = 8;
            // spacing (8) is reused four times: in this modifier, in the title row's arrangement,
            // and in both list spacings at the end.
            X.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
            v.c_2 rowArrangement = v.i_2.f;
            X.f_2 startAlignment = X.b_2.n;
            composer.V(693286680);
            q0.F rowPolicy = v.W_2.a(rowArrangement, startAlignment, composer);
            composer.V(-1323940314);
            int compositeHash2 = composer.P;
            L.g0_2 context2 = composer.n();
            T.a_2 materializedPadded = q0.U_2.g(paddedModifier);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, rowPolicy, measurePolicy);
            L.p_2.P(composer, context2, localsSetter);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash2)) {
                B1.d_2.s(compositeHash2, composer, compositeHash2, densitySetter);
            }
            B1.d_2.v(composer, materializedPadded, composer, integer, 2058660585);
            long primary = d0.o_2.f;
            // The title is the only text here that passes SettingsDialogKt.dialogTheme; it is
            // drawn at 20 sp in the primary color.
            B1_2.b("Settings", null, primary, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, SettingsDialogKt.dialogTheme, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576326, 130994);
            v.f_2 spacingArrangement = new v.f_2(spacing);
            composer.V(693286680);
            q0.F spacedPolicy = v.W_2.a(spacingArrangement, startAlignment, composer);
            composer.V(-1323940314);
            int compositeHash3 = composer.P;
            L.g0_2 context3 = composer.n();
            T.a_2 materializedSpaced = q0.U_2.g(modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.m(materialize);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, spacedPolicy, measurePolicy);
            L.p_2.P(composer, context3, localsSetter);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeHash3)) {
                B1.d_2.s(compositeHash3, composer, compositeHash3, densitySetter);
            }
            B1.d_2.v(composer, materializedSpaced, composer, integer, 2058660585);
            v.Q_2 holder = J.C_2.a;
            long trackColor = d0.x_2.c(4292513024L);
            long surface = d0.o_2.b;
            J.B_2 buttonColors = J.C_2.a(trackColor, surface, composer, 12);
            // alpha 0.5 feeds both button strokes. The second button builds its own stroke with a
            // fresh i3.a_2.a call instead of reusing stroke.
            float alpha = (float) 0.5;
            r.q_2 stroke = i3.a_2.a(alpha, primary);
            composer.V(455581137);
            Function0<Object> onPick = this.onPickImage;
            boolean changedPick = composer.f(onPick);
            Object rememberedPick = composer.L();
            L.Q_2 empty = L.k_2.a;
            // On the first pass composer.L() returns a value equal to empty, so a
            // BooleanStateAction of kind 1 over onPickImage and pickedImage is built. Later passes
            // reuse it for as long as composer.f(onPick) returns false.
            if (changedPick || rememberedPick == empty) {
                rememberedPick = new BooleanStateAction(onPick, pickedImage, 1);
                composer.h0(rememberedPick);
            }
            Function0<Object> pickCallback = (Function0<Object>) rememberedPick;
            composer.r(false);
            T.a_2 leadingIcon = CameraInfo.firstButtonContent;
            H2.e_2 colorProducer = d0.x_2.a;
            J.S_2.a(pickCallback, null, false, colorProducer, buttonColors, null, stroke, null, null, leadingIcon, composer, 806882304, 422);
            // The second button receives onPick directly rather than the cached wrapper. It also
            // swaps the color pair: (surface, primary) here against (trackColor, surface) on the
            // first button.
            J.S_2.a(onPick, null, false, colorProducer, J.C_2.a(surface, primary, composer, 12), null, i3.a_2.a(alpha, primary), null, null, CameraInfo.secondButtonContent, composer, 806882304, 422);
            v.J_2.b(composer, false, true, false, false);
            v.J_2.b(composer, false, true, false, false);
            // dividerColor is derived from primary with factor 0.2, and the divider's modifier
            // reuses paddingTop.
            long dividerColor = d0.o_2.b(0.2F, primary);
            J.S_2.b(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, paddingTop, 7), 0.0F, dividerColor, composer, 390, 2);
            composer.V(-128956829);
            Object locationRemembered = composer.L();
            FilmPanoSettings prefsLocal = this.prefs;
            // This holder is built only when nothing is stored yet, seeded from play_shutter_sound
            // with false when the key is absent. Unlike the callbacks it has no input check, so a
            // later change to prefs does not reseed it.
            if (locationRemembered == empty) {
                locationRemembered = L.p_2.H(prefsLocal.prefs.getBoolean("play_shutter_sound", false), L.Q_2.j);
                composer.h0(locationRemembered);
            }
            L.V_2 shutterState = (L.V_2) locationRemembered;
            composer.r(false);
            L.V_2 locationEnabledState = locationEnabled;
            // Each item value is read with a Boolean cast followed by unboxing, so every holder
            // read here must contain a non-null Boolean or drawing throws.
            boolean locationOn = (Boolean) locationEnabledState.getValue();
            composer.V(-128942910);
            L.Q0_2 captureModeState = captureMode;
            // The location callback is rebuilt when any of four checks returns true: captureMode
            // and locationState through f, and prefs and the launcher through h. Its
            // FilterListBuilder also captures sensorState and locationEnabled.
            boolean changedCapture = composer.f(captureModeState) | composer.h(prefsLocal);
            c.e_2 launcher = this.pickImageLauncher;
            boolean changedLauncher = changedCapture | composer.h(launcher);
            L.V_2 locationStateLocal = locationState;
            boolean changedLocation = changedLauncher | composer.f(locationStateLocal);
            Object locationCallbackRemembered = composer.L();
            if (changedLocation || locationCallbackRemembered == empty) {
                locationCallbackRemembered = new FilterListBuilder(prefsLocal, launcher, locationStateLocal, captureModeState, sensorState, locationEnabledState);
                composer.h0(locationCallbackRemembered);
            }
            Function1<Object, Object> locationCallback = (Function1<Object, Object>) locationCallbackRemembered;
            composer.r(false);
            // True only when captureMode holds TierState.paid. Location is the only item
            // with true as the fifth argument and a computed sixth; the others pass false, true.
            boolean isFullSensor = s3.h.a((BillingState) captureModeState.getValue(), TierState.paid);
            SettingItemData locationItem = new SettingItemData("Location Data", "Save location metadata in photos", locationCallback, locationOn, true, isFullSensor);
            L.V_2 saveUnfilteredLocal = this.saveUnfilteredState;
            boolean saveUnfilteredOn = (Boolean) saveUnfilteredLocal.getValue();
            composer.V(-128901407);
            boolean changedPrefs1 = composer.h(prefsLocal);
            Object saveUnfilteredRemembered = composer.L();
            if (changedPrefs1 || saveUnfilteredRemembered == empty) {
                // Each PreferenceToggleHandler kind pairs a key with a holder: kind 0 with
                // saveUnfilteredState here, kind 1 with volumeCaptureState and kind 2 with the
                // shutter holder. The holder read for each item's value is therefore the same one
                // its handler writes.
                saveUnfilteredRemembered = new PreferenceToggleHandler(prefsLocal, saveUnfilteredLocal, 0);
                composer.h0(saveUnfilteredRemembered);
            }
            Function1<Object, Object> saveUnfilteredCallback = (Function1<Object, Object>) saveUnfilteredRemembered;
            composer.r(false);
            // The plain toggles all pass false and true as the fifth and sixth arguments, so only
            // the location item has a computed last argument.
            SettingItemData saveUnfilteredItem = new SettingItemData("Save Unfiltered", "Keep original photo alongside filtered version", saveUnfilteredCallback, saveUnfilteredOn, false, true);
            L.V_2 volumeLocal = this.volumeCaptureState;
            boolean volumeOn = (Boolean) volumeLocal.getValue();
            composer.V(-128887289);
            boolean changedPrefs2 = composer.h(prefsLocal);
            Object volumeRemembered = composer.L();
            if (changedPrefs2 || volumeRemembered == empty) {
                volumeRemembered = new PreferenceToggleHandler(prefsLocal, volumeLocal, 1);
                composer.h0(volumeRemembered);
            }
            Function1<Object, Object> volumeCallback = (Function1<Object, Object>) volumeRemembered;
            composer.r(false);
            SettingItemData volumeItem = new SettingItemData("Volume Capture", "Use volume buttons to take photos", volumeCallback, volumeOn, false, true);
            L.V_2 fullSensorLocal = this.fullSensorState;
            boolean fullSensorOn = (Boolean) fullSensorLocal.getValue();
            composer.V(-128872097);
            boolean changedPrefs3 = composer.h(prefsLocal);
            CameraViewModel cameraSettingsLocal = this.cameraSettings;
            // The full sensor handler depends on two inputs, so a true check on either prefs or
            // cameraSettings builds a new FullSensorToggle over both of them and fullSensorState.
            boolean changedSettings = changedPrefs3 | composer.h(cameraSettingsLocal);
            Object fullSensorRemembered = composer.L();
            if (changedSettings || fullSensorRemembered == empty) {
                fullSensorRemembered = new FullSensorToggle(prefsLocal, cameraSettingsLocal, fullSensorLocal);
                composer.h0(fullSensorRemembered);
            }
            Function1<Object, Object> fullSensorCallback = (Function1<Object, Object>) fullSensorRemembered;
            composer.r(false);
            SettingItemData fullSensorItem = new SettingItemData("Full Sensor (disable 65x24)", "Use full camera sensor instead of 65x24 crop", fullSensorCallback, fullSensorOn, false, true);
            boolean shutterOn = (Boolean) shutterState.getValue();
            composer.V(-128856227);
            boolean changedPrefs4 = composer.h(prefsLocal);
            Object shutterRemembered = composer.L();
            // The shutter handler gets the locally created holder, so toggling updates that holder
            // and play_shutter_sound together; no outer state is involved.
            if (changedPrefs4 || shutterRemembered == empty) {
                shutterRemembered = new PreferenceToggleHandler(prefsLocal, shutterState, 2);
                composer.h0(shutterRemembered);
            }
            // The array order fixes the list order: location, save unfiltered, volume capture,
            // full sensor, shutter. items[4] is filled only after the shutter callback has been
            // taken from the composer.
            SettingItemData[] items = new SettingItemData[5];
            items[0] = locationItem;
            items[1] = saveUnfilteredItem;
            items[2] = volumeItem;
            items[3] = fullSensorItem;
            Function1<Object, Object> shutterCallback = (Function1<Object, Object>) shutterRemembered;
            composer.r(false);
            items[4] = new SettingItemData("Shutter Sound", "Play sound when taking photos", shutterCallback, shutterOn, false, true);
            // asList wraps the array without copying it, and this list alone is checked by
            // composer.f before FilmCallback is reused or rebuilt.
            List list = kotlin.collections.ArraysKt.asList(items);
            x.a_2 listSpacing = new x.a_2(2);
            float spacingValue;
            // spacingValue is assigned inside the first constructor call, so spacingTop and
            // spacingBottom both carry the same 8.
            v.f_2 spacingTop = new v.f_2(spacingValue = spacing);
            v.f_2 spacingBottom = new v.f_2(spacingValue);
            composer.V(-128841596);
            boolean changedList = composer.f(list);
            Object listRemembered = composer.L();
            if (changedList || listRemembered == empty) {
                // FilmCallback of kind 4 receives the five-item list and is passed as the ninth
                // argument of j1.c_2.c, after listSpacing (x.a_2 with 2) and the two spacings.
                listRemembered = new FilmCallback(4, list);
                composer.h0(listRemembered);
            }
            Function1<Object, Object> listCallback = (Function1<Object, Object>) listRemembered;
            composer.r(false);
            j1.c_2.c(listSpacing, null, null, null, spacingBottom, spacingTop, null, false, listCallback, composer, 1769472, 414);
            v.J_2.b(composer, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
