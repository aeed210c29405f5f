package f3;

/** Stands in for kotlin.Unit: the value returned by the project's lambda bodies. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
