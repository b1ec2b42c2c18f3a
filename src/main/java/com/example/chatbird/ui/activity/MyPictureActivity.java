/*
 * Shows a circle's pictures split across three tab pages, with the circle name from the intent as
 * the title. A ViewPager holds three fragments and a RecyclerView holds three tab labels in the
 * same order, and the two are kept in step by index only. A tab tap moves the pager, and a page
 * change marks the matching tab. onDestroy detaches the adapter and both listeners.
 */
package com.example.chatbird.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.chatbird.R;
import com.example.chatbird.adapter.FragmentPagerAdapter;
import com.example.chatbird.adapter.MyItemDecoration;
import com.example.chatbird.adapter.TabAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityMyPictureBinding;
import com.example.chatbird.ui.fragment.AllPicFragment;
import com.example.chatbird.ui.fragment.FreePicFragment;
import com.example.chatbird.ui.fragment.PayPicFragment;
import com.example.chatbird.ui.view.NestedViewPager;
import com.example.chatbird.util.UiUtils;

public class MyPictureActivity extends AppActivity<ActivityMyPictureBinding> implements TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    public static final String TAG = "MyPictureActivity";
    public static final String KeyCircleName = "circle_name";
    public static final String KeyCircleGroupPictureBean = "CircleGroupPictureApi.Bean.DataDTO";


    private NestedViewPager mViewPager;
    private RecyclerView mTabView;
    private TabAdapter mTabAdapter;
    private FragmentPagerAdapter mPagerAdapter;

    public static void start(Context context, String circleName) {
        Intent intent = new Intent(context, MyPictureActivity.class);
        intent.putExtra(KeyCircleName, circleName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_picture;
    }

    @Override
    public void initData() {
        // A missing or empty name keeps the layout's default title.
        String circleName = getIntent().getStringExtra(KeyCircleName);
        if (!TextUtils.isEmpty(circleName)) {
            viewDataBinding.titleBar.setTitle(circleName);
        }
    }

    @Override
    public void initView() {
        mViewPager = viewDataBinding.pager;
        mTabView = viewDataBinding.tabRecyclerView;
        mPagerAdapter = new FragmentPagerAdapter(this);
        // The page order here must match the tab labels below, because tabs and pages are linked
        // only by position. For example, index 1 is both the paid page and the paid tab.
        mPagerAdapter.addFragmentWithTitle(AllPicFragment.newInstance(), "全部");
        mPagerAdapter.addFragmentWithTitle(PayPicFragment.newInstance(), "付费");
        mPagerAdapter.addFragmentWithTitle(FreePicFragment.newInstance(), "免费");
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);


        // Labels are added in the same order as the pages above.
        mTabAdapter = new TabAdapter(this);
        mTabAdapter.addItem("全部");
        mTabAdapter.addItem("付费");
        mTabAdapter.addItem("免费");
        mTabAdapter.setOnTabListener(this);

        mTabView.addItemDecoration(new MyItemDecoration(3, UiUtils.dpToPx(getContext(), 43), false, false));
        mTabView.setAdapter(mTabAdapter);

    }


    @Override
    public boolean onTabSelected( RecyclerView recyclerView,  int position) {
        // A tap on tab 2 shows page 2, which in turn reaches onPageSelected and marks that tab.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The page listener is attached before mTabAdapter is created, so a callback in that
        // window finds it null and is ignored.
        if(mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the adapter and removing the listeners drops the pager's and the tab adapter's
        // references to this activity's callbacks.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);


        mTabAdapter.setOnTabListener(null);
    }
}
