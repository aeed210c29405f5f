package app.jobs;

/** Placeholder name for kotlinx.coroutines.CoroutineScope (= B3.w_2). */
public interface CoroutineScope extends B3.w_2 {
}
