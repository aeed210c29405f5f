/*
 * o records the resume value, sets the label's top bit, then calls flow.b(null, this), passing
 * itself along.
 */
package app.gallery;

public final class CollectContinuation extends l3.c_2 {
  public E3.c_2 L$0;
  public Object result;
  public int label;
  public final E3.c_2 flow;

  public CollectContinuation(E3.c_2 flow, j3.d_2 continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.b(null, this);
  }
}
