package app.camera2

suspend fun CameraViewModel.loadZoomLevels() {
    // Each selected preset sets isoValue from the repository.
    selectedPreset.collect(ViewModelUpdater(this, 2))
}
