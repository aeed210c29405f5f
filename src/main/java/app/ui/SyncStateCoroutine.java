/*
 * Coroutine body that copies the loaded image's crop rect into holder when the rect is non-null
 * and differs from holder's current value. Equal values are never rewritten. b creates a fresh
 * instance for each continuation, and invoke builds one and runs o with Unit.
 */
package app.ui;

import app.crop.ImageLoaded;
import kotlin.jvm.functions.Function2;

public final class SyncStateCoroutine extends l3.i_2 implements Function2<Object, Object, Object> {
  public final ImageLoaded state;
  public final L.V_2 holder;

  public SyncStateCoroutine(ImageLoaded imageLoaded, L.V_2 mutableState, j3.d_2 continuation) {
    super(2, continuation);
    this.state = imageLoaded;
    this.holder = mutableState;
  }

  @Override
  public final j3.d_2 b(j3.d_2 continuation, Object obj) {
    // The new instance keeps the same state and holder; only the continuation changes.
    return new SyncStateCoroutine(this.state, this.holder, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    B3.w_2 coroutineScope = (B3.w_2) obj;
    SyncStateCoroutine coroutine = (SyncStateCoroutine) b((j3.d_2) obj2, coroutineScope);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    coroutine.o(unit);
    return unit;
  }

  @Override
  public final Object o(Object obj) {
    // A failed result is rethrown before holder is touched.
    kotlin.ResultKt.throwOnFailure(obj);
    ImageLoaded imageLoaded = this.state;
    c0.d_2 cropRect = imageLoaded.cropRect;
    // A null crop rect leaves holder's current value in place.
    if (cropRect != null) {
      E0.m_2 theme = CropScreenKt.cropTheme;
      L.V_2 mutableState = this.holder;
      // Writing only on inequality means an equal rect, even a different object, leaves the state
      // unchanged.
      if (!cropRect.equals((c0.d_2) mutableState.getValue())) {
        mutableState.setValue(imageLoaded.cropRect);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
