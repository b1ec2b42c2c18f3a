/*
 * Backs a ViewPager with a list of fragments and a parallel list of titles. Only the current page
 * is resumed, and the base adapter saves the state of the pages. Pages may be added before the
 * pager is known, which happens in startUpdate; after that, each add refreshes the adapter and the
 * offscreen limit. lazyMode picks whether all pages are kept offscreen or none, and setPrimaryItem
 * tracks the fragment currently shown.
 */
package com.example.chatbird.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    /**
     * Both lists grow together, so index i of one matches index i of the other; addFragment stores
     * a null title, so getPageTitle can return null.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<CharSequence> titles = new ArrayList<>();
    public Fragment primaryFragment;
    public boolean lazyMode = false;
    public ViewPager viewPager;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager fragment) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page's fragment reach the
        // resumed state.
        super(fragment, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        addFragmentWithTitle(fragment, null);
    }

    public void addFragmentWithTitle(Fragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);

        // Before a pager is captured there is nothing to notify; startUpdate applies the limit
        // later.
        if (viewPager == null) {
            return;
        }

        notifyDataSetChanged();
        updateOffscreenPageLimit();
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setLazyMode(boolean lazyMode) {
        this.lazyMode = lazyMode;
        updateOffscreenPageLimit();
    }

    private void updateOffscreenPageLimit() {
        if (viewPager == null) {
            return;
        }
        // With lazyMode and 3 pages, the limit is 3, so every page stays alive; otherwise it is 0,
        // which ViewPager raises to its default of 1.
        if (lazyMode) {
            viewPager.setOffscreenPageLimit(getCount());
        } else {
            viewPager.setOffscreenPageLimit(0);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Reassigned only when the shown page changes.
        if (getPrimaryFragment() != object) {
            primaryFragment = (Fragment) object;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // startUpdate is the first point at which the adapter sees its container, so the pager is
        // captured here and the limit is applied.
        if (container instanceof ViewPager) {
            viewPager = (ViewPager) container;
            updateOffscreenPageLimit();
        }
    }
}
