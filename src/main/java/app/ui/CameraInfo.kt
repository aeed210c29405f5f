package app.ui

/** Labels of the settings sheet's two title buttons: the first opens the camera info dialog, the second closes. */
object CameraInfo {
    @JvmField
    val firstButtonContent = buttonLabel("Camera Info")

    @JvmField
    val secondButtonContent = buttonLabel("Close")
}
