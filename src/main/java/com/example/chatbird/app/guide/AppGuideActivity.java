/*
 * Shows a seven-page onboarding pager with a row of indicator views. Each page is a GuidFragment
 * built from a GuideItem, and only the seventh item is flagged to show the button that leads to
 * the circle screen. The selected page index is saved in MMKV under "guidePostion", so reopening
 * the screen resumes on the last page viewed. The skip button sets "completeGuid", opens
 * CircleActivity and finishes this screen.
 */
package com.example.chatbird.app.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityAppGuideBinding;
import com.example.chatbird.ui.activity.CircleActivity;
import com.example.chatbird.ui.adapter.FragmentPagerAdapter;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;

import guide.GuideItem;

import java.util.ArrayList;

public class AppGuideActivity extends AppActivity<ActivityAppGuideBinding> implements View.OnClickListener {
    private FragmentPagerAdapter adapter;
    private ArrayList<GuideItem> guideDataList = new ArrayList<>();
    /**
     * Index of the page currently shown, from 0 to 6.
     */
    private int curPosition = 0;
    /**
     * The indicator view currently marked selected, kept so it can be deselected when the page
     * changes.
     */
    private View curIndicator;


    private void setGuideView() {
        // Clearing first means a repeated call rebuilds the same seven items instead of adding to
        // them.
        guideDataList.clear();
        GuideItem guideData1 = new GuideItem();
        guideData1.setDrawableId(R.drawable.guide_img1);
        guideData1.setDescribeImgId(R.drawable.guide_describe1);
        guideDataList.add(guideData1);

        GuideItem guideData2 = new GuideItem();
        guideData2.setDrawableId(R.drawable.guide_img2);
        // Description images are shared in pairs: pages 1–2 use describe1, 3–4 use describe2 and
        // 5–6 use describe3. Page 7 sets no description image.
        guideData2.setDescribeImgId(R.drawable.guide_describe1);
        guideDataList.add(guideData2);

        GuideItem guideData3 = new GuideItem();
        guideData3.setDrawableId(R.drawable.guide_img3);
        guideData3.setDescribeImgId(R.drawable.guide_describe2);
        guideDataList.add(guideData3);

        GuideItem guideData4 = new GuideItem();
        guideData4.setDrawableId(R.drawable.guide_img4);
        guideData4.setDescribeImgId(R.drawable.guide_describe2);
        guideDataList.add(guideData4);

        GuideItem guideData5 = new GuideItem();
        guideData5.setDrawableId(R.drawable.guide_img5);
        guideData5.setDescribeImgId(R.drawable.guide_describe3);
        guideDataList.add(guideData5);

        GuideItem guideData6 = new GuideItem();
        guideData6.setDrawableId(R.drawable.guide_img6);
        guideData6.setDescribeImgId(R.drawable.guide_describe3);
        guideDataList.add(guideData6);

        GuideItem guideData7 = new GuideItem();
        guideData7.setDrawableId(R.drawable.guide_img7);
        guideData7.setToCircle(true);
        guideDataList.add(guideData7);

        adapter = new FragmentPagerAdapter(this);
        for (int i = 0; i < guideDataList.size(); i++) {
            adapter.addFragment(GuidFragment.newInstance(guideDataList.get(i)));
        }
        viewDataBinding.viewPager.setAdapter(adapter);
        // Page 0 is selected before the listener is attached, so this call writes nothing to MMKV.
        // The restored page is applied further down.
        viewDataBinding.viewPager.setCurrentItem(0);
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Saved on every selection so the pager can resume on this page the next time it
                // opens.
                MMKVUtils.getMMKV().putInt("guidePostion", i);
                curPosition = i;
                setIndicatorView(curPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Restore the last page the user viewed
        curPosition = MMKVUtils.getMMKV().getInt("guidePostion", 0);
        // The indicators are updated directly as well, so they are built even when moving to the
        // restored page fires no page-change event.
        viewDataBinding.viewPager.setCurrentItem(curPosition);
        setIndicatorView(curPosition);
    }

    private void setIndicatorView(int curPosition) {
        // The first call finds fewer children than pages and builds all the indicators. Later
        // calls only move the selection. Example: going from page 2 to page 3 deselects child 2
        // and selects child 3.
        if (viewDataBinding.indicatorLayout.getChildCount() < guideDataList.size()) {
            viewDataBinding.indicatorLayout.removeAllViews();
            for (int i = 0; i < guideDataList.size(); i++) {
                LogUtils.d("导航页", "添加指示器");
                TextView textView = new TextView(this);
                // Each indicator is 30×10 pixels with 10 pixels on each side, and the selector
                // drawable gives the selected state its look.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 10);
                layoutParams.leftMargin = 10;
                layoutParams.rightMargin = 10;
                textView.setLayoutParams(layoutParams);
                textView.setBackground(getDrawable(R.drawable.guide_indecator_selector));
                if (i == curPosition) {
                    textView.setSelected(true);
                    curIndicator = textView;
                }
                viewDataBinding.indicatorLayout.addView(textView);
            }
        } else {
            if (curIndicator != null) {
                curIndicator.setSelected(false);
            }
            // This depends on there being one indicator child per page, so curPosition must stay
            // below guideDataList.size().
            View view = viewDataBinding.indicatorLayout.getChildAt(curPosition);
            view.setSelected(true);
            curIndicator = view;
        }
    }


    private void toCircleActivity() {
        // The flag is saved before leaving, then this screen finishes so Back does not return to
        // the guide.
        MMKVUtils.getMMKV().putBoolean("completeGuid", true);
        IntentUtils.startActivity(getContext(), CircleActivity.class);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_guide;
    }

    @Override
    public void initView() {
        setGuideView();
        viewDataBinding.btnSkip.setOnClickListener(this);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Uses the opposite of the base class's status-bar font setting.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewDataBinding.btnSkip) {
            toCircleActivity();
        }
    }
}
