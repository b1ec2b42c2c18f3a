/*
 * Shows a virtual character's detail page: a swipeable strip of curated pictures inside a
 * collapsible app bar, and a three-page content pager (story, information, album) driven by a tab
 * list. initView builds the pagers, the touch overlay, the gradient mask and the sizes derived
 * from the screen; initData reads the launch extras and wires the buttons and event buses;
 * initListener observes shared view models and fragment results; onResume fetches the character
 * detail into mBean and fills the header. mBean is state shared by click handlers, observers and
 * outgoing messages, and is null until the first successful fetch. Child fragments get the pid,
 * theme color, friend status and background image through named fragment results on the support
 * fragment manager.
 */
package com.example.chatbird.ui.activity;

import com.bumptech.glide.load.MultiTransformation;

import app.core.AccountManager;
import app.core.ActivityStack;
import app.core.ViewModelLocator;
import app.core.UnreadCounter;
import app.core.ChatPrefs;
import analytics.CircleInfo;
import app.core.PageManager;
import app.core.ReportManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.FriendRefreshEvent;

import event.EventType;
import event.EventBus;

import video.ActivityCallback;
import video.FragmentRouter;

import app.share.ShareHelper;

import story.StoryDataHolder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.FragmentPagerAdapter;
import com.example.chatbird.adapter.TabAdapter;
import com.example.chatbird.adapter.virtual.VirtualDetailImageAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.ActivityVirtualDetailBinding;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.GetPersonIntimacyApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.exception.NoPermissionException;
import com.example.chatbird.model.IntimacyListMessageModel;
import com.example.chatbird.model.RoleGuidance;
import com.example.chatbird.repository.FriendRepository;
import com.example.chatbird.repository.VirtualRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.MenuDialog;
import com.example.chatbird.ui.dialog.MenuListener;
import com.example.chatbird.ui.dialog.TouristDialogManager;
import com.example.chatbird.ui.dialog.TipsDialogs;
import com.example.chatbird.ui.fragment.AlbumFragment;
import com.example.chatbird.ui.fragment.InfoFragment;
import com.example.chatbird.ui.fragment.virtual.VirtualStoryFragment;
import com.example.chatbird.ui.view.NestedViewPager;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.VideoViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.views.chat.ChatListModel;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 虚拟人物详情 拆分成故事、信息、相册三部分，滑动切换数据
 */
public class VirtualDetailActivity extends AppActivity<ActivityVirtualDetailBinding> {
    /**
     * Intent extra keys written by the static start methods and read back in initData and
     * hasConfigIndex.
     */
    private static final String ARG_PID = "pid";
    private static final String ARG_INDEX = "index";

    private static final String ARG_STORY_ID = "story_id";
    private static final String ARG_FROM_TYPE = "fromType";

    private final String TAG = "VirtualDetailActivity";

    private VirtualDetailImageAdapter mImageAdapter;


    /**
     * Highest alpha of the scrolling cutout image behind the story page. The content pager scales
     * it down as it moves off page 0; for example, an offset of 0.25 gives 0.75 * 0.04 = 0.03.
     */
    private final float BG_IMAGE_MAX_ALPHA = 0.04f;

    private final FriendRepository friendRepository = new FriendRepository();
    private final VirtualRepository virtualRepository = new VirtualRepository();

    /**
     * Latest character detail from the server. It is replaced by each refresh, add-friend or
     * delete-friend response that carries data, and it stays null until one arrives, so handlers
     * check it before use.
     */
    private GetPersionDetailApi.Bean mBean;
    /**
     * Set after a friendship is deleted on this page. When the character is a friend again,
     * friendStatus then always opens chat and no longer finishes for callers that passed a
     * fromType.
     */
    private boolean isCancelFriend;

    private RecyclerView mTabView;

    private NestedViewPager mViewPager;

    private FragmentPagerAdapter mPagerAdapter;


    private TabAdapter mTabAdapter;
    private String mPid;

    /**
     * Content page index from the intent. It defaults to 0, the story page, when the extra is
     * absent.
     */
    private int mIndex;

    /**
     * Caller tag from the intent. When it is non-empty, the talk button for a friend closes this
     * page instead of opening chat, unless the friendship was cancelled here.
     */
    private String fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_detail;
    }

    /**
     * The screen metrics are read first in initView, because the picture height, the app bar
     * height and the background image size are all computed from them.
     */
    private int mStatusBarHeight = 0;//状态栏高度
    private int mScreenWidth = 0;//设备宽
    private int mScreenHeight = 0;//设备高

    private UserCircleViewModel mUserCircleViewModel;


    /**
     * 当前总的高度
     */
    private int mTitleBarTotalHeight = 0;

    /**
     * Touch-down coordinates of the current overlay gesture. MOVE and UP measure their drift
     * against these; -1 only marks that no gesture has started yet.
     */
    private float mTooBarTouchY = -1f;
    private float mTooBarTouchX = -1f;

    /**
     * Direction decided for the current overlay gesture. It stays MOVE_NONE until the finger
     * passes the distance threshold, then holds MOVE_HOR or MOVE_VER until the next ACTION_DOWN
     * resets it.
     */
    private int mMoveStatus = 0;

    /**
     * Builds the page in a fixed order. Screen metrics come first, because later sizes use them.
     * Next come the three content fragments and the picture pager with its callbacks, then the
     * overlay, indicator, scroll image and border. Last is a posted step that needs measured
     * heights, which exist only after a layout pass.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // 获取状态栏高度、屏幕宽高
        mStatusBarHeight = ScreenHManager.getStatusBarHeight(VirtualDetailActivity.this);
        mScreenWidth = ScreenHManager.getRealWidth(VirtualDetailActivity.this);
        mScreenHeight = ScreenHManager.getRealHeight(VirtualDetailActivity.this);

        mViewPager = viewDataBinding.vpHomePager;
        mTabView = viewDataBinding.rvHomeTab;
        mPagerAdapter = new FragmentPagerAdapter(this);
        mImageAdapter = new VirtualDetailImageAdapter(this);
        // Insertion order fixes the page indices used elsewhere: 0 is story, 1 is information and
        // 2 is album. The tab labels in initData, onPageSelected, the offset listener and
        // startToPage all depend on this order.
        mPagerAdapter.addFragmentWithTitle(VirtualStoryFragment.Companion.newInstance(getSource()), "story");
        mPagerAdapter.addFragmentWithTitle(InfoFragment.newInstance(getSource()), "information");
        // The album fragment instance is kept in a field, so leaving page 2 can report the album
        // close for that same fragment.
        mAlbumFragment = AlbumFragment.newInstance(getSource());
        mPagerAdapter.addFragmentWithTitle(mAlbumFragment, "album");
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mTabAdapter = new TabAdapter(this);
        mTabView.setAdapter(mTabAdapter);

        // 需要设置好ViewPager高度，图片高度根据ViewPager高度来的
        int imageHeight = (int) (mScreenWidth * 281 / 188F);
        ViewGroup.LayoutParams layoutParams = viewDataBinding.virtualImageViewPager.getLayoutParams();
        layoutParams.height = imageHeight;

        viewDataBinding.virtualImageViewPager.setLayoutParams(layoutParams);
        viewDataBinding.virtualImageViewPager.setAdapter(mImageAdapter);
        // The first picture's success or failure both start the entry animation, so the page
        // animates even when the image cannot load. startBeginningAnimation ignores calls after
        // the animation has finished.
        mImageAdapter.setListener(new VirtualDetailImageAdapter.ImageListener() {
            @Override
            public void onImageLoaded(int position) {
                if (position == 0) {
                    startBeginningAnimation();
                }
            }

            @Override
            public void onImageFailed(int position) {
                if (position == 0) {
                    startBeginningAnimation();
                }
            }

            // Each picture's extracted color is cached by position, so swiping back to that page
            // can restore its tint. The latest color also becomes the theme color and repaints the
            // fragment mask, which also sends the color to the fragments.
            @Override
            public void onColorReady(int position, int color) {
                mBgThemeColor = color;
                mBgThemeColorMap.put(position, color);
                setInitialBackground(color);
            }
        });

        viewDataBinding.intimacyView.setOnClickListener(view -> {

        });

        viewDataBinding.clDataView.rootLayout.setOnClickListener(view -> {

        });

        viewDataBinding.liView.setOnClickListener(view -> {

        });
        // Paints the mask and informs the fragments with a fixed color before any picture color
        // has been extracted.
        setInitialBackground(Color.parseColor("#3D484D"));
        setupViewPagerOverlay();
        initBgImageIndicator();
        layoutScrollBgImage();
        initBorderConstraint();

        // The app bar takes the screen height minus the dp_228 dimension. For example, a 2400 px
        // screen with dp_228 at 684 px gives an app bar 1716 px tall.
        float titleBarHeight = getResources().getDimension(R.dimen.dp_228);
        ViewGroup.LayoutParams layoutParams1 = viewDataBinding.abLayout.getLayoutParams();
        layoutParams1.height = (int) (mScreenHeight - titleBarHeight);
        viewDataBinding.abLayout.setLayoutParams(layoutParams1);
        // Sharing is debounced. It shares the pid, which may still be null if the intent had none,
        // and then reports the share click.
        viewDataBinding.stInfoShare.setOnClickListener(new DebounceClickListener(view -> {
            ShareHelper.shareLink(getActivity(), mPid);
            reportShare();
        }));

        viewDataBinding.abLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 计算Toolbar应该出现的比例，0时刚开始滑动，1表示向上最大滑动了
                float v = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

                // v runs from 0 (expanded) to 1 (fully collapsed); for example, an offset of -300
                // with a 600 px scroll range gives 0.5. Only the two exact ends switch the share
                // and cancel buttons; values in between leave their visibility unchanged. Cancel
                // reappears only when the loaded detail says the character is a friend.
                if (v == 0f) {
                    // 当AppBarLayout展开时, 做一些操作...
                    viewDataBinding.stInfoShare.setVisibility(View.VISIBLE);
                    if (mBean != null && mBean.getData() != null && mBean.getData().getIsFriend()) {
                        viewDataBinding.stInfoCancel.setVisibility(View.VISIBLE);
                    }

                } else if (v == 1f) {
                    // 当AppBarLayout折叠时, 做一些操作...
                    viewDataBinding.stInfoShare.setVisibility(View.GONE);
                    viewDataBinding.stInfoCancel.setVisibility(View.GONE);
                }

                // The same fraction blends the picture background toward the theme color and,
                // after the entry animation, fades the indicator.
                setViewpagerBackground(v);

                // The motion layout and the story fragment's character image both follow the
                // collapse fraction, so they stay in step with the app bar.
                viewDataBinding.virtualDetailMotionLayout.setProgress(v);
                // 通知 Story 子 Fragment 同步角色图位置
                Fragment item = mPagerAdapter.getItem(0);
                if (item instanceof VirtualStoryFragment) {
                    ((VirtualStoryFragment) item).updateMotionProgress(v);
                }
            }
        });

        // Friend-list refresh events carry a popup-challenge flag, and only that flag is copied
        // into mBean, which goToChat passes on. updateFindPage posts on this same key with the
        // flag set to false, so this observer also receives those posts.
        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class)
                .observe(this, new Observer<FriendRefreshEvent>() {
                    @Override
                    public void onChanged(FriendRefreshEvent event) {
                        if (event == null) {
                            return;
                        }

                        if (mBean != null && mBean.getData() != null) {
                            mBean.getData().setHasPopupChallenge(event.hasPopupChallenge);
                        }
                    }
                });


        // 设置状态栏的上边距
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewDataBinding.stInfoShare.getLayoutParams();
        layoutParams2.topMargin = mStatusBarHeight;
        viewDataBinding.stInfoShare.setLayoutParams(layoutParams2);

        // Posted because the heights and the top position read here are only valid after the first
        // layout pass. The motion layout's minimum height is header height + status bar + dp_14;
        // for example, 200 + 80 + 42 = 322 px. The indicator is placed dp_47 above the top of the
        // info view.
        post(new Runnable() {
            @Override
            public void run() {
                int headerHeight = viewDataBinding.liInfoView.getHeight();
                mTitleBarTotalHeight = viewDataBinding.titleBar.getHeight();

                float mHeadDimens = getContext().getResources().getDimension(R.dimen.dp_14);
                float headCenterYBeforeTitle = headerHeight + mStatusBarHeight + mHeadDimens;
                viewDataBinding.virtualDetailMotionLayout.setMinimumHeight((int) headCenterYBeforeTitle);

                int top = viewDataBinding.liView.getTop();
                LogUtils.d(TAG, "info view top:" + top);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDataBinding.virtualDetailBgIndicator.getLayoutParams();
                int marginTop = top - (int) getResources().getDimension(R.dimen.dp_47);
                layoutParams.topMargin = marginTop;
                viewDataBinding.virtualDetailBgIndicator.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * Values stored in mMoveStatus: none, horizontal, or vertical (-1).
     */
    private final int MOVE_NONE = 0;
    private final int MOVE_HOR = 1;
    private final int MOVE_VER = -1;

    /**
     * Pixel drift allowed on each axis between down and up for the touch to still count as a tap.
     * For example, 5 px across and 3 px down is a tap; 9 px across is not.
     */
    private final float MAX_HOR_CLICK = 8f;
    private final float MAX_VER_CLICK = 8f;

    /**
     * Makes a transparent overlay above the picture pager pass horizontal swipes and taps to that
     * pager, while vertical drags fall through to the scrolling parent. ACTION_DOWN is always
     * forwarded and consumed. MOVE decides the direction once. UP is forwarded only for a
     * horizontal gesture or a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPagerOverlay() {
        viewDataBinding.virtualDetailBgImageOverlay.setOnTouchListener((view, event) -> {
            float x = event.getX();
            float y = event.getY();
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mTooBarTouchX = x;
                mTooBarTouchY = y;
                // Every new gesture resets the direction, so one gesture's decision never carries
                // into the next.
                mMoveStatus = MOVE_NONE;
                sendOverlayEventToViewPager(event);
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Releases the interception block that a horizontal drag may have set, so the
                // parent intercepts normally on the next gesture.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                float moveOffsetX = Math.abs(x - mTooBarTouchX);
                float moveOffsetY = Math.abs(y - mTooBarTouchY);
                boolean isClick = moveOffsetX < MAX_HOR_CLICK && moveOffsetY < MAX_VER_CLICK;
                LogUtils.d(TAG, "overlay touch up, status:" + mMoveStatus + ", isClick:" + isClick);

                // A vertical gesture that moved past the tap limit returns false, and its UP is
                // not sent to the picture pager.
                if (mMoveStatus == MOVE_HOR || isClick) {
                    sendOverlayEventToViewPager(event);
                    return true;
                }
                return false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float moveOffsetX = Math.abs(x - mTooBarTouchX);
                float moveOffsetY = Math.abs(y - mTooBarTouchY);
                if (mMoveStatus == MOVE_NONE) {
                    // The direction is fixed once the squared distance exceeds 20, about 4.5 px.
                    // For example, dx = 4 and dy = 3 gives 25, which is horizontal because 4 > 3.
                    // Equal offsets count as vertical. A horizontal gesture also stops the parent
                    // from intercepting the rest of the gesture.
                    if (Math.pow(moveOffsetX, 2) + Math.pow(moveOffsetY, 2) > 20) {
                        mMoveStatus = (moveOffsetX > moveOffsetY) ? MOVE_HOR : MOVE_VER;
                        if (mMoveStatus == MOVE_HOR) {
                            // 阻止父布局拦截后续事件
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

                LogUtils.d(TAG, "overlay touch move, status:" + mMoveStatus);
                // Before the threshold is crossed, moves are consumed without being forwarded.
                // Vertical moves return false so the parent can scroll.
                if (mMoveStatus == MOVE_HOR) {
                    sendOverlayEventToViewPager(event);
                    return true;
                } else if (mMoveStatus == MOVE_VER) {
                    return false;
                }
                return true;
            }
            return false;
        });
    }

    //  透明mask view 交给 viewpager处理滑动事件。
    private void sendOverlayEventToViewPager(MotionEvent ev) {
        // A pooled copy is dispatched to the picture pager and recycled afterwards. The original
        // event stays with the overlay's listener, and its coordinates are passed on unchanged.
        MotionEvent isGrantEvent = MotionEvent.obtain(ev);
        viewDataBinding.virtualImageViewPager.dispatchTouchEvent(isGrantEvent);
        isGrantEvent.recycle();
    }


    /**
     * Extracted picture colors keyed by picture pager position. Entries are added as colors arrive
     * and read when a picture page is selected.
     */
    private final HashMap<Integer, Integer> mBgThemeColorMap = new HashMap<>();
    /**
     * Current theme color. WHITE also means no color yet, so setViewpagerBackground leaves the
     * background untouched while it holds that value.
     */
    private int mBgThemeColor = Color.WHITE;
    /**
     * True only when more than one curated picture exists. It gates the indicator's fade-in during
     * the entry animation and its fade while collapsing.
     */
    private boolean needShowIndicator = false;
    /**
     * Set when the entry animation ends or is cancelled. Until then the indicator's alpha belongs
     * to the animation and intimacy updates do not restart the progress animation.
     */
    private boolean animationPlayed = false;

    /**
     * Sizes the indicator for the given picture count, using dp_6 dots separated by dp_6 gaps.
     */
    private void updateBgImageIndicator(int size) {
        viewDataBinding.virtualDetailBgIndicator.getIndicatorConfig().setIndicatorSize(size);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDataBinding.virtualDetailBgIndicator.getLayoutParams();
        // size dots plus size - 1 gaps, each dp_6 wide. For example, 4 pictures take 7 units of
        // dp_6.
        layoutParams.width = (int) (getResources().getDimension(R.dimen.dp_6) * (size * 2 - 1));
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_6);
        viewDataBinding.virtualDetailBgIndicator.setLayoutParams(layoutParams);
    }

    /**
     * Styles the indicator dots and keeps them in step with the picture pager by forwarding all
     * three pager callbacks.
     */
    private void initBgImageIndicator() {
        viewDataBinding.virtualDetailBgIndicator.getIndicatorConfig().setNormalWidth((int) getContext().getResources().getDimension(R.dimen.dp_6))
                .setSelectedWidth((int) getContext().getResources().getDimension(R.dimen.dp_6))
                .setIndicatorSpace((int) getContext().getResources().getDimension(R.dimen.dp_6))
                .setNormalColor(getColor(R.color.white30))
                .setSelectedColor(getColor(R.color.white90));

        viewDataBinding.virtualImageViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                viewDataBinding.virtualDetailBgIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                viewDataBinding.virtualDetailBgIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewDataBinding.virtualDetailBgIndicator.onPageSelected(position);
                // A page whose color has not arrived returns null and keeps the current theme
                // color. Otherwise the background is repainted at fraction 0 for the new page's
                // color, whatever the app bar's offset is.
                Integer integer = mBgThemeColorMap.get(position);
                if (integer != null) {
                    mBgThemeColor = integer;
                    LogUtils.d(TAG, "set viewpager background position:" + position);
                    setViewpagerBackground(0);
                }
            }
        });
    }

    /**
     * Tints the area behind the picture pager for a collapse fraction and fades the page
     * indicator, once it has been shown, as the app bar collapses.
     */
    private void setViewpagerBackground(float alpha) {
        if (mBgThemeColor != Color.WHITE) {
            // Each ARGB channel moves linearly from 0 (fully transparent) toward the theme color.
            // At 0 the background is clear; at 0.5 every channel is halfway; at 1 it is the full
            // theme color.
            Integer color = (Integer) mArgbEvaluator.evaluate(alpha, 0, mBgThemeColor);
            viewDataBinding.arView.setBackgroundColor(color);
        }
        LogUtils.d(TAG, "set viewpager background:" + alpha);

        if (needShowIndicator && animationPlayed) {
            // The indicator alpha is 1 - 5 * fraction, clamped at 0, so it is gone by 20%
            // collapse. For example, 0.1 gives 0.5.
            float alph = 1 - alpha * 5f;
            alph = alph < 0 ? 0 : alph;
            viewDataBinding.virtualDetailBgIndicator.setAlpha(alph);
        }
    }

    /**
     * One evaluator is reused for every blend; ArgbEvaluator keeps no state between calls.
     */
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    /**
     * Gives the picture container a thin rounded border whose color comes from a sweep gradient,
     * so only part of the outline is visible.
     */
    private void initBorderConstraint() {
        int min = mScreenWidth;

        int white06 = ContextCompat.getColor(this, R.color.white06);
        viewDataBinding.viewpagerContainer.setBorderWidth(UiUtils.dpToPx(0.5f));
        viewDataBinding.viewpagerContainer.setBorderRadius(getResources().getDimension(R.dimen.dp_24));
        // The center is (w/2, w/4); for example, a 1080 px width gives (540, 270). The gradient is
        // transparent at 0, white06 from 0.625 to 0.875 (225° to 315° clockwise from the positive
        // x axis, the arc above the center), and transparent again at 1.
        viewDataBinding.viewpagerContainer.setSweepGradient(new SweepGradient(min / 2f, min / 2f / 2f, new int[]{0, white06, white06, 0}, new float[]{0f, 0.625f, 0.875f, 1.0f}));
    }

    /**
     * Sizes the cutout background image to the full screen and offsets it right and down within
     * the picture container.
     */
    private void layoutScrollBgImage() {
        ViewGroup.LayoutParams layoutParams = viewDataBinding.viewpagerBackgroundImage.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = mScreenHeight;
        viewDataBinding.viewpagerBackgroundImage.setLayoutParams(layoutParams);

        // The vertical shift is status bar + dp_14 + dp_36. The translation and the negative top
        // margin below use the same amount, so the two vertical shifts cancel in the final
        // position.
        float headCenterYBeforeTitle = getResources().getDimension(R.dimen.dp_14)
                + getResources().getDimension(R.dimen.dp_36) + mStatusBarHeight;

        viewDataBinding.viewpagerBackgroundImage.setTranslationY(headCenterYBeforeTitle);
        int diffPct = 37;
        // Shifts right by 37% of the screen width; for example, 1080 px gives 399.6 px.
        viewDataBinding.viewpagerBackgroundImage.setTranslationX(mScreenWidth * (diffPct / 100f));

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(viewDataBinding.viewpagerContainer);

        constraintSet.connect(viewDataBinding.viewpagerBackgroundImage.getId(), ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, (int) (-headCenterYBeforeTitle));
        constraintSet.applyTo(viewDataBinding.viewpagerContainer);
    }

    /**
     * The content pager's previous scroll offset. It starts at -1, so the first callback only
     * records the value.
     */
    private float mLastFragmentOffset = -1;


    /**
     * Adds the tab labels in the same order as the fragments, then reads the launch extras. It
     * publishes the pid to the shared view model and the fragments, schedules any story scroll,
     * and wires the friend buttons and event observers. mBean is usually still null here, so
     * handlers check it when they fire.
     */
    @Override
    public void initData() {
        mTabAdapter.addItem("故事");
        mTabAdapter.addItem("信息");
        mTabAdapter.addItem("相册");
        mTabAdapter.setOnTabListener(mOnTabListener);
        Intent intent = getIntent();
        if (intent != null) {
            // pid may be null when the caller did not set it. The other extras fall back to index
            // 0 and story id -1.
            this.mPid = intent.getStringExtra(ARG_PID);
            mIndex = intent.getIntExtra(ARG_INDEX, 0);
            int storyId = intent.getIntExtra(ARG_STORY_ID, -1);
            fromType = intent.getStringExtra(ARG_FROM_TYPE);
            LogUtils.dLocal(TAG, "init data,pid:" + mPid);
            ViewModelLocator.getInstance().getVirtualViewModel().setSelectedPid(mPid == null ? "" : mPid);
            GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
            // Fragments listening for UPDATE_PID get the pid only when both a pid and a logged-in
            // user exist.
            if (mPid != null && userInfo != null) {
                CircleInfo.getInstance().setVirtualPersonId(mPid);
                Bundle bundle = new Bundle();
                bundle.putString("pid", mPid);
                getSupportFragmentManager().setFragmentResult("UPDATE_PID", bundle);
            }

            // Only positive story ids scroll, so the default -1 does nothing. After 500 ms the app
            // bar collapses with animation. Integer.MAX_VALUE, used by startToStoryEndings, asks
            // for the endings; any other positive id asks to scroll to that story.
            if (storyId > 0) {
                postDelayed(() -> {
                    viewDataBinding.abLayout.setExpanded(false, true);
                    if (storyId == Integer.MAX_VALUE) {
                        Bundle bundle = new Bundle();
                        getSupportFragmentManager().setFragmentResult("event_notify_scroll_to_endings", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("scroll_id", storyId);
                        getSupportFragmentManager().setFragmentResult("EVENT_NOTIFY_SCROLL_TO_INDEX", bundle);
                    }
                }, 500);
            }
        }

        // Cancelling a friend takes two confirmations: a menu offering the option, then a dialog
        // naming the character. Only the second confirm, with a user still logged in, calls
        // deleteFriendAndGetInfo. The name is read when the button is clicked.
        viewDataBinding.stInfoCancel.setOnClickListener(new DebounceClickListener(v -> {
            if (mBean == null || mBean.getData() == null) {
                return;
            }
            String name = mBean.getData().getName();
            MenuDialog cancelFriend = new MenuDialog(getContext())
                    .setConfirmText("取消好友")
                    .setTitle("")
                    .setCancelable(false)
                    .setWidth(getResources().getDisplayMetrics().widthPixels);
            cancelFriend.setListener(new MenuListener<String>() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            MenuDialog duplicateAlert = new MenuDialog(getContext())
                                    .setConfirmText("确定")
                                    .setTitle("将与" + name + "取消好友，取消后清空聊天记录，也无法获取最新的好友圈信息")
                                    .setWidth(getResources().getDisplayMetrics().widthPixels);
                            duplicateAlert.setListener(new MenuListener<String>() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    if (AccountManager.getUserInfo() == null) {
                                        return;
                                    }
                                    deleteFriendAndGetInfo();
                                }

                                @Override
                                public void onSelected(BaseDialog dialog, int position, String data) {
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            }).show();
                        }

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    }).show();

        }));

        // Both friend buttons share friendStatus, which decides between talk, finish and
        // add-friend from the loaded detail.
        viewDataBinding.slInfoFriend.setOnClickListener(new DebounceClickListener(view -> {
            friendStatus();
        }));

        viewDataBinding.slInfoFriend2.setOnClickListener(new DebounceClickListener(view -> {
            friendStatus();
        }));

        // Selects the requested page, and sets the tab highlight here as well.
        mViewPager.setCurrentItem(mIndex);
        mTabAdapter.setSelectedPosition(mIndex);

        // An explicit index extra, even 0, opens the page with the app bar collapsed, without
        // animation, once the posted call runs.
        if (hasConfigIndex()) {
            post(() -> viewDataBinding.abLayout.setExpanded(false, false));
        }

        // Any success message sets the visit count to 1; the string payload is not used.
        LiveEventBus.get("update_visit_count_result", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d(TAG, "收到更新访问次数成功");
                if (mBean != null && mBean.getData() != null) {
                    mBean.getData().setVisitCount(1);
                }
            }
        });

        // The observer is created once and kept in a field, so onDestroy can remove exactly this
        // instance from EventBus.
        if (updateIntimacyEvent == null) {
            updateIntimacyEvent = new Observer<IntimacyListMessageModel>() {
                @Override
                public void onChanged(IntimacyListMessageModel model) {
                    LogUtils.d("ChatContentFragment", "onChanged: " + model);
                    GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                    // Messages for another account are dropped, as are messages with an empty
                    // list.
                    if (userInfo == null || !userInfo.getUserId().equals(model.userId)) {
                        return;
                    }
                    List<IntimacyListMessageModel.IntimacyModel> intimacyList = model.intimacyList;
                    if (ListHelper.isNullOrEmpty(intimacyList)) {
                        return;
                    }
                    // 只处理当前人物的第一条亲密度
                    for (IntimacyListMessageModel.IntimacyModel intimacyModel : intimacyList) {
                        if (!TextUtils.isEmpty(intimacyModel.virtualPersonId)
                                && intimacyModel.virtualPersonId.equals(mPid)) {
                            if (mBean != null && mBean.getData() != null) {
                                // Stores the pushed value, then refetches the full intimacy. The
                                // result observer in initListener rebinds the intimacy view and
                                // re-posts mBean.
                                mBean.getData().setFriendIntimacy(intimacyModel.intimacy);
                                getPersonIntimacy();
                            }
                            return;
                        }
                    }
                }
            };
        }
        // This registration takes no lifecycle owner, so onDestroy removes it explicitly.
        EventBus.getInstance().observe("UPDATE_INTIMACY", updateIntimacyEvent);
        ViewModelLocator.getInstance().getGlobalViewModel().bindLifecycle(this);
        // The album's purchase and the story line's reset read the balance from the user view model.
        ViewModelLocator.getInstance().getUserViewModel().queryDiamond(this);
    }

    /**
     * Uses -1 as the default to tell a missing index extra from index 0.
     */
    private boolean hasConfigIndex() {
        Intent intent = getIntent();
        return intent != null && intent.getIntExtra(ARG_INDEX, -1) != -1;
    }

    /**
     * Observes shared view models, buses and fragment results; all of them are tied to this
     * activity's lifecycle.
     */
    @Override
    public void initListener() {
        super.initListener();

        mUserCircleViewModel = ViewModelLocator.getInstance().getStore().getUserCircleViewModel();
        // When the selected circle changes to one other than the character's, the page finishes. A
        // character with circle id 0 counts as having no circle and stays open. Before the detail
        // loads, nothing happens.
        mUserCircleViewModel.getSelectedRoleLive().observe(this, currentRole -> {
            if (currentRole.hasData()) {
                boolean roleEquals = mBean == null ? false : mBean.getData().getCircleId() == currentRole.getData().circleId;
                boolean isEmptyCircle = mBean == null ? false : mBean.getData().getCircleId() == 0L;
                if (mBean != null && !roleEquals && !isEmptyCircle) {
                    finish();
                }
            }
        });
        videoViewModel = ViewModelLocator.getInstance().getStore().getVideoViewModel();
        // An upload status whose videoPath equals this character's pid sets popupVideo to 1 when
        // uploaded and to 0 otherwise. Statuses for other pids, or statuses arriving before the
        // detail loads, are ignored.
        videoViewModel.getUploadStatusLive().observe(this, uploadStatus -> {
            if (mBean != null && mBean.getData() != null) {
                if (uploadStatus.hasData()) {
                    mBean.getData();
                    String videoId = uploadStatus.getData().videoPath;
                    if (uploadStatus.getData().uploaded) {
                        if (mBean.getData().getPid().equals(videoId)) {
                            mBean.getData().popupVideo = 1;
                        }
                    } else {
                        if (mBean.getData().getPid().equals(videoId)) {
                            mBean.getData().popupVideo = 0;
                        }
                    }
                }
            }
        });

        // Detail beans posted under this class's name refill the attribute grid. The intimacy
        // observer below and deleteFriendAndGetInfo post them.
        LiveEventBus.get(VirtualDetailActivity.class.getName(), GetPersionDetailApi.Bean.class).observe(this, new Observer<GetPersionDetailApi.Bean>() {
            @Override
            public void onChanged(GetPersionDetailApi.Bean bean) {
                if (bean.getData() != null) {
                    if (bean.getData().attributes != null) {
                        // Sorted in place by label id before display, so the grid order does not
                        // depend on the server's order.
                        bean.getData().attributes.sort(Comparator.comparingInt(GetPersionDetailApi.Bean.DataDTO.Attribute::getLabelId));
                        setFiveAttrData(bean.getData().attributes);
                    }
                }
            }
        });

        // Receives the results of fetchIntimacy, which getPersonIntimacy starts.
        ViewModelLocator.getInstance().getVirtualViewModel().getIntimacyData().observe(this, new Observer<GetPersonIntimacyApi.Bean.Intimacy>() {
            @Override
            public void onChanged(GetPersonIntimacyApi.Bean.Intimacy intimacy) {
                if (intimacy == null) {
                    return;
                }
                viewDataBinding.intimacyView.bindIntimacy(intimacy);
                // Before the entry animation finishes, only the values are bound; the end of the
                // animation starts the intimacy view's own entry animation.
                if (animationPlayed) {
                    viewDataBinding.intimacyView.startProgressAnimation(0);
                }
                if (mBean != null && mBean.getData() != null) {
                    mBean.getData().setFriendIntimacy(intimacy.intimacy);
                    // The updated intimacy is copied into mBean and re-posted, which re-sorts the
                    // attributes and refills the grid through the observer above.
                    LiveEventBus.get(VirtualDetailActivity.class.getName(), GetPersionDetailApi.Bean.class).post(mBean);
                }
            }
        });

        // The detail response may arrive before the story state is known. This observer applies
        // the cutout image once the story turns out to be non-empty, and setScrollBgImage still
        // requires page 0.
        StoryDataHolder.getViewModel().getStoryEmpty().observe(this, storyNotStart -> {
            if (storyNotStart != null && !storyNotStart && !TextUtils.isEmpty(mBackgroundUrl)) {
                setScrollBgImage(mBackgroundUrl);
            }
        });

        // A request to show the story endings switches to page 0, then relays the scroll request
        // to the story fragment.
        getSupportFragmentManager().setFragmentResultListener("event_show_story_endings", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                mViewPager.setCurrentItem(0);
                mTabAdapter.setSelectedPosition(0);
                Bundle bundle = new Bundle();
                getSupportFragmentManager().setFragmentResult("event_notify_scroll_to_endings", bundle);
            }
        });

        // Lets a child fragment open chat; goToChat reads mBean directly.
        getSupportFragmentManager().setFragmentResultListener("event_jump_to_chat", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                goToChat();
            }
        });

    }


    /**
     * Last selected content page. It detects leaving the album page and limits setScrollBgImage to
     * page 0.
     */
    private int mCurrentPageIndex = 0;


    /**
     * Listener on the content pager: it drives the tab highlight, album-close reporting, the story
     * page's init data and the cutout image alpha.
     */
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // Both directions use the same formula, and only while moving between pages 0 and 1
            // with a non-empty story. For example, offset 0.5 gives 0.02. An unchanged offset, or
            // a previous offset of 0 or less, changes nothing.
            if (mLastFragmentOffset > 0) {
                if (positionOffset > mLastFragmentOffset) {
                    if (storyLineNotEmpty() && position == 0) {
                        // 0->1
                        viewDataBinding.viewpagerBackgroundImage.setAlpha((1 - positionOffset) * BG_IMAGE_MAX_ALPHA);
                    }
                } else if (positionOffset < mLastFragmentOffset) {
                    // 1->0
                    if (storyLineNotEmpty() && position == 0) {
                        viewDataBinding.viewpagerBackgroundImage.setAlpha((1 - positionOffset) * BG_IMAGE_MAX_ALPHA);
                    }
                }
            }
            mLastFragmentOffset = positionOffset;
        }

        @Override
        public void onPageSelected(int position) {
            if (mTabAdapter == null) {
                return;
            }

            // The album close is reported only on a move away from page 2.
            if (mCurrentPageIndex == 2 && position != 2) {
                LogUtils.d(TAG, "Album Fragment 从相册Tab切换到其它Tab");
                ReportManager.getInstance().reportAlbumClose(mAlbumFragment);
            }

            mTabAdapter.setSelectedPosition(position);
            mCurrentPageIndex = position;
            // Each selection of the story page resends pid, theme color and background URL, plus
            // friend status when the detail has loaded.
            if (position == 0) {
                Bundle data = new Bundle();
                data.putString("pid", mPid);
                if (mBean != null && mBean.getData() != null) {
                    data.putBoolean("friend_status", mBean.getData().getIsFriend());
                }
                data.putInt("main_color", mStoryMaskColor);
                data.putString("background_image", mBackgroundUrl);
                getSupportFragmentManager().setFragmentResult("INIT_PAGE_DATA", data);
            }

            // Page 2 leaves the cutout alpha as it was; pages 0 and 1 set it to full or zero.
            if (storyLineNotEmpty()) {
                if (position == 0) {
                    viewDataBinding.viewpagerBackgroundImage.setAlpha(BG_IMAGE_MAX_ALPHA);
                } else if (position == 1) {
                    viewDataBinding.viewpagerBackgroundImage.setAlpha(0f);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Last color passed to setInitialBackground, resent to the story page in INIT_PAGE_DATA.
     */
    private int mStoryMaskColor = 0;

    /**
     * Sends the color to the fragments and sets a vertical gradient mask over the content pager: a
     * tinted band at the top, a clear middle, and a ramp to full color at the bottom. The shader
     * factory rebuilds the gradient on every resize, so the stops are fractions of the actual
     * height.
     */
    private void setInitialBackground(int color) {
        mStoryMaskColor = color;
        ShapeDrawable shapeDrawable = new PaintDrawable();
        RectShape rectShape = new RectShape();

        Bundle bundle = new Bundle();
        bundle.putInt("main_color", color);
        getSupportFragmentManager().setFragmentResult("UPDATE_COLOR", bundle);

        // The top band runs from 48% to 32% alpha: 255 * 0.48 = 122 and 255 * 0.32 = 81 after
        // truncation. The band ends at 37 dp and 70 dp converted to pixels.
        int color1 = ColorUtils.setAlphaComponent(color, (int) (255 * 0.48f));
        int color2 = ColorUtils.setAlphaComponent(color, (int) (255 * 0.32f));
        int color1Stop = UiUtils.dpToPx(37f);
        int color2Stop = UiUtils.dpToPx(70f);

        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @NonNull
            @Override
            public Shader resize(int width, int height) {
                LogUtils.d(TAG, "mask height:" + height);
                // Bottom ramp alphas: 255 * 0.9 = 229 and 255 * 0.98 = 249 after truncation.
                int alpha1 = (int) (255 * .9f);
                int alpha2 = (int) (255 * .98f);
                LogUtils.d(TAG, "white height:" + (height - UiUtils.dpToPx(562f)) + ",opaque height:" + UiUtils.dpToPx(556f) * 0.55f);
                int white60 = UiUtils.dpToPx(562f);
                float opaque60 = UiUtils.dpToPx(556f);
                // The ramp zone grows until its 55% point reaches the area below the top 562 dp.
                // At density 3 (562 dp = 1686 px, 556 dp = 1668 px): height 2400 keeps 1668,
                // because 917.4 is not below 714; height 3000 gives 1314 / 0.55 = 2389.
                opaque60 = opaque60 * 0.55f < height - white60 ? (height - white60) / 0.55f : opaque60;

                // The ramp starts opaque60 above the bottom. For height 2400 and opaque60 1668,
                // start is 732, and the stops are 0.305, 0.548, 0.618 and 0.687. Full color from
                // 0.687 onward.
                float start = height - opaque60;
                int color5 = ColorUtils.setAlphaComponent(color, alpha1);
                int color6 = ColorUtils.setAlphaComponent(color, alpha2);
                int color7 = color;
                // With 37 dp = 111 px and 70 dp = 210 px at density 3 and a height of 2400, the
                // top stops fall at 0.046 and 0.0875.
                float pos1 = color1Stop / (float) height;
                float pos2 = color2Stop / (float) height;
                float pos3 = start / (float) height;
                float pos4 = (start + opaque60 * 0.35f) / (float) height;
                float pos5 = (start + opaque60 * 0.45f) / (float) height;
                float pos6 = (start + opaque60 * 0.55f) / (float) height;
                float[] positions = new float[]{0f, pos1, pos2, pos3, pos4, pos5, pos6, 1f};
                LogUtils.d(TAG, "positions:" + Arrays.toString(positions));

                // The third and fourth colors are both fully transparent, which keeps the middle
                // clear. The last color is repeated so the bottom holds the solid theme color down
                // to the edge.
                return new LinearGradient(width / 2f, 0, width / 2f, height, new int[]{color1, color2, 0, Color.TRANSPARENT, color5, color6, color7, color7}, positions, Shader.TileMode.CLAMP);
            }
        };

        shapeDrawable.setShape(rectShape);
        shapeDrawable.setShaderFactory(shaderFactory);

        viewDataBinding.fragmentViewpagerMask.setBackground(shapeDrawable);
    }

    /**
     * Fetches the detail and, on the main thread, publishes it to the shared view model. It then
     * fills the pictures, indicator, cutout image, avatar, name and signature, updates the friend
     * status, and fetches intimacy. Errors are logged and shown as a toast.
     */
    private void refreshVirtualInfo(String userId, String pid) {
        addDisposable(virtualRepository.getVirtualDetailInfo(this, userId, pid)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    // A response without data is dropped before mBean changes, so earlier state
                    // stays in place.
                    if (bean.getData() != null) {
                        ViewModelLocator.getInstance().getVirtualViewModel().setCurrentVirtualDetail(bean);
                    } else {
                        return;
                    }
                    mBean = bean;
                    if (ListHelper.isNotNull(bean.getData().getCuratedPictures())
                            && !bean.getData().getCuratedPictures().isEmpty()) {
                        List<GetPersionDetailApi.Bean.DataDTO.PictureList> pictureList = bean.getData().getCuratedPictures();
                        mImageAdapter.setData(pictureList);
                        // needShowIndicator is set here, before the entry animation's delayed
                        // block reads it.
                        if (pictureList.size() > 1) {
                            needShowIndicator = true;
                            updateBgImageIndicator(pictureList.size());
                        } else {
                            needShowIndicator = false;
                        }

                        // Without guidance, mBackgroundUrl keeps its previous value and no
                        // background update is sent.
                        RoleGuidance guidance = bean.getData().guidance;
                        if (guidance != null) {
                            mBackgroundUrl = guidance.getCutoutImage();
                            if (!TextUtils.isEmpty(mBackgroundUrl)) {
                                setScrollBgImage(mBackgroundUrl);
                            }

                            // The background update is sent even when the URL is empty.
                            Bundle bundle = new Bundle();

                            bundle.putString("background_image", mBackgroundUrl);
                            getSupportFragmentManager().setFragmentResult("UPDATE_BACKGROUND_IMAGE", bundle);
                        }
                    } else {
                        // With no curated pictures there are no picture load callbacks, so the
                        // entry animation is started here.
                        startBeginningAnimation();
                    }

                    Glide.with(getContext()).load(bean.getData().getAvatar())
                            .transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_20))))
                            .into(viewDataBinding.infoAvatarView);

                    viewDataBinding.infoNameView.setText(bean.getData().getName());
                    viewDataBinding.infoIntroView.setText(bean.getData().getSignature());
                    viewDataBinding.infoNameView1.setText(bean.getData().getName());
                    updateFriendStatus();

                    getPersonIntimacy();
                }, throwable -> {
                    LogUtils.dLocal(TAG, throwable.getMessage());
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Always sends UPDATE_FRIEND_STATUS. A missing detail counts as not a friend, and both cases
     * hide the cancel button.
     */
    private void updateFriendStatus() {
        if (mBean != null && mBean.getData() != null) {
            if (mBean.getData().getIsFriend()) {
                viewDataBinding.stInfoCancel.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putBoolean("friend_status", true);
                getSupportFragmentManager().setFragmentResult("UPDATE_FRIEND_STATUS", bundle);
            } else {
                viewDataBinding.stInfoCancel.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putBoolean("friend_status", false);
                getSupportFragmentManager().setFragmentResult("UPDATE_FRIEND_STATUS", bundle);
            }
        } else {
            viewDataBinding.stInfoCancel.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putBoolean("friend_status", false);
            getSupportFragmentManager().setFragmentResult("UPDATE_FRIEND_STATUS", bundle);
        }
    }

    /**
     * Tells friend lists about this character's current friendship. Intimacy is reset to 0 for a
     * non-friend, and the popup flag is always cleared.
     */
    public void updateFindPage() {
        if (mBean == null || mBean.getData() == null) {
            return;
        }

        GetPersionDetailApi.Bean.DataDTO data = mBean.getData();
        FriendRefreshEvent event = new FriendRefreshEvent(data.getPid(), data.getIsFriend());
        // Friends keep whatever intimacy the event's constructor gives them.
        if (!data.getIsFriend()) {
            event.intimacy = 0;
        }
        event.hasPopupChallenge = false;
        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class).post(event);
    }

    /**
     * Opens the chat page with a model built from the loaded detail. It needs mBean with data;
     * friendStatus and addFriendAndGetInfo check for it before calling.
     */
    private void goToChat() {
        PageManager.instance.startChatPage(getContext(), IntentUtils.getChatListModel(mBean.getData().getName(), mBean.getData().getPid(),
                        mBean.getData().getAvatar(), mBean.getData().getFriendIntimacy(), mBean.getData().getBackground(), mBean.getData().isHasPopupChallenge(),
                        mBean.getData().getIntro(), mBean.getData().getVisitCount(), mBean.getData().getIsFriend(), mBean.getData().getCircleId(),
                        mBean.getData().getVideoUrl(), mBean.getData().guidance),
                "character_main_page", true);
    }

    /**
     * Checks the network first and returns with a toast when it is down. Otherwise it opens the
     * video page with the same chat model as goToChat; mBean must already be loaded.
     */
    public void videoPopuWindow() {
        if (!AppApplication.getInstance().isNetworkAvailable()) {
            ToastUtils.show("网络不给力，请检查网络");
            return;
        }
        // The transition animation is set both before and after the open call.
        getActivity().overridePendingTransition(R.anim.video_ios_in, R.anim.video_ios_out);
        ChatListModel chatListModel = IntentUtils.getChatListModel(mBean.getData().getName(), mBean.getData().getPid(),
                mBean.getData().getAvatar(), mBean.getData().getFriendIntimacy(), mBean.getData().getBackground(), mBean.getData().isHasPopupChallenge(),
                mBean.getData().getIntro(), mBean.getData().getVisitCount(), mBean.getData().getIsFriend(), mBean.getData().getCircleId(),
                mBean.getData().getVideoUrl(), mBean.getData().guidance);

        FragmentRouter.INSTANCE.openVideo(this,//  跳转的Activity页面
                chatListModel,//内容
                new ActivityCallback() {//  跳转回调
                    @Override
                    public void onActivityResult(Activity activity) {

                    }
                });
        getActivity().overridePendingTransition(R.anim.video_ios_in, R.anim.video_ios_out);
    }

    /**
     * 好友 -- 查看好友与信息->跳转聊天页
     * 非好友 -- 查看角色信息->添加为好友 [ -> 查看角色信息->与人物对话
     */
    public void friendStatus() {
        // Nothing happens until a user is logged in and the detail has loaded.
        if (AccountManager.getUserInfo() == null) {
            return;
        }
        if (mBean == null || mBean.getData() == null) {
            return;
        }
        // For a friend, the talk click is reported after choosing chat or finish. For a
        // non-friend, the add request starts and the click is reported at once, before the request
        // finishes.
        if (mBean.getData().getIsFriend()) {
            if (!isCancelFriend) {
                if (TextUtils.isEmpty(fromType)) {
                    // 跳转聊天页
                    goToChat();
                } else {
                    finish();
                }
            } else {
                // 跳转到聊天
                goToChat();
            }
            // 上报点击-当前好友-talk_btn
            reportTalk();
        } else {
            // 上报点击-当前非好友--加为好友
            addFriendAndGetInfo();
            reportAddFriend();
        }
    }

    /**
     * Sends the delete request with the current time in seconds. On a response with data it clears
     * this character's chat pages, stored history and unread count. It then shows a tip, updates
     * the friend state everywhere, refetches intimacy, closes the first chat activity on the stack
     * and marks the video upload pending.
     */
    public void deleteFriendAndGetInfo() {
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        addDisposable(friendRepository.deleteFriendAndGetInfo(this, userInfo.getUserId(),
                        mPid, TimeUtils.getCurrentTimeSeconds())
                .compose(RxThreadCompose.observableToMain()).subscribe(bean -> {
                    // mBean takes the response and the cleanup below runs, only when data is
                    // present.
                    if (bean != null && bean.getData() != null) {
                        mBean = bean;
                        // 清空聊天记录
                        PageManager.instance.clearAllPages(mPid);
                        // The history key is a fixed prefix plus the pid, so only this character's
                        // stored history is removed.
                        ChatPrefs.getInstance().removeValue(this, "HISTORY_DATA_PREF_KEY_" + mPid);
                        UnreadCounter.clearUnread(getContext(), mPid);
                        new TipsDialogs.TipsDialogBuilder(this)
                                .setIcon(TipsDialogs.successIconRes)
                                .setMessage("已经取消好友")
                                .show();

                        updateFriendStatus();
                        isCancelFriend = true;
                        updateFindPage();
                        getPersonIntimacy();
                        LiveEventBus.get(VirtualDetailActivity.class.getName(), GetPersionDetailApi.Bean.class).post(mBean);
                        // Runs after mBean and the listeners are updated, so other screens see the
                        // new state before the chat closes.
                        ActivityStack.getInstance().finishFirstOf(ChatActivity.class);
                        if (videoViewModel != null) {
                            // videoViewModel is assigned in initListener and checked here because
                            // this callback does not rely on that having run.
                            videoViewModel.postUploadPending(mBean.getData().getPid());
                        }
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Asynchronous: the result reaches the getIntimacyData observer in initListener, not this
     * caller.
     */
    public void getPersonIntimacy() {
        ViewModelLocator.getInstance().getVirtualViewModel().fetchIntimacy(this, mPid);
    }


    /**
     * Kept as a field so registration in initData and removal in onDestroy use the same instance.
     */
    private Observer<IntimacyListMessageModel> updateIntimacyEvent;

    /**
     * Refetches the detail on every resume, so returning from chat or login shows the current
     * state. Without a user or a pid nothing is fetched and mBean keeps its value.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(mPid)) {
            refreshVirtualInfo(userInfo.getUserId(), mPid);
        }
    }

    public String getPid() {
        return mPid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Detaches the pager adapter and listeners, dismisses the tourist dialog, clears the shared
     * detail and album state in the view model, and removes the EventBus observer added in
     * initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mTabAdapter.setOnTabListener(null);
        TouristDialogManager.dismissTourist();
        ViewModelLocator.getInstance().getVirtualViewModel().clearCurrentVirtualDetail();
        ViewModelLocator.getInstance().getVirtualViewModel().resetAlbum();
        EventBus.getInstance().removeObserver("UPDATE_INTIMACY", updateIntimacyEvent);
    }

    /**
     * A tab tap only moves the content pager; the pager's listener then sets the tab highlight.
     */
    private final TabAdapter.OnTabListener mOnTabListener = new TabAdapter.OnTabListener() {
        @Override
        public boolean onTabSelected(RecyclerView recyclerView, int position) {
            mViewPager.setCurrentItem(position);
            return true;
        }
    };

    /**
     * Cutout image URL from the detail's guidance. It is empty until loaded and shared with the
     * story page.
     */
    private String mBackgroundUrl = "";

    /**
     * Loads the cutout image only when the story is non-empty and page 0 is showing; otherwise it
     * does nothing. The story-state observer calls it again later.
     */
    private void setScrollBgImage(String url) {
        int curIndex = mCurrentPageIndex;
        if (storyLineNotEmpty() && curIndex == 0) {
            AppCompatImageView bgImageView = viewDataBinding.viewpagerBackgroundImage;
            Glide.with(this)
                    .load(url)
                    .placeholder(null)
                    .into(bgImageView);
            bgImageView.setAlpha(BG_IMAGE_MAX_ALPHA);
        }
    }

    /**
     * A story state that is not known yet (null) counts as empty.
     */
    private boolean storyLineNotEmpty() {
        Boolean storyNotStart = StoryDataHolder.getViewModel().getStoryEmpty().getValue();
        return storyNotStart != null && !storyNotStart;
    }

    /**
     * Fills up to five label and value pairs in order. With fewer attributes, the later rows keep
     * their previous text; attributes beyond five are ignored.
     */
    private void setFiveAttrData(List<GetPersionDetailApi.Bean.DataDTO.Attribute> attributes) {
        LogUtils.d(TAG, "set five attr: " + attributes);
        ArrayList<AppCompatTextView> labelViews = new ArrayList<>();
        ArrayList<AppCompatTextView> valueViews = new ArrayList<>();
        labelViews.add(viewDataBinding.clDataView.fiveAttrs0Name);
        labelViews.add(viewDataBinding.clDataView.fiveAttrs1Name);
        labelViews.add(viewDataBinding.clDataView.fiveAttrs2Name);
        labelViews.add(viewDataBinding.clDataView.fiveAttrs3Name);
        labelViews.add(viewDataBinding.clDataView.fiveAttrs4Name);

        valueViews.add(viewDataBinding.clDataView.fiveAttrs0Value);
        valueViews.add(viewDataBinding.clDataView.fiveAttrs1Value);
        valueViews.add(viewDataBinding.clDataView.fiveAttrs2Value);
        valueViews.add(viewDataBinding.clDataView.fiveAttrs3Value);
        valueViews.add(viewDataBinding.clDataView.fiveAttrs4Value);

        // Loops over the fixed five rows, skipping rows with no matching attribute.
        for (int i = 0; i < 5; i++) {
            if (i >= attributes.size()) {
                continue;
            }
            GetPersionDetailApi.Bean.DataDTO.Attribute attribute = attributes.get(i);
            AppCompatTextView labelTextView = labelViews.get(i);
            labelTextView.setText(attribute.name);
            AppCompatTextView valueTextView = valueViews.get(i);
            valueTextView.setText(String.valueOf(attribute.value));
        }
    }


    /**
     * Adds the friend. On a response with data it stores the bean, updates the friend state,
     * notifies the friend lists, refetches intimacy and opens chat.
     */
    private void addFriendAndGetInfo() {
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        addDisposable(friendRepository.addFriendAndGetInfo(this, userInfo.getUserId(), mPid)
                .compose(RxThreadCompose.observableToMain()).subscribe(bean -> {
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    mBean = bean;
                    updateFriendStatus();
                    updateFindPage();
                    getPersonIntimacy();
                    goToChat();
                }, throwable -> {
                    // A permission failure posts the tourist-dialog event instead of a toast; any
                    // other error shows its message.
                    if (throwable instanceof NoPermissionException) {
                        EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
                    } else {
                        toast(throwable.getMessage());
                    }
                }));
    }


    /**
     * Reports the add-friend click with the role name, pid and selected circle. Circle name and id
     * are blank strings when no circle is selected; the talk and share reports differ only in
     * button name.
     */
    private void reportAddFriend() {
        UserCircleViewModel circleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String character_main_page = circleViewModel.getRoleName(mPid);
        ViewResult<GetUserCirclesApi.Bean.Circle> circleResource = circleViewModel.getSelectedCircleLive().getValue();
        String circleName = "";
        String circle_id = "";
        if (circleResource != null && circleResource.hasData()) {
            circle_id = "" + circleResource.getData().id;
            circleName = circleResource.getData().circleName;
        }
        ReportManager.getInstance().reportScreenClick("character_main_page",
                "add_friend_btn",
                character_main_page,
                mPid,
                circleName,
                circle_id);
    }

    /**
     * Same report as reportAddFriend, with the talk button name.
     */
    private void reportTalk() {
        UserCircleViewModel circleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String character_main_page = circleViewModel.getRoleName(mPid);
        ViewResult<GetUserCirclesApi.Bean.Circle> circleResource = circleViewModel.getSelectedCircleLive().getValue();
        String circleName = "";
        String circle_id = "";
        if (circleResource != null && circleResource.hasData()) {
            circle_id = "" + circleResource.getData().id;
            circleName = circleResource.getData().circleName;
        }
        ReportManager.getInstance().reportScreenClick("character_main_page",
                "talk_btn",
                character_main_page,
                mPid,
                circleName,
                circle_id);
    }

    /**
     * Same report as reportAddFriend, with the share button name.
     */
    private void reportShare() {
        UserCircleViewModel circleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String character_main_page = circleViewModel.getRoleName(mPid);
        ViewResult<GetUserCirclesApi.Bean.Circle> circleResource = circleViewModel.getSelectedCircleLive().getValue();
        String circleName = "";
        String circle_id = "";
        if (circleResource != null && circleResource.hasData()) {
            circle_id = "" + circleResource.getData().id;
            circleName = circleResource.getData().circleName;
        }
        ReportManager.getInstance().reportScreenClick("character_main_page",
                "share_btn",
                character_main_page,
                mPid,
                circleName,
                circle_id);
    }

    /**
     * Plays the entry animation once; calls after it has ended or been cancelled return at once.
     * After 100 ms the picture pager shrinks from 1.14 to 1.0 over 663 ms. The info view,
     * attribute grid, intimacy view and picture container slide up from the default offset over
     * 617 ms, with start delays of 0, 17, 33 and 50 ms.
     */
    private void startBeginningAnimation() {
        if (animationPlayed) {
            return;
        }
        // Everything below runs inside this 100 ms delayed block, so animationPlayed is still
        // false during the delay.
        postDelayed(() -> {
            // 1. viewPager缩放动画
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewDataBinding.virtualImageViewPager, "scaleX", 1.14f, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewDataBinding.virtualImageViewPager, "scaleY", 1.14f, 1.0f);

            AnimatorSet scaleAnimatorSet = new AnimatorSet();
            scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            scaleAnimatorSet.setDuration(663);
            // One easing curve is shared by the scale and all the slides.
            PathInterpolator interpolator = new PathInterpolator(0.23f, 0f, 0.21f, 1f);
            scaleAnimatorSet.setInterpolator(interpolator);
            scaleAnimatorSet.start();

            // Start offset for the slide animations, taken from a dimension resource; each view
            // slides from it to 0.
            int translationY = (int) getContext().getResources().getDimension(R.dimen.virtual_detail_default_translation_y);

            // 3. 从下往上移动
            ObjectAnimator summaryAnimator = ObjectAnimator.ofFloat(viewDataBinding.liView,
                    "translationY", translationY, 0f);
            summaryAnimator.setDuration(617);
            summaryAnimator.setInterpolator(interpolator);
            summaryAnimator.start();

            // 4. 五维数值入场动画
            ObjectAnimator fiveAttrAnimator = ObjectAnimator.ofFloat(viewDataBinding.clDataView.rootLayout,
                    "translationY", translationY, 0f);
            fiveAttrAnimator.setDuration(617);
            fiveAttrAnimator.setStartDelay(17);
            fiveAttrAnimator.setInterpolator(interpolator);
            fiveAttrAnimator.start();

            // 5. 亲密度信息入场动画
            ObjectAnimator intimacyAnimator = ObjectAnimator.ofFloat(viewDataBinding.intimacyView,
                    "translationY", translationY, 0f);
            intimacyAnimator.setDuration(617);
            intimacyAnimator.setStartDelay(33);
            intimacyAnimator.setInterpolator(interpolator);
            intimacyAnimator.start();

            // 6. 标题+信息入场动画
            ObjectAnimator constraintAnimator = ObjectAnimator.ofFloat(viewDataBinding.viewpagerContainer,
                    "translationY", translationY, 0f);
            constraintAnimator.setDuration(617);
            constraintAnimator.setStartDelay(50);
            constraintAnimator.setInterpolator(interpolator);
            // The container starts last (50 + 617 = 667 ms) and so ends after the scale (663 ms)
            // and the indicator fade (633 ms). Its end marks the sequence done and starts the
            // intimacy view's animation with 283. A cancel also sets the flag, so the page does
            // not stay blocked.
            constraintAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    animationPlayed = true;
                    viewDataBinding.intimacyView.startBeginningAnimation(283);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                    LogUtils.d(TAG, "page initial animation cancel");
                    animationPlayed = true;
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {

                }
            });
            constraintAnimator.start();
            // The indicator fades in over 617 + 16 = 633 ms, only when there are several pictures.
            if (needShowIndicator) {
                // 7. 指示器动画
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewDataBinding.virtualDetailBgIndicator, "alpha", 0f, 1f);
                alphaAnimator.setDuration(617 + 16);
                alphaAnimator.start();
            }
        }, 100L);
    }

    /**
     * Opens from the find tab, with source find_tab. There is no index extra, so the story page
     * opens with the app bar expanded.
     */
    public static void start(Context context, String pid) {
        Bundle data = new Bundle();
        data.putString("source", "find_tab");
        Intent intent = new Intent(context, VirtualDetailActivity.class);
        intent.putExtra(ARG_PID, pid);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Passes story id -1, which initData treats as no scroll.
     */
    public static void start(Context context, String pid, String fromType) {
        start(context, pid, fromType, -1);
    }

    /**
     * Source chat_detail_page; a positive storyId collapses the app bar and scrolls the story page
     * after 500 ms.
     */
    public static void start(Context context, String pid, String fromType, int storyId) {
        Bundle data = new Bundle();
        data.putString("source", "chat_detail_page");
        Intent intent = new Intent(context, VirtualDetailActivity.class);
        intent.putExtra(ARG_PID, pid);
        intent.putExtra(ARG_FROM_TYPE, fromType);
        intent.putExtra(ARG_STORY_ID, storyId);
        intent.putExtras(data);
        context.startActivity(intent);
    }


    /**
     * Source chat_detail_page; the index extra also makes the page open with the app bar
     * collapsed.
     */
    public static void start(Context context, String pid, int index) {
        Bundle data = new Bundle();
        data.putString("source", "chat_detail_page");
        Intent intent = new Intent(context, VirtualDetailActivity.class);
        intent.putExtra(ARG_PID, pid);
        intent.putExtra(ARG_INDEX, index);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Integer.MAX_VALUE asks for the story endings instead of a story id.
     */
    public static void startToStoryEndings(Context context, String fromType, String pid) {
        start(context, pid, fromType, Integer.MAX_VALUE);
    }

    /**
     * The album is page 2, the information page 1 and the story page 0, matching the fragment
     * order in initView.
     */
    public static void startToAlbumFragment(Context context, String fromType, String pid) {
        startToPage(context, fromType, pid, 2);
    }

    public static void startToInfoFragment(Context context, String fromType, String pid) {
        startToPage(context, fromType, pid, 1);
    }

    public static void startToStoryFragment(Context context, String fromType, String pid) {
        startToPage(context, fromType, pid, 0);
    }

    /**
     * Unlike the start methods, it puts no source extra. The index extra opens the given page with
     * the app bar collapsed.
     */
    public static void startToPage(Context context, String fromType, String pid, int index) {
        Intent intent = new Intent(context, VirtualDetailActivity.class);
        intent.putExtra(ARG_PID, pid);
        intent.putExtra(ARG_FROM_TYPE, fromType);
        intent.putExtra(ARG_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Assigned in initListener and null before that, which is why deleteFriendAndGetInfo checks
     * it.
     */
    private VideoViewModel videoViewModel;

    /**
     * Assigned in initView and passed to the album-close report when leaving page 2.
     */
    private AlbumFragment mAlbumFragment;
}
