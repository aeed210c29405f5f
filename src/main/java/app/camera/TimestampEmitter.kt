package app.camera

import kotlinx.coroutines.delay

/**
 * Waits roughly one frame and then hands a high-precision timestamp to the sink.
 */
class TimestampEmitter<R>(private val sink: (Long) -> R) {

    /**
     * Waits 16 ms, about one 60 Hz frame. nanoTime is monotonic, not wall-clock.
     */
    suspend fun resume(): R {
        delay(16L)
        return sink(System.nanoTime())
    }

}
