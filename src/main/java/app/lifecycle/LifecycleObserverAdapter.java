/*
 * Forwards lifecycle events to a stored view model. Only kind 1 reacting to ON_RESUME does
 * anything: it casts the view model to GalleryViewModel and starts its image refresh. All other
 * kinds and events are ignored.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.GalleryViewModel;

/** Screen lifecycle observer, chosen by kind; 1: the gallery reloads its images each time it resumes. */
public final class LifecycleObserverAdapter implements E1.c_2, LifecycleEventObserver {
    public final int kind;
    public final Object viewModel;

    public LifecycleObserverAdapter(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The cast happens only after both checks pass, so other kinds may hold a view model of
        // any type without failing.
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((GalleryViewModel) viewModel).triggerAsyncImageRefresh();
        }
    }
}
