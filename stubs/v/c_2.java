package v;

/** Stands in for Arrangement.HorizontalOrVertical. */
public interface c_2 extends b_2, d_2 {
}
