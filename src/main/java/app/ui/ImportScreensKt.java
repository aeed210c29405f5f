/*
 * Screens for a batch image import flow, built with Jetpack Compose. ImportScreen reads
 * viewModel.state into uiState, registers a picker launcher and three effect blocks, and passes
 * uiState to TopBarContent and ImportContentLambda; the other functions each draw one part from a
 * state object. Each function merges $changed with bits from its input checks and then either
 * takes the short $composer.Q() path or emits its layout. Afterwards, when $composer.v() returns
 * non-null, it stores a lambda holding its own arguments in that object's d field. Lambdas passed
 * down are read with $composer.L() and replaced through $composer.h0 only when a check reports a
 * change or the slot holds the empty marker.
 */
package app.ui;

import J.B1_2;

import app.camera2.ActionDispatcher;
import app.crop.BatchComplete;
import app.crop.BatchImportViewModel;
import app.crop.CropState;
import app.crop.ImageItem;
import app.crop.Processing;
import app.crop.Success;
import app.shared.ProgressRestartLambda;
import billing.BillingViewModel;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.a_2;
import r.BorderModifierNodeElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ImportScreensKt {
    /**
     * Shared style for the two title texts, in ImportCompleteScreen and ProcessingProgress. It is
     * built once, when the class is initialised.
     */
    public static final E0.m_2 textStyle = A3.f_2.d(u3.a_2.b());

    /**
     * Draws a centered summary of a finished batch: an icon, a title, the success count, an
     * optional failure count and a close button wired to onClose.
     */
    public static final void ImportCompleteScreen(BatchComplete completion, Function0<Object> onClose, L.o_2 $composer, int $changed) {
        Integer zero = 0;
        $composer.W(1507616279);
        // Bits 2 and 4 come from the completion check, and bits 16 and 32 from the onClose check.
        // Example: with $changed 0 and both checks false, $dirty is 2 | 16 = 18, and 18 & 0x13 is
        // 18, so the next test can take the short path. A true check yields 4 or 32 instead, and
        // the full layout runs.
        int $dirty = $changed | ($composer.f(completion) ? 4 : 2) | ($composer.h(onClose) ? 32 : 16);
        // When this test holds, only $composer.Q() runs and none of the content below is emitted,
        // but the d field is still set afterwards.
        if (($dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
        } else {
            // Full-size box centering the summary column
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillModifier = c_2.c(modifierCompanion, 1.0F);
            X.g_2 center = X.b_2.j;
            $composer.V(733328855);
            q0.F boxPolicy = v.o_2.c(center, false, $composer);
            $composer.V(-1323940314);
            int compositeKey = $composer.P;
            L.g0_2 localMap = $composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 boxContent = q0.U_2.g(fillModifier);
            $composer.Y();
            // Branches on $composer.O: when it is set, a node is created from nodeFactory;
            // otherwise $composer.k0() is called. The L.p_2.P calls that follow run in both cases.
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P($composer, boxPolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P($composer, localMap, setLocalMap);
            s0.h setCompositeKey = s0.i_2.f;
            // B1.d_2.s runs when $composer.O is set or when the value read by $composer.L()
            // differs from compositeKey.
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            B1.d_2.v($composer, boxContent, $composer, zero, 2058660585);
            X.e_2 centerHorizontally = X.b_2.q;
            v.c_2 centerVertically = v.i_2.e;
            $composer.V(-483455358);
            q0.F columnPolicy = v.t.a(centerVertically, centerHorizontally, $composer);
            $composer.V(-1323940314);
            int columnKey = $composer.P;
            L.g0_2 columnLocalMap = $composer.n();
            T.a_2 columnContent = q0.U_2.g(modifierCompanion);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            L.p_2.P($composer, columnPolicy, setMeasurePolicy);
            L.p_2.P($composer, columnLocalMap, setLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), columnKey)) {
                B1.d_2.s(columnKey, $composer, columnKey, setCompositeKey);
            }
            B1.d_2.v($composer, columnContent, $composer, zero, 2058660585);
            // Check-circle icon, built once and cached
            h0.f_2 checkIcon = L1.a_2.a_3;
            // checkIcon is stored in the static L1.a_2.a_3, so the path is built on the first call
            // only and every later call reuses it.
            if (checkIcon == null) {
                // The builder is named Filled.CheckCircle and gets four 24.0F sizes. The nodes
                // gathered in pathBuilder.f are attached with a fill built from d0.o_2.b.
                h0.e_2 iconBuilder = new h0.e_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathFillType = h0.G.a;
                app.graphics.D_2 fill = new app.graphics.D_2(d0.o_2.b);
                D1.X_2 pathBuilder = new D1.X_2(3);
                ArrayList nodes = pathBuilder.f;
                pathBuilder.j(12.0F, 2.0F);
                pathBuilder.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.k(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.k(10.0F, -4.48F, 10.0F, -10.0F);
                // This node is appended to the list directly rather than through a pathBuilder
                // method, and it comes before the first b() call.
                nodes.add(new h0.p_2(17.52F, 2.0F, 12.0F, 2.0F));
                pathBuilder.b();
                pathBuilder.j(10.0F, 17.0F);
                pathBuilder.i(-5.0F, -5.0F);
                pathBuilder.i(1.41F, -1.41F);
                pathBuilder.h(10.0F, 14.17F);
                pathBuilder.i(7.59F, -7.59F);
                pathBuilder.h(19.0F, 8.0F);
                pathBuilder.i(-9.0F, 9.0F);
                pathBuilder.b();
                h0.e_2.a(iconBuilder, nodes, fill);
                checkIcon = iconBuilder.b();
                L1.a_2.a_3 = checkIcon;
            }
            long orange = d0.x_2.c(4294944000L);
            J.c0_2.b(checkIcon, "Complete", c_2.l(modifierCompanion, 80), orange, $composer, 3504, 0);
            k1.l_2.e($composer, c_2.g(modifierCompanion, 16));
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long white = d0.o_2.f;
            B1_2.b("Batch Import Complete!", null, white, titleSize, null, textStyle, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 1576326, 130994);
            k1.l_2.e($composer, c_2.g(modifierCompanion, 8));
            // processedCount and failedCount are read once and used only in text, so any int,
            // including 0 or a negative value, is accepted.
            int successCount = completion.processedCount;
            int failureCount = completion.failedCount;
            // The count is joined as plain text: processedCount 12 shows "12 images processed
            // successfully".
            B1_2.b(successCount + " images processed successfully", null, white, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, $composer, 3456, 131058);
            $composer.V(-1204125080);
            // The spacer and the failure line appear only for a positive count; 0 or a negative
            // value emits neither.
            if (failureCount > 0) {
                k1.l_2.e($composer, c_2.g(modifierCompanion, 4));
                String failureText = failureCount + " images failed to process";
                long failureSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                B1_2.b(failureText, null, d0.o_2.g, failureSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        $composer, 3456, 131058);
            }
            $composer.r(false);
            k1.l_2.e($composer, c_2.g(modifierCompanion, 24));
            v.Q_2 defaultPadding = J.C_2.a;
            J.B_2 colors = J.C_2.a(d0.x_2.c(4294944000L), d0.o_2.b, $composer, 12);
            X.o_2 buttonModifier = c_2.g(modifierCompanion, 40);
            T.a_2 buttonContent = T.f_2.b($composer, 1510842451, PhotoToolbarContent.CLOSE_ICON);
            // The flags carry onClose's bits from $dirty: 32 >> 3 & 0xe is 4, and 16 >> 3 & 0xe is
            // 2, OR'd with a constant. buttonModifier sets the button's height to 40.
            J.S_2.a(onClose, buttonModifier, false, d0.x_2.a, colors, null, null, null, null, buttonContent, $composer,
                    $dirty >> 3 & 0xe | 0x30000c30, 484);
            v.J_2.b($composer, false, true, false, false);
            v.J_2.b($composer, false, true, false, false);
        }
        // The object returned by $composer.v() may be null. When it is present, its d field gets
        // an ActionDispatcher that captures completion, onClose and the caller's $changed rather
        // than $dirty.
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionDispatcher($changed, 1, completion, onClose);
        }
    }

    /**
     * Draws one image tile: the preview bitmap inside a bordered black box, plus a corner button
     * that runs onClick. modifier is applied first, before the background and the border.
     */
    public static final void ImagePreview(ImageItem image, Function0<Object> onClick, X.o_2 modifier, L.o_2 $composer,
            int $changed) {
        $composer.W(-302371059);
        // modifier adds no check bits, so the 128 needed for the short path must come from
        // $changed. Example: $changed 128 with both checks false gives 128 | 2 | 16 = 146, which
        // still equals 146 under the 0x93 mask.
        int $dirty = $changed | ($composer.h(image) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16);
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            long black = d0.o_2.b;
            H2.e_2 rectangleShape = d0.x_2.a;
            X.o_2 backgroundModifier = a_2.a(modifier, black, rectangleShape);
            long borderColor = d0.o_2.f;
            app.graphics.D_2 brush = new app.graphics.D_2(borderColor);
            // The border element gets 0.5, a brush of d0.o_2.f and the same rectangleShape as the
            // background.
            X.o_2 borderedModifier = backgroundModifier.d(new BorderModifierNodeElement((float) 0.5, brush,
                    rectangleShape));
            $composer.V(733328855);
            q0.F boxPolicy = v.o_2.c(X.b_2.f, false, $composer);
            $composer.V(-1323940314);
            int compositeKey = $composer.P;
            L.g0_2 localMap = $composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 boxContent = q0.U_2.g(borderedModifier);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            L.p_2.P($composer, boxPolicy, s0.i_2.e);
            L.p_2.P($composer, localMap, s0.i_2.d);
            s0.h setCompositeKey = s0.i_2.f;
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            B1.d_2.t(0, boxContent, new L.x0_2($composer), $composer, 2058660585);
            Bitmap bitmap = image.previewBitmap;
            $composer.V(-1909392193);
            $composer.V(-1909391335);
            // previewBitmap must be non-null, because isRecycled is called on it without a check.
            boolean recycled = bitmap.isRecycled();
            X.l_2 modifierCompanion = X.l_2.a;
            // A recycled bitmap can no longer be drawn
            if (!recycled) {
                // When the bitmap is recycled, only this image is skipped; the border and the
                // corner button are still emitted.
                k.u_2.b(new d0.d_2(bitmap), "Preview", c_2.c(modifierCompanion, 1.0F), q0.i_2.a, $composer,
                        25008);
            }
            $composer.r(false);
            $composer.r(false);
            X.g_2 cornerAlignment = X.b_2.h;
            // The button is aligned with cornerAlignment, sized 32 through c_2.l, and runs
            // onClick. Its flags carry onClick's bits shifted down by 3, as in
            // ImportCompleteScreen.
            J.S_2.e(onClick,
                    c_2.l(a_2.a(b_2.a.a(modifierCompanion, cornerAlignment),
                    d0.o_2.b(0.7F, black), B.e_2.a), 32), false, null, null,
                    T.f_2.b($composer, -1426128125, PhotoToolbarContent.REMOVE_ICON), $composer, $dirty >> 3 & 0xe | 0x30000, 28);
            $composer.V(-1909363994);
            $composer.r(false);
            $composer.r(false);
            $composer.r(true);
            $composer.r(false);
            $composer.r(false);
        }
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            // Captures image, onClick, modifier and $changed, plus the constant 0.
            scopeUpdate.d = new ContentLambda3(image, onClick, modifier, $changed, 0);
        }
    }

    /**
     * Lays out a full-size column: first a row whose items come from MultiLambda, then a
     * two-column grid whose items come from SceneContentLambda. Both are built from readyState and
     * viewModel.
     */
    public static final void ProFeatureList(BatchImportViewModel viewModel, BillingViewModel proFeatureViewModel,
            Success readyState, Function0<Object> onAction, L.o_2 $composer, int $changed) {
        $composer.W(-1219890699);
        // Four inputs give four bit pairs: 2/4, 16/32, 128/256 and 1024/2048. With $changed 0 and
        // all checks false, $dirty is 1170, which matches 1170 under the 0x493 mask.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(proFeatureViewModel) ? 32 : 16)
                | ($composer.h(readyState) ? 256 : 128) | ($composer.h(onAction) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.D()) {
            $composer.Q();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillModifier = c_2.c(modifierCompanion, 1.0F);
            $composer.V(-483455358);
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, $composer);
            $composer.V(-1323940314);
            int compositeKey = $composer.P;
            L.g0_2 localMap = $composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 columnContent = q0.U_2.g(fillModifier);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            L.p_2.P($composer, columnPolicy, s0.i_2.e);
            L.p_2.P($composer, localMap, s0.i_2.d);
            s0.h setCompositeKey = s0.i_2.f;
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            B1.d_2.t(0, columnContent, new L.x0_2($composer), $composer, 2058660585);
            // Horizontal row of options above the image grid
            X.o_2 rowModifier = c_2.e(modifierCompanion, 1.0F);
            // 16 is the row's first padding value and all four grid paddings. 8 is the row's
            // second padding value and every arrangement spacing.
            float padding = 16;
            float spacing = 8;
            X.o_2 paddedRow = androidx.compose.foundation.layout.a_2.j(rowModifier, padding, spacing);
            v.f_2 rowArrangement = new v.f_2(spacing);
            $composer.V(218945928);
            // The single | operator is used rather than ||, so every $composer.h call runs each
            // time. The first term is true only when the onAction bits in $dirty are exactly 2048;
            // the 0x1c00 mask covers 1024, 2048 and 4096.
            boolean rowChanged = ($dirty & 0x1c00) == 2048 | ($composer.h(readyState) | $composer.h(proFeatureViewModel))
                    | $composer.h(viewModel);
            Object rowItems = $composer.L();
            L.Q_2 empty = L.k_2.a;
            // The row lambda is rebuilt and stored with h0 when any input changed or when the slot
            // still holds the empty marker L.k_2.a; otherwise the stored instance is reused.
            if (rowChanged || rowItems == empty) {
                MultiLambda afterChange = new MultiLambda(readyState, proFeatureViewModel, onAction, viewModel, 0);
                $composer.h0(afterChange);
                rowItems = afterChange;
            }
            Function1<Object, Object> rowContent = (Function1<Object, Object>) rowItems;
            $composer.r(false);
            k.u_2.e(paddedRow, null, null, rowArrangement, null, null, false, rowContent, $composer, 24582, 238);
            // Two-column grid of the selected images
            x.a_2 columns = new x.a_2(2);
            v.Q_2 gridPadding = new v.Q_2(padding, padding, padding, padding);
            v.f_2 verticalArrangement = new v.f_2(spacing);
            v.f_2 horizontalArrangement = new v.f_2(spacing);
            X.o_2 gridModifier = c_2.c(modifierCompanion, 1.0F);
            $composer.V(219011919);
            // The grid lambda captures only readyState and viewModel, so only those two are
            // checked.
            boolean gridChanged = $composer.h(readyState) | $composer.h(viewModel);
            Object gridItems = $composer.L();
            if (gridChanged || gridItems == empty) {
                gridItems = new SceneContentLambda(readyState, 0, viewModel);
                $composer.h0(gridItems);
            }
            Function1<Object, Object> gridContent = (Function1<Object, Object>) gridItems;
            $composer.r(false);
            j1.c_2.c(columns, gridModifier, null, gridPadding, verticalArrangement, horizontalArrangement, null, false,
                    gridContent, $composer, 1772592, 404);
            v.J_2.b($composer, false, true, false, false);
        }
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            // Stores a ProFeatureLambda holding the four arguments and $changed. ImportScreen uses
            // the same class with an extra trailing 0.
            scopeUpdate.d = new ProFeatureLambda(viewModel, proFeatureViewModel, readyState, onAction, $changed);
        }
    }

    /**
     * Main import screen. The four non-composer arguments are null-checked first, and then uiState
     * is obtained from viewModel.state. After that a picker launcher and three effect blocks are
     * set up, and the final layout call receives a top bar and a body that both read uiState.
     */
    public static final void ImportScreen(BatchImportViewModel viewModel, BillingViewModel proFeatureViewModel,
            Function0<Object> onBackPressed, Function0<Object> onShowProDialog, L.o_2 $composer, int $changed) {
        // checkNotNullParameter throws at once, naming the parameter, if any of these arguments is
        // null, before $composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proFeatureViewModel, "proFeatureViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowProDialog, "onShowProDialog");
        $composer.W(-2105347979);
        // onShowProDialog gets no check, so the 1024 bit must come from $changed. Example:
        // $changed 1024 with all three checks false gives 1024 | 2 | 16 | 128 = 1170.
        if ((($changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(proFeatureViewModel) ? 32 : 16)
                | ($composer.h(onBackPressed) ? 256 : 128)) & 0x493) == 1170 && $composer.D()) {
            $composer.Q();
        } else {
            L.V_2 uiState = L.p_2.u(viewModel.state, $composer);
            Context context = (Context) $composer.k(t0.K_2.b);
            f.a_2 pickContract = new f.a_2(1);
            $composer.V(334755666);
            boolean resultChanged = $composer.h(viewModel);
            Object resultCallback = $composer.L();
            L.Q_2 empty = L.k_2.a;
            if (resultChanged || resultCallback == empty) {
                // This is the result handler for pickerLauncher. It captures only viewModel, so it
                // is rebuilt only when viewModel changes.
                resultCallback = new UriListEffect(viewModel, 0);
                $composer.h0(resultCallback);
            }
            Function1<Object, Object> resultHandler = (Function1<Object, Object>) resultCallback;
            $composer.r(false);
            // pickerLauncher comes from L1.a_2.Z, called with the contract f.a_2(1) and the cached
            // handler.
            c.e_2 pickerLauncher = L1.a_2.Z(pickContract, resultHandler, $composer);
            $composer.V(334760101);
            boolean launchChanged = $composer.f(uiState) | $composer.h(pickerLauncher);
            Object launchEffect = $composer.L();
            if (launchChanged || launchEffect == empty) {
                // CameraState captures pickerLauncher and uiState, the two values its rebuild
                // check tests.
                launchEffect = new CameraState(pickerLauncher, uiState, null);
                $composer.h0(launchEffect);
            }
            Function2<Object, Object, Object> launchBlock = (Function2<Object, Object, Object>) launchEffect;
            $composer.r(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // This block is passed with the constant Unit, while the block further down receives
            // the current CropState value.
            L.p_2.e($composer, unit, launchBlock);
            $composer.V(334766706);
            boolean disposeChanged = $composer.h(viewModel);
            Object disposeEffect = $composer.L();
            if (disposeChanged || disposeEffect == empty) {
                // This is the same UriListEffect class as the result handler, here with variant 1,
                // and it is passed to L.p_2.d together with Unit.
                disposeEffect = new UriListEffect(viewModel, 1);
                $composer.h0(disposeEffect);
            }
            Function1<Object, Object> cancelHandler = (Function1<Object, Object>) disposeEffect;
            $composer.r(false);
            L.p_2.d(unit, cancelHandler, $composer);
            $composer.V(334771689);
            Object progressSlot = $composer.L();
            // progressState is created only when the slot holds the empty marker, and input
            // changes never rebuild it. It starts at 0.0F.
            if (progressSlot == empty) {
                progressSlot = L.p_2.H(0.0F, L.Q_2.j);
                $composer.h0(progressSlot);
            }
            L.V_2 progressState = (L.V_2) progressSlot;
            $composer.r(false);
            // uiState must hold a CropState, or this cast throws ClassCastException.
            CropState value = (CropState) uiState.getValue();
            $composer.V(334775643);
            boolean stateChanged = $composer.f(uiState);
            Object stateEffect = $composer.L();
            // Only uiState is checked, although ImageCaptureListener also captures progressState;
            // that value comes from the slot written once above.
            if (stateChanged || stateEffect == empty) {
                stateEffect = new ImageCaptureListener(uiState, progressState, null);
                $composer.h0(stateEffect);
            }
            Function2<Object, Object, Object> stateBlock = (Function2<Object, Object, Object>) stateEffect;
            $composer.r(false);
            L.p_2.e($composer, value, stateBlock);
            // Both lambdas receive uiState, viewModel and onBackPressed. The top bar also gets
            // progressState, while the body gets proFeatureViewModel, onShowProDialog and
            // pickerLauncher.
            J.K0_2.b(null, T.f_2.b($composer, 1935587633, new TopBarContent(onBackPressed, viewModel, uiState,
                    progressState, 0)), null, null, null, 0, 0L, 0L, null,
                    T.f_2.b($composer, 1004223878,
                    new ImportContentLambda(uiState, viewModel, proFeatureViewModel, onShowProDialog, onBackPressed,
                    pickerLauncher)), $composer, 805306416);
        }
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            // Captures all four arguments and $changed with a trailing 0, using the six-argument
            // ProFeatureLambda constructor.
            scopeUpdate.d = new ProFeatureLambda(viewModel, proFeatureViewModel, onBackPressed, onShowProDialog, $changed,
                    0);
        }
    }

    /**
     * Shows a centered progress view for a Processing state. It contains an indicator at
     * state.progress, a title, a position line and, when the name is non-empty, the current
     * image's name.
     */
    public static final void ProcessingProgress(Processing state, L.o_2 $composer, int $changed) {
        // This is read before anything else, so a null state throws before $composer.W runs. A
        // null currentImageName throws later, at length().
        String currentImageName = state.currentImageName;
        Integer zero = 0;
        $composer.W(476696831);
        // There is a single input here. With $changed 0 and $composer.f(state) false the value is
        // 2, and 2 & 3 is 2, so the short path becomes possible.
        if ((($changed | ($composer.f(state) ? 4 : 2)) & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillModifier = c_2.c(modifierCompanion, 1.0F);
            X.g_2 center = X.b_2.j;
            $composer.V(733328855);
            q0.F boxPolicy = v.o_2.c(center, false, $composer);
            $composer.V(-1323940314);
            int compositeKey = $composer.P;
            L.g0_2 localMap = $composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 boxContent = q0.U_2.g(fillModifier);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P($composer, boxPolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P($composer, localMap, setLocalMap);
            s0.h setCompositeKey = s0.i_2.f;
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKey)) {
                B1.d_2.s(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            B1.d_2.v($composer, boxContent, $composer, zero, 2058660585);
            X.e_2 centerHorizontally = X.b_2.q;
            v.c_2 centerVertically = v.i_2.e;
            $composer.V(-483455358);
            q0.F columnPolicy = v.t.a(centerVertically, centerHorizontally, $composer);
            $composer.V(-1323940314);
            int columnKey = $composer.P;
            L.g0_2 columnLocalMap = $composer.n();
            T.a_2 columnContent = q0.U_2.g(modifierCompanion);
            $composer.Y();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.k0();
            }
            L.p_2.P($composer, columnPolicy, setMeasurePolicy);
            L.p_2.P($composer, columnLocalMap, setLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), columnKey)) {
                B1.d_2.s(columnKey, $composer, columnKey, setCompositeKey);
            }
            B1.d_2.v($composer, columnContent, $composer, zero, 2058660585);
            float progress = state.progress;
            long orange = d0.x_2.c(4294944000L);
            // state.progress goes to J.B0.a unchanged, along with c_2.l(…, 80) and the orange
            // color; no range is enforced here.
            J.B0.a(progress, c_2.l(modifierCompanion, 80), orange, 6, 0L, $composer, 3504);
            k1.l_2.e($composer, c_2.g(modifierCompanion, 16));
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            long white = d0.o_2.f;
            B1_2.b("Processing Images...", null, white, titleSize, null, textStyle, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 1576326, 130994);
            float spacing = 8;
            // The position text evaluates currentIndex + 1 as an int before joining the strings.
            // For example, currentIndex 2 with totalImages 5 shows "3 of 5".
            k1.l_2.e($composer, c_2.g(modifierCompanion, spacing));
            // Shown as a one-based position
            B1_2.b(state.currentIndex + 1 + " of " + state.totalImages, null, white, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, $composer, 3456, 131058);
            $composer.V(-1429105788);
            // An empty name hides both the extra spacer and the name text.
            if (currentImageName.length() > 0) {
                k1.l_2.e($composer, c_2.g(modifierCompanion, spacing));
                long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                B1_2.b(currentImageName, null, d0.o_2.d, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        $composer, 3456, 131058);
            }
            v.J_2.b($composer, false, false, true, false);
            v.J_2.b($composer, false, false, true, false);
            $composer.r(false);
        }
        L.l0_2 scopeUpdate = $composer.v();
        if (scopeUpdate != null) {
            // ProgressRestartLambda holds state and the caller's $changed.
            scopeUpdate.d = new ProgressRestartLambda(state, $changed);
        }
    }
}
