package h0;

import java.util.ArrayList;
import java.util.List;

/** Stands in for ImageVector.Builder: a = addPath(builder, nodes, fill) with the defaults, b = build(). */
public final class e_2 {
    private final vector.ImageVectorBuilder builder;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        builder = new vector.ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** The callers add h0 path nodes to the PathBuilder's list directly; they go in as their library nodes. */
    public static e_2 a(e_2 builder, List<?> nodes, app.graphics.D_2 fill) {
        ArrayList<Object> pathNodes = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            if (node instanceof p_2) {
                pathNodes.add(((p_2) node).real);
            } else if (node instanceof A_2) {
                pathNodes.add(((A_2) node).real);
            } else {
                // Only p_2 and A_2 are unwrapped; any other element reaches the library builder as
                // it is.
                pathNodes.add(node);
            }
        }
        vector.ImageVectorBuilder.addPath(builder.builder, pathNodes, fill.real);
        return builder;
    }

    public f_2 b() {
        return new f_2(builder.build());
    }
}
