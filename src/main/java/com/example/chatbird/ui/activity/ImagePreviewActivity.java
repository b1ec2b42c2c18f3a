/*
 * Full-screen image viewer with two modes, chosen in initData. A single URL passed under
 * singleImage is shown in a zoomable PhotoView, while a serialized list of PictureList items is
 * paged through a ViewPager with a position indicator. The static start overloads build the launch
 * Intent, and initData relies on the views looked up in initView. Tapping a page closes the
 * screen, and with neither a URL nor a non-empty list the screen finishes at once.
 */
package com.example.chatbird.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ImagePreviewAdapter;
import com.example.chatbird.adapter.RecyclerPagerAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc   : 图片预览界面
 */
public class ImagePreviewActivity extends AppActivity
        implements ViewPager.OnPageChangeListener,
        BaseAdapter.OnItemClickListener {

    /**
     * These Intent extra keys are shared by the start methods and initData; the list travels as a
     * Serializable ArrayList.
     */
    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";


    private ViewPager mViewPager;
    private TextView mTextIndicatorView;
    private ImagePreviewAdapter mAdapter;
    private boolean isBlur;
    private static final String KEY_SINGLE_IMAGE = "singleImage";
    private PhotoView mPhotoView;

    private TitleBar mTitleBar;


    private void initPhotoView(String imageUrl) {
        mViewPager.setVisibility(View.GONE);
        mTextIndicatorView.setVisibility(View.GONE);
        mPhotoView.setVisibility(View.VISIBLE);
        mTitleBar.setLeftIcon(R.drawable.back);
        // Glide loads the URL asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(imageUrl).into(mPhotoView);
    }

    private void initViewPager(ArrayList<GetPersionDetailApi.Bean.DataDTO.PictureList> list) {
        mViewPager.setVisibility(View.VISIBLE);
        mPhotoView.setVisibility(View.GONE);
        mTextIndicatorView.setVisibility(View.VISIBLE);

        mAdapter = new ImagePreviewAdapter(this);
        mAdapter.setData(list);
        mAdapter.setOnItemClickListener(this);
        // The item adapter is wrapped in RecyclerPagerAdapter so the ViewPager can show its items.
        mViewPager.setAdapter(new RecyclerPagerAdapter(mAdapter));

        // With exactly one image, no page listener is added and the stored index is not used.
        if (list.size() != 1) {
            mTextIndicatorView.setVisibility(View.VISIBLE);
            mViewPager.addOnPageChangeListener(this);
            // The index is the one put by start; an index at or past the list size is ignored and
            // the pager stays on its first page.
            int index = getInt(INTENT_KEY_IN_IMAGE_INDEX);
            if (index < list.size()) {
                mViewPager.setCurrentItem(index);
                // Called directly so the indicator text is filled in for the starting page.
                onPageSelected(index);
            }
        }
    }

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(KEY_SINGLE_IMAGE, imageUrl);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    /**
     * {@link ViewPager.OnPageChangeListener}
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // position + 1 is added as integers before the string concatenation, so position 0 of 5
        // shows "1/5".
        mTextIndicatorView.setText(position + 1 + "/" + mAdapter.getDataCount());
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // Keeps the base bar settings and hides the system bars for full-screen viewing.
        return super.createStatusBarConfig()
                // 隐藏状态栏
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }
    /**
     * {@link BaseAdapter.OnItemClickListener}
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Guards against repeated taps during closing, so finish is not called again.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        finish();
    }

    @Override
    public void initData() {
        // The cast is unchecked, so the extra must hold PictureList items as put by start.
        ArrayList<GetPersionDetailApi.Bean.DataDTO.PictureList> imageList =
                (ArrayList<GetPersionDetailApi.Bean.DataDTO.PictureList>) getSerializable(INTENT_KEY_IN_IMAGE_LIST);
        boolean emptyList = imageList == null || imageList.isEmpty();
        String imageUrl = getIntent().getStringExtra(KEY_SINGLE_IMAGE);
        // A non-empty single URL takes priority over any list.
        if (!TextUtils.isEmpty(imageUrl)) {
            // 单图模式
            initPhotoView(imageUrl);
        } else if (!emptyList) {
            // 多图模式，显示 ViewPager，并加载数据
            initViewPager(imageList);
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.vp_image_preview_pager);
        mTextIndicatorView = findViewById(R.id.tv_image_preview_indicator);
        mPhotoView = findViewById(R.id.image_preview_photoview);
        mTitleBar = findViewById(R.id.image_preview_title_bar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewPager.removeOnPageChangeListener(this);
    }

    public static void start(Context context, GetPersionDetailApi.Bean.DataDTO.PictureList image) {
        ArrayList<GetPersionDetailApi.Bean.DataDTO.PictureList> list = new ArrayList<>(1);
        list.add(image);
        // A single picture goes through the list path, so it is shown in the ViewPager rather than
        // the PhotoView.
        start(context, list);
    }

    public static void start(Context context, List<GetPersionDetailApi.Bean.DataDTO.PictureList> list) {
        start(context, list, 0);
    }

    public static void start(Context context, List<GetPersionDetailApi.Bean.DataDTO.PictureList> lists, int index) {
        if (lists == null || lists.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Above 2000 items only the picture at index is sent; the index itself is still sent, but
        // with a one-item list initViewPager does not use it.
        if (lists.size() > 2000) {
            // 图片超过 2000 张时只传入当前选中的这一张
            lists = Collections.singletonList(lists.get(index));
        }
        // An ArrayList is Serializable and is passed as it is; any other List is first copied into
        // one.
        if (lists instanceof ArrayList) {
            intent.putExtra(INTENT_KEY_IN_IMAGE_LIST, (ArrayList) lists);
        } else {
            intent.putExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(lists));
        }
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
