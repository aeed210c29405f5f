/*
 * Two-argument composable callback that passes its stored flag and callback, plus target, to one
 * of three composables chosen by variant. Variant 0 calls CropToggleButton with an AspectRatio.
 * Variant 1 calls ConditionalFeedbackDialog with target as the dismiss callback. Every other
 * variant calls ShutterButton with target as a modifier. In each branch the flags passed on come
 * from L.p_2.Q(1), not from changedArg.
 */
package app.ui;

import app.camera.controls.CameraScreenKt;
import app.crop.AspectRatio;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
  public final int variant;
  public final Object target;
  public final boolean flag;
  public final Function0<Object> callback;

  /**
   * Always sets variant 0, so target is the AspectRatio; changed is accepted but never stored.
   */
  public ContentLambda(AspectRatio aspectRatio, boolean flag, Function0<Object> callback, int changed) {
    this.variant = 0;
    this.target = aspectRatio;
    this.flag = flag;
    this.callback = callback;
  }

  /**
   * Sets any variant, and changed is not stored here either. target must match the variant: a
   * Function0 for 1, or an X.o_2 for any variant other than 0 and 1.
   */
  public ContentLambda(boolean flag, Function0<Object> callback, Object target, int changed, int variant) {
    this.variant = variant;
    this.flag = flag;
    this.callback = callback;
    this.target = target;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // In every variant changedArg is only cast to Integer, and its value is not used. A null or
    // non-Integer value throws.
    switch (variant) {
      case 0:
        {
          AspectRatio aspectRatio = (AspectRatio) this.target;
          L.o_2 composer = (L.o_2) composerArg;
          ((Integer) changedArg).getClass();
          int flags = L.p_2.Q(1);
          CropScreenKt.CropToggleButton(aspectRatio, this.flag, this.callback, composer, flags);
          break;
        }
      case 1:
        {
          // A target of another type throws ClassCastException here, before the dialog is called.
          Function0<Object> onDismiss = (Function0<Object>) this.target;
          L.o_2 composer = (L.o_2) composerArg;
          ((Integer) changedArg).getClass();
          int flags = L.p_2.Q(1);
          FeedbackDialogs.ConditionalFeedbackDialog(this.flag, this.callback, onDismiss, composer, flags);
          break;
        }
      default:
        {
          // The default branch also serves negative variant values.
          X.o_2 modifier = (X.o_2) this.target;
          L.o_2 composer = (L.o_2) composerArg;
          ((Integer) changedArg).getClass();
          int flags = L.p_2.Q(1);
          CameraScreenKt.ShutterButton(this.flag, this.callback, modifier, composer, flags);
          break;
        }
    }
    return kotlin.Unit.INSTANCE;
  }
}
