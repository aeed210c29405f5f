/*
 * Draws one row of a list by index, with the kind choosing between batch-import previews tied to a
 * BatchImportViewModel and gallery images tied to a Function1 callback. For a drawn row, invoke
 * fetches the element, gets a click action that the composer keeps and rebuilds only when its
 * inputs change, and passes it to the matching preview composable.
 */
package app.ui;

import app.crop.BatchImportViewModel;
import app.crop.ImageItem;
import app.gallery.GalleryImage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemListContent extends Lambda implements Function4 {
   public final int kind;
   public final List items;
   /**
    * Typed as Object: kind 0 casts it to BatchImportViewModel and every other kind to Function1,
    * so callback, kind and element type must be chosen together.
    */
   public final Object callback;

   public ItemListContent(List items, Object callback, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         x.l_2 scope = (x.l_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         BatchImportViewModel viewModel = (BatchImportViewModel)this.callback;
         int dirty;
         // If bits 2, 4 and 8 of changed are all clear, composer.f(scope) decides whether 4 or 2
         // is ORed in. For example, changed = 0 with f true gives dirty = 4; otherwise changed is
         // used as it is.
         if((changed & 14) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // Skip when neither the scope nor the index changed and the composer allows skipping.
         if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 651) == 146 && composer.D()) {
            composer.Q();
         } else {
            // get throws IndexOutOfBoundsException outside 0..size-1, and the cast throws if this
            // kind's list holds another type.
            ImageItem item = (ImageItem)this.items.get(index);
            composer.V(-154239016);
            composer.V(-836256737);
            // The non-short-circuit | makes both checks run on every call, even when the first
            // already reports true.
            boolean invalid = composer.h(viewModel) | composer.h(item);
            Object remembered = composer.L();
            // A new BatchImportAction tagged 0 replaces the stored value only when a check reports
            // true or the stored value equals L.k_2.a; otherwise the earlier instance is reused.
            if(invalid || remembered == L.k_2.a) {
               remembered = new BatchImportAction(viewModel, 0, item);
               composer.h0(remembered);
            }

            Function0<Object> action = (Function0<Object>) remembered;
            composer.r(false);
            ImportScreensKt.ImagePreview(item, action, androidx.compose.foundation.layout.a_2.b(X.l_2.a), composer, 384);
            composer.r(false);
         }

         return Unit.INSTANCE;
      }
      default: {
         x.l_2 scope = (x.l_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         L.o_2 composer = (L.o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Function1 onSelect = (Function1)this.callback;
         int dirty;
         if((changed & 14) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // Skip when neither the scope nor the index changed and the composer allows skipping.
         if((((changed & 112) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 651) == 146 && composer.D()) {
            composer.Q();
         } else {
            GalleryImage image = (GalleryImage)this.items.get(index);
            composer.V(954377724);
            composer.V(1000620138);
            // Same caching as kind 0, except that the callback goes through f rather than h and
            // the action is built with tag 2.
            boolean invalid = composer.f(onSelect) | composer.h(image);
            Object remembered = composer.L();
            if(invalid || remembered == L.k_2.a) {
               remembered = new BatchImportAction(onSelect, 2, image);
               composer.h0(remembered);
            }

            Function0 action = (Function0)remembered;
            composer.r(false);
            PreviewScreenKt.GalleryImageItem(image, (Function0<Object>) action, null, composer, 0);
            composer.r(false);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
