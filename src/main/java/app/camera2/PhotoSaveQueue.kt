package app.camera2

/**
 * The queue of captured photos waiting to be saved. The view model fills the slots: state holds the
 * PhotoPipeline, primaryIds the Application, secondaryIds the view model's scope, tertiaryIds the
 * Channel of ProcessingTask, quaternaryIds the MutableStateFlow of the pending count and metadata
 * its read-only view.
 */
class PhotoSaveQueue {
    @JvmField
    var state: Any? = null

    @JvmField
    var primaryIds: Any? = null

    @JvmField
    var secondaryIds: Any? = null

    @JvmField
    var tertiaryIds: Any? = null

    @JvmField
    var quaternaryIds: Any? = null

    @JvmField
    var metadata: Any? = null
}
