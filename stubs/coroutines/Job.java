package coroutines;

/** Placeholder name for kotlinx.coroutines.Job: only cancel is called. */
public interface Job {
    void cancel(java.util.concurrent.CancellationException cause);
}
