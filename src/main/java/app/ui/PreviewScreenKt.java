/*
 * Renders the gallery preview flow with Jetpack Compose. PreviewScreen reads the view model's
 * uiState and picks a view: a centered progress indicator for LoadingState, a message for
 * ErrorState, and for SuccessState either GalleryGrid or, when fullscreen mode is on and an image
 * is selected, FileDetailsContent. GalleryGrid draws a top bar over a grid and builds a
 * VisibleUrisSaveEffect object tied to the first visible index and the image count.
 * GalleryImageItem starts from a cached bitmap and draws it or a placeholder box.
 * FileDetailsContent builds shared holders (bitmap, loading, scale, offset, page, dialog and
 * details visibility) and hands the same objects to its effect, gesture and overlay objects. Each
 * method ends by storing a restart object that carries its arguments and the caller's changed
 * flags.
 */
package app.ui;

import J.B1_2;
import J.D1_2;
import J.E1_2;
import app.color.FilmCallback;
import app.color.FilterRegistry;
import app.gallery.ErrorState;
import app.gallery.GalleryImage;
import app.gallery.GalleryUiState;
import app.gallery.GalleryViewModel;
import app.gallery.LoadingState;
import app.gallery.SuccessState;
import app.permission.FlagSetter;
import app.photo.ComposerUtilsKt;
import app.preload.BitmapCache;
import app.preload.BitmapLruCache;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and is abstract, so it is never instantiated directly.
 */
public abstract class PreviewScreenKt {
    /**
     * Built once, when the class initializes, from A3.f_2.d applied to u3.a_2.b(); being static,
     * one instance is shared by all calls.
     */
    public static final E0.m_2 scope = A3.f_2.d(u3.a_2.b());

    /**
     * The changed argument carries flag bits from the caller, and the method ORs in its own
     * per-parameter bits before deciding whether to run the body. Each state holder below is built
     * only when the value read back equals the sentinel empty. The same holder objects are then
     * passed to the effects, gesture handlers and overlay.
     */
    public static final void FileDetailsContent(GalleryImage image, Function0<Object> onBackPressed, Function0<Object> onConsistencyCheckClick,
            Function0<Object> onChangeThemeClick, Function0<Object> onKeepClick, Function0<Object> onDeleteClick, L.o_2 composer, int changed) {
        // policy is the one policy object given to every H call that builds a state holder in this
        // method.
        L.Q_2 policy = L.Q_2.j;
        // zero serves both as the initial page index and as the argument passed to startContent.
        Integer zero = 0;
        composer.W(-856890033);
        // Each parameter adds one of two values into its own bit slot, the larger when h returns
        // true for it: image uses 4 or 2, onBackPressed 32 or 16, and so on up to onDeleteClick at
        // 131072 or 65536. All six h calls run on every pass, whatever changed already holds.
        int dirty = changed | (composer.h(image) ? 4 : 2) | (composer.h(onBackPressed) ? 32 : 16)
                | (composer.h(onConsistencyCheckClick) ? 256 : 128) | (composer.h(onChangeThemeClick) ? 2048 : 1024)
                | (composer.h(onKeepClick) ? 16384 : 8192) | (composer.h(onDeleteClick) ? 131072 : 65536);
        // 0x12493 is 74899. Matching 74898 needs the value-1 bit clear and the values 2, 16, 128,
        // 1024, 8192 and 65536 all set, which holds only when each h test gave false (or changed
        // supplied those values) and D() is true; then Q() runs instead of the body. For example,
        // h(image) returning true puts 4 there instead of 2, so unless changed carries 2 the body
        // runs.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            composer.V(-36645024);
            // The value read by L() is compared with the shared sentinel empty, and only on a
            // match is a new object built and passed to h0; otherwise the earlier object is cast
            // and reused. The same pattern repeats for every holder below.
            Object bitmapStateValue = composer.L();
            L.Q_2 empty = L.k_2.a;
            if (bitmapStateValue == empty) {
                // The bitmap holder starts at null, so on the first pass the image, details
                // overlay and dialog blocks further down are all skipped.
                bitmapStateValue = L.p_2.H(null, policy);
                composer.h0(bitmapStateValue);
            }
            L.V_2 bitmapState = (L.V_2) bitmapStateValue;
            composer.r(false);
            // This Context is used both for the _data lookup below and by LoadBitmapEffect;
            // h(context) returning true rebuilds the load effect.
            Context context = (Context) composer.k(t0.K_2.b);
            composer.V(773894976);
            composer.V(-492369756);
            Object scopeValue = composer.L();
            if (scopeValue == empty) {
                G3.d_2 coroutineScope = L.p_2.w(composer);
                L.x_2 scopeHolder = new L.x_2(coroutineScope);
                composer.h0(scopeHolder);
                scopeValue = scopeHolder;
            }
            composer.r(false);
            composer.r(false);
            composer.V(-36639650);
            Object formatValue = composer.L();
            if (formatValue == empty) {
                // Built once and handed to the details overlay. The pattern gives day, abbreviated
                // month, four-digit year and 24-hour time, with month names taken from the default
                // locale at creation.
                formatValue = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
                composer.h0(formatValue);
            }
            SimpleDateFormat format = (SimpleDateFormat) formatValue;
            // The holders that follow start as details shown, dialog hidden, loading true,
            // animating false, page index 0, scale 1.0 and offset zero. Each is built only when
            // the read value is the sentinel, not when image changes.
            Object detailsVisibleValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36633705);
            if (detailsVisibleValue == empty) {
                detailsVisibleValue = L.p_2.H(Boolean.TRUE, policy);
                composer.h0(detailsVisibleValue);
            }
            L.V_2 detailsVisible = (L.V_2) detailsVisibleValue;
            Object dialogVisibleValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36631688);
            if (dialogVisibleValue == empty) {
                dialogVisibleValue = L.p_2.H(Boolean.FALSE, policy);
                composer.h0(dialogVisibleValue);
            }
            L.V_2 dialogVisible = (L.V_2) dialogVisibleValue;
            Object loadingValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36629897);
            if (loadingValue == empty) {
                loadingValue = L.p_2.H(Boolean.TRUE, policy);
                composer.h0(loadingValue);
            }
            L.V_2 loading = (L.V_2) loadingValue;
            Object animatingValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36627944);
            if (animatingValue == empty) {
                animatingValue = L.p_2.H(Boolean.FALSE, policy);
                composer.h0(animatingValue);
            }
            L.V_2 animating = (L.V_2) animatingValue;
            Object pageIndexValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36624556);
            if (pageIndexValue == empty) {
                pageIndexValue = L.p_2.H(zero, policy);
                composer.h0(pageIndexValue);
            }
            L.V_2 pageIndex = (L.V_2) pageIndexValue;
            Object scaleValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36620235);
            if (scaleValue == empty) {
                scaleValue = L.p_2.H(1.0F, policy);
                composer.h0(scaleValue);
            }
            L.V_2 scale = (L.V_2) scaleValue;
            Object offsetValue = ComposerUtilsKt.startGroupAndRemember(composer, false, -36618626);
            if (offsetValue == empty) {
                long zeroOffset = c0.c_2.b;
                offsetValue = L.p_2.H(new c0.c_2(zeroOffset), policy);
                composer.h0(offsetValue);
            }
            L.V_2 offset = (L.V_2) offsetValue;
            composer.r(false);
            Uri uri = image.uri;
            composer.V(-36615040);
            // The location is recomputed when f(uri) reports a change, so moving to an image with
            // a different Uri redoes the ContentResolver query, while the same Uri reuses the
            // stored string.
            boolean uriChanged = composer.f(uri);
            Object locationValue = composer.L();
            if (uriChanged || locationValue == empty) {
                // Resolve a readable file location from the MediaStore data column.
                Cursor cursor = context.getContentResolver().query(image.uri, new String[]{"_data"}, null, null, null);
                String resolved;
                if (cursor != null) {
                    try {
                        // Only the first row is read; an empty cursor yields null, which becomes
                        // the fallback message below.
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws IllegalArgumentException when the
                            // provider lacks _data, and that exception, like any other here,
                            // reaches the catch below.
                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            // The path is passed through b0 together with the storage prefix, and
                            // the result is appended after Internal Storage/.
                            resolved = "Internal Storage/".concat(A3.l_2.b0(path, "/storage/emulated/0/"));
                        } else {
                            resolved = null;
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(cursor, error);
                        }
                    }
                    // Reached only on the normal path, because the catch branch always exits by
                    // rethrowing; the cursor is therefore closed exactly once either way.
                    cursor.close();
                    if (resolved == null) {
                        resolved = "Unknown file location. Check in your Gallery app.";
                    }
                } else {
                    // ContentResolver.query may return null, and that case gets the same fallback
                    // text as a missing row.
                    resolved = "Unknown file location. Check in your Gallery app.";
                }
                locationValue = resolved;
                composer.h0(locationValue);
            }
            String location = (String) locationValue;
            composer.r(false);
            // Fetched on every pass rather than stored, then handed to the details overlay.
            FilterRegistry registry = FilterRegistry.Companion.getInstance();
            composer.V(-36593556);
            Object resetEffectValue = composer.L();
            if (resetEffectValue == empty) {
                // Built once with the scale, offset, loading and animating holders, then passed to
                // e together with image.
                resetEffectValue = new ResetStateCoroutine(scale, offset, loading, animating, null);
                composer.h0(resetEffectValue);
            }
            Function2<Object, Object, Object> resetEffect = (Function2<Object, Object, Object>) resetEffectValue;
            composer.r(false);
            L.p_2.e(composer, image, resetEffect);
            // currentPage is the boxed page index read on this pass. It goes to e alongside
            // PageIndexEffect, which holds the same pageIndex and animating holders.
            Integer currentPage = ((Number) pageIndex.getValue()).intValue();
            composer.V(-36580193);
            Object pageEffectValue = composer.L();
            if (pageEffectValue == empty) {
                pageEffectValue = new PageIndexEffect(pageIndex, animating, null);
                composer.h0(pageEffectValue);
            }
            Function2<Object, Object, Object> pageEffect = (Function2<Object, Object, Object>) pageEffectValue;
            composer.r(false);
            L.p_2.e(composer, currentPage, pageEffect);
            composer.V(-36563205);
            // The load effect is rebuilt when h(context) or h(image) returns true, or when
            // onBackPressed's slot in dirty is 32, meaning h(onBackPressed) was true or the caller
            // set that value. The | operators make every test run on each pass.
            boolean loadInvalid = composer.h(context) | composer.h(image) | (dirty & 0x70) == 32;
            Object loadEffectValue = composer.L();
            if (loadInvalid || loadEffectValue == empty) {
                // LoadBitmapEffect receives onBackPressed plus the loading and bitmapState holders
                // that the drawing code below reads.
                LoadBitmapEffect loadEffect = new LoadBitmapEffect(image, onBackPressed, loading, context, bitmapState, null);
                composer.h0(loadEffect);
                loadEffectValue = loadEffect;
            }
            Function2<Object, Object, Object> loadBitmap = (Function2<Object, Object, Object>) loadEffectValue;
            composer.r(false);
            // Passed with uri, while the rebuild test above looks at context, image and
            // onBackPressed.
            L.p_2.e(composer, uri, loadBitmap);
            composer.V(-36490892);
            Object disposeValue = composer.L();
            if (disposeValue == empty) {
                // StateSetter with 7 wraps bitmapState; it is stored once and passed to d with
                // uri.
                disposeValue = new StateSetter(bitmapState, 7);
                composer.h0(disposeValue);
            }
            Function1<Object, Object> disposeEffect = (Function1<Object, Object>) disposeValue;
            composer.r(false);
            L.p_2.d(uri, disposeEffect, composer);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 background = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), d0.o_2.b, d0.x_2.a);
            composer.V(-36468595);
            Object tapValue = composer.L();
            if (tapValue == empty) {
                // TopBarEffect holds scale and detailsVisible. It is built once and passed to
                // n0.u_2.a with Unit, a value that never differs between passes.
                tapValue = new TopBarEffect(scale, detailsVisible, null);
                composer.h0(tapValue);
            }
            Function2<Object, Object, Object> tapHandler = (Function2<Object, Object, Object>) tapValue;
            composer.r(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            X.o_2 rootModifier = n0.u_2.a(background, unit, tapHandler);
            composer.V(733328855);
            q0.F rootPolicy = v.o_2.c(X.b_2.f, false, composer);
            composer.V(-1323940314);
            int rootKeyHash = composer.P;
            L.g0_2 rootLocals = composer.n();
            s0.n_2 constructor = s0.i_2.b;
            T.a_2 rootContent = q0.U_2.g(rootModifier);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, rootPolicy, setMeasurePolicy);
            s0.h setLocals = s0.i_2.d;
            L.p_2.P(composer, rootLocals, setLocals);
            s0.h setKeyHash = s0.i_2.f;
            // keyHash is read from P before the node is started; updateCompoundKey runs when O is
            // true or the value read from L() differs from it. The same sequence repeats for every
            // box in this file.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rootKeyHash)) {
                ComposerUtilsKt.updateCompoundKey(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            ComposerUtilsKt.startContent(composer, rootContent, composer, zero, 2058660585);
            composer.V(938726084);
            // While loading is true, a full-size box with a centered indicator is added to the
            // root. The image is emitted after it in the same root whenever a usable bitmap
            // exists.
            if ((Boolean) loading.getValue()) {
                X.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                X.g_2 center = X.b_2.j;
                composer.V(733328855);
                q0.F indicatorPolicy = v.o_2.c(center, false, composer);
                composer.V(-1323940314);
                int indicatorKeyHash = composer.P;
                L.g0_2 indicatorLocals = composer.n();
                T.a_2 indicatorContent = q0.U_2.g(indicatorModifier);
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.k0();
                }
                L.p_2.P(composer, indicatorPolicy, setMeasurePolicy);
                L.p_2.P(composer, indicatorLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), indicatorKeyHash)) {
                    ComposerUtilsKt.updateCompoundKey(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
                }
                ComposerUtilsKt.startContent(composer, indicatorContent, composer, zero, 2058660585);
                J.B0.c(null, d0.o_2.f, 0.0F, 0L, 0, composer, 48, 29);
                v.J_2.b(composer, false, true, false, false);
            }
            composer.r(false);
            // Everything from here down, including the details overlay and the dialog, appears
            // only once bitmapState holds a bitmap.
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.V(938746144);
            if (bitmap != null) {
                composer.V(938743170);
                // A recycled bitmap is not drawn, but the overlay and dialog below still run
                // because they sit outside this check.
                if (!bitmap.isRecycled()) {
                    composer.V(1741665372);
                    // The wrapper is rebuilt whenever f(bitmap) reports a different bitmap. If
                    // d0.d_2's constructor throws, null is stored and the image stays out until
                    // the bitmap changes.
                    boolean bitmapChanged = composer.f(bitmap);
                    Object imageValue = composer.L();
                    if (bitmapChanged || imageValue == empty) {
                        imageValue = null;
                        // A bitmap that can't be wrapped leaves the image out.
                        try {
                            imageValue = new d0.d_2(bitmap);
                        } catch (Exception e) {}
                        composer.h0(imageValue);
                    }
                    d0.d_2 imageBitmap = (d0.d_2) imageValue;
                    composer.r(false);
                    if (imageBitmap != null) {
                        X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        composer.V(-58922592);
                        Object layerValue = composer.L();
                        if (layerValue == empty) {
                            // GraphicsLayerUpdater with 0 receives the scale and offset holders.
                            // Because it is built once, it keeps the holder objects, not the
                            // values they had on this pass.
                            layerValue = new GraphicsLayerUpdater(scale, offset, 0);
                            composer.h0(layerValue);
                        }
                        Function1<Object, Object> layerBlock = (Function1<Object, Object>) layerValue;
                        composer.r(false);
                        X.o_2 layered = androidx.compose.ui.graphics.a_2.a(fillWidth, layerBlock);
                        // The current scale, unboxed by floatStateValue, is passed to n0.u_2.a
                        // together with the gesture handler.
                        Float currentScale = floatStateValue(scale);
                        composer.V(-58912116);
                        // The gesture handler is rebuilt only when a callback's slot shows its
                        // larger value: 131072 for onDeleteClick under mask 0x70000, and 16384 for
                        // onKeepClick under mask 0xe000. Example: a new onKeepClick for which h
                        // returned true gives 16384, so gestureInvalid becomes 1.
                        int gestureInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
                        Object gestureValue = composer.L();
                        if (gestureInvalid != 0 || gestureValue == empty) {
                            // ImportFlowCollector gets both callbacks plus the scale, loading,
                            // animating and pageIndex holders. These are the same pageIndex and
                            // animating objects that PageIndexEffect holds.
                            ImportFlowCollector gestures = new ImportFlowCollector(onDeleteClick, onKeepClick, scale, loading,
                                    animating, pageIndex, null);
                            composer.h0(gestures);
                            gestureValue = gestures;
                        }
                        Function2<Object, Object, Object> gestureHandler = (Function2<Object, Object, Object>) gestureValue;
                        composer.r(false);
                        X.o_2 zoomable = n0.u_2.a(layered, currentScale, gestureHandler);
                        composer.V(-58858320);
                        Object doubleTapValue = composer.L();
                        if (doubleTapValue == empty) {
                            // ObserveStateLaunch is built once and holds detailsVisible, scale and
                            // offset, the same holders given to TopBarEffect and
                            // GraphicsLayerUpdater.
                            doubleTapValue = new ObserveStateLaunch(detailsVisible, scale, offset, null);
                            composer.h0(doubleTapValue);
                        }
                        Function2<Object, Object, Object> doubleTapHandler = (Function2<Object, Object, Object>) doubleTapValue;
                        composer.r(false);
                        X.o_2 imageModifier = n0.u_2.a(zoomable, unit, doubleTapHandler);
                        q0.I_2 fit = q0.i_2.b;
                        k.u_2.b(imageBitmap, "Fullscreen image", imageModifier, fit, composer, 24624);
                    }
                }
                composer.r(false);
                // Visibility follows detailsVisible. ImportContentLambda receives onBackPressed,
                // onChangeThemeClick, dialogVisible, the shared format, the image, the registry
                // and the resolved location.
                androidx.compose.animation.a_2.b((Boolean) detailsVisible.getValue(), null, p.o_2.b(null, 3),
                        p.o_2.c(null, 3), null,
                        T.f_2.b(composer, 1044667329, new ImportContentLambda(onBackPressed, onChangeThemeClick, dialogVisible,
                                format, image, registry, location)), composer, 200064);
                composer.V(939089149);
                // The dialog is emitted only while dialogVisible is true.
                if ((Boolean) dialogVisible.getValue()) {
                    composer.V(1742016497);
                    Object dismissValue = composer.L();
                    if (dismissValue == empty) {
                        // FlagSetter with 13 on dialogVisible is built once and becomes the
                        // dismiss callback.
                        dismissValue = new FlagSetter(dialogVisible, 13);
                        composer.h0(dismissValue);
                    }
                    Function0<Object> onDismiss = (Function0<Object>) dismissValue;
                    composer.r(false);
                    // ContentWrapper2 pairs onConsistencyCheckClick with dialogVisible, and
                    // MenuFooter wraps dialogVisible. The title and text come from
                    // ComposableSingletons$PreviewScreenKt.
                    J.q_2.a(onDismiss, T.f_2.b(composer, 906043251, new ContentWrapper2(onConsistencyCheckClick, dialogVisible)), null,
                            T.f_2.b(composer, -711939535, new MenuFooter(dialogVisible, 0)),
                            null, ComposableSingletons$PreviewScreenKt.dialogTitle, ComposableSingletons$PreviewScreenKt.dialogText,
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
                }
                composer.r(false);
            }
            v.J_2.b(composer, false, false, true, false);
            composer.r(false);
        }
        // When v() returns null nothing is stored. Otherwise d gets an object holding all six
        // arguments and the original changed rather than dirty, so a rerun recomputes the flags
        // from scratch.
        L.l0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new FileDetailsContentRestart(image, onBackPressed, onConsistencyCheckClick, onChangeThemeClick,
                    onKeepClick, onDeleteClick, changed);
        }
    }

    /**
     * Unboxes the holder's value as a Number. A non-Number value throws ClassCastException, and a
     * null value throws NullPointerException; the scale holder this reads starts at 1.0F.
     */
    public static final float floatStateValue(L.V_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Unlike FileDetailsContent, each parameter is tested only when the caller left its slot in
     * changed at zero, and a nonzero slot is used as given. gridState is tested with f rather than
     * h.
     */
    public static final void GalleryGrid(List images, Function1<Object, Object> onImageClick, Function0<Object> onBackPressed, Function0<Object> onImportClick,
            x.x_2 gridState, L.o_2 composer, int changed) {
        composer.W(-2068850185);
        int dirty;
        // (changed & 6) == 0 means the caller supplied nothing for images. PreviewScreen passes
        // shiftedDirty & 0x1f80, which always clears this slot, so images is always tested here on
        // that path.
        if ((changed & 6) == 0) {
            dirty = (composer.h(images) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onImageClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBackPressed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onImportClick) ? 2048 : 1024;
        }
        // dirtyAll adds 16384 or 8192 for gridState, again only when changed's 0x6000 slot is
        // empty.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.f(gridState) ? 16384 : 8192) : dirty;
        // 0x2493 is 9363, and 9362 is 2+16+128+1024+8192. The body is therefore skipped only when
        // each of the five slots holds its smaller value, the value-1 bit is clear, and D() is
        // true.
        if ((dirtyAll & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(t0.K_2.b);
            // thumbWidth is whatever I(160) returns from the t0.Y_2.e local. The height is that
            // width times 0.36923078, truncated to int; for example, 320 gives 118.15, which
            // becomes 118.
            int thumbWidth = ((L0.b_2) composer.k(t0.Y_2.e)).I(160);
            Size size = new Size(thumbWidth, (int) (thumbWidth * 0.36923078F));
            composer.V(743604001);
            boolean imagesChanged = composer.f(images);
            Object urisValue = composer.L();
            L.Q_2 empty = L.k_2.a;
            // The Uri list is rebuilt whenever f(images) reports a change, copying each
            // GalleryImage's uri in list order. An empty images list gives an empty list, and an
            // element that is not a GalleryImage throws ClassCastException.
            if (imagesChanged || urisValue == empty) {
                ArrayList<Uri> uriList = new ArrayList<>(g3.l_2.u0(images));
                urisValue = uriList;
                Iterator iterator = images.iterator();
                while (iterator.hasNext()) {
                    uriList.add(((GalleryImage) iterator.next()).uri);
                }
                composer.h0(urisValue);
            }
            List uris = (List) urisValue;
            Object firstVisibleValue = ComposerUtilsKt.startGroupAndRemember(composer, false, 743606324);
            if (firstVisibleValue == empty) {
                // GridStateLambda with 1 wraps gridState and is passed to z. The result is built
                // only when the read value is the sentinel, so it keeps the gridState from that
                // pass.
                firstVisibleValue = L.p_2.z(new GridStateLambda(1, gridState));
                composer.h0(firstVisibleValue);
            }
            L.Q0_2 firstVisible = (L.Q0_2) firstVisibleValue;
            composer.r(false);
            // firstVisibleIndex and imageCount are read here so that f can compare them below when
            // deciding whether to store a new L.O_2.
            Object firstVisibleIndex = firstVisible.getValue();
            Integer imageCount = images.size();
            composer.V(743617051);
            // The preload object is rebuilt when any of images, context, uris or size tests true,
            // and all four tests run because | does not short-circuit.
            boolean preloadInvalid = composer.h(images) | composer.h(context) | composer.h(uris) | composer.h(size);
            Object preloadValue = composer.L();
            if (preloadInvalid || preloadValue == empty) {
                preloadValue = new VisibleUrisSaveEffect(images, context, uris, size, firstVisible, null);
                composer.h0(preloadValue);
            }
            Function2<Object, Object, Object> preload = (Function2<Object, Object, Object>) preloadValue;
            composer.r(false);
            composer.V(-54093371);
            j3.j_2 effectContext = composer.b.g();
            composer.V(1618982084);
            // The | operators call f on firstVisibleIndex, imageCount and uris on every pass, so
            // the number and order of f calls stay fixed. With ||, a true result would skip the
            // later calls.
            boolean keysChanged = composer.f(firstVisibleIndex) | composer.f(imageCount);
            boolean effectInvalid = composer.f(uris) | keysChanged;
            Object effectValue = composer.L();
            if (effectInvalid || effectValue == empty) {
                // The new L.O_2 pairs effectContext, taken from composer.b.g(), with the preload
                // object that is current on this pass.
                composer.h0(new L.O_2(effectContext, preload));
            }
            composer.r(false);
            composer.r(false);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            composer.V(-483455358);
            q0.F columnPolicy = v.t.a(v.i_2.c, X.b_2.p, composer);
            composer.V(-1323940314);
            int keyHash = composer.P;
            L.g0_2 locals = composer.n();
            s0.n_2 constructor = s0.i_2.b;
            T.a_2 columnContent = q0.U_2.g(columnModifier);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, columnPolicy, s0.i_2.e);
            L.p_2.P(composer, locals, s0.i_2.d);
            s0.h setKeyHash = s0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposerUtilsKt.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtilsKt.startContentWith(0, columnContent, new L.x0_2(composer), composer, 2058660585);
            T.a_2 title = ComposableSingletons$PreviewScreenKt.topBarTitle;
            // The back icon wraps onBackPressed and the actions wrap onImportClick. The top bar
            // colors come from fields p and q of the color scheme local: p fills the first color
            // argument and q the other three.
            T.a_2 navigationIcon = T.f_2.b(composer, 705376391, new BackButtonContent(onBackPressed, 3));
            T.a_2 actions = T.f_2.b(composer, 894453488, new TopBarAndButtonContent(0, onImportClick));
            L.R0_2 colorSchemeLocal = J.N_2.a;
            long barColor = ((J.L_2) composer.k(colorSchemeLocal)).p;
            long barContentColor = ((J.L_2) composer.k(colorSchemeLocal)).q;
            J.A_2.b(title, null, navigationIcon, actions, null,
                    J.S_2.k(barColor, ((J.L_2) composer.k(colorSchemeLocal)).q, barContentColor,
                            ((J.L_2) composer.k(colorSchemeLocal)).q, composer, 2), composer, 3462);
            // 3 goes to x.a_2 for the grid, and a spacing of 4 is applied to all four sides of the
            // padding.
            x.a_2 cells = new x.a_2(3);
            float spacing = 4;
            v.Q_2 padding = new v.Q_2(spacing, spacing, spacing, spacing);
            X.o_2 gridModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            composer.V(29716143);
            // Item content is rebuilt when h(images) is true or onImageClick's slot is 32;
            // SceneContentLambda with 5 receives the images and the click callback.
            boolean itemsInvalid = composer.h(images) | (dirtyAll & 0x70) == 32;
            Object itemsValue = composer.L();
            if (itemsInvalid || itemsValue == empty) {
                itemsValue = new SceneContentLambda(images, 5, onImageClick);
                composer.h0(itemsValue);
            }
            Function1<Object, Object> gridContent = (Function1<Object, Object>) itemsValue;
            composer.r(false);
            // The flags argument shifts dirtyAll right by 6, keeps the 0x380 slot, and ORs in
            // 0xc30. Example: a gridState value of 16384 becomes 256.
            j1.c_2.c(cells, gridModifier, gridState, padding, null, null, null, false, gridContent, composer,
                    dirtyAll >> 6 & 0x380 | 0xc30, 496);
            v.J_2.b(composer, false, true, false, false);
        }
        L.l0_2 restartScope = composer.v();
        if (restartScope != null) {
            // As in FileDetailsContent, the restart object holds the arguments and the caller's
            // original changed.
            restartScope.d = new GalleryGridRestart(images, onImageClick, onBackPressed, onImportClick, gridState, changed);
        }
    }

    public static final void GalleryImageItem(GalleryImage image, Function0<Object> onClick, X.o_2 modifier, L.o_2 composer, int changed) {
        Integer zero = 0;
        composer.W(-1412025618);
        // 0x180 is always ORed into the modifier slot, so modifier never affects the skip test;
        // only image and onClick do.
        int dirty = changed | (composer.h(image) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180;
        X.o_2 usedModifier;
        // 0x93 keeps the values 1, 2, 16 and 128, and 146 is 2+16+128. Since 128 always comes from
        // 0x180, the body is skipped only when h gave false for both image and onClick, the
        // value-1 bit is clear, and D() is true.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
            // usedModifier is what the restart object stores: the caller's modifier on the skip
            // path, and modifierCompanion after the body runs.
            usedModifier = modifier;
        } else {
            Context context = (Context) composer.k(t0.K_2.b);
            int thumbWidth = ((L0.b_2) composer.k(t0.Y_2.e)).I(160);
            Size size = new Size(thumbWidth, (int) (thumbWidth * 0.36923078F));
            Uri uri = image.uri;
            composer.V(1023047198);
            boolean uriChanged = composer.f(uri);
            Object bitmapStateValue = composer.L();
            L.Q_2 empty = L.k_2.a;
            if (uriChanged || bitmapStateValue == empty) {
                BitmapLruCache cache = BitmapCache.cache;
                // The holder is rebuilt when f(uri) reports a new Uri. It starts from
                // BitmapCache.getCachedBitmap(uri) rather than null, so a bitmap already in the
                // cache is available on the first pass.
                bitmapStateValue = L.p_2.H(BitmapCache.getCachedBitmap(uri), L.Q_2.j);
                composer.h0(bitmapStateValue);
            }
            L.V_2 bitmapState = (L.V_2) bitmapStateValue;
            composer.r(false);
            composer.V(1023052667);
            // LoadThumbnailEffect is rebuilt when any of f(bitmapState), h(context), h(image) or
            // h(size) is true, then passed to e with uri. It receives the same bitmapState holder
            // that the drawing code below reads.
            boolean loadInvalid = composer.f(bitmapState) | composer.h(context) | composer.h(image) | composer.h(size);
            Object loadValue = composer.L();
            if (loadInvalid || loadValue == empty) {
                LoadThumbnailEffect loadEffect = new LoadThumbnailEffect(context, image, size, bitmapState, null);
                composer.h0(loadEffect);
                loadValue = loadEffect;
            }
            Function2<Object, Object, Object> loadThumbnail = (Function2<Object, Object, Object>) loadValue;
            composer.r(false);
            L.p_2.e(composer, uri, loadThumbnail);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 padded = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.i(modifierCompanion, 4));
            // loaded is true when the holder has any bitmap, recycled or not, and it is passed to
            // a_2.e together with the click callback.
            boolean loaded = (Bitmap) bitmapState.getValue() != null;
            composer.V(1023076215);
            // The click wrapper is rebuilt only when onClick's slot shows 32; DismissCallback with
            // 1 wraps onClick.
            int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.L();
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new DismissCallback(onClick, 1);
                composer.h0(clickValue);
            }
            Function0<Object> onItemClick = (Function0<Object>) clickValue;
            composer.r(false);
            X.o_2 clickable = androidx.compose.foundation.a_2.e(padded, loaded, onItemClick, 6);
            X.g_2 center = X.b_2.j;
            composer.V(733328855);
            q0.F boxPolicy = v.o_2.c(center, false, composer);
            composer.V(-1323940314);
            int keyHash = composer.P;
            L.g0_2 locals = composer.n();
            s0.n_2 constructor = s0.i_2.b;
            T.a_2 boxContent = q0.U_2.g(clickable);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, boxPolicy, setMeasurePolicy);
            s0.h setLocals = s0.i_2.d;
            L.p_2.P(composer, locals, setLocals);
            s0.h setKeyHash = s0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposerUtilsKt.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtilsKt.startContent(composer, boxContent, composer, zero, 2058660585);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.V(-1072370092);
            H2.e_2 rectangle = d0.x_2.a;
            kotlin.Unit shown;
            // There are three outcomes. No bitmap leaves shown null and draws the outer
            // placeholder; a recycled bitmap sets shown but draws nothing. A usable bitmap is
            // wrapped and drawn, or replaced by the inner placeholder if wrapping failed.
            if (bitmap == null) {
                shown = null;
            } else {
                composer.V(-1072369327);
                boolean recycled = bitmap.isRecycled();
                shown = kotlin.Unit.INSTANCE;
                if (!recycled) {
                    X.o_2 innerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    composer.V(733328855);
                    q0.F innerPolicy = v.o_2.c(X.b_2.f, false, composer);
                    composer.V(-1323940314);
                    int innerKeyHash = composer.P;
                    L.g0_2 innerLocals = composer.n();
                    T.a_2 innerContent = q0.U_2.g(innerModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.k0();
                    }
                    L.p_2.P(composer, innerPolicy, setMeasurePolicy);
                    L.p_2.P(composer, innerLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), innerKeyHash)) {
                        ComposerUtilsKt.updateCompoundKey(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposerUtilsKt.startContent(composer, innerContent, composer, zero, 2058660585);
                    composer.V(861413311);
                    boolean bitmapChanged = composer.f(bitmap);
                    Object imageValue = composer.L();
                    if (bitmapChanged || imageValue == empty) {
                        imageValue = null;
                        // A bitmap that can't be wrapped falls back to the placeholder.
                        try {
                            imageValue = new d0.d_2(bitmap);
                        } catch (Exception e) {}
                        composer.h0(imageValue);
                    }
                    d0.d_2 imageBitmap = (d0.d_2) imageValue;
                    composer.r(false);
                    composer.V(861426424);
                    kotlin.Unit drawn;
                    // drawn stays null when wrapping failed and otherwise takes shown's Unit,
                    // which lets the check below choose the placeholder.
                    if (imageBitmap == null) {
                        drawn = null;
                    } else {
                        k.u_2.b(imageBitmap, "Gallery image", androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                                q0.i_2.b, composer, 25008);
                        drawn = shown;
                    }
                    composer.r(false);
                    composer.V(861426304);
                    if (drawn == null) {
                        // The placeholder is a full-size box filled with field r of the color
                        // scheme local, using the same rectangle shape as the outer fallback.
                        v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                                ((J.L_2) composer.k(J.N_2.a)).r, rectangle), composer, 0);
                    }
                    v.J_2.b(composer, false, false, true, false);
                    composer.r(false);
                }
                composer.r(false);
            }
            composer.r(false);
            composer.V(-1072370189);
            // Only the no-bitmap case reaches this outer placeholder; the recycled case arrives
            // with shown set and draws no box.
            if (shown == null) {
                v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        ((J.L_2) composer.k(J.N_2.a)).r, rectangle), composer, 0);
            }
            v.J_2.b(composer, false, false, true, false);
            composer.r(false);
            usedModifier = modifierCompanion;
        }
        L.l0_2 restartScope = composer.v();
        if (restartScope != null) {
            // ContentLambda3 with 2 holds the image, onClick, usedModifier and the original
            // changed.
            restartScope.d = new ContentLambda3(image, onClick, usedModifier, changed, 2);
        }
    }

    /**
     * uiState must hold one of LoadingState, SuccessState or ErrorState; any other value throws
     * after its group is closed.
     */
    public static final void PreviewScreen(GalleryViewModel viewModel, Function0<Object> onBackPressed, Function0<Object> onImportClick,
            L.o_2 composer, int changed) {
        X.g_2 center = X.b_2.j;
        Integer zero = 0;
        composer.W(-1249971347);
        // There are three slots: viewModel at 4 or 2, onBackPressed at 32 or 16, and onImportClick
        // at 256 or 128. The skip test on 0x93 requires all three h results to be false, the
        // value-1 bit clear, and D() true.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBackPressed) ? 32 : 16)
                | (composer.h(onImportClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // uiState is obtained through L.p_2.u on each pass that runs the body, and its current
            // value picks the branch below.
            L.Q0_2 uiState = L.p_2.u(viewModel.uiState, composer);
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.k(t0.K_2.d);
            composer.V(693048580);
            // The lifecycle object is rebuilt when h(viewModel) or h(lifecycleOwner) is true;
            // SceneContentLambda with 4 gets lifecycleOwner and viewModel.
            boolean observerInvalid = composer.h(viewModel) | composer.h(lifecycleOwner);
            Object observerValue = composer.L();
            L.Q_2 empty = L.k_2.a;
            if (observerInvalid || observerValue == empty) {
                observerValue = new SceneContentLambda(lifecycleOwner, 4, viewModel);
                composer.h0(observerValue);
            }
            Function1<Object, Object> lifecycleEffect = (Function1<Object, Object>) observerValue;
            composer.r(false);
            // Shifting left by 3 moves onBackPressed from slot 0x30 to 0x180 and onImportClick
            // from 0x180 to 0xC00, their slots in GalleryGrid. Masking with 0x1f80 then clears
            // everything below 0x80 and from 0x2000 up, so GalleryGrid tests images, onImageClick
            // and gridState itself. Example: h(onBackPressed) true gives 32, which shifts to 256.
            int shiftedDirty = dirty << 3;
            composer.V(1429097729);
            composer.V(511388516);
            // f on lifecycleOwner and viewModel decides whether a new L.D_2 around the lifecycle
            // object is stored.
            boolean effectInvalid = composer.f(lifecycleOwner) | composer.f(viewModel);
            Object effectValue = composer.L();
            if (effectInvalid || effectValue == empty) {
                composer.h0(new L.D_2(lifecycleEffect));
            }
            composer.r(false);
            composer.r(false);
            // A null value fails every instanceof test below and so reaches the throw.
            GalleryUiState state = (GalleryUiState) uiState.getValue();
            boolean isLoading = state instanceof LoadingState;
            X.l_2 modifierCompanion = X.l_2.a;
            if (isLoading) {
                composer.V(10914648);
                X.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                composer.V(733328855);
                q0.F boxPolicy = v.o_2.c(center, false, composer);
                composer.V(-1323940314);
                int keyHash = composer.P;
                L.g0_2 locals = composer.n();
                s0.n_2 constructor = s0.i_2.b;
                T.a_2 boxContent = q0.U_2.g(boxModifier);
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.k0();
                }
                L.p_2.P(composer, boxPolicy, s0.i_2.e);
                L.p_2.P(composer, locals, s0.i_2.d);
                s0.h setKeyHash = s0.i_2.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                    ComposerUtilsKt.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtilsKt.startContent(composer, boxContent, composer, zero, 2058660585);
                J.B0.c(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                v.J_2.b(composer, false, true, false, false);
                composer.r(false);
            } else if (state instanceof SuccessState) {
                composer.V(11182643);
                // gridState is obtained before the fullscreen check, so it is requested on both
                // sub-branches of the success case.
                x.x_2 gridState = x.z_2.a(composer);
                SuccessState success = (SuccessState) state;
                // Fullscreen needs both the flag and a non-null selectedImage; fullscreen with no
                // selection falls back to the grid.
                if (success.isFullscreenMode && success.selectedImage != null) {
                    composer.V(11374347);
                    GalleryImage selected = success.selectedImage;
                    composer.V(693106875);
                    boolean backInvalid = composer.h(viewModel);
                    Object backValue = composer.L();
                    if (backInvalid || backValue == empty) {
                        // The five callbacks are GalleryActions on viewModel with indices 0 to 4.
                        // They are passed in that order as back, consistency check, theme change,
                        // keep and delete, and each is rebuilt when h(viewModel) is true.
                        backValue = new GalleryActions(viewModel, 0);
                        composer.h0(backValue);
                    }
                    Function0<Object> onDetailsBack = (Function0<Object>) backValue;
                    composer.r(false);
                    composer.V(693108896);
                    boolean consistencyInvalid = composer.h(viewModel);
                    Object consistencyValue = composer.L();
                    if (consistencyInvalid || consistencyValue == empty) {
                        consistencyValue = new GalleryActions(viewModel, 1);
                        composer.h0(consistencyValue);
                    }
                    Function0<Object> onDetailsConsistencyCheck = (Function0<Object>) consistencyValue;
                    composer.r(false);
                    composer.V(693111039);
                    boolean themeInvalid = composer.h(viewModel);
                    Object themeValue = composer.L();
                    if (themeInvalid || themeValue == empty) {
                        themeValue = new GalleryActions(viewModel, 2);
                        composer.h0(themeValue);
                    }
                    Function0<Object> onDetailsChangeTheme = (Function0<Object>) themeValue;
                    composer.r(false);
                    composer.V(693113115);
                    boolean keepInvalid = composer.h(viewModel);
                    Object keepValue = composer.L();
                    if (keepInvalid || keepValue == empty) {
                        keepValue = new GalleryActions(viewModel, 3);
                        composer.h0(keepValue);
                    }
                    Function0<Object> onDetailsKeep = (Function0<Object>) keepValue;
                    composer.r(false);
                    composer.V(693115199);
                    boolean deleteInvalid = composer.h(viewModel);
                    Object deleteValue = composer.L();
                    if (deleteInvalid || deleteValue == empty) {
                        deleteValue = new GalleryActions(viewModel, 4);
                        composer.h0(deleteValue);
                    }
                    Function0<Object> onDetailsDelete = (Function0<Object>) deleteValue;
                    composer.r(false);
                    // changed is 0 here, so every FileDetailsContent flag comes from its own h
                    // tests.
                    FileDetailsContent(selected, onDetailsBack, onDetailsConsistencyCheck, onDetailsChangeTheme, onDetailsKeep,
                            onDetailsDelete, composer, 0);
                    composer.r(false);
                } else {
                    composer.V(11815632);
                    List images = success.images;
                    composer.V(693120986);
                    boolean clickInvalid = composer.h(viewModel);
                    Object clickValue = composer.L();
                    if (clickInvalid || clickValue == empty) {
                        // FilmCallback with 3 wraps viewModel and becomes onImageClick for the
                        // grid.
                        clickValue = new FilmCallback(3, viewModel);
                        composer.h0(clickValue);
                    }
                    Function1<Object, Object> onImageClick = (Function1<Object, Object>) clickValue;
                    composer.r(false);
                    GalleryGrid(images, onImageClick, onBackPressed, onImportClick, gridState, composer, shiftedDirty & 0x1f80);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                if (!(state instanceof ErrorState)) {
                    composer.V(693088082);
                    composer.r(false);
                    // Reached for any state outside the three handled types, including null; the
                    // group opened just above is closed first.
                    throw new B3.o_2();
                }
                composer.V(12203721);
                X.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                composer.V(733328855);
                q0.F boxPolicy = v.o_2.c(center, false, composer);
                composer.V(-1323940314);
                int keyHash = composer.P;
                L.g0_2 locals = composer.n();
                s0.n_2 constructor = s0.i_2.b;
                T.a_2 boxContent = q0.U_2.g(boxModifier);
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.k0();
                }
                L.p_2.P(composer, boxPolicy, s0.i_2.e);
                L.p_2.P(composer, locals, s0.i_2.d);
                s0.h setKeyHash = s0.i_2.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                    ComposerUtilsKt.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtilsKt.startContent(composer, boxContent, composer, zero, 2058660585);
                String message = ((ErrorState) state).message;
                z0.u_2 textStyle = ((D1_2) composer.k(E1_2.a)).j;
                // The error message is padded by 16 and styled with field j of the typography
                // local.
                B1_2.b(message, androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16), 0L, 0L, null, null, 0L,
                        new K0.f_2(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 65020);
                v.J_2.b(composer, false, true, false, false);
                composer.r(false);
            }
        }
        L.l0_2 restartScope = composer.v();
        if (restartScope != null) {
            // ContentLambda3 with 3 holds viewModel, both callbacks and the original changed.
            restartScope.d = new ContentLambda3(viewModel, onBackPressed, onImportClick, changed, 3);
        }
    }
}
