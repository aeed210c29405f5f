package vector;

/** Placeholder name for PathNode.Close. */
public final class PathNode {
    public static final androidx.compose.ui.graphics.vector.PathNode close =
            androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    private PathNode() {}
}
