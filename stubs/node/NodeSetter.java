package node;

/** Placeholder name for a ComposeUiNode setter (node, value): s0.h is the same type under its minified name. */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
