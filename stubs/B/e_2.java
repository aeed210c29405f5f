package B;

/** Stands in for RoundedCornerShapeKt (a = CircleShape). */
public final class e_2 {
    public static final H2.e_2 a = new H2.e_2(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    private e_2() {}
}
