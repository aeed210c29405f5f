package layouts;

import adapters.Mangled;
import java.lang.invoke.MethodHandle;

/** Placeholder name for BoxWithConstraintsScope: the real scope's constraints (packed) and the density they are measured in. */
public final class BoxWithConstraintsScope {
    private static final MethodHandle CONSTRAINTS = Mangled.find("androidx.compose.foundation.layout.BoxWithConstraintsScope",
            "getConstraints-msEJaDk");

    public final long constraints;
    public final units.Density density;

    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope real, units.Density density) {
        this.constraints = (long) Mangled.call(CONSTRAINTS, real);
        this.density = density;
    }

    /** Equal constraints and density make an equal scope, as the real one (a data class) compares. */
    @Override
    public boolean equals(Object other) {
        return other instanceof BoxWithConstraintsScope && ((BoxWithConstraintsScope) other).constraints == constraints
                && ((BoxWithConstraintsScope) other).density.equals(density);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(constraints) * 31 + density.hashCode();
    }
}
