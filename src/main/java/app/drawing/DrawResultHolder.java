/*
 * Carries a draw context and the draw result built for it, and answers density queries by
 * forwarding to that context, which must be set first.
 */
package app.drawing;

public final class DrawResultHolder implements L0.b_2 {
    public DrawContext drawScope;
    public B1.f_2 drawResult;

    @Override
    public final float i() {
        return this.drawScope.getDensity().i();
    }

    @Override
    public final float a() {
        return this.drawScope.getDensity().a();
    }
}
