/*
 * Builds a settings overlay and its toggle rows with the Jetpack Compose composer API.
 * SettingsDialog composes the context dialog on every pass. Only when visible, it also loads
 * FilmPanoSettings, seeds state holders from stored preferences and a location-permission check,
 * wires the pro gate, a permission launcher and an effect, and builds a full-screen node whose
 * inner content is SettingsScreen. SettingsItem renders one row whose content is a ProBadgeCard.
 * Both methods pack per-argument change bits into a dirty mask, skip their body when nothing
 * changed, and finally hand their arguments to a restart object.
 */
package app.ui;

import app.permission.ConstantProvider;
import app.permission.FlagSetter;
import android.content.Context;
import billing.BillingViewModel;
import app.camera2.CameraViewModel;
import app.pro.DeleteIcons;
import permissions.PermissionList;
import prefs.FilmPanoSettings;
import util.ComposerHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holds only static members, so it is used through its static methods and is
 * never instantiated itself.
 */
public abstract class SettingsDialogKt {

    /**
     * Built once when the class loads and shared by every caller, since it is static and final.
     */
    public static final E0.m_2 dialogTheme = A3.f_2.d(u3.a_2.b());

    /**
     * Renders one setting row; every argument is captured again at the end so the row can be
     * re-run with identical inputs.
     */
    public static final void SettingsItem(String title, String description, boolean checked,
                                          Function1<Object, Object> onCheckedChange, boolean isProFeature,
                                          boolean isProUnlocked, L.o_2 $composer, int changed) {
        $composer.W(683863913);
        // Each argument owns a bit group: the higher value means the composer saw a change and the
        // lower value means it did not. For example, a changed checked adds 256, while an
        // unchanged one adds 128.
        int dirty = changed | ($composer.f(title) ? 4 : 2) | ($composer.f(description) ? 32 : 16)
                | ($composer.g(checked) ? 256 : 128) | ($composer.h(onCheckedChange) ? 2048 : 1024)
                | ($composer.g(isProFeature) ? 16384 : 8192) | ($composer.g(isProUnlocked) ? 131072 : 65536);
        // The mask 74899 keeps bit 0 plus the low bit of every group; only when all six report
        // unchanged (74898) and $composer.D() is true is the body skipped. If only checked
        // changed, its 256 leaves the masked value at 74770, so the body runs.
        if ((74899 & dirty) != 74898 || !$composer.D()) {
            X.o_2 modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 1.0f));
            boolean enabled = isProFeature && !isProUnlocked;
            $composer.V(-1080945381);
            // The cached ToggleInvoker is rebuilt when the onCheckedChange group reads 2048 or the
            // checked group reads 256, so the click handler never holds a stale callback or value.
            int invalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 896) != 256 ? 0 : 1);
            Object rememberedValue = $composer.L();
            if (invalid != 0 || rememberedValue == L.k_2.a) {
                rememberedValue = new ToggleInvoker(onCheckedChange, checked);
                $composer.h0(rememberedValue);
            }
            Function0<Object> onClick = (Function0<Object>) rememberedValue;
            $composer.r(false);
            // The row content is a ProBadgeCard wrapped under key -1138668178, and it receives the
            // same title, description, callback and pro flags.
            J.o1_2.a(androidx.compose.foundation.a_2.e(modifier, enabled, onClick, 6), null, d0.o_2.b, 0L, 0.0f, 0.0f,
                    i3.a_2.a(0.5f, d0.o_2.b(0.2f, d0.o_2.f)),
                    T.f_2.b($composer, -1138668178, new ProBadgeCard(description, title, onCheckedChange, checked, isProFeature, isProUnlocked)),
                    $composer, 14156160, 58);
        } else {
            $composer.Q();
        }
        // When $composer.v() returns non-null, its d field receives every argument plus the
        // original changed value, not the computed dirty mask.
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingItemPreviewContent(title, description, checked, onCheckedChange, isProFeature, isProUnlocked, changed);
        }
    }

    /**
     * Shows the settings overlay; onDismiss must be non-null, while billingViewModel is
     * dereferenced only after the visible check.
     */
    public static final void SettingsDialog(boolean visible, Function0<Object> onDismiss,
                                            BillingViewModel billingViewModel,
                                            CameraViewModel cameraViewModel, L.o_2 $composer, int changed) {
        L.Q_2 policy = L.Q_2.j;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.W(-1479846139);
        // The composer is consulted for an argument only when the caller's changed value leaves
        // that group's bits at zero; otherwise the caller's bits are reused as they are.
        int dirty = (changed & 6) == 0 ? ($composer.g(visible) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= $composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.h(billingViewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= $composer.h(cameraViewModel) ? 2048 : 1024;
        }
        // The mask 1171 covers bit 0 and the low bit of the four argument groups; equality with
        // 1170 means every argument is unchanged.
        if ((dirty & 1171) != 1170 || !$composer.D()) {
            $composer.S();
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.Q();
            }
            $composer.s();
            $composer.V(-1657634427);
            Object rememberedClosing = $composer.L();
            L.Q_2 empty = L.k_2.a;
            // The closing flag starts as false only on the first pass; later passes reuse the same
            // state object, so its value survives recomposition.
            if (rememberedClosing == empty) {
                rememberedClosing = L.p_2.H(Boolean.FALSE, policy);
                $composer.h0(rememberedClosing);
            }
            L.V_2 isClosing = (L.V_2) rememberedClosing;
            $composer.r(false);
            boolean closing = (Boolean) isClosing.getValue();
            $composer.V(-1657629629);
            Object rememberedOnClose = $composer.L();
            if (rememberedOnClose == empty) {
                rememberedOnClose = new FlagSetter(isClosing, 18);
                $composer.h0(rememberedOnClose);
            }
            Function0<Object> onClose = (Function0<Object>) rememberedOnClose;
            $composer.r(false);
            // This runs before the visible check, so the context dialog is composed even while the
            // settings overlay is hidden.
            ContextDialogKt.showContextDialog(closing, onClose, $composer, 48);
            // The hidden path returns early with marker 0, so none of the later cached slots or
            // effects are created until visible becomes true.
            if (!visible) {
                L.l0_2 scopeUpdate = $composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SettingItemContent(visible, onDismiss, billingViewModel, cameraViewModel, changed, 0);
                    return;
                }
                return;
            }
            Context context = (Context) $composer.k(t0.K_2.b);
            $composer.V(-1657625619);
            Object rememberedSettings = $composer.L();
            if (rememberedSettings == empty) {
                // The settings instance is fetched once and cached; a later change of context does
                // not fetch it again.
                rememberedSettings = FilmPanoSettings.lock.getInstance(context);
                $composer.h0(rememberedSettings);
            }
            FilmPanoSettings filmPanoSettings = (FilmPanoSettings) rememberedSettings;
            $composer.r(false);
            L.V_2 tierState = L.p_2.u(billingViewModel.tier, $composer);
            L.V_2 sheetVisible = DeleteIcons.rememberProFeatureState($composer);
            $composer.V(-1657619054);
            Object rememberedValue = $composer.L();
            if (rememberedValue == empty) {
                // Each preference is read with a default of false only when the slot is first
                // filled; after that, the state holder and not the stored preference supplies the
                // value.
                rememberedValue = L.p_2.H(filmPanoSettings.prefs.getBoolean("save_location_metadata", false), policy);
                $composer.h0(rememberedValue);
            }
            L.V_2 locationEnabled = (L.V_2) rememberedValue;
            Object rememberedValue2 = ComposerHelpers.nextRememberedValue($composer, false, -1657615628);
            if (rememberedValue2 == empty) {
                rememberedValue2 = L.p_2.H(filmPanoSettings.prefs.getBoolean("save_unfiltered_original", false), policy);
                $composer.h0(rememberedValue2);
            }
            L.V_2 unfilteredOriginal = (L.V_2) rememberedValue2;
            Object rememberedValue3 = ComposerHelpers.nextRememberedValue($composer, false, -1657612072);
            if (rememberedValue3 == empty) {
                rememberedValue3 = L.p_2.H(filmPanoSettings.prefs.getBoolean("use_volume_buttons_capture", false), policy);
                $composer.h0(rememberedValue3);
            }
            L.V_2 useVolumeKeys = (L.V_2) rememberedValue3;
            Object rememberedValue4 = ComposerHelpers.nextRememberedValue($composer, false, -1657608208);
            if (rememberedValue4 == empty) {
                rememberedValue4 = L.p_2.H(filmPanoSettings.isFullSensorRatioEnabled(), policy);
                $composer.h0(rememberedValue4);
            }
            L.V_2 isFullSensorRatio = (L.V_2) rememberedValue4;
            Object rememberedValue5 = ComposerHelpers.nextRememberedValue($composer, false, -1657604605);
            if (rememberedValue5 == empty) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // True only when every permission in the list is granted
                int index = 0;
                boolean allGranted;
                while (true) {
                    // The bound of 2 means only the first two entries of locationPermissions are
                    // checked. A result other than 0 (PackageManager.PERMISSION_GRANTED) ends the
                    // loop with false; for example, granted then denied stops at index 1 with
                    // false.
                    if (index >= 2) {
                        allGranted = true;
                        break;
                    }
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, PermissionList.locationPermissions[index]) != 0) {
                        allGranted = false;
                        break;
                    }
                    index++;
                }
                rememberedValue5 = L.p_2.H(allGranted, policy);
                $composer.h0(rememberedValue5);
            }
            L.V_2 hasLocationPermission = (L.V_2) rememberedValue5;
            $composer.r(false);
            boolean sheetShown = (Boolean) sheetVisible.getValue();
            $composer.V(-1657596318);
            // The hide callback is rebuilt whenever $composer.f reports a different sheetVisible
            // holder.
            boolean sheetChanged = $composer.f(sheetVisible);
            Object rememberedHideSheet = $composer.L();
            if (sheetChanged || rememberedHideSheet == empty) {
                rememberedHideSheet = new FlagSetter(sheetVisible, 19);
                $composer.h0(rememberedHideSheet);
            }
            Function0<Object> onSheetDismiss = (Function0<Object>) rememberedHideSheet;
            $composer.r(false);
            // Shifting right by 6 moves billingViewModel's group (128 or 256) down to 2 or 4, and
            // the mask 14 keeps only that group. A changed view model is therefore passed on as 4.
            DeleteIcons.ProFeatureGate(billingViewModel, sheetShown, onSheetDismiss, $composer, dirty >> 6 & 14);
            f.a_2 contract = new f.a_2(2);
            $composer.V(-1657590390);
            // The result callback captures the settings, context and both location state holders;
            // it is rebuilt only when the settings or context differ, because the holders
            // themselves keep their identity.
            boolean dependenciesChanged = $composer.h(filmPanoSettings) | $composer.h(context);
            Object rememberedCallback = $composer.L();
            if (dependenciesChanged || rememberedCallback == empty) {
                rememberedCallback = new MultiLambda(filmPanoSettings, context, hasLocationPermission, locationEnabled, 1);
                $composer.h0(rememberedCallback);
            }
            Function1<Object, Object> onPermissionResult = (Function1<Object, Object>) rememberedCallback;
            $composer.r(false);
            c.e_2 permissionLauncher = L1.a_2.Z(contract, onPermissionResult, $composer);
            Boolean visibleKey = visible;
            $composer.V(-1657573143);
            // (dirty & 14) == 4 means visible changed, so the CameraPermissionChecker is recreated
            // with the new visible value or a new context.
            boolean effectChanged = (dirty & 14) == 4 | $composer.h(context);
            Object rememberedEffect = $composer.L();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new CameraPermissionChecker(visible, context, hasLocationPermission, null);
                $composer.h0(rememberedEffect);
            }
            Function2<Object, Object, Object> permissionEffect = (Function2<Object, Object, Object>) rememberedEffect;
            $composer.r(false);
            L.p_2.e($composer, visibleKey, permissionEffect);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            long color = d0.o_2.b;
            X.o_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, d0.o_2.b(0.7f, color), d0.x_2.a);
            $composer.V(-1657563126);
            Object rememberedValue6 = $composer.L();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new u.l_2();
                $composer.h0(rememberedValue6);
            }
            u.l_2 interactionSource = (u.l_2) rememberedValue6;
            $composer.r(false);
            $composer.V(-1657560302);
            // The dismiss handler is rebuilt only when the onDismiss group reads 32, meaning the
            // caller passed a different callback.
            int dismissChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedValue7 = $composer.L();
            if (dismissChanged != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new DismissCallback(onDismiss, 3);
                $composer.h0(rememberedValue7);
            }
            Function0<Object> dismissAction = (Function0<Object>) rememberedValue7;
            $composer.r(false);
            // DismissCallback becomes the click handler of the full-screen background, paired with
            // its own cached interaction source.
            X.o_2 modifier = androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, dismissAction, 28);
            $composer.V(733328855);
            q0.F measurePolicy = v.o_2.c(X.b_2.f, false, $composer);
            $composer.V(-1323940314);
            int compositeKeyHash = $composer.P;
            L.g0_2 localMap = $composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 skippableContent = q0.U_2.g(modifier);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            L.p_2.P($composer, measurePolicy, s0.i_2.e);
            L.p_2.P($composer, localMap, s0.i_2.d);
            s0.h setCompositeKeyHash = s0.i_2.f;
            // The composite key hash is written when $composer.O is true or when the value read
            // back differs from compositeKeyHash.
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerHelpers.invokeSkippableContent(0, skippableContent, new L.x0_2($composer), $composer, 2058660585);
            X.o_2 contentWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.8f);
            X.g_2 alignment = X.b_2.j;
            X.o_2 aligned = androidx.compose.foundation.layout.b_2.a.a(contentWidth, alignment);
            $composer.V(-899188951);
            Object rememberedValue8 = $composer.L();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new u.l_2();
                $composer.h0(rememberedValue8);
            }
            u.l_2 contentInteractionSource = (u.l_2) rememberedValue8;
            // The inner element gets a separate interaction source and a ConstantProvider click
            // handler, apart from the background's DismissCallback.
            Object rememberedValue9 = ComposerHelpers.nextRememberedValue($composer, false, -899185851);
            if (rememberedValue9 == empty) {
                rememberedValue9 = new ConstantProvider(4);
                $composer.h0(rememberedValue9);
            }
            Function0<Object> contentClick = (Function0<Object>) rememberedValue9;
            $composer.r(false);
            // SettingsScreen receives every state holder created above, plus the launcher, view
            // model and onDismiss, so toggles inside it share these same objects.
            J.o1_2.a(androidx.compose.foundation.a_2.d(aligned, contentInteractionSource, null, false, null, contentClick, 28), null, color, 0L, 0.0f, 0.0f,
                    i3.a_2.a(1, d0.o_2.f),
                    T.f_2.b($composer, 130608550, new SettingsScreen(tierState, filmPanoSettings, permissionLauncher, sheetVisible, cameraViewModel, onDismiss, isClosing, locationEnabled, hasLocationPermission, unfilteredOriginal, useVolumeKeys, isFullSensorRatio)),
                    $composer, 14156160, 58);
            v.J_2.b($composer, false, true, false, false);
        } else {
            $composer.Q();
        }
        // The visible path registers marker 1, while the hidden path registered marker 0; both
        // capture the original arguments and changed value.
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingItemContent(visible, onDismiss, billingViewModel, cameraViewModel, changed, 1);
        }
    }
}
