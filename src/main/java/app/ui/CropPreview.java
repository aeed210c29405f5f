/*
 * Draws the crop screen's bitmap inside a constraints-aware box, fitted to the largest size the
 * parent allows while keeping its aspect ratio. Over it, it draws a dimmed layer, a frame and four
 * draggable corner handles around the current crop rectangle. The overlay is composed only when
 * imageSize holds a positive width and height, cropRect is not Zero and the selected ratio is not
 * RATIO_ORIGINAL. cropRect is shared with every drag handler, and its values are divided by scaleX
 * and scaleY to get overlay coordinates. Each group or node started on the composer is closed by a
 * matching end in reverse order.
 */
package app.ui;

import android.graphics.Bitmap;

public final class CropPreview implements kotlin.jvm.functions.Function3 {
    public final Bitmap bitmap;
    public final units.Density density;
    public final app.camera.MutableState imageSize;
    /**
     * Supplies the selected aspect ratio, and the preview bitmap whose width and height are handed
     * to every drag handler.
     */
    public final app.crop.ImageLoaded imageLoaded;
    /**
     * scaleX and scaleY divide cropRect's values to get overlay coordinates. They are also keys
     * for every remembered drag handler, so changing either one rebuilds those handlers.
     */
    public final float scaleX;
    public final float scaleY;
    /**
     * Used as the pointerInput key for the drag area and all four handles. A new value restarts
     * their gesture handling even when the handler objects themselves are reused.
     */
    public final app.crop.AspectRatio aspectRatio;
    /**
     * The crop rectangle shared between this composition and the handlers. It is read on every
     * pass, and its coordinates are in the space before division by scaleX and scaleY.
     */
    public final app.camera.MutableState cropRect;
    /**
     * Passed only to the four corner handlers, never to the whole-area drag handler.
     */
    public final app.camera.MutableState dragState;

    public CropPreview(Bitmap bitmap, units.Density density, app.camera.MutableState imageSize, app.crop.ImageLoaded imageLoaded, float scaleX, float scaleY, app.crop.AspectRatio aspectRatio, app.camera.MutableState cropRect, app.camera.MutableState dragState) {
        this.bitmap = bitmap;
        this.density = density;
        this.imageSize = imageSize;
        this.imageLoaded = imageLoaded;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.aspectRatio = aspectRatio;
        this.cropRect = cropRect;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        layouts.BoxWithConstraintsScope scope = (layouts.BoxWithConstraintsScope) scopeArg;
        app.camera.Composer composer = (app.camera.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // One boxed zero, passed to both materialize calls.
        Integer zero = 0;
        intrinsics.KotlinIntrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        long constraints = scope.constraints;
        units.Density scopeDensity = scope.density;
        // If the bits under mask 6 are clear, 4 or 2 is first added depending on whether scope
        // changed. The body is skipped only when the result masked with 0x13 equals 18 and the
        // composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Bitmap bitmap;
            graphics.AndroidImageBitmap imageBitmap = new graphics.AndroidImageBitmap(bitmap = this.bitmap);
            // Width over height as a float. A bitmap with zero height makes this infinite or NaN.
            float bitmapAspect = (float) bitmap.getWidth() / bitmap.getHeight();
            // An unbounded width becomes positive infinity. The maximum is turned into dp with the
            // scope's density and then back into px with this.density, so two density objects take
            // part in the result.
            float maxWidthDp = units.Constraints.hasBoundedWidth(constraints) ? scopeDensity.intToDp(units.Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            units.Density density = this.density;
            float width = density.toPx(maxWidthDp);
            float height = density.toPx(units.Constraints.hasBoundedHeight(constraints) ? scopeDensity.intToDp(units.Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY);
            // Fit the bitmap into the available space while keeping its aspect ratio
            if (width / height > bitmapAspect) {
                // Example: bounds of 1000×500 px and a 4:3 bitmap (aspect 1.333). Since 2.0 >
                // 1.333, width becomes 500 × 1.333 ≈ 667 and height stays 500.
                width = height * bitmapAspect;
            } else {
                // Example: bounds of 600×1000 px with the same bitmap. The ratio 0.6 is not
                // greater than 1.333, so height becomes 600 / 1.333 = 450. An unbounded height
                // gives a ratio of 0 and also lands here.
                height = width / bitmapAspect;
            }
            float widthDp = density.toDp(width);
            float heightDp = density.toDp(height);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            ui.Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, widthDp, heightDp);
            // rememberedValue returns the empty sentinel on first composition, so a StateSetter
            // bound to imageSize is created and stored once. Later passes reuse that same
            // instance.
            composer.startReplaceableGroup(-557573745);
            Object positionedCallback = composer.rememberedValue();
            app.camera.MutableState imageSize = this.imageSize;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (positionedCallback == empty) {
                positionedCallback = new StateSetter(imageSize, 2);
                composer.updateRememberedValue(positionedCallback);
            }
            kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) positionedCallback;
            composer.end(false);
            ui.Modifier boxModifier = androidx.compose.ui.layout.a_2.d(sizeModifier, onPositioned);
            ui.BiasAlignment center = ui.Alignments.Center;
            composer.startReplaceableGroup(733328855);
            // Center alignment places the image in the middle of the fitted box.
            measure.MeasurePolicy boxPolicy = layouts.Boxes.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = node.NodeFactories.Constructor;
            compose.runtime.ComposableLambda materializer = measure.Layouts.modifierMaterializerOf(boxModifier);
            // A node is created from the shared constructor only while the composer is inserting.
            // On later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = node.NodeFactories.SetMeasurePolicy;
            runtime.RuntimeKt.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = node.NodeFactories.SetResolvedCompositionLocals;
            runtime.RuntimeKt.set(composer, localMap, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = node.NodeFactories.SetCompositeKeyHash;
            // The key hash is written when inserting, or when the stored value no longer matches
            // the current compound key hash.
            if (composer.inserting || !intrinsics.KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composehelpers.LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composehelpers.LayoutHelpers.materialize(composer, materializer, composer, zero, 2058660585);
            // The bitmap is drawn with Fit scaling and a fixed content description inside the box.
            imaging.Images.Image(imageBitmap, "Image to crop", androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), measure.ContentScales.Fit, composer, 25008);
            composer.startReplaceableGroup(-202397551);
            // imageSize holds a packed IntSize, with width in the high 32 bits and height in the
            // low 32. Nothing is overlaid while either one is zero or negative.
            if ((int) (((units.IntSize) imageSize.getValue()).packedValue >> 32) > 0 && (int) (((units.IntSize) imageSize.getValue()).packedValue & 0xffffffffL) > 0) {
                app.camera.MutableState cropRect = this.cropRect;
                // A Zero crop rectangle also suppresses the whole overlay.
                if (!intrinsics.KotlinIntrinsics.areEqual((geometry.CropRect) cropRect.getValue(), geometry.CropRect.Zero)) {
                    app.crop.ImageLoaded imageLoaded = this.imageLoaded;
                    Bitmap sourceBitmap = imageLoaded.previewBitmap;
                    app.crop.AspectRatio selectedRatio = imageLoaded.selectedAspectRatio;
                    // The crop overlay is only shown for a fixed aspect ratio
                    if (selectedRatio != app.crop.AspectRatio.RATIO_ORIGINAL) {
                        float bitmapWidth = sourceBitmap.getWidth();
                        float bitmapHeight = imageLoaded.previewBitmap.getHeight();
                        float ratio = selectedRatio.ratio;
                        float scaleX = this.scaleX;
                        float scaleY = this.scaleY;
                        // Example: a cropRect left of 400 with scaleX 2 gives an overlay left of
                        // 200. Top and bottom use scaleY in the same way.
                        float left = ((geometry.CropRect) cropRect.getValue()).left / scaleX;
                        float top = ((geometry.CropRect) cropRect.getValue()).top / scaleY;
                        float right = ((geometry.CropRect) cropRect.getValue()).right / scaleX;
                        float bottom = ((geometry.CropRect) cropRect.getValue()).bottom / scaleY;
                        // Built fresh on each pass, then used as a key for the dim and frame
                        // drawers, so a moved rectangle rebuilds both.
                        c0.d_2 displayRect = new c0.d_2(left, top, right, bottom);
                        ui.Modifier canvasModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        composer.startReplaceableGroup(-202380639);
                        boolean rectChanged = composer.changed(displayRect);
                        Object dimDrawer = composer.rememberedValue();
                        // The dim drawer is rebuilt whenever displayRect reports as changed.
                        // Otherwise the stored instance is reused.
                        if (rectChanged || dimDrawer == empty) {
                            dimDrawer = new app.color.FilmCallback(2, displayRect);
                            composer.updateRememberedValue(dimDrawer);
                        }
                        kotlin.jvm.functions.Function1 onDrawDim = (kotlin.jvm.functions.Function1) dimDrawer;
                        composer.end(false);
                        drawing.Canvases.Canvas(canvasModifier, onDrawDim, composer, 6);
                        // Handle size and corner length are converted to px with this.density.
                        // Example: at density 2, handleSize is 48 px and halfHandle is 24 px.
                        float handleSize = density.toPx(24);
                        float cornerLength = density.toPx(16);
                        float halfHandle = handleSize / 2;
                        ui.Modifier dragAreaModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        composer.startReplaceableGroup(-202233230);
                        // Bitwise | is used instead of || so changedFloat runs for every key. Each
                        // call records its value, and short-circuiting would leave later keys
                        // unrecorded.
                        boolean dragKeysChanged = composer.changedFloat(scaleX) | composer.changedFloat(scaleY) | composer.changedFloat(bitmapWidth) | composer.changedFloat(bitmapHeight);
                        Object dragHandler = composer.rememberedValue();
                        if (dragKeysChanged || dragHandler == empty) {
                            // The whole-area handler takes the scales and the bitmap size, but not
                            // ratio or dragState, unlike the corner handlers.
                            dragHandler = new CropDragHandler(scaleX, scaleY, bitmapWidth, bitmapHeight, cropRect, null);
                            composer.updateRememberedValue(dragHandler);
                        }
                        kotlin.jvm.functions.Function2 onDrag = (kotlin.jvm.functions.Function2) dragHandler;
                        composer.end(false);
                        app.crop.AspectRatio aspectRatio = this.aspectRatio;
                        ui.Modifier overlayModifier = input.PointerInputs.pointerInput(dragAreaModifier, aspectRatio, onDrag);
                        composer.startReplaceableGroup(733328855);
                        // A second box with TopStart alignment holds the frame and the four handle
                        // boxes.
                        measure.MeasurePolicy overlayPolicy = layouts.Boxes.rememberBoxMeasurePolicy(ui.Alignments.TopStart, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int overlayKeyHash = composer.compoundKeyHash;
                        androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                        compose.runtime.ComposableLambda overlayMaterializer = measure.Layouts.modifierMaterializerOf(overlayModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.RuntimeKt.set(composer, overlayPolicy, setMeasurePolicy);
                        runtime.RuntimeKt.set(composer, overlayLocalMap, setLocals);
                        if (composer.inserting || !intrinsics.KotlinIntrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                            composehelpers.LayoutHelpers.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                        }
                        composehelpers.LayoutHelpers.materialize(composer, overlayMaterializer, composer, zero, 2058660585);
                        ui.Modifier frameModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        composer.startReplaceableGroup(-1509897570);
                        // The frame drawer is rebuilt when the rectangle or the corner length
                        // changes.
                        boolean frameChanged = composer.changed(displayRect) | composer.changedFloat(cornerLength);
                        Object frameDrawer = composer.rememberedValue();
                        if (frameChanged || frameDrawer == empty) {
                            frameDrawer = new GridOverlayDrawer(displayRect, cornerLength);
                            composer.updateRememberedValue(frameDrawer);
                        }
                        kotlin.jvm.functions.Function1 onDrawFrame = (kotlin.jvm.functions.Function1) frameDrawer;
                        composer.end(false);
                        drawing.Canvases.Canvas(frameModifier, onDrawFrame, composer, 6);
                        // Corner handles, centered on the corners of the crop rectangle
                        float leftEdge = left - halfHandle;
                        // Shifting each edge back by halfHandle centers a handle of handleSize on
                        // the corner. Example: a corner at x = 200 with a 48 px handle starts at
                        // 176 px.
                        float leftEdgeDp = density.toDp(leftEdge);
                        float topEdge = top - halfHandle;
                        ui.Modifier topLeftModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(leftEdgeDp,
                                density.toDp(topEdge)), density.toDp(handleSize));
                        composer.startReplaceableGroup(-1509797659);
                        // Corner handlers also key on ratio, so a ratio change rebuilds all four
                        // of them.
                        boolean topLeftChanged = composer.changedFloat(scaleX) | composer.changedFloat(scaleY) | composer.changedFloat(ratio) | composer.changedFloat(bitmapWidth) | composer.changedFloat(bitmapHeight);
                        Object topLeftHandler = composer.rememberedValue();
                        app.camera.MutableState dragState = this.dragState;
                        if (topLeftChanged || topLeftHandler == empty) {
                            topLeftHandler = new TopLeftCornerHandler(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, null);
                            composer.updateRememberedValue(topLeftHandler);
                        }
                        kotlin.jvm.functions.Function2 onTopLeftDrag = (kotlin.jvm.functions.Function2) topLeftHandler;
                        composer.end(false);
                        // Each handle is an empty Box. It exists only to carry its position, its
                        // size and the pointer input keyed on aspectRatio.
                        layouts.Boxes.Box(input.PointerInputs.pointerInput(topLeftModifier, aspectRatio, onTopLeftDrag), composer, 0);
                        float rightEdge = right - halfHandle;
                        ui.Modifier topRightModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(density.toDp(rightEdge),
                                density.toDp(topEdge)), density.toDp(handleSize));
                        composer.startReplaceableGroup(-1509729658);
                        boolean topRightChanged = composer.changedFloat(scaleX) | composer.changedFloat(scaleY) | composer.changedFloat(ratio) | composer.changedFloat(bitmapWidth) | composer.changedFloat(bitmapHeight);
                        Object topRightHandler = composer.rememberedValue();
                        if (topRightChanged || topRightHandler == empty) {
                            topRightHandler = new TopRightCornerHandler(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, null);
                            composer.updateRememberedValue(topRightHandler);
                        }
                        kotlin.jvm.functions.Function2 onTopRightDrag = (kotlin.jvm.functions.Function2) topRightHandler;
                        composer.end(false);
                        layouts.Boxes.Box(input.PointerInputs.pointerInput(topRightModifier, aspectRatio, onTopRightDrag), composer, 0);
                        float bottomLeftX = density.toDp(leftEdge);
                        // bottomEdge and rightEdge mirror the top and left shift, so the other two
                        // corners are centered the same way.
                        float bottomEdge = bottom - halfHandle;
                        ui.Modifier bottomLeftModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(bottomLeftX,
                                density.toDp(bottomEdge)), density.toDp(handleSize));
                        composer.startReplaceableGroup(-1509659608);
                        boolean bottomLeftChanged = composer.changedFloat(scaleX) | composer.changedFloat(scaleY) | composer.changedFloat(ratio) | composer.changedFloat(bitmapWidth) | composer.changedFloat(bitmapHeight);
                        Object bottomLeftHandler = composer.rememberedValue();
                        if (bottomLeftChanged || bottomLeftHandler == empty) {
                            bottomLeftHandler = new BottomLeftCornerHandler(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, null);
                            composer.updateRememberedValue(bottomLeftHandler);
                        }
                        kotlin.jvm.functions.Function2 onBottomLeftDrag = (kotlin.jvm.functions.Function2) bottomLeftHandler;
                        composer.end(false);
                        layouts.Boxes.Box(input.PointerInputs.pointerInput(bottomLeftModifier, aspectRatio, onBottomLeftDrag), composer, 0);
                        ui.Modifier bottomRightModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(density.toDp(rightEdge),
                                density.toDp(bottomEdge)), density.toDp(handleSize));
                        composer.startReplaceableGroup(-1509591415);
                        boolean bottomRightChanged = composer.changedFloat(scaleX) | composer.changedFloat(scaleY) | composer.changedFloat(ratio) | composer.changedFloat(bitmapWidth) | composer.changedFloat(bitmapHeight);
                        Object bottomRightHandler = composer.rememberedValue();
                        if (bottomRightChanged || bottomRightHandler == empty) {
                            bottomRightHandler = new BottomRightCornerHandler(dragState, scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, null);
                            composer.updateRememberedValue(bottomRightHandler);
                        }
                        kotlin.jvm.functions.Function2 onBottomRightDrag = (kotlin.jvm.functions.Function2) bottomRightHandler;
                        composer.end(false);
                        layouts.Boxes.Box(input.PointerInputs.pointerInput(bottomRightModifier, aspectRatio, onBottomRightDrag), composer, 0);
                        // These ends close the overlay box's node and groups in reverse order of
                        // opening. Dropping or adding one would leave the composer's group nesting
                        // unbalanced.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                }
            }
            // Closes the outer box on every path, including when the overlay is not drawn.
            layouts.GroupEnds.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
