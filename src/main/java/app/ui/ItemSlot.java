/*
 * Item content for one index of a lazy list. It reads the AspectRatio at that index and marks it
 * selected when it is the same object as selected. It shows a CropToggleButton whose click
 * handler, a BatchImportAction wrapping content and the ratio, is remembered in the composer. It
 * then calls k1.l_2.e with a modifier built from 8.
 */
package app.ui;

import app.crop.AspectRatio;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSlot extends s3.i_2 implements r3.g_2 {
  public final Object[] items;
  public final AspectRatio selected;
  public final Function1<Object, Object> content;

  public ItemSlot(Object[] items, AspectRatio selected, Function1<Object, Object> content) {
    super(4);
    this.items = items;
    this.selected = selected;
    this.content = content;
  }

  @Override
  public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    w.b_2 itemScope = (w.b_2) scopeArg;
    int index = ((Number) indexArg).intValue();
    L.o_2 composer = (L.o_2) composerArg;
    int changedFlags = ((Number) changedArg).intValue();
    // If the caller left bits 14 unset, 4 or 2 is added from composer.f(itemScope). Bits 112 get
    // 32 or 16 from composer.d(index) in the same way.
    if ((changedFlags & 14) == 0) {
      changedFlags |= composer.f(itemScope) ? 4 : 2;
    }
    if ((changedFlags & 112) == 0) {
      changedFlags |= composer.d(index) ? 32 : 16;
    }
    // Work is skipped through Q() only when the masked flags equal 146 and composer.D() is true.
    if ((changedFlags & 731) != 146 || !composer.D()) {
      // index must lie within items, or ArrayIndexOutOfBoundsException is thrown.
      AspectRatio aspectRatio = (AspectRatio) this.items[index];
      composer.V(-348938919);
      // == compares identity, not equals.
      boolean isSelected = aspectRatio == this.selected;
      composer.V(265843156);
      Function1<Object, Object> callback = this.content;
      // The | operator, unlike ||, makes both checks run on every call.
      boolean changed = composer.f(callback) | composer.f(aspectRatio);
      Object rememberedValue = composer.L();
      // The click handler is remembered until the callback or the item changes.
      if (changed || rememberedValue == L.k_2.a) {
        rememberedValue = new BatchImportAction(callback, 1, aspectRatio);
        composer.h0(rememberedValue);
      }
      Function0<Object> onClick = (Function0<Object>) rememberedValue;
      composer.r(false);
      CropScreenKt.CropToggleButton(aspectRatio, isSelected, onClick, composer, 0);
      k1.l_2.e(composer, androidx.compose.foundation.layout.c_2.o(X.l_2.a, 8));
      composer.r(false);
    } else {
      composer.Q();
    }
    return kotlin.Unit.INSTANCE;
  }
}
