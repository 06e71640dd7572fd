package oa;

import java.util.List;

import expandable.model.ExpandableGroup;

/**
 * expandable.model.ExpandableGroup under its shortened member names: c the items, d the title.
 */
public class a_2<T> extends ExpandableGroup<T> {
  public a_2(String title, List<T> items) {
    super(title, items);
  }

  public final List<T> c() {
    return getItems();
  }

  public final String d() {
    return getTitle();
  }
}
