package androidx.compose.ui.layout;

/** Stands in for OnGloballyPositionedModifierKt: d = onGloballyPositioned, the block gets app.measure.LayoutCoordinates. */
public final class a_2 {
    private a_2() {}

    public static X.o_2 d(ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        // Throws ClassCastException unless modifier is an X.o_2, whereas onGloballyPositioned
        // accepts any Modifier.
        return new X.o_2(OnGloballyPositionedModifierKt.onGloballyPositioned(((X.o_2) modifier).real, coordinates -> {
            onPositioned.invoke(new app.measure.LayoutCoordinates(coordinates));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
