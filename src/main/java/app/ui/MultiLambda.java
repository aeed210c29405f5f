/*
 * Packs three unrelated single-argument callbacks into one Function1, chosen by kind, with the
 * four Object fields read under different types per kind. Kind 0 fills a lazy row with one item
 * per available preset of a Success state. Kind 1 takes the result map of a permission request and
 * updates the location-metadata setting and its state holder. Any other kind builds a
 * FilmPreviewView from a Context. Fields are cast on each call, so the constructor arguments must
 * match the kind or invoke throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.camera2.ActionDispatcher;
import app.camera2.CameraViewModel;
import app.crop.Success;
import app.crop.BatchImportViewModel;
import app.color.FilmPreviewView;
import prefs.FilmPanoSettings;
import billing.BillingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object result;
    public final Object controller;

    public MultiLambda(Object state, Object context, Object result, Object controller, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.result = result;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Success featureState = (Success) this.state;
                    BillingViewModel proViewModel = (BillingViewModel) this.context;
                    Function0<Object> onAction = (Function0<Object>) this.result;
                    BatchImportViewModel viewModel = (BatchImportViewModel) this.controller;
                    w.f_2 lazyRow = (w.f_2) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                    // A single call adds every preset item. size gives the item count, C.k_2 wraps
                    // the same list as itemKey, and PaymentRowContent gets the list plus the
                    // state, both view models and the callback. An empty list passes a count of 0.
                    List features = featureState.availablePresets;
                    int size = features.size();
                    C.k_2 itemKey = new C.k_2(2, features);
                    PaymentRowContent rowContent = new PaymentRowContent(features, featureState, proViewModel, onAction, viewModel);
                    T.a_2 itemContent = new T.a_2(-632812321, true, rowContent);
                    lazyRow.a.b(size, new w.e_2(null, itemKey, itemContent));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FilmPanoSettings settings = (FilmPanoSettings) this.state;
                    Context context = (Context) this.context;
                    L.V_2 locationPermissionGranted$delegate = (L.V_2) this.result;
                    L.V_2 saveLocationMetadata$delegate = (L.V_2) this.controller;
                    Map permissions = (Map) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
                    // granted only if no requested permission was denied
                    boolean allGranted = true;
                    // An empty map skips the loop and leaves allGranted true.
                    if (!permissions.isEmpty()) {
                        Iterator iterator = permissions.entrySet().iterator();
                        while (iterator.hasNext()) {
                            // Each value is unboxed to boolean, so a null value throws. The first
                            // false ends the scan: {fine=true, coarse=false} gives false.
                            if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                                allGranted = false;
                                break;
                            }
                        }
                    }
                    // Both branches write the setting and the state holder with the same value as
                    // allGranted.
                    locationPermissionGranted$delegate.setValue(allGranted);
                    if (allGranted) {
                        settings.setSaveLocationMetadata(true);
                        saveLocationMetadata$delegate.setValue(Boolean.TRUE);
                    } else {
                        settings.setSaveLocationMetadata(false);
                        saveLocationMetadata$delegate.setValue(Boolean.FALSE);
                        // Duration 0 is Toast.LENGTH_SHORT. The message appears only when some
                        // entry was false.
                        Toast.makeText(context, "Location permission is required to save location data", 0).show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    L.V_2 filmPreviewView$delegate = (L.V_2) this.state;
                    L.Q0_2 isPreviewEnabled$delegate = (L.V_2) this.context;
                    L.Q0_2 useFullSensorRatio$delegate = (L.Q0_2) this.result;
                    CameraViewModel cameraViewModel = (CameraViewModel) this.controller;
                    Context ctx = (Context) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
                    FilmPreviewView previewView = new FilmPreviewView(ctx);
                    // The new view is stored in filmPreviewView$delegate before it is configured.
                    // Its enabled and full-sensor-ratio flags are read from the delegates once,
                    // here.
                    filmPreviewView$delegate.setValue(previewView);
                    previewView.setEnabled((Boolean) isPreviewEnabled$delegate.getValue());
                    previewView.setUseFullSensorRatio((Boolean) useFullSensorRatio$delegate.getValue());
                    // The focus listener receives the view model and the preview-enabled delegate
                    // with code 7. The view itself is the return value of invoke.
                    previewView.setOnFocusPointSelectedListener(new ActionDispatcher(cameraViewModel, 7, isPreviewEnabled$delegate));
                    return previewView;
                }
        }
    }
}
