/*
 * Fixes the type argument of b_2 and its nested listener to SettingsFragment.
 */
package app.di;

import app.settings.SettingsFragment;

import qa.b_2;

public interface EntrySource extends b_2<SettingsFragment> {

    interface EntryListener extends b_2.a_2<SettingsFragment> {
    }
}
