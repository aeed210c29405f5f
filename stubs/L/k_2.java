package L;

/** Stands in for Composer.Companion: a is the empty-slot marker that o_2.L() answers for the real Composer.Empty. */
public final class k_2 {
    public static final Q_2 a = new Q_2(androidx.compose.runtime.Composer.Companion.getEmpty());
}
