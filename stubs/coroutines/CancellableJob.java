package coroutines;

/** Placeholder name for a kotlinx.coroutines.Job held to be cancelled. */
public interface CancellableJob extends Job {
}
