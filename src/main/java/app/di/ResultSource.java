/*
 * Fixes the type argument of b_2 and its nested listener to SignalsFragment.
 */
package app.di;

import app.chart2.SignalsFragment;

import qa.b_2;

public interface ResultSource extends b_2<SignalsFragment> {

    interface ResultListener extends b_2.a_2<SignalsFragment> {
    }
}
