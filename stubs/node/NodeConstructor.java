package node;

/** Placeholder name for ComposeUiNode.Constructor's type: s0.n_2 is the same type under its minified name. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
