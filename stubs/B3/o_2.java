package B3;

/** Stands in for kotlin.NoWhenBranchMatchedException. */
public final class o_2 extends kotlin.NoWhenBranchMatchedException {
}
