package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Stands in for ComposableLambdaImpl: a real composable lambda whose block hands the project block the wrapped
 * composer, so restarts driven by the runtime reach the project code through L.o_2. Real composables can call it
 * as content (Function2/3/4; raw, so it passes where Kotlin declares a composable function type).
 */
@SuppressWarnings("rawtypes")
public final class a_2 implements compose.runtime.ComposableLambda, Function2, Function3, Function4 {
    public final Function3 real;
    private Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.block = block;
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block));
    }

    /** Wraps a lambda the library made (a node's modifier materializer). */
    public a_2(Function3 real) {
        this.real = real;
    }

    void update(Object block) {
        if (block != this.block) {
            this.block = block;
            ((ComposableLambdaImpl) real).update(new Body(block));
        }
    }

    public Object g(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        // A block without the scope parameter (an icon handed on as button content) is called without it.
        if (block instanceof Function2 && !(block instanceof Function3)) {
            return invoke(composer, changed);
        }
        return real.invoke(p1 instanceof L.x0_2 ? ((L.x0_2) p1).real : p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) real).invoke(p1, p2, composer, changed);
    }

    /** The block the runtime calls with its own composer: the project block gets the wrapper instead. */
    static final class Body implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
        final Object block;
        /** A Kotlin class used as a composable lambda: its composable invoke(scope, composer, changed). */
        final java.lang.reflect.Method composable;

        Body(Object block) {
            this.block = block;
            this.composable = block instanceof Function2 || block instanceof Function3 ? null : composableInvoke(block);
        }

        private static java.lang.reflect.Method composableInvoke(Object block) {
            for (java.lang.reflect.Method method : block.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals("invoke") && types.length == 3 && types[1] == Composer.class) {
                    return method;
                }
            }
            return null;
        }

        /** The runtime checks the arity before it calls: the block's own. */
        @Override
        public int getArity() {
            return block instanceof Function4 ? 4 : block instanceof Function3 || composable != null ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ((Function2) block).invoke(L.o_2.of(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            if (composable != null) {
                try {
                    composable.invoke(block, p1, L.o_2.of(composer), changed);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof Error) throw (Error) e.getCause();
                    throw (RuntimeException) e.getCause();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }
            ((Function3) block).invoke(scope(p1), L.o_2.of(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            ((Function4) block).invoke(p1, p2, L.o_2.of(composer), changed);
            return Unit.INSTANCE;
        }

        /** Row and column content get the RowScope / ColumnScope stand-ins the project blocks cast to. */
        private static Object scope(Object p1) {
            return p1 instanceof androidx.compose.foundation.layout.RowScope ? v.X_2.INSTANCE
                    : p1 instanceof androidx.compose.foundation.layout.ColumnScope ? v.u_2.INSTANCE : p1;
        }
    }
}
