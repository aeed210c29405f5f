package c0;

/** Stands in for androidx.compose.ui.geometry.Rect (a left, b top, c right, d bottom; e = Rect.Zero). */
public final class d_2 {
    public static final d_2 e = new d_2(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Height. */
    public final float b() {
        return d - b;
    }

    /** Width. */
    public final float c() {
        return c - a;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) return false;
        d_2 rect = (d_2) other;
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0 && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
