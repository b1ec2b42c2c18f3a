/*
 * Shows a timeline of achievement events for the selected circle, with a header view that carries
 * a banner, a footer, an empty view, a login prompt and a network error view. Observers on the
 * shared circle, virtual-role and user-info live data decide when to call refresh on
 * AchievementContentViewModel. That view model's events, hasMoreData, loading and errorMessage
 * live data then drive the adapter, the paging flags and the error view. Scrolling near the end
 * asks for the next page unless a load is running or the end was reached, and each time scrolling
 * stops, rows at least 80% on screen are reported. initListener uses achievementHeaderView,
 * mAdapter and mLayoutManager, which initView creates, so initView has to have run first.
 */
package com.example.chatbird.ui.fragment.achieve;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AccountManager;
import app.core.LoginManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;
import app.dialog.ImagePreviewDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.achievement.AchievementAdapter;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.databinding.FragmentAchieveContentBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.http.api.achievement.TimeEventsApi;
import com.example.chatbird.model.MessageModel;
import com.example.chatbird.ui.view.BounceRecyclerView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.AchievementContentViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.UserViewModel;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.views.achieve.AchievementHeaderView;

import java.util.List;

public class AchieveContentFragment extends AppFragment<MainActivity, FragmentAchieveContentBinding> {
    private static final String TAG = "AchieveContentFragment";

    private AchievementHeaderView achievementHeaderView;
    private AchievementAdapter mAdapter;
    private AchievementContentViewModel mViewModel;
    private LinearLayoutManager mLayoutManager;
    /**
     * Mirrors the view model's loading live data, and is also set to true by onLoadMoreData before
     * the request starts, so repeated scroll callbacks cannot fire a second page request in the
     * meantime.
     */
    private boolean loadingMoreData = false;
    /**
     * Holds the inverse of the view model's hasMoreData value; when true, onLoadMoreData does
     * nothing.
     */
    private boolean dataToEnd = false;
    private ImagePreviewDialog mImagePreviewDialogHolder;
    /**
     * Last circle id seen by the circle observer, -1 until one arrives; reloads happen only when
     * it is greater than zero.
     */
    private int mCircleId = -1;
    /**
     * Last user id seen by the user-info observer; a different id causes a list reload.
     */
    private String mUserId = "";
    private UserCircleViewModel userCircleViewModel;
    private UserViewModel userViewModel;
    private VirtualViewModel virtualViewModel;

    @Override
    public void createViewModel() {
        super.createViewModel();
        // The circle, user and virtual view models come from the shared locator, while mViewModel
        // is scoped to the host activity, so any fragment asking the activity's provider for
        // AchievementContentViewModel gets this same instance.
        userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        userViewModel = ViewModelLocator.getInstance().getUserViewModel();
        mViewModel = new ViewModelProvider(
                getActivity()).get(AchievementContentViewModel.class);
        virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achieve_content;
    }

    @Override
    public void initListener() {
        super.initListener();

        achievementHeaderView.setOnClickListener(new DebounceClickListener(v -> {

        }));

        // Both the login view and its inner button start quick login, each behind a debounce so
        // that a double tap starts it once.
        viewDataBinding.loginView.setOnClickListener(new DebounceClickListener(v -> LoginManager.getInstance().quickLogin(getContext())));
        viewDataBinding.loginView.getViewBinding().loginButton.setOnClickListener(new DebounceClickListener(v -> LoginManager.getInstance().quickLogin(getContext())));

        //观察圈层状态的变化，进而获取时间轴数据
        userCircleViewModel.getSelectedCircleLive().observe(this, new Observer<ViewResult<GetUserCirclesApi.Bean.Circle>>() {
            @Override
            public void onChanged(ViewResult<GetUserCirclesApi.Bean.Circle> circleViewResult) {
                if (circleViewResult == null) {
                    return;
                }
                GetUserCirclesApi.Bean.Circle data = circleViewResult.getData();
                if (data == null) {
                    return;
                }
                // The view model gets the id on every emission, but the filter reset and reload
                // run only when the id differs from mCircleId; a repeated emission for circle 5
                // while mCircleId is 5 only updates the view model.
                int circleId = (int) data.id;
                mViewModel.setSelectedCircleId(circleId);
                if (mCircleId != circleId) {
                    mViewModel.resetTypeFilter();
                    LogUtils.d(TAG, "user circle on changed:" + data.circleName);
                    mCircleId = circleId;
                    onCircleChangeOrVirtualRoleChange();
                }
            }
        });

        //观察者虚拟角色层变化，同上
        virtualViewModel.getVirtualListStatus().observe(this, new Observer<ViewResult<VirtualListApi.Bean>>() {
            @Override
            public void onChanged(ViewResult<VirtualListApi.Bean> listViewResult) {
                if (!listViewResult.hasData() || listViewResult.getData() == null) {
                    return;
                }
                VirtualListApi.Bean bean = listViewResult.getData();
                if (bean.data == null) {
                    return;
                }

                List<VirtualListApi.Bean.Data> data = bean.data;
                LogUtils.d(TAG, "virtual friend changed: " + data.size());

                // Reload only when at least one role was new to the view model's pid map; with
                // three roles of which two are known, the count is 1 and the list reloads, if a
                // circle is selected.
                int updateCount = updateVirtualBean(data);
                if (updateCount > 0) {
                    onCircleChangeOrVirtualRoleChange();
                }

            }
        });
        userViewModel.getUserInfo().observe(this, new Observer<ViewResult<GetUserInfoApi.Bean.DataDTO>>() {
            @Override
            public void onChanged(ViewResult<GetUserInfoApi.Bean.DataDTO> userInfoLiveData) {
                if (!userInfoLiveData.hasData() || userInfoLiveData.getData() == null) {
                    return;
                }

                GetUserInfoApi.Bean.DataDTO bean = userInfoLiveData.getData();
                LogUtils.d(TAG, "user info  changed, " + bean.getNickname() + " " + bean.getUserId());

                // The reload uses the circle id read from the locator, which is -1 when no circle
                // is selected yet; mUserId is updated afterwards, so the same user id later does
                // not reload again.
                if (!TextUtils.equals(mUserId, bean.getUserId())) {
                    initTimeEventList();
                    mUserId = bean.getUserId();
                }
            }
        });

        mViewModel.getEvents().observe(this, timeEventList -> {
            if (timeEventList == null) {
                return;
            }
            LogUtils.d(TAG, "timeEventList changed:" + timeEventList.size());
            // The role map is set before the list, so rows built by setData use the current pid
            // map.
            mAdapter.setRoleBeanMap(mViewModel.getPidMap());

            mAdapter.setData(timeEventList);

            // Takes the first footer, the single one added in initView, and hides it when the list
            // is empty.
            setFooterViewHeight(ListHelper.isNullOrEmpty(timeEventList), viewDataBinding.recyclerView.getFooterViews().get(0));
            viewDataBinding.emptyView.setVisibility(timeEventList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mViewModel.getHasMoreData().observe(this, dataToEnd -> {
            LogUtils.d(TAG, "dataToEnd changed:" + dataToEnd);
            // The lambda parameter holds the hasMoreData value, so the field stores its negation:
            // false from the view model makes dataToEnd true and stops paging.
            this.dataToEnd = !dataToEnd;
        });
        mViewModel.getLoading().observe(this, httpLoading -> {
            LogUtils.d(TAG, "httpLoading changed:" + httpLoading);
            this.loadingMoreData = httpLoading;
        });
        mViewModel.getErrorMessage().observe(this, message -> {
            if (TextUtils.isEmpty(message)) {
                viewDataBinding.networkView.setVisibility(View.GONE);
            } else {
                viewDataBinding.networkView.setVisibility(View.VISIBLE);
                viewDataBinding.networkView.showError(message);
            }
        });
        // Maps header filter type codes to report names: 100 all, 0 connect, 2 news, 1 pipeline;
        // any other code is only logged.
        achievementHeaderView.setOnSelectedClickListener((view, type) -> {
            LogUtils.d(TAG, "selected type changed:" + type);

            if (type == 100) {
                screenClick("all");
            } else if (type == 0) {
                screenClick("connect");
            } else if (type == 2) {
                screenClick("news");
            } else if (type == 1) {
                screenClick("pipeline");
            }
        });

        viewDataBinding.networkView.setRetryOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimeEventList();
            }
        }));
        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastCompletelyVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // 判断是否滚动到列表底部
                if ((mAdapter.getItemCount() > 0) && lastCompletelyVisibleItem >= mAdapter.getItemCount() - 2) {
                    onLoadMoreData();
                }
            }
        });
        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.d(TAG, "onScrollStateChanged:" + newState);
                // Reporting waits for the idle state, so a fling is reported once, when it
                // settles, rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportShowItem(viewDataBinding.recyclerView, mAdapter);
                }
            }
        });
        // Any message on the TIME_EVENT bus reloads the whole list; the message itself is only
        // logged.
        LiveEventBus.get("TIME_EVENT", MessageModel.class).observe(this, (Observer<MessageModel>) messageModel -> {
            LogUtils.d(TAG, "refresh time events list " + messageModel);
            initTimeEventList();
        });

    }

    @Override
    public void initView() {
        mAdapter = new AchievementAdapter(getContext());
       // Tapping a row opens a full-screen preview of that row's image.
       mAdapter.setAchieveItemListener(new AchievementAdapter.AchieveItemListener() {
           @Override
           public void onAchieveItemClick(TimeEventsApi.Bean.DataDTO item) {
               showImagePreviewDialog(item.getImage());
           }
       });

        mLayoutManager = new LinearLayoutManager(getContext());

        viewDataBinding.recyclerView.setLayoutManager(mLayoutManager);

        viewDataBinding.recyclerView.setAdapter(mAdapter);

        // The header is built in code with full width and wrapped height, and its banner is bound
        // to this fragment as view model store owner and lifecycle before being added as a list
        // header.
        achievementHeaderView = new AchievementHeaderView(getContext());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        achievementHeaderView.setLayoutParams(layoutParams);

        achievementHeaderView.getBanner().setViewModelStoreOwner(this);
        achievementHeaderView.getBanner().setLifecycle(this);
        viewDataBinding.recyclerView.addHeaderView(achievementHeaderView);

        // Inflating with the list as parent but not attaching gives the footer proper layout
        // params; addFooterView attaches it, and setFooterViewHeight later sizes or hides it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.footer_item, viewDataBinding.recyclerView, false);
        TextView footerTitle = inflate.findViewById(R.id.footer_title);
        if (footerTitle != null) {
            footerTitle.setText(ContextCompat.getString(getContext(), R.string.achievement_footer_text));
        }
        viewDataBinding.recyclerView.addFooterView(inflate);

        ShareDataViewModelFactory factory = new ShareDataViewModelFactory();
        // The share view model is scoped to the host activity, so other screens of that activity
        // see the drag state published below.
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(getActivity(), factory).get(ShareDataViewModel.class);

        // While the list is being over-dragged, the ratio is published with enabled false; on
        // release, the final ratio is published with enabled true.
        viewDataBinding.recyclerView.setRecyclerViewEventListener(new BounceRecyclerView.DragListener() {
            @Override
            public void onDrag( float ratio) {
                ShareDataViewModel.ShareConfig item = new ShareDataViewModel.ShareConfig();
                item.enabled = false;
                item.ratio = ratio;
                shareDataViewModel.getShareData().setValue(item);
            }

            @Override
            public void onRelease(float ratio) {
                ShareDataViewModel.ShareConfig item = new ShareDataViewModel.ShareConfig();
                item.enabled = true;
                item.ratio = ratio;
                shareDataViewModel.getShareData().setValue(item);
            }
        });

        achievementHeaderView.getTitleImage().setOnClickListener(v -> {

        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.setFragmentShowing(false);
        // Boolean.TRUE.equals also covers a null red-point value, which is left alone like false.
        if (Boolean.TRUE.equals(mViewModel.getRedPoint().getValue())) {
            mViewModel.setRedPoint(false);
        }
    }

    private LifecycleOwner getActivityLifeCycleOwner() {
        return getActivity();
    }

    /**
     * Reads the selected circle straight from the locator rather than mCircleId, returning -1 when
     * nothing is selected or the selection has no data.
     */
    private int getCircleId() {
        ViewResult<GetUserCirclesApi.Bean.Circle> temp = ViewModelLocator.getInstance().getUserCircleViewModel().getSelectedCircleLive().getValue();
        if (temp == null || temp.getData() == null) {
            return -1;
        } else {
            return (int) temp.getData().id;
        }
    }

    //初始化
    private void initTimeEventList() {
        mViewModel.refresh(this, getCircleId());
    }

    //判断圈层id是否大于0
    private void initTimeEventListByCircleId(int circleId) {
        // Refreshes only for positive circle ids, so -1 from an empty selection never reaches the
        // view model.
        if (circleId > 0) {
            mViewModel.refresh(this, circleId);
        }
    }

    public static AchieveContentFragment newInstance() {
        AchieveContentFragment f = new AchieveContentFragment();
        // Arguments are an empty bundle; the fragment takes no parameters.
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    private void onCircleChangeOrVirtualRoleChange() {
        // The guard keeps the default -1 from triggering a reload when virtual roles change before
        // any circle was selected.
        if (mCircleId > 0) {
            initTimeEventList();
        }
    }

    private void onLoadMoreData() {
        if (loadingMoreData || dataToEnd) {
            return;
        }
        // Setting the flag here blocks the next onScrolled call at once, before the loading live
        // data reports the request; it is cleared when that live data emits false.
        loadingMoreData = true;
        LogUtils.d(TAG, "loading more data...");

        int circleId = getCircleId();
        // Paging asks for the circle currently selected in the locator, not mCircleId.
        if (circleId > 0) {
            mViewModel.loadNextPage(this, circleId);
        }
    }

    /**
     * Returns how many roles addPidIfAbsent accepted as new; roles already known do not count.
     */
    private int updateVirtualBean(List<VirtualListApi.Bean.Data> data) {
        int updateCount = 0;
        for (VirtualListApi.Bean.Data datum : data) {
            if (mViewModel.addPidIfAbsent(datum)) {
                updateCount++;
            }
        }
        return updateCount;
    }

    private void reportShowItem(BounceRecyclerView recyclerView, AppAdapter<TimeEventsApi.Bean.DataDTO> adapter) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 获取第一个可见项和最后一个可见项的位置
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            LogUtils.d(TAG, "firstVisibleItemPosition:" + firstVisibleItemPosition,
                    "lastVisibleItemPosition:" + lastVisibleItemPosition);
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView != null) {
                        // Visible height is the item's span clipped to the list's bounds; with top
                        // -40, bottom 160 and list height 800 it is 160 - 0 = 160, which over an
                        // item height of 200 gives 0.8 and counts as shown.
                        int visibleHeight = Math.min(itemView.getBottom(), recyclerView.getHeight()) - Math.max(itemView.getTop(), 0);
                        int itemHeight = itemView.getHeight();
                        float visibleRatio = (float) visibleHeight / itemHeight;
                        LogUtils.d(TAG, "getBottom:" + itemView.getBottom(), "getTop:" + itemView.getTop());
                        LogUtils.d(TAG, "itemHeight:" + itemHeight,
                                "recyclerViewGetHeight:" + recyclerView.getHeight());
                        LogUtils.d(TAG, "visibleHeight:" + visibleHeight,
                                "itemHeight:" + itemHeight,
                                "visibleRatio:" + visibleRatio);

                        // An item with top 700 and bottom 900 in an 800-high list has visible
                        // height 100 and ratio 0.5, so it is not reported.
                        if (visibleRatio >= 0.8) {
                            // 最后一个 header 位置上报 banner，其余位置上报对应的列表项
                            int headViewCount = recyclerView.getHeaderViewsCount();
                            if (i == headViewCount - 1) {
                                achievementHeaderView.getBanner().reportVisibleBanner();
                            } else {
                                // List positions after the headers map to adapter indexes by
                                // subtracting the header count; with one header, position 3 is
                                // item 2. Footer positions fall outside the adapter count and are
                                // skipped.
                                int diffIndex = i - headViewCount;
                                if (diffIndex >= 0 && diffIndex < adapter.getItemCount()) {
                                    LogUtils.d(TAG, "diffIndex:" + diffIndex, "adapter.getItemCount()" + adapter.getItemCount());
                                    TimeEventsApi.Bean.DataDTO item = adapter.getItem(diffIndex);
                                    if (item != null) {
                                        ReportManager.getInstance().reportTimeline(
                                                item.getPid(),
                                                item.getId(),
                                                item.getType()
                                        );
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }
    }

    private void screenClick(String screenName) {
        ViewResult<GetUserCirclesApi.Bean.Circle.Role> selectedRole = userCircleViewModel.getSelectedRoleLive().getValue();
        // Without a selected role, every field is reported as an empty string; the circle id is
        // turned into text.
        String roleName = "";
        String rolePid = "";
        String circleName = "";
        String circleId = "";
        GetUserCirclesApi.Bean.Circle.Role role = null;
        if (selectedRole != null && selectedRole.hasData()) {
            role = selectedRole.getData();
        }
        if (role != null) {
            roleName = role.roleName;
            rolePid = role.rolePid;
            circleName = role.circleName;
            circleId = role.circleId + "";
        }
        ReportManager.getInstance().reportScreenClick("attainment_tab", screenName, roleName, rolePid, circleName, circleId);
    }

    private void setFooterViewHeight(boolean isNullOrEmpty, View footerView) {
        if (footerView == null) {
            return;
        }
        if (isNullOrEmpty) {
            // INVISIBLE rather than GONE keeps the footer's space in the layout while hiding its
            // text.
            footerView.setVisibility(View.INVISIBLE);
        } else {
            if (AccountManager.isLoggedIn()) {
                // Logged-in users get a 49dp footer; others get 98dp.
                footerView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 49);
            } else {
                footerView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 98);
            }
            footerView.setVisibility(View.VISIBLE);
        }

    }

    private void showImagePreviewDialog(String imageUrl) {
        // Returns early when the fragment has no context, as when it is detached, since the dialog
        // needs one.
        if (getContext() == null) {
            return;
        }

        // Any earlier preview is dismissed first, so at most one preview dialog from this fragment
        // is open at a time.
        if (mImagePreviewDialogHolder != null) {
            mImagePreviewDialogHolder.dismiss();
        }
        mImagePreviewDialogHolder = new ImagePreviewDialog(getContext());
        mImagePreviewDialogHolder
                .setImageUrl(imageUrl)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks the fragment visible again, mirroring onPause, then updates the login prompt and
        // saves the selected circle's time on every resume.
        mViewModel.setFragmentShowing(true);

        showLoginView();

        mViewModel.saveSelectedCircleTime();
    }

    private void showLoginView() {
        // Tourists see the login prompt over the list; signed-in users do not.
        if (AccountManager.isTourist()) {
            viewDataBinding.loginView.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.loginView.setVisibility(View.GONE);
        }
    }


}
