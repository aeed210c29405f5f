/*
 * ViewModelProvider factory that builds either a BatchImportViewModel or a CropViewModel from the
 * same five dependencies, with mode choosing which one. The constructor checks and stores the
 * dependencies. create then verifies that the requested class fits the chosen type and passes the
 * stored instances to its constructor, so all view models from one factory share the same
 * dependencies.
 */
package app.crop;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.gallery.GalleryViewModel;
import app.imaging.ImageProcessor;
import app.photo.PhotoPipeline;
import prefs.GrainIntensityPrefs;
import intrinsics.KotlinIntrinsics;

public final class CropViewModelFactory implements ViewModelProvider.Factory {
    // 0 creates a BatchImportViewModel, any other value a CropViewModel
    public final int mode;

    public final Application application;

    public final ImageProcessor imageProcessor;

    public final PhotoPipeline imageStorage;

    public final GalleryViewModel galleryViewModel;

    public final GrainIntensityPrefs grainIntensityPrefs;

    /**
     * Both switch branches do the same work: imageProcessor, imageStorage and galleryViewModel are
     * null-checked, while application and grainIntensityPrefs are stored without a check.
     */
    public CropViewModelFactory(Application application, ImageProcessor imageProcessor, PhotoPipeline imageStorage, GalleryViewModel galleryViewModel, GrainIntensityPrefs grainIntensityPrefs, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                KotlinIntrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
                KotlinIntrinsics.checkNotNullParameter(imageStorage, "imageStorage");
                KotlinIntrinsics.checkNotNullParameter(galleryViewModel, "galleryViewModel");
                this.application = application;
                this.imageProcessor = imageProcessor;
                this.imageStorage = imageStorage;
                this.galleryViewModel = galleryViewModel;
                this.grainIntensityPrefs = grainIntensityPrefs;
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
                KotlinIntrinsics.checkNotNullParameter(imageStorage, "imageStorage");
                KotlinIntrinsics.checkNotNullParameter(galleryViewModel, "galleryViewModel");
                this.application = application;
                this.imageProcessor = imageProcessor;
                this.imageStorage = imageStorage;
                this.galleryViewModel = galleryViewModel;
                this.grainIntensityPrefs = grainIntensityPrefs;
                return;
        }
    }

    /**
     * isAssignableFrom accepts the exact class or any supertype of it, so asking for
     * ViewModel.class also succeeds, and an unrelated class throws IllegalArgumentException.
     * Example: a mode 0 factory asked for CropViewModel.class throws, because the final
     * CropViewModel cannot be a supertype of BatchImportViewModel.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass) {
        switch (this.mode) {
            case 0: {
                if (!modelClass.isAssignableFrom(BatchImportViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }

                GalleryViewModel galleryViewModel = this.galleryViewModel;
                GrainIntensityPrefs grainIntensityPrefs = this.grainIntensityPrefs;
                Application application = this.application;
                ImageProcessor imageProcessor = this.imageProcessor;
                PhotoPipeline imageStorage = this.imageStorage;
                return new BatchImportViewModel(application, imageProcessor, imageStorage, galleryViewModel, grainIntensityPrefs);
            }
            default: {
                if (!modelClass.isAssignableFrom(CropViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }

                GalleryViewModel galleryViewModel = this.galleryViewModel;
                GrainIntensityPrefs grainIntensityPrefs = this.grainIntensityPrefs;
                Application application = this.application;
                ImageProcessor imageProcessor = this.imageProcessor;
                PhotoPipeline imageStorage = this.imageStorage;
                CropViewModel cropViewModel = new CropViewModel(application, imageProcessor, imageStorage, galleryViewModel, grainIntensityPrefs);

                return cropViewModel;
            }
        }
    }
}
