package app.camera2

suspend fun CameraViewModel.loadZoomRatios() {
    // Each active camera refreshes zoom levels, shutter speeds and zoom ratio.
    activeCameraFlow.collect(ViewModelUpdater(this, 1))
}
