package f3;

/** Stands in for kotlin.Pair (first = f, second = g). */
public final class d_2 {
    public final Object f;
    public final Object g;

    public d_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && java.util.Objects.equals(f, ((d_2) other).f) && java.util.Objects.equals(g, ((d_2) other).g);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(f) * 31 + java.util.Objects.hashCode(g);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
