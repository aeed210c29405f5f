/*
 * Builds the body of the upgrade dialog: a black surface with a one-unit border in a copied white.
 * Its inner content is a remembered ScreenContent built from the sheet state and both callbacks.
 * The landscape flag picks one dimension argument of the modifier, 1.0 in landscape and 0.95
 * otherwise. The other dimension is always 0.95.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UpgradeCardContent implements kotlin.jvm.functions.Function2 {
    public final boolean isLandscape;
    public final r.l0_2 sheetState;
    public final Function0 onUpgradeClick;
    public final Function0 onDismiss;

    public UpgradeCardContent(boolean isLandscape, r.l0_2 sheetState, Function0 onUpgradeClick, Function0 onDismiss) {
        this.isLandscape = isLandscape;
        this.sheetState = sheetState;
        this.onUpgradeClick = onUpgradeClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        app.camera.Composer composer = (app.camera.Composer) composerArg;
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X.o_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(ui.ModifierCompanion.INSTANCE,
                    0.95F), this.isLandscape ? 1.0F : 0.95F), 16);
            long color = app.graphics.Color.Black;
            // The border color is White passed through copy with 0.2, so it differs from the plain
            // white constant.
            r.q_2 border = borders.BorderStrokes.borderStroke(1, app.graphics.Color.copy(0.2F, app.graphics.Color.White));
            Function0 onDismiss = this.onDismiss;
            r.l0_2 sheetState = this.sheetState;
            Function0 onUpgradeClick = this.onUpgradeClick;
            // ScreenContent gets method references to both callbacks plus a trailing 1, and the
            // lambda is remembered under a fixed key.
            T.a_2 content = composables.ComposableLambdas.rememberComposableLambda(composer, -1618893409, new ScreenContent(sheetState, onUpgradeClick::invoke, (Function0<Object>) onDismiss::invoke, 1));
            // The surface uses a rectangle shape. The two trailing ints are flag values for
            // Surface.
            material.Surfaces.Surface(modifier, graphics.GraphicsKt.RectangleShape, color, 0L, 0.0F, 0.0F, border, content, composer, 14156208, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
