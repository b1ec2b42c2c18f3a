/*
 * Shows the role cards for the currently selected circle, with a banner carousel as the list
 * header and a spacer footer below the cards. When the shared user-circle view model selects a
 * circle, banners and roles are loaded for it. Their results fill the header banner and the
 * FindAdapter, and the list may then smooth-scroll to and highlight a role that showRole set
 * earlier. While the list scrolls, focusItemIndex and gifNeedPlay record which single card sits
 * across the vertical centre, or is the last fully shown card, so that only that card's GIF plays.
 * When scrolling settles or the page resumes, cards and the banner that are at least 80% visible
 * are reported. Tapping a card opens the chat for a friend, or otherwise sends a friend request
 * and broadcasts the change.
 */
package com.example.chatbird.ui.fragment.find;

import model.FindChatInfo;

import app.core.AccountManager;
import app.core.LoginManager;
import app.core.PageManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.Controller;
import com.example.chatbird.R;
import com.example.chatbird.adapter.FindAdapter;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.FindHeaderItemBinding;
import com.example.chatbird.databinding.FragmentFindContentBinding;
import com.example.chatbird.http.api.GetBannerApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.exception.NoPermissionException;
import com.example.chatbird.repository.BannerRepository;
import com.example.chatbird.repository.CircleRepository;
import com.example.chatbird.repository.FriendRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.adapter.CardAdapter;
import com.example.chatbird.ui.dialog.ImageConfirmDialog;
import com.example.chatbird.ui.dialog.OnConfirmListener;
import com.example.chatbird.ui.view.BounceRecyclerView;
import com.example.chatbird.ui.view.NetworkView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.DebounceUtil;
import com.example.chatbird.util.DoubleClickUtil;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.RecycleViewHelper;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.BannerViewModel;
import com.example.chatbird.viewmodel.BannerViewModelFactory;
import com.example.chatbird.viewmodel.FindContentViewModel;
import com.example.chatbird.viewmodel.FindViewModelFactory;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.VideoViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.views.chat.ChatListModel;
import com.example.chatbird.views.findview.FindView;
import com.hjq.toast.ToastUtils;
import com.unity3d.player.From;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import jump.JumpData;
import jump.JumpManager;

import event.EventBus;
import event.EventType;

import com.jeremyliao.liveeventbus.LiveEventBus;
import event.FriendRefreshEvent;

import video.ActivityCallback;
import video.FragmentRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for the role list inside the find tab, hosted by MainActivity and bound through
 * FragmentFindContentBinding; see the file overview for how the parts connect.
 */
public class FindContentFragment extends AppFragment<MainActivity, FragmentFindContentBinding> {

    private static final String TAG = "FindContentFragment";

    /**
     * Recreated for each jump in scrollToRole; it scrolls the target role towards the middle of
     * the list.
     */
    private RecycleViewHelper.CenterSmoothScroller centerSmoothScroller;

    private FindAdapter adapter;

    /**
     * Used only by addFriend; the find view model is built with a separate FriendRepository
     * instance.
     */
    private FriendRepository findRepository = new FriendRepository();

    /**
     * Running total of vertical scroll in pixels, summed in onScrolled. Zero means the list has
     * not moved, and the results observer requires that before it autoplays the first card's GIF.
     */
    private int sumY;

    /**
     * Adapter position, header views included, of the card whose GIF is in focus; -1 means none.
     * With the single banner header, the first card is position 1.
     */
    private int focusItemIndex = -1;

    private Controller controller;

    /**
     * Half the RecyclerView height, refreshed on every scroll event. A card whose top and bottom
     * straddle it counts as in focus. It stays 0 until the first onScrolled.
     */
    private int screenCenterPosition = 0;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Whether the card at focusItemIndex should be playing. onItemClick hands it back to
     * FindAdapter so that a freshly bound card knows whether to start its GIF.
     */
    private boolean gifNeedPlay = false;

    private BounceRecyclerView rcFindView;

    private FindHeaderItemBinding headerItemBinding;

    private View headerView;

    private View footerView;

    private FindContentViewModel mFindContentViewModel;

    private VideoViewModel videoViewModel;

    private UserCircleViewModel mUserCircleViewModel;

    /**
     * Last value of the selected-circle live data, which may be null when the result has no data.
     * Report calls then fall back to empty circle name and id.
     */
    private GetUserCirclesApi.Bean.Circle mCircle;

    private CardAdapter mCardAdapter;

    private BannerViewModel mBannerViewModel;

    /**
     * Pid of a role to scroll to, set by showRole and used when the next role list arrives. It is
     * cleared when the user starts dragging.
     */
    private String jumpPid;

    /**
     * Data index, without the header offset, of the highlighted role; -1 when none is highlighted.
     */
    private int jumpIndex = -1;

    /**
     * Created lazily on the first error and re-added to the error container each time the error
     * view is shown.
     */
    private NetworkView networkView;

    public static FindContentFragment newInstance() {
        return new FindContentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_content;
    }

    /**
     * The user-circle and video view models come from the ViewModelLocator singleton and are
     * shared, while the banner and find view models are scoped to this fragment. The observers
     * dereference adapter and headerItemBinding, which onViewCreated creates, so both must exist
     * before any result is delivered.
     */
    @Override
    public void initListener() {
        super.initListener();

        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();

        mBannerViewModel = new ViewModelProvider(this, new BannerViewModelFactory(new BannerRepository())).get(BannerViewModel.class);

        mFindContentViewModel = new ViewModelProvider(this, new FindViewModelFactory(new FriendRepository(), new CircleRepository())).get(FindContentViewModel.class);

        videoViewModel = ViewModelLocator.getInstance().getVideoViewModel();

        // Each successful role list replaces the adapter data and sizes the footer. It then
        // resolves any pending jump before deciding on GIF autoplay.
        mFindContentViewModel.getResults().observe(this, result -> {
            if (result.hasData()) {
                List<FindChatInfo> models = result.getData();
                LogUtils.d(TAG, "set find list data , sum y:" + sumY);
                adapter.setData(models);
                setFooterViewHeight(models);
                scrollToRole(models);
                // Autoplay only when nothing has focus yet, the list has not scrolled, and the
                // first model's imageUrl ends in ".gif". The focus index then becomes 0 plus the
                // header count, which is 1 with the banner header.
                if (focusItemIndex == -1 && sumY == 0 && !models.isEmpty() && models.get(0) != null && models.get(0).imageUrl != null && models.get(0).imageUrl.endsWith(".gif")) {
                    // 若第一个 gif
                    focusItemIndex = 0 + rcFindView.getHeaderViewsCount();
                    gifNeedPlay = true;
                }
                LogUtils.d(TAG, "find view:focus item index: " + focusItemIndex);
            }else {
                toast(result.getError());
            }
        });

        // mCircle is replaced even when the result has no data, so later reports send empty circle
        // fields.
        mUserCircleViewModel.getSelectedCircleLive().observe(this, result -> {
            mCircle = result.getData();
            if (result.hasData()) {
                showErrorView(false);
                GetUserCirclesApi.Bean.Circle circle = result.getData();
                mBannerViewModel.loadBanners(this, (int) circle.id);
                // The banner request receives the id cast to int, while the role search receives
                // it unchanged.
                mFindContentViewModel.searchCirclePerson(this, circle.id);
            }else {
                showErrorView(true);
                adapter.appendData(new ArrayList<>());
            }
        });

        //刷新发现页数据
        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class).observe(this, event -> {
            // Ignores the event until the adapter holds items.
            if (event == null || !ListHelper.isNotNull(adapter.getItems())) {
                return;
            }
            List<FindChatInfo> mFindModelList = adapter.getItems();
            for (int i = 0; i < mFindModelList.size(); i++) {
                FindChatInfo findModel = mFindModelList.get(i);
                //刷新角色是否是朋友
                if (findModel.pid.equals(event.pid)) {
                    findModel.isFriend = event.isFriend;
                    findModel.lastMessageTime = event.lastMessageTime;
                    findModel.lastMessage = event.lastMessage;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        //监听访问次数更新的结果
        LiveEventBus.get("update_visit_count_result", String.class).observe(this, suid -> {
            LogUtils.d(TAG, "更新访问次数成功");

            // Passes the suid to the view model's markFollowed.
            setVisitCount(suid);
        });

        // Matches the upload result's videoPath against each role pid and sets videoState to 1
        // when uploaded, otherwise 0. The loop returns at the first match or at the first null
        // item. No rebind is requested, so the new state appears when the card is next bound.
        videoViewModel.getUploadStatusLive().observe(this, result -> {
            if (adapter == null || !result.hasData()) {
                return;
            }

            List<FindChatInfo> models = adapter.getItems();

            if (!ListHelper.isNotNull(models)) {
                return;
            }

            for (int i = 0; i < models.size(); i++) {
                FindChatInfo findModel = models.get(i);
                if (findModel == null) {
                    return;
                }
                String pid = result.getData().videoPath;
                if (result.getData().uploaded) {
                    if (findModel.pid.equals(pid)) {
                        findModel.videoState = 1;
                        return;
                    }
                } else {
                    if (findModel.pid.equals(pid)) {
                        findModel.videoState = 0;
                        return;
                    }
                }
            }
        });

        viewDataBinding.findList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only once scrolling comes to rest, not for every item a
                // fling passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//0 idle，1 dragging，2 settling
                    reportShowItem(recyclerView);
                }
                // The first drag after a jump removes the highlight and forgets jumpPid, so a
                // later list result does not scroll back to that role. If getItem throws for an
                // index outside the current data, the error is logged, and jumpIndex stays as it
                // was because the reset line is skipped.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && jumpIndex >= 0) {
                    try {
                        FindChatInfo x = adapter.getItem(jumpIndex);
                        x.highlighted = false;
                        jumpPid = null;
                        adapter.notifyItemChanged(jumpIndex);
                        jumpIndex = -1;
                    }catch (Exception e) {
                        LogUtils.d(TAG, "onScrollStateChanged", e.getMessage());
                    }
                }
            }
        });

        // A banner result that arrives while the fragment is not resumed is stopped at once, so
        // the carousel does not cycle in the background. On failure the banner is hidden and its
        // data cleared.
        mBannerViewModel.getBanners().observe(this, result -> {
            if (result.hasData()) {
                LogUtils.d(TAG, "get banners success");
                headerItemBinding.banner.setVisibility(View.VISIBLE);
                headerItemBinding.banner.setDatas((List) result.getData());
                if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    headerItemBinding.banner.stop();
                }
            }else {
                LogUtils.d(TAG, "get banners error");
                headerItemBinding.banner.setVisibility(View.GONE);
                headerItemBinding.banner.setDatas(null);
            }
        });

    }

    @Override
    public void initView() {
        // onViewCreated reads rcFindView, so it must be assigned here before that runs.
        rcFindView = viewDataBinding.findList;
        // Tapping the login bar and tapping its button both start quick login.
        viewDataBinding.bottomLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager.getInstance().quickLogin(getContext());
            }
        });

        viewDataBinding.bottomLoginView.getViewBinding().loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager.getInstance().quickLogin(getContext());
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // The login bar is refreshed on both activity and fragment resume, because the account
        // state can change while the page is away.
        showLoginView();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed here, not in onDestroyView. The null check covers the case where
        // onViewCreated never built the header.
        super.onDestroy();
        if (headerItemBinding != null) {
            headerItemBinding.banner.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);

        showLoginView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the carousel. This assumes onViewCreated has already built headerItemBinding.
        headerItemBinding.banner.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns auto-loop back on, since onPageSelected may have switched it off in the
        // background. It also reports the items visible on return.
        headerItemBinding.banner.isAutoLoop(true).onStart(this);
        reportShowItem(viewDataBinding.findList);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sets up the layout manager, the banner header, the footer, scroll-based GIF focus, the
        // adapter and drag sharing. initBannerView must run before the header root is read.
        super.onViewCreated(view, savedInstanceState);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rcFindView.setLayoutManager(linearLayoutManager);

        initBannerView();

        headerView = headerItemBinding.getRoot();

        rcFindView.addHeaderView(headerView);

        // 添加footer view
        footerView = rcFindView.addFooterView(R.layout.footer_item);
        // The footer stays hidden until setFooterViewHeight receives a non-empty list.
        footerView.setVisibility(View.GONE);

        rcFindView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Accumulated before any early return, so sumY tracks every scroll event.
                sumY += dy;

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int h = recyclerView.getHeight();
                screenCenterPosition = h / 2;
                // 如果初始化没完成就不做处理
                if (layoutManager == null || screenCenterPosition <= 0) {
                    return;
                }

                // The old focus is dropped first, so at most one GIF keeps playing.
                checkOldFindView();

                int headCount = rcFindView.getHeaderViewsCount();

                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // 当前屏幕最后显示的view
                View lastView = linearLayoutManager.findViewByPosition(lastPosition);
                FindView currentCenterView = null;
                // Adapter position of the last card. For example, 1 header and 10 cards give 10,
                // and the footer then sits at 11.
                int lastFindViewIndex = headCount + adapter.getItemCount() - 1;
                // 如果 fv 在列表最后边,且不超过底部
                if (lastPosition == lastFindViewIndex && lastView instanceof FindView) {
                    if (lastView.getBottom() - h <= 0) {
                        currentCenterView = (FindView) lastView;
                    }
                } else if (lastPosition > lastFindViewIndex) {
                    lastPosition = lastFindViewIndex;
                    lastView = linearLayoutManager.findViewByPosition(lastPosition);
                    if (lastView instanceof FindView) {
                        currentCenterView = (FindView) lastView;
                    }
                }

                if (currentCenterView != null) {
                    onFindViewScrollChange(lastPosition, currentCenterView);
                    return;
                }

                // Otherwise the first fully visible card below the headers is chosen, but only if
                // it has a GIF and straddles the centre line.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position < headCount) {
                    position = headCount;
                }
                View firstView = layoutManager.findViewByPosition(position);
                if (firstView instanceof FindView) {
                    FindView v = (FindView) firstView;
                    if (v.hasGif() && v.getTop() <= screenCenterPosition && v.getBottom() >= screenCenterPosition) {
                        onFindViewScrollChange(position, v);
                    }
                }
            }
        });

        adapter = new FindAdapter(getContext(), this);
        // The click is debounced. The network is checked before any chat or friend action runs.
        adapter.setOnChildClickListener(R.id.sr_find_chat, DebounceUtil.debounce(new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int position) {
                // 没有网络
                if (!AppApplication.requireInstance().isNetworkAvailable()) {
                    toast("网络不给力,请检查网络");
                    return;
                }

                FindChatInfo findModel = adapter.getItem(position);
                // Friends go straight to chat and others receive a friend request, and each path
                // reports its own click type.
                if (findModel.isFriend) {  // 已加好友直接进入聊天页面
                    checkPermission(findModel);
                    reportScreenClick("talk_btn", findModel.roleName, findModel.pid);
                } else {
                    addFriend(position, findModel);
                    reportScreenClick("add_friend_btn", findModel.roleName, findModel.pid);
                }
            }
        }));

        adapter.setItemBindChangedListener(new FindAdapter.ItemBindListener() {
            @Override
            public void onItemBind(FindView fv, FindChatInfo model, int position) {

            }

            @Override
            public void onItemRecycled(FindView fv) {

            }

            @Override
            public boolean onItemClick(FindView view, FindChatInfo model, int index) {
                LogUtils.d(TAG, "resource ready:" + model.roleName + ", focus index:" + focusItemIndex + " gif need play?" + gifNeedPlay);
                boolean inFocus = checkFindViewInFocus(view);
                if (inFocus) {
                    LogUtils.d(TAG, "find view in focus ");
                    return gifNeedPlay;
                }
                LogUtils.d(TAG, model.roleName + "find view not in focus ");
                if (index == 0 && focusItemIndex == rcFindView.getHeaderViewsCount()) {
                    return gifNeedPlay;
                } else {
                    if (focusItemIndex == index + rcFindView.getHeaderViewsCount()) {
                        return gifNeedPlay;
                    }
                }
                return false;
            }
        });

        rcFindView.setAdapter(adapter);

        ShareDataViewModelFactory shareDataViewModelFactory = new ShareDataViewModelFactory();
        // Scoped to the activity, so other components of the same activity can observe the drag
        // ratio.
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(getActivity(), shareDataViewModelFactory).get(ShareDataViewModel.class);

        viewDataBinding.findList.setRecyclerViewEventListener(new BounceRecyclerView.DragListener() {

            @Override
            public void onDrag(float tx) {
                // While dragging, the ratio is posted with enabled false. onRelease posts the
                // final ratio with enabled true.
                ShareDataViewModel.ShareConfig shareConfig = new ShareDataViewModel.ShareConfig();
                shareConfig.enabled = false;
                shareConfig.ratio = tx;
                shareDataViewModel.getShareData().setValue(shareConfig);
            }

            @Override
            public void onRelease(float tx) {
                ShareDataViewModel.ShareConfig shareConfig = new ShareDataViewModel.ShareConfig();
                shareConfig.enabled = true;
                shareConfig.ratio = tx;
                shareDataViewModel.getShareData().setValue(shareConfig);
            }
        });
    }

    /**
     * 获取角色访问次数成功
     */
    public void setVisitCount(String suid) {
        //更新当前角色访问次数
        mFindContentViewModel.markFollowed(suid);
    }

    private boolean checkFindViewInFocus(FindView fv) {
        // Both bounds are inclusive. For example, with the centre at 800, a card spanning 600 to
        // 1000 is in focus and one spanning 820 to 1200 is not.
        return fv.getBottom() >= screenCenterPosition && fv.getTop() <= screenCenterPosition;
    }

    /**
     * 上一个gif停止播放
     */
    private void checkOldFindView() {
        // -1 is skipped. The GIF is stopped and the focus reset only if the view is still laid out
        // and has left the centre; a view that has been scrolled out of layout leaves the focus
        // state unchanged.
        if (focusItemIndex > 0) {
            View view = linearLayoutManager.findViewByPosition(focusItemIndex);
            if (view instanceof FindView) {
                FindView v = (FindView) view;
                boolean focusFindInView = checkFindViewInFocus(v);
                if (!focusFindInView) {
                    ((FindView) view).stopGif();
                    gifNeedPlay = false;
                    focusItemIndex = -1;
                }
            }
        }
    }

    /**
     * 下一个gif开始播放，停止播放之前的gif
     */
    private void onFindViewScrollChange(int index, FindView curView) {
        FindChatInfo model = curView.data;
        // Staying on the same card is a no-op, so repeated scroll events do not restart its GIF.
        if (index == focusItemIndex) {
            return;
        }
        LogUtils.d(TAG, "scroll -- " + model.roleName + " start play gif");

        // The old view is stopped only if it is still laid out, but focus moves to the new card
        // either way.
        View view = linearLayoutManager.findViewByPosition(focusItemIndex);

        if (view instanceof FindView) {
            LogUtils.d(TAG, "scroll -- " + ((FindView) view).data.roleName + " stop play gif");

            ((FindView) view).stopGif();
            gifNeedPlay = false;
        }
        LogUtils.d(TAG, "scroll -- old index:" + focusItemIndex);
        focusItemIndex = index;
        LogUtils.d(TAG, "scroll -- new index:" + focusItemIndex);
        curView.startGif();
        gifNeedPlay = true;
    }

    /**
     * 页面点击上报
     */
    private void reportScreenClick(String type, String roleName, String rolePid) {
        // Missing circle data is sent as empty strings.
        ReportManager.getInstance().reportScreenClick("find_tab", type, roleName, rolePid, mCircle != null ? mCircle.circleName : "", mCircle != null ? mCircle.id : "");
    }

    /**
     * 只上报可视区内banner的曝光埋点
     */
    private void reportShowBannerItem() {
        // Here missing circle data stays null, unlike reportScreenClick, which uses empty strings.
        ViewResult<GetUserCirclesApi.Bean.Circle> result = mUserCircleViewModel.getSelectedCircleLive().getValue();
        String circleName = null;
        String circleId = null;
        if (result != null && result.hasData()) {
            circleName = result.getData().circleName;
            circleId = "" + result.getData().id;
        }

        GetBannerApi.Bean.DataDTO model = null;
        try {
            // The banner's current item is mapped to a real data position through the adapter. Any
            // exception is logged, and nothing is reported.
            int currentItem = headerItemBinding.banner.getCurrentItem();
            int realPosition = mCardAdapter.getRealPosition(currentItem);
            int itemCount = mCardAdapter.getItemCount();
            int realCount = mCardAdapter.getRealCount();
            LogUtils.d(TAG, "reportShowBannerItem", "currentItem:" + currentItem, "realPosition:" + realPosition, "itemCount:" + itemCount, "realCount:" + realCount);
            if (realPosition >= 0 && realPosition <= mCardAdapter.getRealCount()) {
                model = mCardAdapter.getData(realPosition);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "reportShowBanner", e.getMessage());
        }

        if (model != null) {
            ReportManager.getInstance().reportBanner("find_tab", "banner", model.id, model.planName, circleName, circleId);
        }
    }

    /**
     * 可视区顶部和RecyclerView顶部位置的差值 和 判断是否部分显示的差值
     * 可视区底部和RecyclerView底部位置的差值
     * 可视区的角色item全部被上报
     */
    private void reportShowItem(RecyclerView recyclerView) {
        // Called when scrolling goes idle and on resume. Each laid-out item whose visible share is
        // at least 0.8 is reported as either the banner or a role.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();

        LogUtils.d(TAG, "firstVisibleItemPosition:" + firstVisibleItemPosition, "lastVisibleItemPosition:" + lastVisibleItemPosition);
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        ViewResult<GetUserCirclesApi.Bean.Circle> result = mUserCircleViewModel.getSelectedCircleLive().getValue();
        String circleName = null;
        String circleId = null;
        if (result != null && result.hasData()) {
            circleName = result.getData().circleName;
            circleId = "" + result.getData().id;
        }

        int start = firstVisibleItemPosition;
        int end = lastVisibleItemPosition;
        for (int i = start; i <= end; i++) {
            View visibleChild = manager.findViewByPosition(i);
            if (visibleChild != null) {
                int top = visibleChild.getTop();
                int bottom = visibleChild.getBottom();
                bottom = Math.min(bottom, recyclerView.getHeight());
                // Visible height is clipped to the list bounds. For example, top -50 and bottom
                // 350 in a list 1000 high give 350/400 = 0.875, which is reported. Top 900 and
                // bottom 1300 clip to 100/400 = 0.25, which is skipped.
                int visibleSize = bottom - Math.max(top, 0);
                int childItemHeight = visibleChild.getHeight();
                float visibleProportion = visibleSize / (float) childItemHeight;

                LogUtils.d(TAG, "getBottom:" + visibleChild.getBottom(), "getTop:" + visibleChild.getTop());
                LogUtils.d(TAG, "itemHeight:" + childItemHeight, "recyclerViewGetHeight:" + recyclerView.getHeight());
                LogUtils.d(TAG, "visibleHeight:" + visibleSize, "itemHeight:" + childItemHeight, "visibleRatio:" + visibleProportion);
                if (visibleProportion >= 0.8) {
                    int headerCount = viewDataBinding.findList.getHeaderViewsCount();
                    // The position just before the first card (headerCount - 1) is treated as the
                    // banner. Positions after it map to data indexes by subtracting headerCount,
                    // and the footer falls outside the adapter range and is skipped.
                    if (i == headerCount - 1) {
                        // 上报banner
                        reportShowBannerItem();
                    } else {
                        int itemIndex = i - headerCount;
                        if (itemIndex >= 0 && itemIndex < adapter.getItemCount()) {
                            LogUtils.d(TAG, "diffIndex:" + itemIndex, "adapter.getItemCount()" + adapter.getItemCount());
                            FindChatInfo model = adapter.getItem(itemIndex);
                            ReportManager.getInstance().reportRole("find_tab", model.roleName, model.pid, circleName, circleId, model.isFriend);
                        }
                    }
                }
            }
        }
    }

    private void initBannerView() {
        // Inflated with rcFindView as parent but not attached to it; addHeaderView in
        // onViewCreated adds it. The root gets frame layout params with a dp_115 top margin.
        headerItemBinding = FindHeaderItemBinding.inflate(LayoutInflater.from(getContext()), rcFindView, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) UiUtils.getDimension(R.dimen.dp_115);
        headerItemBinding.getRoot().setLayoutParams(layoutParams);
        mCardAdapter = new CardAdapter(null);
        headerItemBinding.banner.setAdapter(mCardAdapter).setIndicator(new CircleIndicator(getContext()));
        mCardAdapter.setOnBannerListener((data, position) -> {
            // Continues only when checkDoubleClick returns true, an activity is attached and the
            // banner data is present.
            if (!DoubleClickUtil.INSTANCE.checkDoubleClick() || getActivity() == null || data == null) {
                return;
            }
            ReportManager.getInstance().reportBannerClick("find_tab", "banner", data.id, data.planName, null, null, mCircle != null ? mCircle.circleName : "", mCircle != null ? mCircle.id : "");
            // Jump type 4 with target "unity" also records the find tab as its source before the
            // jump.
            if (data.getJumpType() == 4 && "unity".equals(data.getJumpTarget())) {
                // 记录上报来源
                data.setFrom(From.FIND_TAB.getValue());
            }
            JumpManager.INSTANCE.jump(getActivity(), data);
        });
        headerItemBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d(TAG, "onPageSelected:" + position, "banner adapter get item count:" + mCardAdapter.getItemCount(),
                        "banner adapter get real count:" + mCardAdapter.getRealCount(), "life cycle state:" + getLifecycle().getCurrentState());

                // 页面不在前台时停止自动轮播
                if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    headerItemBinding.banner.stop().isAutoLoop(false);
                    return;
                }

                // The page position is checked against the real data count before getData is
                // called.
                if (position >= 0 && position < mCardAdapter.getRealCount()) {
                    GetBannerApi.Bean.DataDTO model = mCardAdapter.getData(position);
                    if (model != null) {
                        ReportManager.getInstance().reportBanner("find_tab", "banner", model.id, model.planName, mCircle != null ? mCircle.circleName : "", mCircle != null ? mCircle.id : "");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void checkPermission(FindChatInfo model) {
        // Opens the chat page for the role, packing its fields into a chat list model with source
        // "find_tab".
        PageManager.INSTANCE.startChatPage(getContext(), IntentUtils.getChatListModel(model.name, model.pid, model.avatar, model.friendIntimacy, model.background, model.hasPopupChallenge, model.intro, model.visitCount, model.isFriend, model.circleId, model.videoUrl, model.guidance), "find_tab", true);

    }

    private void addFriend(int index, FindChatInfo model) {
        // Without user info, nothing is sent.
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            return;
        }

        // The request carries the current time in seconds, is observed on the main thread and is
        // held in the fragment's disposables. On success the card is marked as a friend and
        // rebound, the change is broadcast, and the chat prompt is shown.
        addDisposable(findRepository.addFriend(this, userInfo.getUserId(), model.pid, TimeUtils.getCurrentTimeSeconds())
            .compose(RxThreadCompose.observableToMain())
            .subscribe(ignore -> {
                model.isFriend = true;
                adapter.notifyItemChanged(index);
                LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class).post(new FriendRefreshEvent(model.pid, model.isFriend));
                showChatDialog(model);
            }, throwable -> {
                // A permission failure raises the tourist login prompt through EventBus, and any
                // other error is shown as a toast.
                if (throwable instanceof NoPermissionException) {
                    EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
                } else {
                    toast(throwable.getMessage());
                }
            })
        );

    }

    private void showLoginView() {
        // Only tourists see the bottom login bar.
        if (AccountManager.isTourist()) {
            viewDataBinding.bottomLoginView.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.bottomLoginView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取到角色列表后，列表滚动到指定角色
     */
    private void scrollToRole(List<FindChatInfo> models) {
        // Clears the previous highlight first. getItem with -1 or a stale index may throw, which
        // is logged and ignored.
        try {
            FindChatInfo findModel = adapter.getItem(jumpIndex);
            if (findModel != null && findModel.highlighted) {
                findModel.highlighted = false;
                adapter.notifyItemChanged(jumpIndex);
            }
        }catch (Exception e) {
            LogUtils.d(TAG, "scrollToRole:" + e.getMessage());
        }
        LogUtils.d(TAG, "scrollToRole: pid:" + jumpPid + ", models size:" + models.size());
        if (TextUtils.isEmpty(jumpPid)) {
            return;
        }
        if (ListHelper.isNotNull(models)) {
            for (int i = 0; i < models.size(); i++) {
                FindChatInfo findModel = models.get(i);
                LogUtils.d(TAG, "jumpPid:"+jumpPid, "RolePid:"+findModel.pid);
                if (Objects.equals(jumpPid, findModel.pid)) {
                    // The highlight is applied now, while the scroll is posted 500 ms later, after
                    // the adapter has been given the new data. jumpPid stays set, so each new list
                    // result scrolls to the same role again until the user drags.
                    jumpIndex = i;
                    int targetIndex = i;
                    rcFindView.postDelayed(() -> {
                        if (linearLayoutManager != null) {
                            centerSmoothScroller = new RecycleViewHelper.CenterSmoothScroller(getContext());
                            // The +1 converts the data index to the adapter position past the
                            // single banner header.
                            centerSmoothScroller.setTargetPosition(targetIndex + 1);
                            linearLayoutManager.startSmoothScroll(centerSmoothScroller);
                        } else {
                            rcFindView.smoothScrollToPosition(targetIndex);
                        }
                    }, 500);

                    findModel.highlighted = true;
                    adapter.notifyItemChanged(jumpIndex);
                    break;
                }
            }
        }

    }

    private void setFooterViewHeight(List<FindChatInfo> list) {
        // A non-empty list shows the footer at 49 dp for logged-in users and 98 dp otherwise. An
        // empty or null list leaves the footer as it was.
        if (ListHelper.isNotNull(list)) {
            if (AccountManager.isLoggedIn()) {
                footerView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 49);
            }else {
                footerView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 98);
            }
            footerView.setVisibility(View.VISIBLE);
        }

    }

    private void showChatDialog(FindChatInfo findChatInfo) {
        // Shown after a successful friend add. Confirming opens the chat and reports it as a talk
        // click.
        new ImageConfirmDialog(getContext()).setName(findChatInfo.roleName).setImageUrl(findChatInfo.imageUrl).setListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                PageManager.INSTANCE.startChatPage(getContext(), IntentUtils.getChatListModel(findChatInfo.name, findChatInfo.pid, findChatInfo.avatar, findChatInfo.friendIntimacy, findChatInfo.background, findChatInfo.hasPopupChallenge, findChatInfo.intro, findChatInfo.visitCount, findChatInfo.isFriend, findChatInfo.circleId, findChatInfo.videoUrl, findChatInfo.guidance), "find_tab", true);
                reportScreenClick("talk_btn", findChatInfo.roleName, findChatInfo.pid);
            }
        }).show();

    }

    public void showErrorView(boolean isShow) {
        if (isShow) {
            // The container is cleared before networkView is added, so repeated calls never add it
            // twice.
            viewDataBinding.errorProviderView.removeAllViews();
            viewDataBinding.errorProviderView.setVisibility(View.VISIBLE);
            if (networkView == null) {
                networkView = new NetworkView(getContext());
                networkView.getViewBinding().btnRetry.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry reloads the roles when a circle is selected; otherwise it reloads
                        // the circle list, which then drives a new search.
                        ViewResult<GetUserCirclesApi.Bean.Circle> result = mUserCircleViewModel.getSelectedCircleLive().getValue();
                        if (result != null && result.hasData()) {
                            mFindContentViewModel.searchCirclePerson(FindContentFragment.this, result.getData().id);
                        }else {
                            mUserCircleViewModel.loadUserCircles();
                        }
                    }
                }));
            }
            viewDataBinding.errorProviderView.addView(networkView);
        } else {
            viewDataBinding.errorProviderView.removeAllViews();
            viewDataBinding.errorProviderView.setVisibility(View.GONE);
        }
    }

    public void showRole(JumpData jumpData) {
        // Only stores the pid; the scroll happens when the next role list arrives in scrollToRole.
        jumpPid = jumpData.getJumpPid();
    }

    public void videoPopuWindow(FindChatInfo findModelItem) {
        // Needs a network connection and an attached activity. The same enter and exit animations
        // are set both before and after opening the video page for the role.
        if (!AppApplication.requireInstance().isNetworkAvailable()) {
            ToastUtils.show("网络不给力，请检查网络");
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            LogUtils.d(TAG, "activity null");
            return;
        }
        getActivity().overridePendingTransition(R.anim.video_ios_in, R.anim.video_ios_out);

        ChatListModel chatListModel = IntentUtils.getChatListModel(findModelItem.name, findModelItem.pid, findModelItem.avatar, findModelItem.friendIntimacy, findModelItem.background, findModelItem.hasPopupChallenge, findModelItem.intro, findModelItem.visitCount, findModelItem.isFriend, findModelItem.circleId, findModelItem.videoUrl, findModelItem.guidance);

        FragmentRouter.INSTANCE.openVideo(getActivity(), chatListModel, new ActivityCallback() {
            @Override
            public void onActivityResult(Activity activity) {

            }
        });
        getActivity().overridePendingTransition(R.anim.video_ios_in, R.anim.video_ios_out);
    }
}
