/*
 * Hosts a Unity game inside a two-page vertical ViewPager2: page 0 is a circle list fragment and
 * page 1 is a GameFragment that embeds the UnityPlayer built in onCreate. Lifecycle, input,
 * configuration and memory callbacks are forwarded to that player. LiveEventBus events switch
 * pages, open main-screen tabs, close or background the activity, and start login or sharing. A
 * CircleJumpInfo from "enter_content_game_page" is held until page 1 settles. It is then selected
 * through UserCircleViewModel, whose result updates CircleSession and sends "ChangeCircle" to
 * Unity.
 */
package com.unity3d.player;

import app.core.ActivityStack;
import app.core.AccountManager;
import app.core.CircleSession;
import app.core.LoginManager;
import app.core.ViewModelLocator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.share.ShareHelper;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ViewPagerAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.databinding.ActivityCircleGameBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.SelectCircleApi;
import com.example.chatbird.ui.fragment.circle.CircleFragment;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.viewmodel.CircleJumpInfo;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;

import java.util.ArrayList;

/**
 * 名称：圈子游戏页
 */
public class CircleAndGameActivity extends AppActivity<ActivityCircleGameBinding> implements IUnityPlayerLifecycleEvents {
    private static final String TAG = "CircleAndGameActivity";
    /**
     * Value of the "CLOSE_GAME" event that finishes this activity 300 ms after moving the task to
     * the back; any other value only backgrounds it.
     */
    public static final String CLOSE_TYPE = "update";
    private UserCircleViewModel userCircleViewModel;
    private ShareDataViewModel shareDataViewModel;
    private UnityPlayer mUnityPlayer;
    private CircleFragment circleFragment;
    private GameFragment gameFragment;
    /**
     * Circle and role waiting to be selected: set by "enter_content_game_page", used when
     * scrolling settles on page 1, and cleared once a select result arrives, whether it succeeded
     * or not.
     */
    private CircleJumpInfo mCircleDataEvent;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public void createViewModel() {
        super.createViewModel();
        // Taken from the ViewModelLocator singleton rather than scoped to this activity like
        // ShareDataViewModel below.
        userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        shareDataViewModel = new ViewModelProvider(this, new ShareDataViewModelFactory()).get(ShareDataViewModel.class);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key events with action code 2 go straight to the player; the rest take normal
        // dispatch, which reaches onKeyDown and onKeyUp below, and those also forward to the
        // player.
        return event.getAction() == 2 ? this.mUnityPlayer.injectEvent(event) : super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_game;
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Index 0 is the circle fragment and index 1 the game fragment, in the order they are
        // added below.
        viewDataBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        ArrayList<Fragment> fragments = new ArrayList<>();
        circleFragment = CircleFragment.newInstance("level_tab");
        gameFragment = GameFragment.newInstance();
        fragments.add(circleFragment);
        fragments.add(gameFragment);
        viewPagerAdapter = new ViewPagerAdapter(this, fragments);
        viewDataBinding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping starts disabled; only the toggle LiveData in observeData turns it on, and
        // selecting page 1 turns it off again.
        viewDataBinding.viewPager.setUserInputEnabled(false);
        viewDataBinding.viewPager.setCurrentItem(1, false);
        // With two pages, a limit of 2 keeps both created, so leaving the game page does not
        // destroy the view that holds the player.
        viewDataBinding.viewPager.setOffscreenPageLimit(2);
        viewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Landing on the game page locks swiping again so vertical touches reach the game
                // instead of the pager.
                if (position == 1) {
                    viewDataBinding.viewPager.setUserInputEnabled(false);
                }
            }
        });
        viewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Runs on every scroll-state change, so the game view is hidden while page 0 is
                // current and shown again once page 1 is current.
                if (viewDataBinding.viewPager.getCurrentItem() == 0) {
                    gameFragment.getGameView().setVisibility(View.GONE);
                } else if (viewDataBinding.viewPager.getCurrentItem() == 1) {
                    gameFragment.getGameView().setVisibility(View.VISIBLE);
                }
                // 滑动停在游戏页时，切换到待选的圈子
                if (state == ViewPager2.SCROLL_STATE_IDLE
                        && viewDataBinding.viewPager.getCurrentItem() != 0
                        && viewDataBinding.viewPager.getCurrentItem() == 1) {
                    // Selection happens only if a jump event with both circle and role was stored;
                    // a plain swipe back to the game page selects nothing.
                    if (userCircleViewModel != null && mCircleDataEvent != null && mCircleDataEvent.circle != null && mCircleDataEvent.role != null) {
                        userCircleViewModel.selectCircle(CircleAndGameActivity.this, mCircleDataEvent.circle, mCircleDataEvent.role);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void observeData() {
        super.observeData();
        // A true value lets the user swipe between the pages; false locks the pager.
        shareDataViewModel.getToggleData().observe(this, toggle -> {
            viewDataBinding.viewPager.setUserInputEnabled(toggle);
        });
        LiveEventBus.get("enter_native", Integer.class).observe(this, value -> {
            // Each tab code opens MainActivity on the matching fragment and then closes the game;
            // codes with no branch here, such as From.UNITY_TAB or From.NULL, are ignored.
            if (From.CHAT_TAB.getValue() == value) {
                MainActivity.start(getContext(), "fragment_chat");
                AndroidJavaFun.NativeClose(null);
            } else if (From.FIND_TAB.getValue() == value) {
                MainActivity.start(getContext(), "fragment_find");
                AndroidJavaFun.NativeClose(null);
            } else if (From.ACHIEVEMENT_TAB.getValue() == value) {
                MainActivity.start(getContext(), "fragment_achievement");
                AndroidJavaFun.NativeClose(null);
            } else if (From.MY_TAB.getValue() == value) {
                // The "my" tab needs a login; without one the game is closed and quick login
                // starts instead of opening the tab.
                if (AccountManager.isLoggedIn()) {
                    MainActivity.start(getContext(), "fragment_my");
                    AndroidJavaFun.NativeClose(null);
                } else {
                    AndroidJavaFun.NativeClose(null);
                    LoginManager.getInstance().quickLoginFromGame(getContext());
                }
            }
        });

        LiveEventBus.get("CLOSE_GAME", String.class).observe(this, value -> {
            LogUtils.d(TAG, "关闭游戏");
            if (CLOSE_TYPE.equals(value)) {
                moveTaskToBack(true);
                postDelayed(() -> {
                    // Runs after the task is already in the back, removing the first
                    // CircleAndGameActivity held in ActivityStack.
                    ActivityStack.getInstance().finishFirstOf(CircleAndGameActivity.class);
                }, 300);
            } else {
                moveTaskToBack(true);
            }
        });

        LiveEventBus.get("IN_GAME_CIRCLE", Boolean.class).observe(this, value -> {
            LogUtils.d(TAG, "游戏界面进入圈子翻页");
            viewDataBinding.viewPager.setCurrentItem(0, true);
        });
        LiveEventBus.get("IN_GAME", Boolean.class).observe(this, value -> {
            // Only a true value moves to the game page; false is ignored.
            if (value) {
                viewDataBinding.viewPager.setCurrentItem(1, true);
            }
        });
        LiveEventBus.get("OpenAppLogin", String.class).observe(this, value -> {
            if (!AccountManager.isLoggedIn()) {
                LoginManager.getInstance().quickLoginFromGame(this);
            } else {
                this.toast("已经登录!");
            }
        });

        LiveEventBus.get("showShareDialog", Boolean.class).observe(this, value -> {
            ShareHelper.share(this);
        });

        LiveEventBus.get("enter_content_game_page", CircleJumpInfo.class).observe(this, value -> {
            // Posting IN_GAME true scrolls to page 1 through the observer above, and when that
            // scroll goes idle the stored circle is selected.
            mCircleDataEvent = value;
            LiveEventBus.get("IN_GAME", Boolean.class).post(true);
        });

        userCircleViewModel.getSelectResultLive().observe(this, result -> {
            if (result.hasData()) {
                GetUserCirclesApi.Bean.Circle data = ((SelectCircleApi.Bean) result.getData()).data.circle;
                GetUserCirclesApi.Bean.Circle.Role role = ((SelectCircleApi.Bean) result.getData()).data.role;
                // A missing circle in the response falls back to the id "1", which is still stored
                // and sent to Unity.
                String circleId = data != null ? String.valueOf(data.id) : "1";
                LogUtils.d("高光","选择了圈子！" + circleId);
                CircleSession.getInstance().setCircleId(circleId);
                CircleSession.getInstance().setRole(role);
                // Unity receives the new id through the "ChangeCircle" method of its
                // "PlatformListener" object, the same target UnityGameHelp uses.
                UnityPlayer.UnitySendMessage("PlatformListener", "ChangeCircle", circleId);
            } else {
                toast(result.getError());
            }
            // Cleared on success and on error, so a later settle on page 1 does not select the
            // same circle again.
            mCircleDataEvent = null;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "unity" extra is passed through updateUnityCommandLineArguments and written back
        // before the player is built, so the player sees the updated value.
        String args = getIntent().getStringExtra("unity");
        getIntent().putExtra("unity", updateUnityCommandLineArguments(args));
        // Built after super.onCreate; the forwarding methods here use mUnityPlayer without a null
        // check, so they rely on this having run.
        this.mUnityPlayer = new UnityPlayer(this, this);
    }

    @Override
    public void onDestroy() {
        // The player is destroyed before the base teardown and the reference dropped afterwards.
        this.mUnityPlayer.destroy();
        super.onDestroy();
        mUnityPlayer = null;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.onKeyUp(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.mUnityPlayer.newIntent(intent);
        // Makes the pager adapter rebind its pages after the player has handled the new intent.
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only memory level 15 is treated as low memory; other levels are passed to the base class
        // alone.
        if (level == 15)
            this.mUnityPlayer.lowMemory();
    }

    @Override
    public void onUnityPlayerQuitted() {

    }

    @Override
    public void onUnityPlayerUnloaded() {

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.mUnityPlayer.onTouchEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In multi-window mode the game keeps running when paused; onStop pauses it instead.
        MultiWindowSupport.saveMultiWindowMode(this);
        if (!MultiWindowSupport.isInMultiWindowMode(this))
            this.mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In multi-window mode, resume is skipped unless the mode has just changed to true;
        // otherwise the player is paused and then resumed.
        if (MultiWindowSupport.isInMultiWindowMode(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this))
            return;
        this.mUnityPlayer.pause();
        this.mUnityPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resume here applies only in multi-window mode, pairing with the pause in onStop;
        // single-window resume happens in onResume.
        if (!MultiWindowSupport.isInMultiWindowMode(this)) {
            return;
        }
        this.mUnityPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (MultiWindowSupport.isInMultiWindowMode(this))
            this.mUnityPlayer.pause();
    }

    /**
     * Hook for rewriting the "unity" extra; it returns the input unchanged, null included.
     */
    public String updateUnityCommandLineArguments(String args) {

        return args;
    }
}
