/*
 * Suspend-lambda body that launches a PreloadTask on Preloader.scope when pendingUris is
 * non-empty. The task gets the current visible range, uris, the context's ContentResolver and
 * targetSize. b copies the stored references into a new instance bound to the given continuation,
 * and invoke runs o with Unit on that copy.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Size;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class VisibleUrisSaveEffect extends l3.i_2 implements Function2<Object, Object, Object> {
    public final List pendingUris;
    public final Context context;
    public final List uris;
    public final Size targetSize;
    public final L.Q0_2 visibleRangeState;

    public VisibleUrisSaveEffect(List list, Context context, List list2, Size size, L.Q0_2 mutableState, j3.d_2 continuation) {
        super(2, continuation);
        this.pendingUris = list;
        this.context = context;
        this.uris = list2;
        this.targetSize = size;
        this.visibleRangeState = mutableState;
    }

    @Override
    public final j3.d_2 b(j3.d_2 completion, Object o) {
        Size targetSize = this.targetSize;
        L.Q0_2 visibleRangeState = this.visibleRangeState;
        return new VisibleUrisSaveEffect(this.pendingUris, this.context, this.uris, targetSize, visibleRangeState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B3.w_2 coroutineScope = (B3.w_2) obj;
        VisibleUrisSaveEffect visibleUrisSaveEffect = (VisibleUrisSaveEffect) b((j3.d_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        visibleUrisSaveEffect.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown before any preload work starts.
        kotlin.ResultKt.throwOnFailure(result);
        // pendingUris only decides whether to launch; the task receives uris, so an empty
        // pendingUris skips preloading even when uris has entries.
        if (!this.pendingUris.isEmpty()) {
            G3.d_2 scope = app.preload.Preloader.scope;
            ContentResolver contentResolver = this.context.getContentResolver();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // The state is read once here, and that single value is what the task receives.
            x3.d_2 value = (x3.d_2) this.visibleRangeState.getValue();
            app.preload.BitmapLruCache cache = app.preload.BitmapCache.cache;
            List uris = this.uris;
            // A null uris or range throws here, before the task is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uris, "uris");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "visibleRange");
            B3.y_2.p(app.preload.Preloader.scope, null, new app.preload.PreloadTask(value, uris, contentResolver, this.targetSize, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
