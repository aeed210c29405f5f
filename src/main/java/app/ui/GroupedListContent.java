/*
 * LazyRow content builder. It walks the sorted map of category to item list in key order. For each
 * entry it passes w.f_2.q a key made of "header_" plus the category, and a T.a_2 wrapping a
 * FilmGroupItem. That item gets the entry's position, the whole map, the category, its list and
 * the shared state, billing actions, select callback and crop view model.
 */
package app.ui;

import billing.BillingViewModel;
import app.crop.CropUiState;
import app.crop.CropViewModel;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupedListContent implements Function1<Object, Object> {
  public final BillingViewModel actions;
  public final Function0<Object> onSelect;
  public final CropViewModel repository;
  public final SortedMap groups;
  public final CropUiState state;

  public GroupedListContent(
          SortedMap groups,
          CropUiState state,
          BillingViewModel actions,
          Function0<Object> onSelect,
          CropViewModel repository) {
    this.groups = groups;
    this.state = state;
    this.actions = actions;
    this.onSelect = onSelect;
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object param) {
    final w.f_2 scope = (w.f_2) param;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
    int index = 0;
    // Iteration follows the SortedMap's key order, so groupIndex is each category's sorted
    // position, starting at 0.
    for (Object element : this.groups.entrySet()) {
      final int groupIndex = index++;
      // groupIndex turns negative only when the counter overflows; throwIndexOverflow then throws,
      // so throw null is never reached.
      if (groupIndex < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
      }

      final Map.Entry entry = (Map.Entry) element;
      final String category = (String) entry.getKey();
      final List items = (List) entry.getValue();
      // Map keys are unique, so each header key is unique within the row.
      final String headerKey = "header_" + category;
      T.a_2 composableLambda =
              new T.a_2(
                      2085366218,
                      true,
                      new FilmGroupItem(
                              groupIndex, groups, category, items, state, actions, onSelect, repository));

      w.f_2.q(scope, headerKey, composableLambda);
    }

    return kotlin.Unit.INSTANCE;
  }
}
