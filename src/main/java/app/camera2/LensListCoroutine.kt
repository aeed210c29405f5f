package app.camera2

suspend fun CameraViewModel.loadLensList() {
    // Suspends while tier emits. Each new tier value rechecks the selected preset.
    proFeatureViewModel.tier.collect(ViewModelUpdater(this, 0))
}
