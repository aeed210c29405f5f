package scopes;

/** Placeholder name for kotlinx.coroutines.internal.ContextScope (= G3.d_2). */
public interface ContextScope extends G3.d_2 {
}
