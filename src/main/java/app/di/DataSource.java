/*
 * Fixes the type argument of b_2 and its nested listener to SignalOrderDialog.
 */
package app.di;

import app.chart2.SignalOrderDialog;

import qa.b_2;

public interface DataSource extends b_2<SignalOrderDialog> {

    interface DataListener extends b_2.a_2<SignalOrderDialog> {
    }
}
