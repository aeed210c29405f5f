package g3;

/** Stands in for kotlin.collections.AbstractMap. */
public abstract class d_2 extends kotlin.collections.AbstractMap<Object, Object> {
}
