package s3;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (element = f). */
public final class q_2 {
    public Object f;
}
