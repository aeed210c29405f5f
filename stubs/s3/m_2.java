package s3;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef (element = f). */
public final class m_2 {
    public boolean f;
}
