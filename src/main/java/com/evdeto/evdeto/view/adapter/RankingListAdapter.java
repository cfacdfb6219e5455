package com.evdeto.evdeto.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the list, in the list's order (tabs of the home news,
 * the gift exchange and "my questions").
 */
public class RankingListAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public RankingListAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Neighbouring pages are resumed too: their screens take answers only while resumed
        // (isActive), and they ask for their data as soon as they are created.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same fragment instances from the list are handed out; the list order is the page
        // order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
