package androidx.compose.foundation.layout;

/** Stands in for the BoxScopeInstance holder: a.a(modifier, alignment) = BoxScope.align. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public X.o_2 a(X.o_2 modifier, X.g_2 alignment) {
        return new X.o_2(BoxScopeInstance.INSTANCE.align(modifier.real, alignment.real));
    }
}
