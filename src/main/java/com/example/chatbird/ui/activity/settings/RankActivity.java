/*
 * Hosts two achievement pages, a ranking list and a highlights list, in a ViewPager paired with a
 * TabLayout whose tabs use custom views. initView builds the fragments, adds them with titles to
 * the pager adapter, links the tabs, then gives each tab an inflated icon-and-text layout. A
 * selection listener toggles icon and text per tab, and when a swipe settles refreshView tells the
 * visible page to refresh.
 */
package com.example.chatbird.ui.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.chatbird.R;
import com.example.chatbird.adapter.FragmentPagerAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityRankBinding;
import com.example.chatbird.databinding.TabLayoutBinding;
import com.example.chatbird.ui.fragment.achieve.AchieveHighlightFragment;
import com.example.chatbird.ui.fragment.achieve.AchieveRankFragment;
import com.google.android.material.tabs.TabLayout;

public class RankActivity extends AppActivity<ActivityRankBinding> {
    public static final String TAG = "RankActivity";

    private FragmentPagerAdapter mPagerAdapter;

    private AchieveRankFragment rankFragment;
    private AchieveHighlightFragment highlightFragment;

    /**
     * Launches the screen with an Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initView() {
        mPagerAdapter = new FragmentPagerAdapter(this);

        // Both fragments are kept in fields so that refreshView can reach them later. refreshView
        // takes index 0 as the rank page and index 1 as the highlight page, which matches the
        // order they are added here.
        rankFragment = AchieveRankFragment.newInstance("话题英雄榜");
        highlightFragment = AchieveHighlightFragment.newInstance("高光时刻");

        mPagerAdapter.addFragmentWithTitle(rankFragment, "话题英雄榜");
        mPagerAdapter.addFragmentWithTitle(highlightFragment, "高光时刻");
        viewDataBinding.viewPager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of one keeps both fragments alive, so swiping back does not
        // recreate either one.
        viewDataBinding.viewPager.setOffscreenPageLimit(1);
        // Linking rebuilds the tab list from the pager adapter's titles. It has to come before the
        // loop below that reads getTabCount and attaches custom views.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager);

        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                // Tabs without a custom view are skipped. A selected tab shows only its icon and
                // an unselected tab only its text.
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tv_content);
                    ImageView levelIcon = view.findViewById(R.id.iv_focus);
                    textView.setVisibility(View.GONE);
                    levelIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tv_content);
                    ImageView levelIcon = view.findViewById(R.id.iv_focus);
                    textView.setVisibility(View.VISIBLE);
                    levelIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < viewDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = viewDataBinding.tabLayout.getTabAt(i);
            TabLayoutBinding binding = TabLayoutBinding.inflate(LayoutInflater.from(getContext()));
            if (tab != null) {
                // Tab 0 keeps its focus icon visible because the pager opens on it. Tab 1 starts
                // with its icon hidden.
                if (i == 0) {
                    binding.focusIcon.setImageResource(R.drawable.ic_tab_rank_bg);
                    binding.contentText.setText("话题英雄榜");
                } else {
                    binding.focusIcon.setImageResource(R.drawable.ic_tab_highlight_bg);
                    binding.contentText.setText("高光时刻");
                    binding.focusIcon.setVisibility(View.GONE);
                }
                tab.setCustomView(binding.getRoot());
            }
        }

        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 0 is ViewPager's idle state, reached once a swipe or a tab-driven scroll
                // has settled. The refresh therefore runs on the page now in view, not during the
                // drag.
                if (i == 0) {
                    // 页面切换结束
                    refreshView();
                }
            }
        });
    }

    public void refreshView() {
        // Positions other than 0 and 1 do nothing. The fragments are created in initView, so this
        // must not be called before it.
        int pos = viewDataBinding.viewPager.getCurrentItem();
        if (pos == 0) {
            rankFragment.refreshView();
        } else if (pos == 1) {
            highlightFragment.refreshView();
        }
    }

    @Override
    public void initData() {

    }
}
