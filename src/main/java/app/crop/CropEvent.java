package app.crop;

/** State of the crop screen: LoadingState, NoImageState, ImageLoaded, LoadError or CropComplete. */
public abstract class CropEvent {
}
