/*
 * Hosts the main screen: five tab pages in a ViewPager2, a RecyclerView bottom navigation that
 * switches them, and a top circle bar that stretches when the user pulls down. createViewModel
 * supplies the view models that observeData subscribes to, and initView builds the navigation
 * items and pager that the observers and navigation methods use. Pull gestures on the touch area
 * are forwarded to the Unity player, whose scroll_y events come back to resize the bar and may
 * post enter_circle_page. The shared config view model drives the same bar through
 * CircleBarObserver. Tab changes go through onNavigationItemSelected, which sends the Unity and my
 * tabs through device and login checks first.
 */
package com.example.chatbird.ui.fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AccountManager;
import app.core.LoginManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;
import app.share.ShareHelper;

import jump.JumpData;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ViewPagerAdapter;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.constants.CircleIconMapper;
import com.example.chatbird.databinding.FragmentMainContentBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.ui.adapter.NavigationAdapter;
import com.example.chatbird.ui.fragment.achieve.AchieveContentFragment;
import com.example.chatbird.ui.fragment.challenge.ChallengeContentFragment;
import com.example.chatbird.ui.fragment.chat.ChatContentFragment;
import com.example.chatbird.ui.fragment.find.FindContentFragment;
import com.example.chatbird.ui.fragment.my.MyContentFragment;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.AchievementContentViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.unity3d.player.AndroidJavaFun;
import com.unity3d.player.UnityFragment;
import com.unity3d.player.UnityScrollEvent;

import java.util.ArrayList;
import java.util.List;

public class MainContentFragment extends AppFragment<MainActivity, FragmentMainContentBinding> implements NavigationAdapter.OnNavigationListener {
    public static final String TAG = "MainContentFragment";
    /**
     * These indices address both the navigation items and the pager fragments, which initView adds
     * in the same five positions.
     */
    public static final int TAB_CHAT = 0;
    public static final int TAB_UNITY = 1;
    public static final int TAB_FIND = 2;
    public static final int TAB_ACHIEVE = 3;
    public static final int TAB_MY = 4;
    /**
     * The three dimensions are resolved once, when the class loads, and CircleBarObserver reads
     * them too.
     */
    public static final float CIRCLE_BAR_HEIGHT = UiUtils.getDimension(R.dimen.dp_100);
    public static final float IN_CIRCLE_MAX_Y = UiUtils.getDimension(R.dimen.dp_100);
    public static final float SHOW_CIRCLE_TEXT_MAX_Y = UiUtils.getDimension(R.dimen.dp_80);
    /**
     * Package-private so CircleBarObserver can read the current page index.
     */
    ViewPager2 mViewPager;

    private RecyclerView mNavigationView;
    private NavigationAdapter mNavigationAdapter;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab fragments are built along with this fragment; initView puts them into the pager in tab
     * order, and jumpFindTab calls into findContentFragment directly.
     */
    private ChatContentFragment chatContentFragment = ChatContentFragment.newInstance();
    private ChallengeContentFragment challengeContentFragment = ChallengeContentFragment.newInstance();
    private UnityFragment unityFragment = UnityFragment.newInstance();
    private FindContentFragment findContentFragment = FindContentFragment.newInstance();
    private AchieveContentFragment achieveContentFragment = AchieveContentFragment.newInstance();
    private MyContentFragment myContentFragment = MyContentFragment.newInstance();
    
    private UserCircleViewModel mUserCircleViewModel;
    private AchievementContentViewModel achievementContentViewModel;


    
    /**
     * Obtained through the activity, so other fragments in the same activity get the same instance
     * and its share data.
     */
    private ShareDataViewModel shareDataViewModel;

    @NonNull
    public static MainContentFragment newInstance() {
        MainContentFragment fragment = new MainContentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void onClickUnityTab() {
        reportUnityTabClick();
    }

    
    private void reportUnityTabClick() {
        // Reads the current value without observing it; nothing is reported until a circle has
        // been selected with data.
        ViewResult<GetUserCirclesApi.Bean.Circle> result = mUserCircleViewModel.getSelectedCircleLive().getValue();
        if (result != null && result.hasData()) {
            String circleName = result.getData().circleName;
            // The id is turned into a string by concatenation with an empty string.
            String circleId = result.getData().id + "";

            
            ReportManager.getInstance().getRepository().appReviewScreen("unity_tab", "",
                    circleName, circleId, "", "");
        }
    }

    
    /**
     * Position indexes the navigation adapter; notifyItemChanged rebinds only that one cell.
     */
    private void updateNavigationIcon(int position, int iconResId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconResId);
        NavigationAdapter.NavigationItem item = mNavigationAdapter.getItem(position);
        item.setDrawable(drawable);
        mNavigationAdapter.notifyItemChanged(position);
    }

    @Override
    public void createViewModel() {
        super.createViewModel();
        // Comes from the app-wide locator, not a ViewModelProvider, so it does not depend on
        // having an activity.
        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // Both activity-scoped view models are set only while attached, and observeData
        // dereferences them both.
        if (getActivity() != null) {
            ShareDataViewModelFactory shareDataViewModelFactory = new ShareDataViewModelFactory();
            shareDataViewModel = new ViewModelProvider(getActivity(), shareDataViewModelFactory).get(ShareDataViewModel.class);

            
            achievementContentViewModel = new ViewModelProvider(getActivity()).get(AchievementContentViewModel.class);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_content;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The debounce wrapper limits repeated taps; the current tab index is posted on the same
        // event that a pull past the threshold sends.
        viewDataBinding.circleBar.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("enter_circle_page", Integer.class).post(mViewPager.getCurrentItem());
            }}));
        viewDataBinding.barToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bar is flipped on its own, so two bars that start in different states stay
                // opposite after every tap.
                viewDataBinding.bottomBar.setVisibility(viewDataBinding.bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                viewDataBinding.circleBar.setVisibility(viewDataBinding.circleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }}
        );
        // 将触摸滑动转发给Unity
        viewDataBinding.scrollTouchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // DOWN opens a scroll session and sends its first Y; returning true keeps the
                // gesture so MOVE and UP events reach this listener. Other actions, CANCEL among
                // them, are not consumed and send nothing.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AndroidJavaFun.startScrollY();
                    AndroidJavaFun.moveScrollY(motionEvent.getY());
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    AndroidJavaFun.moveScrollY(motionEvent.getY());
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AndroidJavaFun.stopScrollY(motionEvent.getY());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initSource() {
        super.initSource();
    }

    @Override
    public void initView() {
        mViewPager = viewDataBinding.viewPager;
        mNavigationView = viewDataBinding.navigationView;
        // 活动期间显示特殊图标
        int findIconResId = TimeUtils.isDuringDatePeriod() ? R.drawable.date_find_selector : R.drawable.default_find_selector;

        // 创建NavigationAdapter
        mNavigationAdapter = new NavigationAdapter(getContext());

        mNavigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_index), ContextCompat.getDrawable(getContext(), R.drawable.love_dialogue_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_message), ContextCompat.getDrawable(getContext(), R.drawable.love_challenge_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_found), ContextCompat.getDrawable(getContext(), findIconResId), 1));
        mNavigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_achieve), ContextCompat.getDrawable(getContext(), R.drawable.love_achieve_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.home_nav_me), ContextCompat.getDrawable(getContext(), R.drawable.love_me_selector)));

        mNavigationAdapter.setOnNavigationListener(this);

        // 设置适配器
        mNavigationView.setAdapter(mNavigationAdapter);

        // Binds the lifecycle view to the activity, not to this fragment.
        if (getActivity() != null)
            viewDataBinding.lifecycleView.setLifeCycleOwner(getActivity());

        if (getActivity() != null) {
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(chatContentFragment);
            fragments.add(unityFragment);
            fragments.add(findContentFragment);
            fragments.add(achieveContentFragment);
            fragments.add(myContentFragment);
            viewPagerAdapter = new ViewPagerAdapter(this, fragments);
            mViewPager.setAdapter(viewPagerAdapter);
            // Swiping is off, so pages change only through code such as onNavigationItemSelected
            // and setSelectedFragment.
            mViewPager.setUserInputEnabled(false);
            // The limit equals the page count, so every page other than the current one falls
            // within the offscreen limit.
            mViewPager.setOffscreenPageLimit(fragments.size());
            // Opens on the find tab by setting the highlight and the page directly, without the
            // checks in onNavigationItemSelected.
            mNavigationAdapter.setSelectedPosition(TAB_FIND);
            mViewPager.setCurrentItem(TAB_FIND, false);
        }
    }

    @Override
    public void observeData() {
        super.observeData();
        // Only the achieve cell is rebound; the Boolean itself isn't read here.
        achievementContentViewModel.getRedPoint().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                int index = TAB_ACHIEVE;
                mNavigationAdapter.notifyItemChanged( index);
            }
        });

        ViewModelLocator.getInstance().getRedPointViewModel().getRedPoint().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Guards against an event that arrives before initView has created the adapter.
                if (null != mNavigationAdapter)
                    mNavigationAdapter.notifyItemChanged(TAB_MY);
            }
        });

        // Same bar as the scroll_y handler below, driven instead by the shared config data; the
        // observer reads this fragment's binding.
        shareDataViewModel.getShareData().observe(this, new CircleBarObserver(this));
        LiveEventBus.get("scroll_y", UnityScrollEvent.class).observe(this, new Observer<UnityScrollEvent>() {
            @Override
            public void onChanged(UnityScrollEvent event) {
                float originY = event.getScrollY();
                // 放大滑动距离
                int scrollViewY = (int) (Math.abs(originY) * 1.48f);
                // px and dp are computed only for the log line that follows.
                int px = UiUtils.dpToPx(event.getScrollY());
                int dp = UiUtils.pxToDp(event.getScrollY());
                LogUtils.d(TAG, "EVENT_SCROLL_Y: ", "originY: " + originY,"scrollViewY: " + scrollViewY,"dragStop: "+event.isStop(),"maxY: "+IN_CIRCLE_MAX_Y,"px: " + px,"dp: "+dp);
                // Only pulls with originY of zero or less get past this check; e.g. originY 12
                // returns before any view is touched.
                if (originY > 0) return;
                // On stop the circle page opens only past the threshold. Either way the bar
                // shrinks back and the hint is hidden.
                if (event.isStop()) {
                    // 停止下拉且超过触发点时进入圈子页
                    if (scrollViewY >= IN_CIRCLE_MAX_Y) {
                        LiveEventBus.get("enter_circle_page", Integer.class).post(mViewPager.getCurrentItem());
                    } 
                    // This path sets the base height at once, with no animation and no change to
                    // pullSpace.
                    ViewGroup.MarginLayoutParams stopParams = (ViewGroup.MarginLayoutParams) viewDataBinding.circleBar.getLayoutParams();
                    stopParams.height = (int) CIRCLE_BAR_HEIGHT;
                    viewDataBinding.circleBar.setLayoutParams(stopParams);
                    viewDataBinding.circleHint.setVisibility(View.GONE);
                } else if (event.isScrolling()) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewDataBinding.circleBar.getLayoutParams();
                    layoutParams.height = (int) (CIRCLE_BAR_HEIGHT + scrollViewY);
                    viewDataBinding.circleBar.setLayoutParams(layoutParams);
                    viewDataBinding.circleHint.setVisibility(View.VISIBLE);
                    // The int is divided by a float, so alpha is fractional; e.g. 74 / 80 = 0.925.
                    viewDataBinding.circleHint.setAlpha(scrollViewY / SHOW_CIRCLE_TEXT_MAX_Y);
                }

            }
        });
        mUserCircleViewModel.getSelectedCircleLive().observe(this, new Observer<ViewResult<GetUserCirclesApi.Bean.Circle>>() {
            @Override
            public void onChanged(ViewResult<GetUserCirclesApi.Bean.Circle> result) {
                // A null result or one without data leaves the icons and title as they were.
                if (result != null && result.getData() != null) {
                    GetUserCirclesApi.Bean.Circle circle = result.getData();
                    int[] iconResIds = CircleIconMapper.getIcons(circle.circleName);
                    // Icon i goes to navigation item i, so the mapper's array can be no longer
                    // than the five items added in initView.
                    for (int i = 0; i < iconResIds.length; i++) {
                        updateNavigationIcon(i, iconResIds[i]);
                    }
                    // The context check keeps resource lookups from running while the fragment is
                    // detached.
                    if (getContext() != null) {
                        Drawable bottomTabIcon = ContextCompat.getDrawable(getContext(), CircleIconMapper.getBottomTabIconByCircleId(circle.id));
                        viewDataBinding.circleTabIcon.setImageDrawable(bottomTabIcon);
                        viewDataBinding.circleTitle.setText(circle.circleName);
                        int titleColor = CircleIconMapper.getCircleTitleColorId(circle.id);
                        // A mapping of 0 means there is no color, so the previous shadow stays.
                        // For the top icon below, 0 clears the icon.
                        if (titleColor != 0) {
                            int color = ContextCompat.getColor(getContext(), titleColor);
                            // Shadow with radius 4 and offset (2, -2) in the mapped color.
                            viewDataBinding.circleTitle.setShadowLayer(4f, 2f, -2f, color);
                        }
                        int iconTop = CircleIconMapper.getCircleIconTop(circle.id);
                        if (iconTop != 0) {
                            viewDataBinding.circleTopIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconTop));

                        } else {
                            viewDataBinding.circleTopIcon.setImageDrawable(null);
                        }
                    }
                }
            }
        });
        LiveEventBus.get("top_view_visible", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // Replaces whatever state the bar toggle last set.
                viewDataBinding.circleBar.setVisibility(visible ? View.VISIBLE :View.GONE);
            }
            
        });
        LiveEventBus.get("bottom_view_visible", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                viewDataBinding.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        LiveEventBus.get("OpenAppLogin", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // The posted String isn't read; the event only starts the login from the game, or
                // shows a toast if already logged in.
                if (!AccountManager.isLoggedIn()) {
                    LoginManager.getInstance().quickLoginFromGame(getContext());
                } else {
                    toast("已经登录!");
                }
            }
        });
        
        LiveEventBus.get("showShareDialog", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The Boolean isn't read, so posting false also opens sharing.
                ShareHelper.share(getActivity());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapters and the navigation listener are cleared, dropping the references they hold to
        // this fragment and its pages.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
    }

    @Override
    public boolean onNavigationItemSelected(int position) {

        LogUtils.d(TAG, "onNavigationItemSelected: " + position);
        // The return value says whether the page changed; selectedPage moves the highlight only on
        // true.
        switch (position) {
            case TAB_FIND:
            case TAB_ACHIEVE:
            case TAB_CHAT:
                mViewPager.setCurrentItem(position, false);
                return true;
            case TAB_UNITY:
                // The report runs before the device check, so a blocked tap is still reported.
                onClickUnityTab();
                // 判断华为机型，进行登录判断不允许进入
                if (DeviceUtils.isHuaweiAndNeedLogin(getContext())) {
                    return false;
                }
                mViewPager.setCurrentItem(position, false);
                return true;
            case TAB_MY:
                // A tourist is sent to login and stays on the current tab, because false is
                // returned.
                if (AccountManager.isTourist()) {
                    LoginManager.getInstance().quickLogin(getContext());
                    return false;
                } else {
                    mViewPager.setCurrentItem(position, false);
                    return true;
                }
            default:
                // Any index outside the five tab constants is refused.
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新导航项
        if (mNavigationAdapter != null) {
            // Rebinds every item on resume, so red points and icons changed while paused are
            // redrawn.
            mNavigationAdapter.notifyDataSetChanged();
        }
    }
    
    public String getPageSource() {
        // The Unity tab and any other index give null.
        switch (mViewPager.getCurrentItem()) {
            case TAB_MY:
                return "my_tab";
            case TAB_FIND:
                return "find_tab";
            case TAB_CHAT:
                return "chat_tab";
            case TAB_ACHIEVE:
                return "attainment_tab";
            default:
                return null;
        }

    }

    /**
     * Posted so it runs after pending view work. It goes through the same checks as a tap, and the
     * navigation selection is set only when the switch happens.
     */
    public void selectedPage(int position) {
        post(new Runnable() {
            @Override
            public void run() {
                if (null != mNavigationAdapter) {
                    if (onNavigationItemSelected(position)) {
                        mNavigationAdapter.setSelectedPosition(position);
                    }
                }
            }
        });
    }

    /**
     * Unlike selectedPage, the highlight and the page are both set with no login or device checks;
     * null checks cover calls made before initView.
     */
    public void setSelectedFragment(int fragmentIndex) {
        post(()-> {
            if (null != mNavigationAdapter) {
                mNavigationAdapter.setSelectedPosition(fragmentIndex);
            }
            if (null != mViewPager) {
                mViewPager.setCurrentItem(fragmentIndex, false);
            }
        });
    }
    
    public void jumpFindTab(JumpData jumpData) {
        LogUtils.d(TAG, "jump find tab ");
        selectedPage(TAB_FIND);
        // Runs at once, before the posted tab switch, and whether or not the switch is allowed.
        findContentFragment.showRole(jumpData);
    }

    public void jumpMyTab(JumpData jumpData) {
        // jumpData isn't read; only the tab switch is requested.
        selectedPage(TAB_MY);
    }
    
    public boolean isInMyTab() {
        // Reads the pager's page, not the navigation highlight; the two can differ when a switch
        // was refused.
        return mViewPager.getCurrentItem() == TAB_MY;
    }

    public boolean isInChatTab() {
        return mViewPager.getCurrentItem() == TAB_CHAT;
    }

    public boolean isInFindTab() {
        return mViewPager.getCurrentItem() == TAB_FIND;
    }
}
