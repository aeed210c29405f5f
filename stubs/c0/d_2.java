package c0;

/** Stands in for Rect: a, b, c, d = left, top, right, bottom; c() = width, b() = height; e = Rect.Zero. */
public final class d_2 extends geometry.CropRect {
    public static final d_2 e = new d_2(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public float c() {
        return c - a;
    }

    public float b() {
        return d - b;
    }
}
