/*
 * Fixes the type argument of b_2 and its nested listener to SignalInfoFragment.
 */
package app.di;

import app.chart2.SignalInfoFragment;

import qa.b_2;

public interface ConfigSource extends b_2<SignalInfoFragment> {

    interface ConfigListener extends b_2.a_2<SignalInfoFragment> {
    }
}
