/*
 * Fixes the type argument of b_2 and its nested listener to SearchFragment.
 */
package app.di;

import search.SearchFragment;

import qa.b_2;

public interface ItemSource extends b_2<SearchFragment> {

    interface ItemListener extends b_2.a_2<SearchFragment> {
    }
}
