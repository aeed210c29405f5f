package f3;

/** Stands in for kotlin.Function: the common supertype of the function adapters. */
public interface a_2 extends kotlin.Function<Object> {
}
