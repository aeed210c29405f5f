package s3;

/** Stands in for kotlin.jvm.internal.TypeIntrinsics. */
public final class t {
    public static java.util.Map b(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
