/*
 * Hosts a vertical ViewPager2 with two pages, a circle page at index 0 and a main content page at
 * index 1, and routes launch intents, push payloads and event-bus messages to those pages.
 * Incoming jump data is read from the "jump_data" extra, as an object or a JSON string, or failing
 * that from push extras. handleJumpData then switches a tab in place, opens CrossCircleActivity or
 * hands off to JumpManager. mCircleDataEvent holds a pending circle selection; initSource, the
 * scroll-idle callback and "enter_content_page" events reuse it, and each circle-select result
 * clears it. Receivers and the forever observer are registered in onCreate and observeData and
 * removed in onDestroy.
 */
package com.example.chatbird.app;

import app.core.AccountManager;
import app.core.ActivityStack;
import app.core.CircleManager;
import app.core.CircleSession;
import app.core.LoginManager;
import app.core.PageManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.example.chatbird.CrossCircleActivity;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ViewPagerAdapter;
import com.example.chatbird.databinding.ActivityMainBinding;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.SelectCircleApi;
import com.example.chatbird.http.api.UpgradeApi;
import com.example.chatbird.http.socket.ScreenReceiver;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.model.OFFLineModel;
import com.example.chatbird.repository.VirtualRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.UpgradeDialogHelper;
import com.example.chatbird.ui.fragment.MainContentFragment;
import com.example.chatbird.ui.fragment.circle.CircleFragment;
import com.example.chatbird.util.DoubleClickHelper;
import com.example.chatbird.util.DownloadManagerUtils;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.viewmodel.CircleJumpInfo;
import com.example.chatbird.viewmodel.JumpDataViewModel;
import com.example.chatbird.viewmodel.Page;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UpdateViewModel;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.unity3d.player.From;
import com.unity3d.player.TUnityActivity;
import com.unity3d.player.UnityGameHelp;
import com.unity3d.player.UnityPlayerHolder;

import event.EventBus;

import app.dialog.AppStoreDialogHelper;

import jump.JPushExtras;
import jump.JumpData;
import jump.JumpManager;
import jump.Params;

import java.util.ArrayList;

public class MainActivity extends TUnityActivity<ActivityMainBinding> {


    /**
     * Fragment-type values accepted by selectMainContentFragment, each mapped to a fixed tab index
     * of MainContentFragment.
     */
    public static final String INTENT_TYPE_FRAGMENT_FIND = "fragment_find";
    public static final String INTENT_TYPE_FRAGMENT_CHALLENGE = "fragment_challenge";
    public static final String INTENT_TYPE_FRAGMENT_CHAT = "fragment_chat";
    public static final String INTENT_TYPE_FRAGMENT_MY = "fragment_my";
    public static final String INTENT_TYPE_FRAGMENT_ACHIEVEMENT = "fragment_achievement";
    /**
     * Extra key written by start(Context, String) and read in onNewIntent to pick a main tab.
     */
    public static final String INTENT_KEY_IN_FRAGMENT_TYPE = "fragment_type";

    /**
     * Extra key under which start(Context, Class) stores the fragment class.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    private static final String INTENT_KEY_SHOW_GLOBAL_DIALOG = "global_dialog";
    public final static String TAG = "MainActivity";
    private ViewPagerAdapter viewPagerAdapter;
    private MainContentFragment mainContentFragment;
    private CircleFragment circleFragment;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, which equals PAGE_CIRCLE,
     * so isInMainFragment returns false until the first selection callback runs.
     */
    private int mMainPosition = 0;
    /**
     * Both page indices must match the order in which initView adds circleFragment and
     * mainContentFragment to the adapter list.
     */
    public static final int PAGE_CIRCLE = 0;
    public static final int PAGE_MAIN = 1;
    /**
     * Bundle key for a CircleJumpInfo passed in the launch intent and read by initSource.
     */
    public final static String TAG_PARM = "CIRCLE_EVENT_DATA";
    /**
     * Pending circle selection. It is set by initSource or an "enter_content_page" event and set
     * back to null by the select-result observer.
     */
    private CircleJumpInfo mCircleDataEvent;
    private ScreenReceiver screenReceiver;
    private UserCircleViewModel userCircleViewModel;
    private JumpDataViewModel jumpDataViewModel;
    private UpdateViewModel updateViewModel;
    private ArrayList<Fragment> fragments;
    private VirtualViewModel virtualViewModel;
    private ShareDataViewModel shareDataViewModel;
    /**
     * Kept in a field because it is registered with observeForever, which is not bound to the
     * lifecycle; onDestroy needs this reference to remove it.
     */
    private Observer<String> mainTabSelectObserver;
    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        // Transparent status and navigation bars with light status-bar icons; autoDarkModeEnable
        // passes 0.2f to ImmersionBar.
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public void createViewModel() {
        // shareDataViewModel is scoped to this activity through ViewModelProvider. The other four
        // come from the ViewModelLocator singleton instead of this activity's provider.
        super.createViewModel();
        ShareDataViewModelFactory factory = new ShareDataViewModelFactory();
        shareDataViewModel = new ViewModelProvider(this, factory).get(ShareDataViewModel.class);

        userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        jumpDataViewModel = ViewModelLocator.getInstance().getJumpDataViewModel();
        updateViewModel = ViewModelLocator.getInstance().getUpdateViewModel();
        virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of BACK is intercepted. A single press shows the exit hint; when
        // DoubleClickHelper reports a double click, onBackPressed runs. Returning true consumes
        // the up event, so super never sees it.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                boolean isNeedExit = DoubleClickHelper.isOnDoubleClick();
                LogUtils.d(TAG, "back press,need exit ? " + isNeedExit);
                if (isNeedExit) {
                    onBackPressed();
                } else {
                    toast(R.string.home_exit_hint);
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 获取当前所属的主页面
     */
    public String getPageSource() {
        // Falls back to "find_group_page" both when the circle page is showing and when
        // mainContentFragment has not been created.
        if (isInMainFragment()) {
            String pageSource = mainContentFragment == null
                    ? "find_group_page" : mainContentFragment.getPageSource();
            return pageSource;
        }
        return "find_group_page";
    }

    @Override
    public void initData() {
        // The launch intent's jump data is handled before the socket connection and update check
        // start.
        handleIntent();
        // 开启Socket长链接
        ServerSocketManager.getInstance().initSocketClient();
        updateViewModel.checkAppUpdate(this, Page.Main.INSTANCE);
        // When an OFFLINE event names the current user, the main content switches to tab 2, the
        // same index that selectMainContentFragment uses for the find type.
        EventBus.getInstance().subscribe("OFFLINE", st -> {
            if (st instanceof OFFLineModel) {
                OFFLineModel data = (OFFLineModel) st;
                if (TextUtils.equals(AccountManager.getUserId2(), data.userId)) {
                    if (mainContentFragment != null) {
                        //选择发现
                        mainContentFragment.setSelectedFragment(2);
                    }
                }
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        // A cross-circle result with data switches pages in place and selects the circle through
        // jumpPageAndSelectCircle.
        jumpDataViewModel.getCrossCircleData().observe(this, result -> {
            LogUtils.d(TAG, "CrossCircle", result.toString());
            if (result.hasData()) {
                JumpData jumpData = result.getData();
                jumpPageAndSelectCircle(jumpData);
            }
        });
        //订阅版本升级
        updateViewModel.getForceUpdateLiveData().observe(this, new Observer<ViewResult<UpgradeApi.Bean.Data>>() {
            @Override
            public void onChanged(ViewResult<UpgradeApi.Bean.Data> result) {
                showNewVersionDialog(result);
            }

            // The dialog appears only when UpgradeDialogHelper.shouldUpgrade approves the data,
            // and markUpgradeShown is called right after showing it.
            public void showNewVersionDialog(ViewResult<UpgradeApi.Bean.Data> result) {
                if (result.hasData()) {
                    UpgradeApi.Bean.Data data = result.getData();
                    if (UpgradeDialogHelper.shouldUpgrade(data)) {
                        LogUtils.d(TAG, "show new version update dialog");
                        new UpgradeDialogHelper.VersionUpdatedDialog(MainActivity.this).setData(data).show();
                        UpgradeDialogHelper.markUpgradeShown(data);
                    }
                }
            }
        });

        updateViewModel.getUpdateInfoLiveData().observe(this, new Observer<ViewResult<UpgradeApi.Bean.Data>>() {
            @Override
            public void onChanged(ViewResult<UpgradeApi.Bean.Data> result) {
                saveAppVersion(result);
            }

            // appVersion must be a plain integer string. For example, "105" stores 105 under
            // "app_is_upgrade". A null or non-numeric value throws inside the try, so the stored
            // value stays as it was.
            public void saveAppVersion(ViewResult<UpgradeApi.Bean.Data> result) {
                if (result.hasData()) {
                    UpgradeApi.Bean.Data data = result.getData();
                    int appCurrentVersion = 0;
                    try {
                        appCurrentVersion = Integer.parseInt(data.appVersion);
                        MMKVUtils.getMMKV().putInt("app_is_upgrade", appCurrentVersion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void initSource() {
        super.initSource();
        // A missing intent, missing extras or missing TAG_PARM entry leaves mCircleDataEvent null.
        // A circle is selected right away only when isRefresh is set and a circle is present.
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        mCircleDataEvent = (CircleJumpInfo) bundle.get(TAG_PARM);
        if (mCircleDataEvent != null) {
            if (mCircleDataEvent.isRefresh) {
                GetUserCirclesApi.Bean.Circle circle = mCircleDataEvent.circle;
                if (circle != null) {
                    if (userCircleViewModel != null) {
                        userCircleViewModel.selectCircle(this, circle, mCircleDataEvent.role);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        //加载创建好的服务社圈列表数据
        if (mCircleDataEvent == null) {
            // The user's circle list is loaded only when no CircleJumpInfo is already pending.
            userCircleViewModel.loadUserCircles();
        }

        viewDataBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        fragments = new ArrayList<>();
        circleFragment = CircleFragment.newInstance("find_tab");
        mainContentFragment = MainContentFragment.newInstance();
        fragments.add(circleFragment);
        fragments.add(mainContentFragment);

        viewPagerAdapter = new ViewPagerAdapter(this, fragments);
        viewDataBinding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping starts disabled. onPageSelected enables it only on the circle page, and the
        // shared toggle LiveData can override it at any time.
        viewDataBinding.viewPager.setUserInputEnabled(false);

        // With just two pages, a limit of 1 keeps the page that is not showing attached.
        viewDataBinding.viewPager.setOffscreenPageLimit(1);
        viewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                LogUtils.d(TAG, "onPageScrollStateChanged:" + state);
                // When scrolling settles on the main page and a selection with isRefresh and a
                // circle is still pending, selectCircle is requested again. After a select result
                // arrives, mCircleDataEvent is null, so nothing more is sent.
                if (state == ViewPager2.SCROLL_STATE_IDLE && viewDataBinding.viewPager.getCurrentItem() == PAGE_MAIN) {
                    if (mCircleDataEvent != null && mCircleDataEvent.isRefresh) {
                        if (mCircleDataEvent.circle != null) {
                            if (userCircleViewModel != null) {
                                userCircleViewModel.selectCircle(MainActivity.this, mCircleDataEvent.circle, mCircleDataEvent.role);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.d(TAG, "onPageSelected:" + position);
                // This updates the value read by isInMainFragment and getPageSource.
                mMainPosition = position;
                if (position == PAGE_CIRCLE) {
                    viewDataBinding.viewPager.setUserInputEnabled(true);
                } else if (position == PAGE_MAIN) {
                    viewDataBinding.viewPager.setUserInputEnabled(false);
                }
            }
        });

        // 默认进入主页面，不进入服务社圈
        viewDataBinding.viewPager.setCurrentItem(PAGE_MAIN, false);

        // 返回到 服务社圈页面
        LiveEventBus.get("enter_circle_page", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer circleFragmentPosition) {
                String backName = "";
                String source = "";
                if (circleFragmentPosition == 0) {
                    backName = "回到对话";
                    source = "chat_tab";
                } else if (circleFragmentPosition == 1) {
                    backName = "回到关卡";
                    source = "";
                } else if (circleFragmentPosition == 2) {
                    backName = "回到发现";
                    source = "find_tab";
                } else if (circleFragmentPosition == 3) {
                    backName = "回到时刻";
                    source = "attainment_tab";
                } else if (circleFragmentPosition == 4) {
                    backName = "回到我的";
                    source = "my_tab";
                }

                if (circleFragment != null) {
                    circleFragment.setBackName(backName);
                    circleFragment.setSource(source);
                }
                viewDataBinding.viewPager.setCurrentItem(PAGE_CIRCLE, true);
            }
        });
        //返回到 关卡页面
        LiveEventBus.get("enter_content_page", CircleJumpInfo.class).observe(this, new Observer<CircleJumpInfo>() {
            @Override
            public void onChanged(CircleJumpInfo circleJumpInfo) {
                LogUtils.d(TAG, "KEY_ENTER_CONTENT_PAGE: " + new Gson().toJson(circleJumpInfo));

                mCircleDataEvent = circleJumpInfo;
                if (mCircleDataEvent != null && mCircleDataEvent.isJump) {
                    if (mCircleDataEvent.isRefresh) {
                        if (mCircleDataEvent.circle != null) {
                            if (userCircleViewModel != null) {
                                userCircleViewModel.selectCircle(MainActivity.this, mCircleDataEvent.circle, mCircleDataEvent.role);
                            }
                        }
                    }
                } else {
                    viewDataBinding.viewPager.setCurrentItem(PAGE_MAIN, true);
                }
            }
        });

        // Each "SKIP_CHAT" event carries a pid; the activity loads that character's details and
        // opens its chat.
        LiveEventBus.get("SKIP_CHAT", String.class).observe(
                this, pid -> {
                    jumpChatDetailPage(pid);
                }
        );


        shareDataViewModel.getToggleData().observe(this, isScrollable -> {
            //在这里根据状态执行相应操作
            viewDataBinding.viewPager.setUserInputEnabled(isScrollable);
        });


        ((androidx.lifecycle.LiveData) userCircleViewModel.getSelectResultLive()).observe(this, new Observer<ViewResult<SelectCircleApi.Bean>>() {
            @Override
            public void onChanged(ViewResult<SelectCircleApi.Bean> result) {
                handleSelectResult(result);
            }

            public void handleSelectResult(ViewResult<SelectCircleApi.Bean> result) {
                LogUtils.d(TAG, "select circle result: " + result);
                if (result.hasData()) {
                    // Success writes the circle id and role into CircleSession, using "1" as the
                    // id when the response has no circle, and then tells Unity the circle changed.
                    // Failure shows the error as a toast. In both cases the pending event is
                    // cleared, so the scroll-idle callback stops reselecting.
                    GetUserCirclesApi.Bean.Circle circle = result.getData().data.circle;
                    GetUserCirclesApi.Bean.Circle.Role role = result.getData().data.role;

                    String circleId = "1";
                    if (circle != null) {
                        circleId = String.valueOf(circle.id);
                    }

                    CircleSession.getInstance().setCircleId(circleId);
                    CircleSession.getInstance().setRole(role);

                    UnityGameHelp.getInstance().sendMsgChangeCircle();
                } else {
                    toast(result.getError());
                }
                mCircleDataEvent = null;
            }
        });
    }

    public boolean isInMainFragment() {
        return mMainPosition == PAGE_MAIN;
    }


    @Override
    public void observeData() {
        super.observeData();
        mainTabSelectObserver = new Observer<String>() {
            @Override
            public void onChanged(String fragmentType) {
                selectMainContentFragment(fragmentType);
            }
        };
        // The observer stays registered until onDestroy removes it, so "main_tab_select" messages
        // are received even while the activity is stopped.
        LiveEventBus.get("main_tab_select", String.class).observeForever(mainTabSelectObserver);
    }

    @Override
    public void onBackPressed() {
        // super runs first, the task then moves to the background, and every activity on
        // ActivityStack is finished after the delay.
        super.onBackPressed();
        //先移入后台
        moveTaskToBack(false);
        //延迟300ms后关闭所有Activity
        postDelayed(
                () -> {
                    ActivityStack.getInstance().finishAll();
                }, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        DownloadManagerUtils.getInstance(this).
                registerDownLoadReceiver(this);
        //注册锁屏广播
        initScreenOffReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销锁屏广播
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        DownloadManagerUtils.getInstance(this).
                unregisterDownLoadReceiver(this);

        if (mainTabSelectObserver != null) {
            LiveEventBus.get("main_tab_select", String.class).removeObserver(mainTabSelectObserver);
            mainTabSelectObserver = null;
        }
        AppStoreDialogHelper.cancelScheduledCheck();
        LogUtils.d(TAG, "on Destroy");
        // Releases the Unity player held by UnityPlayerHolder after the receivers and observers
        // are gone.
        UnityPlayerHolder.destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(TAG, "on new intent: ");
        // selectMainContentFragment reads the delivered intent's fragment_type extra, while
        // handleIntent reads the activity's intent through getIntent().
        selectMainContentFragment(intent.getStringExtra(INTENT_KEY_IN_FRAGMENT_TYPE));
        handleIntent();

    }

    /**
     * Type-to-index mapping: chat 0, challenge 1, find 2, achievement 3, my 4. A null type, an
     * unknown type or a missing mainContentFragment changes nothing. The achievement case uses
     * break where the others return, which has the same effect because nothing follows the switch.
     */
    private void selectMainContentFragment(String fragmentType) {
        LogUtils.d(TAG, "main tab select: " + fragmentType);
        if (fragmentType == null) return;
        if (mainContentFragment == null) return;
        switch (fragmentType) {
            case INTENT_TYPE_FRAGMENT_CHALLENGE:
                mainContentFragment.setSelectedFragment(1);
                return;
            case INTENT_TYPE_FRAGMENT_FIND:
                mainContentFragment.setSelectedFragment(2);
                return;
            case INTENT_TYPE_FRAGMENT_CHAT:
                mainContentFragment.setSelectedFragment(0);
                return;
            case INTENT_TYPE_FRAGMENT_ACHIEVEMENT:
                mainContentFragment.setSelectedFragment(3);
                break;
            case INTENT_TYPE_FRAGMENT_MY:
                mainContentFragment.setSelectedFragment(4);
                return;
        }
    }

    private void handleIntent() {

        Intent newIntent = getIntent();
        if (newIntent != null) {
            Bundle extras = newIntent.getExtras();
            if (extras != null) {
                LogUtils.d(TAG, "handle intent: " + extras);
                JumpData jumpData = null;
                // "jump_data" may hold a JumpData object or its JSON form. Malformed JSON is
                // caught and leaves jumpData null, and a null jumpData falls through to push-extra
                // parsing.
                Object o = extras.get("jump_data");
                if (o instanceof JumpData) {
                    jumpData = (JumpData) o;
                } else if (o instanceof String) {
                    try {
                        jumpData = new Gson().fromJson((String) o, JumpData.class);
                        LogUtils.d(TAG, "jump data: " + jumpData);
                    } catch (Exception e) {
                        LogUtils.d(TAG, "intent error:" + e);
                        e.printStackTrace();
                    }
                }
                if (jumpData == null) {
                    handleJPushData(newIntent);
                } else {
                    handleJumpData(jumpData);
                }
            }
        }
    }

    /**
     * Dispatch by jump type: 2 goes to the find tab, 3 to the my tab, and 1, 5 and 6 go straight
     * to JumpManager. Type 4 also goes to JumpManager, but a "unity" target first has its from
     * value forced to FIND_TAB. Any other type is ignored.
     */
    private void handleJumpData(JumpData jumpData) {
        //发现页
        if (jumpData.getJumpType() == 2) {
            jumpFindPage(jumpData);
            //我的tab
        } else if (jumpData.getJumpType() == 3) {
            jumpMyTabPage(jumpData);
        } else if (jumpData.getJumpType() == 5 || jumpData.getJumpType() == 1 || jumpData.getJumpType() == 6) {
            JumpManager.instance.jump(this, jumpData);
        } else if (jumpData.getJumpType() == 4) {
            //目标为unity时,from 恒为 FIND_TAB
            if ("unity".equals(jumpData.getJumpTarget())) {
                jumpData.setFrom(From.FIND_TAB.getValue());
            }
            JumpManager.instance.jump(this, jumpData);
        }
    }


    /**
     * Requires login; otherwise the jump data goes to the quick-login flow. If the currently
     * selected circle's id equals the jump circle, the tab switches in place. Any other case
     * stores the jump data in jumpDataViewModel and opens CrossCircleActivity with it under
     * "jump_data".
     */
    private void jumpMyTabPage(JumpData jumpData) {
        //跳转到我的tab
        if (AccountManager.isLoggedIn()) {
            GetUserCirclesApi.Bean.Circle selectedCircle = userCircleViewModel.getSelectedCircle();
            //如果已经在某个服务社圈了 切换tab
            if (selectedCircle != null && selectedCircle.id == jumpData.getJumpCircle()) {
                jumpPageAndSelectCircle(jumpData);
            } else {
                jumpDataViewModel.setJumpData(jumpData);
                //跳转到服务社圈
                Intent intent = new Intent(this, CrossCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jump_data", jumpData);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            LoginManager.getInstance().quickLoginFromOperation(this, jumpData);
        }
    }


    /**
     * Same routing as jumpMyTabPage but without the login check. When no circle is selected yet,
     * it always goes through CrossCircleActivity.
     */
    private void jumpFindPage( JumpData jumpData) {
        GetUserCirclesApi.Bean.Circle selectedCircle = userCircleViewModel.getSelectedCircle();
        if (selectedCircle == null || selectedCircle.id != jumpData.getJumpCircle()) {
            jumpDataViewModel.setJumpData(jumpData);
            Intent intent = new Intent(this, CrossCircleActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("jump_data", jumpData);
            intent.putExtras(extras);
            startActivity(intent);
        } else {
            jumpPageAndSelectCircle(jumpData);
        }
    }

    /**
     * Switches to the main page with animation and opens the find tab for type 2 or the my tab for
     * type 3. Any type reaching here, including others from the cross-circle observer, still
     * triggers CircleManager.selectCircle with the jump circle and pid.
     */
    private void jumpPageAndSelectCircle(JumpData jumpData) {
        viewDataBinding.viewPager.setCurrentItem(PAGE_MAIN);
        if (jumpData.getJumpType() == 2) {
            mainContentFragment.jumpFindTab(jumpData);
            //进入发现tab
        } else if (jumpData.getJumpType() == 3) {
            mainContentFragment.jumpMyTab(jumpData);
            //进入我的Tab
        }
        CircleManager.INSTANCE.selectCircle(getContext(), jumpData.getJumpCircle(), jumpData.getJumpPid());
    }

    /**
     * 初始化息屏监听广播
     */
    private void initScreenOffReceiver() {
        // The null check keeps repeated calls from registering a second receiver for the same
        // screen on/off actions.
        if (screenReceiver == null) {
            screenReceiver = new ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(screenReceiver, filter);
        }
    }

    /**
     * 跳转聊天
     */
    private void jumpChatDetailPage(String pid) {
        // Loads the character's details for the current user, delivers the result on the main
        // thread and opens its chat with source "chat_tab". A response without data does nothing,
        // and a request error shows its message as a toast.
        new VirtualRepository().getVirtualDetailInfo(this, AccountManager.getUserId2(), pid)
                .compose(RxThreadCompose.observableToMain()).subscribe(bean -> {
                    GetPersionDetailApi.Bean.DataDTO info = bean.getData();
                    if (info != null) {
                        PageManager.instance.startChatPage(getContext(), IntentUtils.getChatListModel(info.getName(), info.getPid(), info.getAvatar(), info.getFriendIntimacy(), info.getBackground(), info.isHasPopupChallenge(), info.getIntro(), info.getVisitCount(), info.getIsFriend(), info.getCircleId(), info.getVideoUrl(), info.guidance), "chat_tab", false);
                    }
                },
                error -> {
                    toast(error.getMessage());
                });
    }


    /**
     * Runs on every resume. After a 1000 ms delay it checks login and teen-mode state, and opens
     * the chat for the teen-mode pid only when the mode is open and the pid is set. It follows the
     * same request path as jumpChatDetailPage.
     */
    private void checkIsOpenTeenMode() {
        LogUtils.d(TAG, "teen mode data: " + TeenModeUtils.getTeenMode());
        postDelayed(() -> {
            if (AccountManager.isLoggedIn()) {
                if (TeenModeUtils.getTeenMode() != null && TeenModeUtils.getTeenMode().isOpen()) {
                    if (TeenModeUtils.getTeenMode().getPid() != null) {
                        LogUtils.d(TAG, "teenage mode open ");
                        new VirtualRepository().getVirtualDetailInfo(MainActivity.this, AccountManager.getUserId2(), TeenModeUtils.getTeenMode().getPid())
                                .compose(RxThreadCompose.observableToMain()).subscribe(bean -> {
                                    GetPersionDetailApi.Bean.DataDTO info = bean.getData();
                                    if (info != null) {
                                        PageManager.instance.startChatPage(getContext(), IntentUtils.getChatListModel(info.getName(), info.getPid(), info.getAvatar(), info.getFriendIntimacy(), info.getBackground(), info.isHasPopupChallenge(), info.getIntro(), info.getVisitCount(), info.getIsFriend(), info.getCircleId(), info.getVideoUrl(), info.guidance), "chat_tab", false);
                                    }
                                },
                                error -> {
                                    toast(error.getMessage());
                                });
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the teen-mode check runs on each resume, returning to this activity can open
        // that chat again.
        checkIsOpenTeenMode();
        //预加载数据
        virtualViewModel.loadVirtualList(this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Launches MainActivity with a fragment class stored under INTENT_KEY_IN_FRAGMENT_CLASS.
     */
    public static void start(Context context, Class<? extends AppFragment<?, ?>> fragmentClass) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        // 如果不是在 Activity 中启动 Activity，请不要忘记 FLAG_ACTIVITY_NEW_TASK 这个标记位
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launches MainActivity with a fragment-type string; onNewIntent reads it under
     * INTENT_KEY_IN_FRAGMENT_TYPE to select a main tab.
     */
    public static void start(Context context, String fragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_TYPE, fragment);
        // 如果不是在 Activity 中启动 Activity，请不要忘记 FLAG_ACTIVITY_NEW_TASK 这个标记位
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Looks up circle and role names through the locator's view-model store and uses empty strings
     * when no match is found. It then reports the notification launch with the circle id converted
     * to a string.
     */
    private void addPushDataReport(String pushId, String pushType, String title, String body, int circleId, String roleId) {
        UserCircleViewModel userCircleViewModel =
                ViewModelLocator.getInstance().getViewModelStore().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle circle = userCircleViewModel.findCircleById(circleId);
        GetUserCirclesApi.Bean.Circle.Role role =
                userCircleViewModel.findRoleByPid(roleId);
        String circleName = circle == null ? "" : circle.circleName;
        String roleName = role == null ? "" : role.roleName;
        LogUtils.d(TAG, "report launch from JPush , circle:" + circleName + ",role:" + roleName);
        ReportManager.getInstance().reportNotificationLaunch(pushId, pushType, title, body,
                String.valueOf(circleId), circleName, roleId, roleName);
    }


    /**
     * When the push extras, their n_extras or the params are missing, the method logs and returns
     * with neither a jump nor a report. Otherwise it copies the jump fields into a new JumpData,
     * dispatches it like intent jump data, and then reports the click. The push id and type are
     * passed through String.valueOf.
     */
    private void handleJPushData(Intent intent) {
        JPushExtras jpushData = JumpManager.instance.parseJPushExtras(intent);
        if (jpushData == null ||
                jpushData.getN_extras() == null || jpushData.getN_extras().getParams() == null) {
            LogUtils.d(TAG, "jpush extras is null");
            return;
        }
        Params param = jpushData.getN_extras().getParams();
        JumpData jumpData = new JumpData();
        jumpData.setJumpType(param.getJump_type());
        jumpData.setJumpCircle(param.getJump_circle());
        jumpData.setJumpTarget(param.getJump_target());
        jumpData.setJumpPid(param.getJump_pid());
        jumpData.setPushId(param.getPush_id());
        handleJumpData(jumpData);
        String pushId = String.valueOf(param.getPush_id());
        String pushType = String.valueOf(param.getPush_type());
        String body = JumpManager.instance.extractParamsJson(jpushData);
        //上报点击消息的数据
        addPushDataReport(pushId, pushType, jpushData.getN_title(),
                body, param.getJump_circle(), param.getJump_pid());

    }
}
