/*
 * Sorts values by one of four orderings picked by variant, with playerMoves holding whatever that
 * ordering needs: a rank map, a primary comparator, an inner ButtonOrderComparator, or a toggle
 * group. Both fields are final, so each result depends only on the two arguments.
 */
package app.ui;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;

public final class ButtonOrderComparator implements Comparator {
  public final int variant;
  public final Object playerMoves;

  public ButtonOrderComparator(int variant, Object playerMoves) {
    this.variant = variant;
    this.playerMoves = playerMoves;
  }

  /**
   * Fixes variant 1, so playerMoves must be a Comparator that gives the primary order.
   */
  public ButtonOrderComparator(Comparator playerMoves) {
    this.variant = 1;
    this.playerMoves = playerMoves;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        {
          // Keys missing from the order map sort last.
          Integer fallback = Integer.MAX_VALUE;
          Integer first = (Integer) ((Map) this.playerMoves).get((String) obj);
          if (first == null) {
            first = fallback;
          }
          // fallback is reused for the second rank, and first already holds MAX_VALUE if it was
          // missing. With {a=0, b=1}, compare("b", "z") becomes compareValues(1, MAX_VALUE), which
          // is negative, so b sorts first.
          Integer second = (Integer) ((Map) this.playerMoves).get((String) obj2);
          if (second != null) {
            fallback = second;
          }
          return kotlin.comparisons.ComparisonsKt.compareValues(first, fallback);
        }
      case 1:
        {
          // Ties from the wrapped comparator are broken by a_2.P applied to the c field of each
          // element.
          int compare = ((Comparator) this.playerMoves).compare(obj, obj2);
          if (compare == 0) {
            androidx.compose.ui.node.a_2 node = ((x0.l_2) obj).c;
            androidx.compose.ui.node.a_2 otherNode = ((x0.l_2) obj2).c;
            compare = androidx.compose.ui.node.a_2.P.compare(node, otherNode);
          }
          return compare;
        }
      case 2:
        {
          // playerMoves must be a ButtonOrderComparator; its ties are broken by the g field,
          // smaller first.
          int compare = ((ButtonOrderComparator) this.playerMoves).compare(obj, obj2);
          return compare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((x0.l_2) obj).g), Integer.valueOf(((x0.l_2) obj2).g))
                  : compare;
        }
      default:
        {
          MaterialButton materialButton = (MaterialButton) obj;
          MaterialButton materialButton2 = (MaterialButton) obj2;
          ViewGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.playerMoves;
          // Boolean ordering puts false before true, so buttons whose t is false come first, then
          // unpressed before pressed, then lower child index; a button outside the group gets -1
          // and sorts first on that step.
          int compareTo = Boolean.valueOf(materialButton.t).compareTo(Boolean.valueOf(materialButton2.t));
          if (compareTo == 0) {
            compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
            if (compareTo == 0) {
              compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton))
                      .compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
            }
          }
          return compareTo;
        }
    }
  }
}
