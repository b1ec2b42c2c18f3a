/*
 * A pager adapter backed by two parallel lists, fragments and titles. addFragmentWithTitle grows
 * both together, so one index means the same page in each. The ViewPager is not passed in: it is
 * captured the first time startUpdate runs with a ViewPager container, and until then adding
 * fragments only fills the lists. lazyMode sets the offscreen limit to all pages when true and to
 * one neighbour when false, and setPrimaryItem records the fragment currently shown.
 */
package com.example.chatbird.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Same size and order as titles. A page added through addFragment has a null title.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<CharSequence> titles = new ArrayList<>();

    public Fragment primaryFragment;

    public ViewPager viewPager;
    public boolean lazyMode = true;

    public FragmentPagerAdapter(@NonNull FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // With this behaviour, only the current fragment reaches RESUMED. The others stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * 添加 Fragment
     */
    public void addFragment(Fragment fragment) {
        addFragmentWithTitle(fragment, null);
    }

    public void addFragmentWithTitle(Fragment fragment, @Nullable CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // Before the pager is known, notifying and the limit update are skipped. startUpdate
        // applies the limit later.
        if (viewPager == null) {
            return;
        }
        notifyDataSetChanged();

        // Same rule as updateOffscreenPageLimit. For example, three fragments in lazyMode give a
        // limit of 3.
        if (lazyMode) {
            // 预加载全部页面
            viewPager.setOffscreenPageLimit(getCount());
        } else {
            // 仅预加载相邻页面
            viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * 获取当前处于主导航的 Fragment
     */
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
    public long getItemId(int position) {
        // The base class uses this id to find a fragment it has already added, so the lookup
        // follows the fragment instance rather than its index.
        return getItem(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for pages added with addFragment.
        return titles.get(position);
    }

    /**
     * 设置懒加载模式
     */
    public void setLazyMode(boolean lazyMode) {
        this.lazyMode = lazyMode;
        // 更新预加载数量
        updateOffscreenPageLimit();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // 主导航 Fragment 变化时更新
        if (getPrimaryFragment() != object) {
            // The object here is the one the base class created for this position from getItem, so
            // the cast to Fragment holds.
            primaryFragment = (Fragment) object;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // Other containers are ignored, and viewPager keeps its previous value.
        if (!(container instanceof ViewPager)) {
            return;
        }
        viewPager = (ViewPager) container;
        // 更新预加载数量
        updateOffscreenPageLimit();
    }

    /**
     * 更新预加载数量
     */
    public final void updateOffscreenPageLimit() {
        if (viewPager == null) {
            return;
        }

        if (lazyMode) {
            // 开启懒加载模式
            viewPager.setOffscreenPageLimit(getCount());
        } else {
            // 仅预加载相邻页面
            viewPager.setOffscreenPageLimit(1);
        }
    }
}
