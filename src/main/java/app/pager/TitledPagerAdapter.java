/*
 * Serves a ViewPager its pages and tab titles from two lists paired by index. Both lists are kept
 * as given, not copied, and the fragment list alone sets the page count, so titles needs at least
 * that many entries.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fixed fragments, each with the title of the same index for its tab. */
public final class TitledPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public TitledPagerAdapter(FragmentManager fragmentManager, List<String> titles, List<? extends Fragment> fragments) {
        // Only the page on screen is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
