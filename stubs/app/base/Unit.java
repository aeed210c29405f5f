package app.base;

/** Placeholder name for kotlin.Unit (like f3.i_2): the value the project's lambda bodies return. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
