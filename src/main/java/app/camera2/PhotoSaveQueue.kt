/*
 * Holds the objects the photo save queue works with, as untyped fields that start out null.
 * Nothing here reads them, so their types depend on what the view model stores.
 */
package app.camera2

/**
 * The queue of captured photos waiting to be saved. The view model fills the slots: pipeline holds
 * the PhotoPipeline, application the Application, scope the view model's scope, tasks the Channel of
 * ProcessingTask, pendingCount the MutableStateFlow of the pending count and pendingCountFlow its
 * read-only view.
 */
class PhotoSaveQueue {
    @JvmField
    var pipeline: Any? = null

    @JvmField
    var application: Any? = null

    @JvmField
    var scope: Any? = null

    @JvmField
    var tasks: Any? = null

    @JvmField
    var pendingCount: Any? = null

    @JvmField
    var pendingCountFlow: Any? = null
}
