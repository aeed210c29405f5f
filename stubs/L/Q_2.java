package L;

/** Stands in for SnapshotMutationPolicy (j = structuralEqualityPolicy) and the type of the empty-slot marker. */
public final class Q_2 {
    public static final Q_2 j = new Q_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    Q_2(Object real) {
        this.real = real;
    }
}
