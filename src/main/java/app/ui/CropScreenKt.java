/*
 * Builds the crop screen in Jetpack Compose. CropScreen collects the view model's state and passes
 * two content lambdas built from it to J.K0_2.b. CropContent lays out a column holding a box whose
 * content is a CropPreview lambda, followed by CropBottomBar. The remembered image size, box size,
 * crop rectangle and dragged-corner state created there are shared by reference with the lambdas
 * it builds. resizeCropRect is the pure geometry for a corner drag: it moves one corner against a
 * fixed anchor, enforces a 50-unit minimum side, keeps an aspect ratio when one is given, and
 * clamps the result to the bounds passed in.
 */
package app.ui;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.c_2;
import app.camera2.ActionDispatcher;
import app.crop.AspectRatio;
import app.crop.CropViewModel2;
import app.crop.ImageLoaded;
import app.photo.ComposerUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CropScreenKt {
    public static final E0.m_2 cropTheme = A3.f_2.d(u3.a_2.b());

    public static final void CropToggleButton(final AspectRatio aspectRatio, final boolean selected, final Function0<Object> onClick, L.o_2 composer, final int changed) {
        composer.W(-1632187938);
        // Each parameter adds one of two bit values to its own slot, the higher one when its check
        // returns true, and the result is OR-ed with the caller's changed bits. For example,
        // changed 0 with all three checks false gives 2|16|128 = 146.
        int dirty = changed | (composer.f(aspectRatio) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // Mask 147 is 1+2+16+128, keeping the low bit and the lower value of each slot. The else
        // branch runs only when the masked value is exactly 146 and composer.D() also returns
        // true; any other combination emits the button.
        if ((dirty & 147) != 146 || !composer.D()) {
            float size = 50;
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifierG = c_2.g(modifierCompanion, size);
            long background = d0.o_2.b;
            // Shifting by 6 moves onClick's slot (256 or 128) down to the first slot's position (4
            // or 2), and & 14 keeps only those bits before they are merged with the constant
            // 27696.
            int shifted = dirty >> 6;
            // The border is 0.5 wide and its color depends on selected. The LabeledTextRow lambda
            // is built from the same aspectRatio and selected values.
            J.o1_2.b(onClick, modifierG, false, d0.x_2.a, background, 0L, 0.0f, 0.0f, i3.a_2.a((float) 0.5, selected ? d0.x_2.c(4294944000L) : d0.o_2.f), null, T.f_2.b(composer, 380345907, new LabeledTextRow(aspectRatio, selected)), composer, (shifted & 14) | 27696, 740);
        } else {
            composer.Q();
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The stored lambda is built from the original arguments and the caller's changed
            // value, not from dirty.
            recomposeScope.d = new ContentLambda(aspectRatio, selected, onClick, changed);
        }
    }

    public static final void CropBottomBar(final AspectRatio aspectRatio, final Function1<Object, Object> callback, L.o_2 composer, final int changed) {
        composer.W(-868289203);
        // There are only two slots here: 4 or 2 for aspectRatio, and 32 or 16 for callback.
        int dirty = (composer.f(aspectRatio) ? 4 : 2) | changed | (composer.h(callback) ? 32 : 16);
        // 19 is the low bit plus the lower value of each slot. A masked value of 18 (2+16),
        // together with composer.D() returning true, is the only case that skips the bar.
        if ((dirty & 19) != 18 || !composer.D()) {
            X.o_2 modifierK = androidx.compose.foundation.layout.a_2.k(c_2.e(X.l_2.a, 1.0f), 0.0f, 12, 1);
            v.c_2 arrangement = v.i_2.e;
            float padding = 8;
            // Insets of 8 on the left and right and 0 on the top and bottom, used as paddingValues
            // below.
            v.Q_2 paddingValues = new v.Q_2(padding, 0, padding, 0);
            composer.V(1019328992);
            // invalid is true when aspectRatio's slot reads 4 or callback's reads 32, that is,
            // when either check above returned true. The non-short-circuit | evaluates both sides.
            boolean invalid = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object objRememberedValue = composer.L();
            if (invalid || objRememberedValue == L.k_2.a) {
                // The stored SceneContentLambda is reused until invalid becomes true or the slot
                // still holds the sentinel that CropContent names emptyState.
                objRememberedValue = new SceneContentLambda(aspectRatio, 3, callback);
                composer.h0(objRememberedValue);
            }
            composer.r(false);
            k.u_2.e(modifierK, null, paddingValues, arrangement, null, null, false, (Function1<Object, Object>) objRememberedValue, composer, 24966, 234);
        } else {
            composer.Q();
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // ActionDispatcher gets the tag 4 together with this method's arguments. CropContent
            // passes 3 with its own pair.
            recomposeScope.d = new ActionDispatcher(changed, 4, aspectRatio, callback);
        }
    }

    /**
     * Every piece of state here is created once per call site, and is recreated only where a block
     * below checks for a changed instance. The lambdas built in this method share these state
     * objects by reference.
     */
    public static final void CropContent(final CropViewModel2 viewModel, final ImageLoaded imageLoaded, L.o_2 composer, final int changed) {
        L.Q_2 policy = L.Q_2.j;
        Integer zero = 0;
        // Both size states start at zero width and height, so the scale factors fall back to 1.0
        // until a real size is stored.
        long zeroSize = u3.a_2.c(0, 0);
        composer.W(-1707254421);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(imageLoaded) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.D()) {
            L0.b_2 density = (L0.b_2) composer.k(t0.Y_2.e);
            composer.V(-1570701774);
            Object objRememberedValue = composer.L();
            L.Q_2 emptyState = L.k_2.a;
            if (objRememberedValue == emptyState) {
                // imageSize has no key, so it is created once. It is handed to CropPreview, and
                // nothing in this method writes to it after creation.
                objRememberedValue = L.p_2.H(new L0.k_2(zeroSize), policy);
                composer.h0(objRememberedValue);
            }
            L.V_2 imageSize = (L.V_2) objRememberedValue;
            // boxSize follows the same pattern, creating a fresh state only when the slot returned
            // by rememberKey is emptyState.
            Object objRememberKey = ComposerUtilsKt.rememberKey(composer, false, -1570699598);
            if (objRememberKey == emptyState) {
                objRememberKey = L.p_2.H(new L0.k_2(zeroSize), policy);
                composer.h0(objRememberKey);
            }
            L.V_2 boxSize = (L.V_2) objRememberKey;
            composer.r(false);
            // Scale between the bitmap and its laid-out size (upper 32 bits width, lower 32 bits height)
            float scaleX = (int) (((L0.k_2) imageSize.getValue()).a >> 32) > 0 ? (float) imageLoaded.previewBitmap.getWidth() / ((int) (((L0.k_2) imageSize.getValue()).a >> 32)) : 1.0f;
            // Example: a 4000x3000 preview bitmap laid out at 1000x750 gives scaleX 4.0 and scaleY
            // 4.0. While a stored side is still 0, the ternary yields 1.0 instead of dividing by
            // zero.
            float scaleY = (int) (((L0.k_2) imageSize.getValue()).a & 4294967295L) > 0 ? (float) imageLoaded.previewBitmap.getHeight() / ((int) (((L0.k_2) imageSize.getValue()).a & 4294967295L)) : 1.0f;
            composer.V(-1570683136);
            Object objRememberedValue2 = composer.L();
            if (objRememberedValue2 == emptyState) {
                c0.d_2 cropRect = imageLoaded.cropRect;
                // The crop state is seeded from imageLoaded.cropRect, or from c0.d_2.e when that
                // is null. It is not re-seeded here when imageLoaded changes; later values reach
                // it only through the blocks that receive cropRectState.
                objRememberedValue2 = L.p_2.H(cropRect == null ? c0.d_2.e : cropRect, policy);
                composer.h0(objRememberedValue2);
            }
            L.V_2 cropRectState = (L.V_2) objRememberedValue2;
            composer.r(false);
            c0.d_2 loadedCropRect = imageLoaded.cropRect;
            composer.V(-1570676989);
            // The coroutine block is recreated only when the imageLoaded instance changes. The
            // effect itself is given loadedCropRect as its key.
            boolean zChangedInstance = composer.h(imageLoaded);
            Object objRememberedValue3 = composer.L();
            if (zChangedInstance || objRememberedValue3 == emptyState) {
                objRememberedValue3 = new SyncStateCoroutine(imageLoaded, cropRectState, null);
                composer.h0(objRememberedValue3);
            }
            composer.r(false);
            L.p_2.e(composer, loadedCropRect, (Function2<Object, Object, Object>) objRememberedValue3);
            composer.V(-1570669630);
            // This block captures both imageLoaded and viewModel, so a change to either replaces
            // it. Its key is the constant kotlin.Unit.INSTANCE.
            boolean zChangedInstance2 = composer.h(imageLoaded) | composer.h(viewModel);
            Object objRememberedValue4 = composer.L();
            if (zChangedInstance2 || objRememberedValue4 == emptyState) {
                objRememberedValue4 = new CollectRepositoryFlowJob(cropRectState, imageLoaded, viewModel, null);
                composer.h0(objRememberedValue4);
            }
            composer.r(false);
            L.p_2.e(composer, kotlin.Unit.INSTANCE, (Function2<Object, Object, Object>) objRememberedValue4);
            composer.V(-1570658887);
            Object objRememberedValue5 = composer.L();
            if (objRememberedValue5 == emptyState) {
                // dragState starts at CornerPosition.NONE and, like cropRectState, is passed to
                // CropPreview.
                objRememberedValue5 = L.p_2.H(CornerPosition.NONE, policy);
                composer.h0(objRememberedValue5);
            }
            L.V_2 dragState = (L.V_2) objRememberedValue5;
            composer.r(false);
            // The selected ratio is read here for the preview and read again before CropBottomBar
            // is called.
            AspectRatio aspectRatio = imageLoaded.selectedAspectRatio;
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifierC = c_2.c(modifierCompanion, 1.0f);
            X.e_2 horizontalAlignment = X.b_2.q;
            composer.V(-483455358);
            q0.F columnMeasurePolicy = v.t.a(v.i_2.c, horizontalAlignment, composer);
            composer.V(-1323940314);
            int compoundKey = composer.P;
            L.g0_2 localMap = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 createNode = s0.i_2.b;
            T.a_2 materialized = q0.U_2.g(modifierC);
            composer.Y();
            // The same node setup is repeated for the inner box: either create a node from
            // createNode or take the other branch, then set the measure policy, the local map and
            // the compound key.
            if (composer.O) {
                composer.m(createNode);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, columnMeasurePolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P(composer, localMap, setLocalMap);
            s0.h setCompoundKey = s0.i_2.f;
            // The compound key is written only when composer.O is true or the stored value differs
            // from compoundKey.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKey))) {
                ComposerUtilsKt.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey);
            }
            ComposerUtilsKt.invokeMaterialized(composer, materialized, composer, zero, 2058660585);
            X.o_2 modifierE = c_2.e(v.u_2.a(modifierCompanion), 1.0f);
            composer.V(-421887970);
            Object objRememberedValue6 = composer.L();
            if (objRememberedValue6 == emptyState) {
                // The layout callback writes into boxSize, which is remembered once and
                // survives recomposition.
                objRememberedValue6 = new StateSetter(boxSize, 1);
                composer.h0(objRememberedValue6);
            }
            composer.r(false);
            X.o_2 modifierD = androidx.compose.ui.layout.a_2.d(modifierE, (Function1<Object, Object>) objRememberedValue6);
            composer.V(733328855);
            q0.F boxMeasurePolicy = v.o_2.c(X.b_2.f, false, composer);
            composer.V(-1323940314);
            int boxCompoundKey = composer.P;
            L.g0_2 boxLocalMap = composer.n();
            T.a_2 boxMaterialized = q0.U_2.g(modifierD);
            composer.Y();
            if (composer.O) {
                composer.m(createNode);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, boxMeasurePolicy, setMeasurePolicy);
            L.p_2.P(composer, boxLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(boxCompoundKey))) {
                ComposerUtilsKt.updateCompoundKey(boxCompoundKey, composer, boxCompoundKey, setCompoundKey);
            }
            ComposerUtilsKt.invokeMaterialized(composer, boxMaterialized, composer, zero, 2058660585);
            Bitmap bitmap = imageLoaded.previewBitmap;
            composer.V(245330171);
            // CropPreview receives the bitmap, density, both scale factors and the aspect ratio,
            // plus the imageSize, cropRectState and dragState holders. Its reads and writes
            // therefore go through the same state objects created above.
            i3.a_2.b(c_2.c(modifierCompanion, 1.0f), X.b_2.j, T.f_2.b(composer, 1896935205, new CropPreview(bitmap, density, imageSize, imageLoaded, scaleX, scaleY, aspectRatio, cropRectState, dragState)), composer, 3126);
            v.J_2.b(composer, false, false, true, false);
            composer.r(false);
            AspectRatio aspectRatio2 = imageLoaded.selectedAspectRatio;
            composer.V(-421213782);
            boolean zChanged = composer.h(viewModel);
            Object objRememberedValue7 = composer.L();
            if (zChanged || objRememberedValue7 == emptyState) {
                // This updater is rebuilt only when viewModel changes. It takes 1, whereas
                // CropScreen's instance takes 0.
                objRememberedValue7 = new EditorStateUpdater(viewModel, 1);
                composer.h0(objRememberedValue7);
            }
            composer.r(false);
            // changed is 0, so CropBottomBar's skip decision rests only on its own checks.
            CropBottomBar(aspectRatio2, (Function1<Object, Object>) objRememberedValue7, composer, 0);
            v.J_2.b(composer, false, true, false, false);
        } else {
            composer.Q();
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionDispatcher(changed, 3, viewModel, imageLoaded);
        }
    }

    public static final void CropScreen(final CropViewModel2 viewModel, final Function0<Object> onBackPressed, final Function2<Object, Object, Object> onCropComplete, L.o_2 composer, final int changed) {
        // A null argument fails here, before any composition work is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCropComplete, "onCropComplete");
        composer.W(-401337703);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBackPressed) ? 32 : 16) | (composer.h(onCropComplete) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer.D()) {
            // mutableStateCollectAsState holds the latest value collected from viewModel.state and
            // is shared by both content lambdas.
            L.V_2 mutableStateCollectAsState = L.p_2.u(viewModel.state, composer);
            L0.b_2 density = (L0.b_2) composer.k(t0.Y_2.e);
            composer.V(105330885);
            boolean viewModelChanged = composer.h(viewModel);
            Object objRememberedValue = composer.L();
            if (viewModelChanged || objRememberedValue == L.k_2.a) {
                objRememberedValue = new EditorStateUpdater(viewModel, 0);
                composer.h0(objRememberedValue);
            }
            composer.r(false);
            // The updater object is replaced when viewModel changes, but the key passed alongside
            // it is the constant Unit.
            L.p_2.d(kotlin.Unit.INSTANCE, (Function1<Object, Object>) objRememberedValue, composer);
            // ScreenContent is built with onBackPressed and CropStateContent with onCropComplete.
            // Both read the same collected state.
            J.K0_2.b(null, T.f_2.b(composer, 379344477, new ScreenContent(onBackPressed, viewModel, mutableStateCollectAsState)), null, null, null, 0, 0L, 0L, null, T.f_2.b(composer, 297114216, new CropStateContent(viewModel, onCropComplete, mutableStateCollectAsState)), composer, 805306416);
        } else {
            composer.Q();
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda3(viewModel, onBackPressed, onCropComplete, changed, 1);
        }
    }

    // Moves the dragged corner by the drag delta while the anchor corner stays fixed; a NaN aspect ratio means free-form.
    public static c0.d_2 resizeCropRect(float dragX, float dragY, c0.d_2 cropRect, long anchor, long corner, float aspectRatio, float maxWidth, float maxHeight) {
        c0.d_2 result = cropRect;
        // height starts at the 50 minimum and is used only in the ratio branch. There it is
        // replaced whenever the dragged height is at least 50.
        float height = 50.0f;
        if (Float.isNaN(aspectRatio)) {
            // In free-form mode the dragged corner is clamped to [0, maxWidth] and [0, maxHeight]
            // before the rectangle is rebuilt.
            float clampedX = kotlin.ranges.RangesKt.coerceIn(c0.c_2.d(corner) + dragX, 0.0f, maxWidth);
            float clampedY = kotlin.ranges.RangesKt.coerceIn(c0.c_2.e(corner) + dragY, 0.0f, maxHeight);
            float left = cropRect.a;
            float left2 = cropRect.a;
            float bottom = cropRect.d;
            float right = cropRect.c;
            float top = cropRect.b;
            c0.d_2 movedRect;
            // corner must equal one of cropRect's four corners exactly, and the first match
            // decides which edges move. A corner that matches none leaves movedRect equal to
            // cropRect and the result unchanged before the final clamp.
            if (c0.c_2.b(corner, i2.a_2.e(left, top))) {
                movedRect = new c0.d_2(clampedX, clampedY, c0.c_2.d(anchor), c0.c_2.e(anchor));
            } else if (c0.c_2.b(corner, i2.a_2.e(right, top))) {
                movedRect = new c0.d_2(c0.c_2.d(anchor), clampedY, clampedX, c0.c_2.e(anchor));
            } else if (c0.c_2.b(corner, i2.a_2.e(left2, bottom))) {
                movedRect = new c0.d_2(clampedX, c0.c_2.e(anchor), c0.c_2.d(anchor), clampedY);
            } else if (c0.c_2.b(corner, i2.a_2.e(right, bottom))) {
                movedRect = new c0.d_2(c0.c_2.d(anchor), c0.c_2.e(anchor), clampedX, clampedY);
            } else {
                movedRect = result;
            }
            // Taking min and max keeps the edges ordered even when the drag carries the corner
            // past the anchor.
            float newLeft = Math.min(movedRect.a, movedRect.c);
            float newTop = Math.min(movedRect.b, movedRect.d);
            float newRight = Math.max(movedRect.a, movedRect.c);
            float newBottom = Math.max(movedRect.b, movedRect.d);
            // Keep the rectangle at least 50 wide and 50 high, growing away from the anchor
            float newWidth = Math.max(newRight - newLeft, 50.0f);
            float newHeight = Math.max(newBottom - newTop, 50.0f);
            // These tests again compare corner with the original corners, so the same case as
            // above is chosen. Example: cropRect (100,100,300,300) dragged from (300,300) by
            // (-180,-190) with anchor (100,100) gives movedRect (100,100,120,110), both sides
            // raised to 50, and result (100,100,150,150).
            if (c0.c_2.b(corner, i2.a_2.e(left2, top))) {
                result = new c0.d_2(newRight - newWidth, newBottom - newHeight, newRight, newBottom);
            } else if (c0.c_2.b(corner, i2.a_2.e(right, top))) {
                result = new c0.d_2(newLeft, newBottom - newHeight, newWidth + newLeft, newBottom);
            } else if (c0.c_2.b(corner, i2.a_2.e(left2, bottom))) {
                result = new c0.d_2(newRight - newWidth, newTop, newRight, newHeight + newTop);
            } else if (c0.c_2.b(corner, i2.a_2.e(right, bottom))) {
                result = new c0.d_2(newLeft, newTop, newWidth + newLeft, newHeight + newTop);
            }
            // Each edge is clamped, and right and bottom are kept at least equal to left and top,
            // so the size is never negative. Because this clamp runs after the 50 minimum, a side
            // grown past a border can end up shorter than 50.
            return new c0.d_2(kotlin.ranges.RangesKt.coerceIn(result.a, 0.0f, maxWidth), kotlin.ranges.RangesKt.coerceIn(result.b, 0.0f, maxHeight), Math.max(kotlin.ranges.RangesKt.coerceIn(result.a, 0.0f, maxWidth), kotlin.ranges.RangesKt.coerceIn(result.c, 0.0f, maxWidth)), Math.max(kotlin.ranges.RangesKt.coerceIn(result.b, 0.0f, maxHeight), kotlin.ranges.RangesKt.coerceIn(result.d, 0.0f, maxHeight)));
        }
        // The ratio branch does not clamp the corner first. It measures raw distances from the
        // anchor and raises each to at least 50.
        float draggedX = c0.c_2.d(corner) + dragX;
        float draggedY = c0.c_2.e(corner) + dragY;
        float width = Math.abs(draggedX - c0.c_2.d(anchor));
        float draggedHeight = Math.abs(draggedY - c0.c_2.e(anchor));
        if (width < 50.0f) {
            width = 50.0f;
        }
        if (!(draggedHeight < 50.0f)) {
            height = draggedHeight;
        }
        // Fit the dragged size to the requested aspect ratio
        float ratio = width / height;
        // Fitting shrinks exactly one side: width when the box is too wide for the ratio,
        // otherwise height. Example: anchor (100,100), corner (300,250), drag (20,10) and ratio
        // 1.0 give 220 by 160, width shrinks to 160, and the result is (100,100,260,260).
        if (ratio > aspectRatio) {
            width = height * aspectRatio;
        } else {
            height = width / aspectRatio;
        }
        // The new corner is placed on the same side of the anchor as the old corner, whichever way
        // the drag went, so the rectangle cannot flip across the anchor.
        float targetX = c0.c_2.d(corner) < c0.c_2.d(anchor) ? c0.c_2.d(anchor) - width : c0.c_2.d(anchor) + width;
        float targetY = c0.c_2.e(corner) < c0.c_2.e(anchor) ? c0.c_2.e(anchor) - height : c0.c_2.e(anchor) + height;
        float newX = kotlin.ranges.RangesKt.coerceIn(targetX, 0.0f, maxWidth);
        float newY = kotlin.ranges.RangesKt.coerceIn(targetY, 0.0f, maxHeight);
        float clampedWidth = Math.abs(newX - c0.c_2.d(anchor));
        float clampedHeight = Math.abs(newY - c0.c_2.e(anchor));
        // Clamping to the bounds may have broken the ratio; recompute the side that was not cut
        if (Math.abs(clampedWidth / clampedHeight - aspectRatio) > 0.01f && clampedHeight > 0.0f && clampedWidth > 0.0f) {
            // Example: with maxWidth 200, anchor x 100 and targetX 260, newX clamps to 200, giving
            // 100 by 160. Since 0.625 is below 1.0, the height is refitted to 100 and newY becomes
            // 200. A zero side makes the division yield Infinity or NaN instead of throwing, and
            // the positive-size checks then skip the refit.
            if (clampedWidth / clampedHeight < aspectRatio) {
                float fittedHeight = clampedWidth / aspectRatio;
                // The fitted side is capped at its bound and clamped again, so the ratio can still
                // differ when both bounds limit the rectangle.
                if (fittedHeight > maxHeight) {
                    fittedHeight = maxHeight;
                }
                newY = kotlin.ranges.RangesKt.coerceIn(c0.c_2.e(corner) < c0.c_2.e(anchor) ? c0.c_2.e(anchor) - fittedHeight : c0.c_2.e(anchor) + fittedHeight, 0.0f, maxHeight);
            } else {
                float fittedWidth = clampedHeight * aspectRatio;
                if (fittedWidth > maxWidth) {
                    fittedWidth = maxWidth;
                }
                newX = kotlin.ranges.RangesKt.coerceIn(c0.c_2.d(corner) < c0.c_2.d(anchor) ? c0.c_2.d(anchor) - fittedWidth : c0.c_2.d(anchor) + fittedWidth, 0.0f, maxWidth);
            }
        }
        // Taking min and max against the anchor turns the anchor and the new corner into ordered
        // left, top, right and bottom values.
        return new c0.d_2(Math.min(newX, c0.c_2.d(anchor)), Math.min(newY, c0.c_2.e(anchor)), Math.max(newX, c0.c_2.d(anchor)), Math.max(newY, c0.c_2.e(anchor)));
    }
}
