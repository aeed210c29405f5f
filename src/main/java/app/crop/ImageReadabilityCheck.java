/*
 * Coroutine body that probes a content URI through the application's ContentResolver and returns a
 * boxed Boolean. create copies the view model and URI into a new instance bound to the given
 * continuation, and invoke runs that instance from the start. A null stream gives false, and any
 * Exception thrown while opening, probing or closing is caught and also gives false.
 */
package app.crop;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendLambda;
import kotlin.io.CloseableKt;

// Checks whether the image behind the URI can be opened and its bounds decoded.
public final class ImageReadabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropViewModel viewModel;
    public final Uri imageUri;

    public ImageReadabilityCheck(CropViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageUri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImageReadabilityCheck(this.viewModel, this.imageUri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageReadabilityCheck) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in from the continuation before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            InputStream openInputStream = this.viewModel.getApplication().getContentResolver().openInputStream(this.imageUri);
            if (openInputStream != null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the header is read, so no pixel memory is allocated. The dimensions
                    // written into options are never read afterwards, so true means only that
                    // nothing threw.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(openInputStream, null, options);
                } catch (Throwable throwable) {
                    // The stream is closed with the original throwable attached and the throwable
                    // is then rethrown; an Exception reaches the outer catch and yields false,
                    // while an Error propagates.
                    try {
                        throw throwable;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(openInputStream, throwable);
                        throw rethrown;
                    }
                }
            }
            if (openInputStream != null) {
                openInputStream.close();
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
