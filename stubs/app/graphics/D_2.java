package app.graphics;

/** Stands in for SolidColor(color) taking the packed color long. */
public final class D_2 {
    public final graphics.SolidColor real;

    public D_2(long color) {
        real = new graphics.SolidColor(color);
    }
}
