/*
 * Builds the activity's Compose content as a chain of three nested content functions chosen by
 * kind, and kind 0 does the real work. Kind 0 reads the permission flow and the gallery view
 * model's uiState, passes the current screen and state to p_2.c with a back handler, and then
 * opens a layout node. The node's child is chosen first by whether permissions are granted and
 * then by which Screen constant activity.getScreen() returns. Each callback handed to a screen is
 * kept in the slot read by composer.L() and rebuilt only when composer.h(activity) is true or the
 * slot equals L.k_2.a. A feedback dialog driven by activity.ratingPromptState is composed after
 * whichever child was chosen.
 */
package app.permission;

import J.L_2;
import J.N_2;
import J.o1_2;

import L.Q0_2;
import L.Q_2;
import L.V_2;
import L.g0_2;
import L.p_2;
import L.x0_2;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import billing.BillingViewModel;

import app.camera2.CameraViewModel;

import com.ua.poc.filmpano.MainActivity;

import confirm.ConfirmIcons;

import app.crop.BatchImportViewModel;
import app.crop.CropViewModel;
import app.crop.CropViewModel2;

import app.pro.DeleteIcons;

import app.gallery.GalleryUiState;
import app.gallery.GalleryViewModel;

import app.photo.ComposerUtilsKt;

import q0.F;
import q0.U_2;

import app.systembar.ThemeKt;

import app.ui.CameraPermissionKt;
import app.ui.CropScreenKt;
import app.ui.FeedbackDialogs;
import app.ui.ImportScreensKt;
import app.ui.PreviewScreenKt;
import app.ui.ProFeatureKt;

import v.J_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body selected by kind: 0 draws the app content, 1 wraps kind 0 in o1_2.a, and any
 * other kind wraps kind 1 in SystemBarTheme. The chain always ends at kind 0, and every path
 * returns kotlin.Unit.INSTANCE.
 */
public final class MainContent implements Function2<Object, Object, Object> {
    /**
     * invoke builds the kind 1 and kind 0 instances itself, so a single instance of any kind above
     * 1 reaches the whole chain.
     */
    public final int kind;
    /**
     * Read on every invoke for the screen, the state holders and the view models, and also handed
     * to each callback that is built and checked by composer.h.
     */
    public final MainActivity activity;

    public MainContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Q_2 policy = Q_2.j;
                    L.o_2 composer = (L.o_2) composerArg;
                    // Only the low two bits are tested. With flags 2, 2 & 3 = 2, and the body is
                    // skipped if composer.D() also returns true. With flags 0, 1 or 3 the body
                    // always runs.
                    int changedFlags = ((Number) changedArg).intValue();
                    MutableState<Boolean> captureInProgressState = activity.captureInProgressState;
                    // Skip recomposition when nothing changed
                    if ((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Both states are read before any branching, so every non-skipped pass
                        // reads the permission flow and uiState, whichever screen ends up shown.
                        Q0_2 permissionsState = p_2.u(activity.permissionsGrantedFlow, composer);
                        V_2 uiState = p_2.u(activity.getMainViewModel().uiState, composer);
                        Log.d("MainActivity",
                                "Recomposing with permissions: " + ((Boolean) permissionsState.getValue()).booleanValue());
                        // This value goes only to p_2.c. Each branch below calls
                        // activity.getScreen() again for its own comparison.
                        BaseScreen screen = activity.getScreen();
                        Boolean captureInProgress = captureInProgressState.getValue();
                        captureInProgress.booleanValue();
                        // The cast is unchecked, so uiState must hold a GalleryUiState, or this
                        // line throws ClassCastException.
                        GalleryUiState galleryUiState = (GalleryUiState) uiState.getValue();
                        composer.V(1267872204);
                        // Bitwise | makes both composer.h and composer.f run on every pass, even
                        // when the first already returns true, so the order of these calls stays
                        // the same from pass to pass.
                        boolean changed = composer.h(activity) | composer.f(uiState);
                        Object rememberedHandler = composer.L();
                        Q_2 emptySlot = L.k_2.a;
                        // The back handler is rebuilt when the changed flag, built from
                        // activity and uiState, is set, or when the slot equals L.k_2.a.
                        // Otherwise the stored handler is reused.
                        if (changed || rememberedHandler == emptySlot) {
                            // Kind 1 of BackPressHandler receives activity and the uiState holder,
                            // the same two values that feed the changed test.
                            rememberedHandler = new BackPressHandler(activity, uiState, 1);
                            composer.h0(rememberedHandler);
                        }
                        Function1<Object, Object> backPressHandler = (Function1<Object, Object>) rememberedHandler;
                        composer.r(false);
                        p_2.c(screen, captureInProgress, galleryUiState, backPressHandler, composer);
                        X.o_2 modifier = androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0F);
                        composer.V(733328855);
                        F measurePolicy = v.o_2.c(X.b_2.f, false, composer);
                        composer.V(-1323940314);
                        int compoundKeyHash = composer.P;
                        g0_2 localMap = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 nodeConstructor = s0.i_2.b;
                        T.a_2 content = U_2.g(modifier);
                        composer.Y();
                        // composer.O decides whether composer.m(nodeConstructor) or composer.k0()
                        // runs. Exactly one of them runs before the two p_2.P calls.
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        p_2.P(composer, measurePolicy, s0.i_2.e);
                        p_2.P(composer, localMap, s0.i_2.d);
                        s0.h setCompositeKeyHash = s0.i_2.f;
                        // With short-circuit ||, composer.L() is not read when composer.O is true.
                        // Otherwise the hash update runs only when the value read differs from
                        // compoundKeyHash. Intrinsics.areEqual compares the boxed int by value.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                            ComposerUtilsKt.updateCompoundHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        ComposerUtilsKt.composeContent(0, content, new x0_2(composer), composer, 2058660585);
                        // The permission test comes before every screen test. While
                        // permissionsState is false, the rationale is shown whatever Screen is
                        // current, and no screen view model is fetched.
                        if (!(Boolean) permissionsState.getValue()) {
                            composer.V(1757461458);
                            Log.d("MainActivity", "Showing PermissionScreen");
                            composer.V(-1051680805);
                            boolean changedActivity = composer.h(activity);
                            Object remembered = composer.L();
                            if (changedActivity || remembered == emptySlot) {
                                // ActivityProvider kinds map to call sites one to one: 13
                                // permission request, 14 camera, 6 and 7 gallery, 8 batch import,
                                // 9 crop, 10 import, 11 and 12 feedback.
                                remembered = new ActivityProvider(activity, 13);
                                composer.h0(remembered);
                            }
                            Function0<Object> onRequestPermission = (Function0<Object>) remembered;
                            composer.r(false);
                            CameraPermissionKt.CameraPermissionRationale(onRequestPermission, null, composer, 0);
                            composer.r(false);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getScreen(), Screen.CAMERA)) {
                            composer.V(1757952994);
                            Log.d("MainActivity", "Showing CameraScreen");
                            CameraViewModel cameraViewModel = activity.getCaptureViewModel();
                            GalleryViewModel galleryViewModel = activity.getMainViewModel();
                            composer.V(-1051660890);
                            boolean changedActivity = composer.h(activity);
                            Object remembered = composer.L();
                            if (changedActivity || remembered == emptySlot) {
                                remembered = new ActivityProvider(activity, 14);
                                composer.h0(remembered);
                            }
                            Function0<Object> onOpenGallery = (Function0<Object>) remembered;
                            composer.r(false);
                            // This reads captureInProgressState again instead of the
                            // captureInProgress local, and unboxes it for CameraScreen.
                            boolean inProgress = captureInProgressState.getValue();
                            composer.V(-1051655773);
                            boolean changedActivity2 = composer.h(activity);
                            Object rememberedError = composer.L();
                            // ErrorNotifier is rebuilt only when activity changes or the slot
                            // equals L.k_2.a.
                            if (changedActivity2 || rememberedError == emptySlot) {
                                rememberedError = new ErrorNotifier(activity, 1);
                                composer.h0(rememberedError);
                            }
                            Function1<Object, Object> onError = (Function1<Object, Object>) rememberedError;
                            composer.r(false);
                            // The billing view model is fetched inline, so CameraScreen takes four
                            // view models and the callbacks built just above.
                            ConfirmIcons.CameraScreen(null, cameraViewModel, galleryViewModel, activity.getPurchaseViewModel(), onOpenGallery, inProgress, onError, composer, 0);
                            composer.r(false);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getScreen(), Screen.GALLERY)) {
                            composer.V(1758584712);
                            Log.d("MainActivity", "Showing GalleryScreen");
                            GalleryViewModel galleryViewModel = activity.getMainViewModel();
                            composer.V(-1051643163);
                            boolean changedActivity = composer.h(activity);
                            Object remembered = composer.L();
                            if (changedActivity || remembered == emptySlot) {
                                remembered = new ActivityProvider(activity, 6);
                                composer.h0(remembered);
                            }
                            Function0<Object> onBack = (Function0<Object>) remembered;
                            composer.r(false);
                            composer.V(-1051640200);
                            boolean changedActivity2 = composer.h(activity);
                            Object rememberedOpen = composer.L();
                            if (changedActivity2 || rememberedOpen == emptySlot) {
                                rememberedOpen = new ActivityProvider(activity, 7);
                                composer.h0(rememberedOpen);
                            }
                            Function0<Object> onOpen = (Function0<Object>) rememberedOpen;
                            composer.r(false);
                            PreviewScreenKt.PreviewScreen(galleryViewModel, onBack, onOpen, composer, 0);
                            composer.r(false);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getScreen(), Screen.BATCH_IMPORT)) {
                            composer.V(1759257846);
                            Log.d("MainActivity", "Showing BatchImportScreen");
                            composer.V(-1051625306);
                            Object remembered = composer.L();
                            if (remembered == emptySlot) {
                                // The dialog flag starts false. It is created only when the slot
                                // equals emptySlot, with no composer.h(activity) test, so unlike
                                // the callbacks it is not rebuilt when activity changes.
                                remembered = p_2.H(Boolean.FALSE, policy);
                                composer.h0(remembered);
                            }
                            V_2 dialogVisible = (V_2) remembered;
                            composer.r(false);
                            BatchImportViewModel batchImport = activity.batchImportViewModel.getValue();
                            BillingViewModel billingViewModel = activity.getPurchaseViewModel();
                            composer.V(-1051614234);
                            boolean changedActivity = composer.h(activity);
                            Object rememberedBack = composer.L();
                            if (changedActivity || rememberedBack == emptySlot) {
                                rememberedBack = new ActivityProvider(activity, 8);
                                composer.h0(rememberedBack);
                            }
                            // composer.r(false) is not called here because the rememberCached call
                            // below takes its place before the next slot is read.
                            Function0<Object> onBack = (Function0<Object>) rememberedBack;
                            Object rememberedShow = ComposerUtilsKt.rememberCached(composer, false, -1051611364);
                            if (rememberedShow == emptySlot) {
                                // FlagSetter kinds 0 and 1 both act on the same dialogVisible
                                // holder. Neither depends on activity, so each is built once.
                                rememberedShow = new FlagSetter(dialogVisible, 0);
                                composer.h0(rememberedShow);
                            }
                            Function0<Object> onShowDialog = (Function0<Object>) rememberedShow;
                            composer.r(false);
                            ImportScreensKt.ImportScreen(batchImport, billingViewModel, onBack, onShowDialog, composer, 3072);
                            BillingViewModel dialogBillingViewModel = activity.getPurchaseViewModel();
                            // ImportScreen gets FlagSetter kind 0 and ProFeatureGate gets kind 1,
                            // both over dialogVisible. The gate also gets the holder's current
                            // value as showDialog.
                            boolean showDialog = (Boolean) dialogVisible.getValue();
                            composer.V(-1051600227);
                            Object rememberedDismiss = composer.L();
                            if (rememberedDismiss == emptySlot) {
                                rememberedDismiss = new FlagSetter(dialogVisible, 1);
                                composer.h0(rememberedDismiss);
                            }
                            Function0<Object> onDismissDialog = (Function0<Object>) rememberedDismiss;
                            composer.r(false);
                            DeleteIcons.ProFeatureGate(dialogBillingViewModel, showDialog, onDismissDialog, composer, 384);
                            composer.r(false);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getScreen(), Screen.CROP)) {
                            composer.V(1760301833);
                            Log.d("MainActivity", "Showing CropScreen");
                            CropViewModel2 cropViewModel = activity.singleImageViewModel.getValue();
                            composer.V(-1051588186);
                            boolean changedActivity = composer.h(activity);
                            Object remembered = composer.L();
                            if (changedActivity || remembered == emptySlot) {
                                remembered = new ActivityProvider(activity, 9);
                                composer.h0(remembered);
                            }
                            Function0<Object> onBack = (Function0<Object>) remembered;
                            composer.r(false);
                            composer.V(-1051585026);
                            boolean changedActivity2 = composer.h(activity);
                            Object rememberedResult = composer.L();
                            if (changedActivity2 || rememberedResult == emptySlot) {
                                // This result handler is a two-argument Function2, unlike the
                                // zero-argument Function0 callbacks elsewhere.
                                rememberedResult = new ImageResultHandler(activity, 1);
                                composer.h0(rememberedResult);
                            }
                            // CropScreen receives a two-argument result callback next to its
                            // no-argument back callback.
                            Function2<Object, Object, Object> onResult = (Function2<Object, Object, Object>) rememberedResult;
                            composer.r(false);
                            CropScreenKt.CropScreen(cropViewModel, onBack, onResult, composer, 0);
                            composer.r(false);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getScreen(), Screen.IMPORT)) {
                            composer.V(1761090225);
                            Log.d("MainActivity", "Showing ImportScreen");
                            composer.V(-1051566298);
                            Object remembered = composer.L();
                            if (remembered == emptySlot) {
                                // IMPORT keeps a dialogVisible holder of its own, apart from
                                // BATCH_IMPORT's. FlagSetter kinds 2 and 3 are paired on it as
                                // kinds 0 and 1 are in the batch import branch.
                                remembered = p_2.H(Boolean.FALSE, policy);
                                composer.h0(remembered);
                            }
                            V_2 dialogVisible = (V_2) remembered;
                            composer.r(false);
                            // singleImportViewModel yields a CropViewModel, while the CROP
                            // branch's singleImageViewModel yields a CropViewModel2, a different
                            // type.
                            CropViewModel importViewModel = activity.singleImportViewModel.getValue();
                            BillingViewModel billingViewModel = activity.getPurchaseViewModel();
                            composer.V(-1051556378);
                            boolean changedActivity = composer.h(activity);
                            Object rememberedBack = composer.L();
                            if (changedActivity || rememberedBack == emptySlot) {
                                rememberedBack = new ActivityProvider(activity, 10);
                                composer.h0(rememberedBack);
                            }
                            Function0<Object> onBack = (Function0<Object>) rememberedBack;
                            Object rememberedShow = ComposerUtilsKt.rememberCached(composer, false, -1051553508);
                            if (rememberedShow == emptySlot) {
                                rememberedShow = new FlagSetter(dialogVisible, 2);
                                composer.h0(rememberedShow);
                            }
                            Function0<Object> onShowDialog = (Function0<Object>) rememberedShow;
                            composer.r(false);
                            // ProFeatureScreen takes the same argument shape and flag value 3072
                            // as ImportScreen in the batch import branch.
                            ProFeatureKt.ProFeatureScreen(importViewModel, billingViewModel, onBack, onShowDialog, composer, 3072);
                            BillingViewModel dialogBillingViewModel = activity.getPurchaseViewModel();
                            boolean showDialog = (Boolean) dialogVisible.getValue();
                            composer.V(-1051542947);
                            Object rememberedDismiss = composer.L();
                            if (rememberedDismiss == emptySlot) {
                                rememberedDismiss = new FlagSetter(dialogVisible, 3);
                                composer.h0(rememberedDismiss);
                            }
                            Function0<Object> onDismissDialog = (Function0<Object>) rememberedDismiss;
                            composer.r(false);
                            DeleteIcons.ProFeatureGate(dialogBillingViewModel, showDialog, onDismissDialog, composer, 384);
                            composer.r(false);
                        } else {
                            // Reached when getScreen() returns none of the five Screen constants.
                            // Nothing is drawn as a child, but composer.V and composer.r still run
                            // as in the other branches.
                            composer.V(1762020318);
                            composer.r(false);
                        }
                        // Runs after every branch, including the permission rationale and the
                        // empty one, so the feedback dialog is composed whichever child was taken.
                        boolean showFeedback = (Boolean) activity.ratingPromptState.getValue();
                        composer.V(-1051531940);
                        boolean changedActivity = composer.h(activity);
                        Object rememberedConfirm = composer.L();
                        if (changedActivity || rememberedConfirm == emptySlot) {
                            rememberedConfirm = new ActivityProvider(activity, 11);
                            composer.h0(rememberedConfirm);
                        }
                        Function0<Object> onConfirmFeedback = (Function0<Object>) rememberedConfirm;
                        composer.r(false);
                        composer.V(-1051527328);
                        boolean changedActivity2 = composer.h(activity);
                        Object rememberedDismiss = composer.L();
                        // The confirm and dismiss callbacks use separate composer.h(activity)
                        // checks and slots, so each one is rebuilt on its own test.
                        if (changedActivity2 || rememberedDismiss == emptySlot) {
                            rememberedDismiss = new ActivityProvider(activity, 12);
                            composer.h0(rememberedDismiss);
                        }
                        Function0<Object> onDismissFeedback = (Function0<Object>) rememberedDismiss;
                        composer.r(false);
                        FeedbackDialogs.ConditionalFeedbackDialog(showFeedback, onConfirmFeedback, onDismissFeedback, composer, 0);
                        // Reached only on the non-skipped path. The skipped path ends at
                        // composer.Q() instead.
                        J_2.b(composer, false, true, false, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    L.o_2 composer = (L.o_2) composerArg;
                    // Same low-two-bit skip test as kind 0. For example, flags 6 gives 6 & 3 = 2.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // A new kind 0 MainContent is allocated each time this branch runs and is
                        // passed to T.f_2.b with key -1423127785. The third argument is field n of
                        // the value composer.k(N_2.a) returns, cast to L_2.
                        o1_2.a(androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0F), null, ((L_2) composer.k(N_2.a)).n, 0L,
                                0.0F, 0.0F, null, T.f_2.b(composer, -1423127785, new MainContent(activity, 0)), composer, 12582918, 122);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    L.o_2 composer = (L.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Outermost link. A kind 2 instance composes SystemBarTheme, which gets
                        // kind 1 through T.f_2.b with key 452580796. Kind 1 then calls o1_2.a
                        // around kind 0.
                        ThemeKt.SystemBarTheme(false, T.f_2.b(composer, 452580796, new MainContent(activity, 1)), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
