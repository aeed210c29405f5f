/*
 * Stateless ImportViewState singleton; with no fields and no equals override, instances compare by
 * identity, so always use INSTANCE.
 */
package app.crop;

public final class LoadingResult extends ImportViewState {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
