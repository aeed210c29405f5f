package g3;

/** Stands in for kotlin.collections.AbstractCollection. */
public abstract class a_2 extends kotlin.collections.AbstractCollection<Object> {
}
