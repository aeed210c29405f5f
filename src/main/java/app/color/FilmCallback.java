/*
 * Packs several unrelated one-argument callbacks into one Function1 type, choosing the behavior
 * from the id fixed at construction and casting target and argument to whatever that branch
 * expects. Ids 0 to 5 each select their own case, and any other id falls to the map-entry
 * formatter. Branches run only for their side effect return kotlin.Unit, while id 5 and the
 * default return strings. A wrong pairing of id and target type fails with a ClassCastException
 * only when invoke runs.
 */
package app.color;

import app.gallery.GalleryImage;
import app.gallery.GalleryUiState;
import app.gallery.GalleryViewModel;
import app.gallery.SuccessState;
import app.ui.SettingItemData;
import app.ui.SettingsDialogKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class FilmCallback implements Function1<Object, Object> {
    public final int id;
    public final Object target;

    public FilmCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                ((FilmPreviewView) target).requestRender();
                return kotlin.Unit.INSTANCE;
            case 1:
                String message = (String) argument;
                Intrinsics.checkNotNullParameter(message, "error");
                // A null message is rejected by the check above before the toast is built, and the
                // toast uses the Context held as target.
                Toast.makeText((Context) target, message, Toast.LENGTH_LONG).show();
                return kotlin.Unit.INSTANCE;
            case 2:
                c0.d_2 cropRect = (c0.d_2) target;
                f0.d_2 drawScope = (f0.d_2) argument;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // dim the area outside the crop rectangle
                long dimColor = d0.o_2.b(0.6f, d0.o_2.b);
                long origin = c0.c_2.b;
                float canvasWidth = c0.f_2.d(drawScope.c());
                float top = cropRect.b;
                f0.d_2.Y(drawScope, dimColor, origin, a.a_2.g(canvasWidth, top), null, 120);
                float bottom = cropRect.d;
                f0.d_2.Y(drawScope, dimColor, i2.a_2.e(0.0f, bottom), a.a_2.g(c0.f_2.d(drawScope.c()), c0.f_2.b(drawScope.c()) - bottom), null, 120);
                f0.d_2.Y(drawScope, dimColor, i2.a_2.e(0.0f, top), a.a_2.g(cropRect.a, cropRect.b()), null, 120);
                float right = cropRect.c;
                f0.d_2.Y(drawScope, dimColor, i2.a_2.e(right, top), a.a_2.g(c0.f_2.d(drawScope.c()) - right, cropRect.b()), null, 120);
                long frameColor = d0.o_2.f;
                f0.g_2 stroke = new f0.g_2(2.5f, 0.0f, 0, 0, 30);
                float left = cropRect.a;
                // The outline is drawn after the dimming fills so it stays visible over them.
                f0.d_2.Y(drawScope, frameColor, i2.a_2.e(left, top), a.a_2.g(cropRect.c(), cropRect.b()), stroke, 104);
                // rule-of-thirds grid
                f0.d_2.J(drawScope, d0.o_2.b(0.5f, frameColor), i2.a_2.e((cropRect.c() / 3.0f) + left, top), i2.a_2.e((cropRect.c() / 3.0f) + left, bottom), 1.0f, 496);
                f0.d_2.J(drawScope, d0.o_2.b(0.5f, frameColor), i2.a_2.e(left + ((cropRect.c() / 3.0f) * 2.0f), top), i2.a_2.e(left + ((cropRect.c() / 3.0f) * 2.0f), bottom), 1.0f, 496);
                f0.d_2.J(drawScope, d0.o_2.b(0.5f, frameColor), i2.a_2.e(left, (cropRect.b() / 3.0f) + top), i2.a_2.e(right, (cropRect.b() / 3.0f) + top), 1.0f, 496);
                f0.d_2.J(drawScope, d0.o_2.b(0.5f, frameColor), i2.a_2.e(left, top + ((cropRect.b() / 3.0f) * 2.0f)), i2.a_2.e(right, top + ((cropRect.b() / 3.0f) * 2.0f)), 1.0f, 496);
                return kotlin.Unit.INSTANCE;
            case 3:
                GalleryImage galleryImage = (GalleryImage) argument;
                Intrinsics.checkNotNullParameter(galleryImage, "it");
                GalleryViewModel galleryViewModel = (GalleryViewModel) target;
                galleryViewModel.getClass();
                MutableStateFlow<Object> stateFlow = galleryViewModel.uiStateMutable;
                // retry until the state update is applied atomically
                while (true) {
                    // If another writer replaced the value between getValue and compareAndSet, the
                    // set fails and the loop rereads and recomputes from the fresh state.
                    Object current = stateFlow.getValue();
                    GalleryUiState galleryUiState = (GalleryUiState) current;
                    // Only a SuccessState changes; any other state, or an image missing from the
                    // list, is written back unchanged, which still ends the loop once the compare
                    // succeeds.
                    if (galleryUiState instanceof SuccessState) {
                        SuccessState successState = (SuccessState) galleryUiState;
                        // indexOf uses the image's equals and returns the first match, e.g. an
                        // image at positions 2 and 5 selects index 2.
                        int indexOf = successState.images.indexOf(galleryImage);
                        if (indexOf != -1) {
                            Log.d("GalleryViewModel", "selectImage: Image selected, index: " + indexOf);
                            galleryUiState = SuccessState.copy(successState, null, galleryImage, indexOf, 1);
                        } else {
                            Log.w("GalleryViewModel", "selectImage: Selected image not found in current list.");
                        }
                    }
                    if (stateFlow.compareAndSet(current, galleryUiState)) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 4:
                List list = (List) target;
                x.i_2 gridScope = (x.i_2) argument;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // One settings row per item, keyed by its title.
                gridScope.q(list.size(), index -> ((SettingItemData) list.get((Integer) index)).title, index -> null,
                        new T.a_2(699646206, true, (kotlin.jvm.functions.Function4) (itemScope, index, composer, changed) -> {
                            // Rows read the list held in target by index, and the row count is
                            // list.size() at the moment this branch runs.
                            SettingItemData item = (SettingItemData) list.get((Integer) index);
                            SettingsDialogKt.SettingsItem(item.title, item.description, item.checked, item.onCheckedChange,
                                    item.isProFeature, item.isProUnlocked, (L.o_2) composer, 0);
                            return kotlin.Unit.INSTANCE;
                        }));
                return kotlin.Unit.INSTANCE;
            case 5:
                // A marker replaces an element that is the collection itself, so formatting a
                // self-containing collection does not recurse; identity, not equals, decides this.
                return argument == target ? "(this Collection)" : String.valueOf(argument);
            default:
                // Reached by every id other than 0 to 5; formats one entry as key=value with the
                // same self-reference marker, e.g. key "a" mapped to the map itself gives "a=(this
                // Map)".
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
        }
    }
}
