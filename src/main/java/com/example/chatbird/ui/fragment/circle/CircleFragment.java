/*
 * Shows the user's circles in a RecyclerView that PagerSnapHelper snaps one item at a time, and
 * keeps the selected circle centred. initView builds the list, adapter, snap helper and the
 * activity-scoped ShareDataViewModel. initListener uses mRecyclerView and shareDataViewModel from
 * initView, so it relies on initView having run first. Each result from the UserCircleViewModel is
 * stored in mCircleResult and goes through circleResultChange, which switches between the list and
 * the status layout. showCircleView then picks mSelectedIndex, stores that circle's id in
 * CircleSession and centres it; onPause centres it again unless a video page was just opened.
 */
package com.example.chatbird.ui.fragment.circle;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.CircleManager;
import app.core.CircleSession;
import app.core.ViewModelLocator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.example.chatbird.R;
import com.example.chatbird.adapter.UserCircleAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.FragmentCircleBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.ui.activity.CircleActivity;
import com.example.chatbird.ui.fragment.test.CircleItemView;
import com.example.chatbird.ui.fragment.test.CircleRecyclerView;
import com.example.chatbird.ui.view.BounceRelativeView;
import com.example.chatbird.util.CircleGuideHelper;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.viewmodel.CircleJumpInfo;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.unity3d.player.CircleAndGameActivity;

import java.util.ArrayList;

public class CircleFragment extends TitleBarFragment<AppActivity, FragmentCircleBinding> {
    public static final String TAG = CircleFragment.class.getName();
    /**
     * Ready-made labels for the back hint; any of them can be passed to setBackName or stored in
     * the arguments under BUNDLE_BACK_NAME.
     */
    public static final String BACK_NAME_FIND = "回到发现";
    public static final String BACK_NAME_MY = "回到我的";
    public static final String BACK_NAME_CHAT = "回到对话";
    public static final String BACK_NAME_GAME = "回到官方话题";
    public static final String BACK_NAME_ACHIEVEMENT = "回到成就";
    private static final String BUNDLE_BACK_NAME = "backName";
    /**
     * Text for tvViewBack; null or empty hides that view in both initView and setBackName.
     */
    private String backName;
    private ShareDataViewModelFactory shareDataViewModelFactory;
    private ShareDataViewModel shareDataViewModel;

    /**
     * The same view as viewDataBinding.rvView, looked up by id so the CircleRecyclerView methods
     * scrollToCenter and updateItemTransforms can be called on it.
     */
    private CircleRecyclerView mRecyclerView;

    private PagerSnapHelper mSnapHelper;

    private UserCircleAdapter mUserCircleAdapter;

    private UserCircleViewModel mUserCircleViewModel;

    /**
     * Latest result from the circles LiveData; circleResultChange treats null as a failure and
     * shows the status layout.
     */
    private ViewResult mCircleResult;

    /**
     * Index of the circle flagged currentSelected, or 0; read by setDefaultSelectedCircle,
     * showCircleView and the onPause re-centring.
     */
    private int mSelectedIndex;

    private CircleGuideHelper mGuideHelper;

    /**
     * Captured in onCreate and used by the item click handler for the CircleManager calls.
     */
    private Context mContext;
    /**
     * One-shot flag: set when an item click opens the video page, so the onPause that follows
     * skips re-centring and clears it.
     */
    private boolean videoFlag;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initView() {
        // The drag view is hidden inside CircleActivity and shown in every other host.
        if (getContext()instanceof CircleActivity){
            viewDataBinding.fDragView.setVisibility(View.GONE);
        }else{
            viewDataBinding.fDragView.setVisibility(View.VISIBLE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A present but non-String value clears backName. A missing key or an empty String
            // keeps whatever was stored before, for example by setBackName.
            Object value = bundle.get(BUNDLE_BACK_NAME);
            if (value instanceof String) {
                String name = (String) value;
                if (!TextUtils.isEmpty(name)){
                    backName=name;
                }
            } else if (bundle.containsKey(BUNDLE_BACK_NAME)) {
                backName = null;
            }
        }
        if (backName!=null&&!backName.isEmpty()){
            viewDataBinding.tvViewBack.setText(this.backName);
            viewDataBinding.tvViewBack.setVisibility(View.VISIBLE);
        }else{
            viewDataBinding.tvViewBack.setVisibility(View.GONE);
        }

        if (getTitleBar()!=null)
            getTitleBar().getLeftView().setVisibility(View.GONE);
        // The list stays hidden behind the status layout until circleResultChange receives data.
        viewDataBinding.rvView.setVisibility(View.GONE);
        viewDataBinding.statusLayout.setVisibility(View.VISIBLE);
        mRecyclerView = findViewById(R.id.rv_view);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged in showCircleView redraws items without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        initCircleAdapter();
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        shareDataViewModelFactory = new ShareDataViewModelFactory();
        // Scoped to the activity, so every fragment of that activity using this factory gets the
        // same ShareDataViewModel and sees the toggle set here.
        shareDataViewModel = new ViewModelProvider(getActivity(), shareDataViewModelFactory).get(ShareDataViewModel.class);
        // DOWN and MOVE both set the toggle to false; UP does nothing. Returning false leaves the
        // event to RecyclerView, so scrolling still works.
        mRecyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    shareDataViewModel.setToggle(false);
                default:
            }
            return false;
        });
    }

    private void initCircleAdapter() {
        mUserCircleAdapter = new UserCircleAdapter(getContext());
        viewDataBinding.rvView.setAdapter(mUserCircleAdapter);
        mUserCircleAdapter.setOnClickListener(new UserCircleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GetUserCirclesApi.Bean.Circle circle, GetUserCirclesApi.Bean.Circle.Role role, int viewId, int position) {
                // Only viewId 2 leads anywhere; other ids from the adapter are ignored.
                switch (viewId) {
                    case 2:
                        CircleJumpInfo circleJumpInfo=CircleManager.INSTANCE.createCircleEvent(mContext,circle, role);
                        // The video path sets videoFlag before opening the page; the other path
                        // goes through checkSkipPage and leaves videoFlag unset.
                        if (CircleManager.INSTANCE.shouldShowVideoPage(mContext,circle)){
                            videoFlag=true;
                            CircleManager.INSTANCE.showVideoPage(mContext,circleJumpInfo);
                        }else{
                            CircleManager.INSTANCE.checkSkipPage(mContext,circleJumpInfo);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The source value is stored under the key "source", not BUNDLE_BACK_NAME, so it does not set
     * the back hint.
     */
    public static CircleFragment newInstance(String source) {
        CircleFragment circleFragment = new CircleFragment();

        Bundle argument = new Bundle();
        argument.putString("source",source);
        circleFragment.setArguments(argument);

        return circleFragment;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // Bound to this fragment's lifecycle, so results arrive only while it is started and the
        // latest one is delivered again when it restarts.
        mUserCircleViewModel.getCirclesLive().observe(this, viewResult -> {
            LogUtils.d(TAG, "getUserCircleResult: onChanged");
            mCircleResult = viewResult;
            circleResultChange();
        });

        // An observer of its own for each fragment: a lambda that captures nothing is one shared instance.
        mUserCircleViewModel.getSelectResultLive().observe(this, new androidx.lifecycle.Observer<ViewResult>() {
            @Override
            public void onChanged(ViewResult viewResult) {
                if (viewResult.hasData()) {

                }
            }
        });

        // Reload and the network-error button both call loadUserCircles; the result comes back
        // through the circles observer.
        viewDataBinding.llReload.setOnClickListener((fv) -> {
            mUserCircleViewModel.loadUserCircles();
        });
        viewDataBinding.fDragView.setRecyclerViewEventListener(new BounceRelativeView.BounceRelativeListener() {
            @Override
            public void onDrag(float pullDistance) {
                // A drag sets the toggle to true, while a touch on the list sets it to false.
                shareDataViewModel.setToggle(true);
            }

            @Override
            public void onRelease(float releaseDistance) {

            }

            // In CircleAndGameActivity the click posts IN_GAME as true; in MainActivity it posts a
            // null jump info on enter_content_page; in any other host it does nothing.
            @Override
            public void onClick() {
                if (getContext() instanceof CircleAndGameActivity) {
                    LiveEventBus.get("IN_GAME",Boolean.class).post(true);
                }else if (getContext() instanceof MainActivity){
                    openBackPage(null);
                }
            }
        });
        // After a one second delay the guide anchors on child index 2 among the views attached
        // right now, not on adapter position 2; with fewer than three attached children no guide
        // is shown.
        LiveEventBus.get("startGuide", String.class).observe(this, s -> {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View childAt = mRecyclerView.getLayoutManager().getChildAt(2);
                    if (childAt != null) {
                        CircleItemView circleItemView = childAt.findViewById(R.id.circle_item_view);
                        showGuidePage(circleItemView);
                    }
                }
            }, 1000);
        });

        viewDataBinding.statusLayout.getViewBinding().llNetworkError
                .setOnClickListener((fv) -> {
                    mUserCircleViewModel.loadUserCircles();
                });
    }

    private void openBackPage(CircleJumpInfo circleJumpInfo) {
        LiveEventBus.get("enter_content_page", CircleJumpInfo.class).post(circleJumpInfo);
    }

    /**
     * The last flagged circle wins: flags at positions 1 and 3 give 3, and no flag gives 0, as
     * does a list that ListHelper.isNotNull rejects.
     */
    private int getSelectedIndex(ArrayList<GetUserCirclesApi.Bean.Circle> list) {
        int selectedId = 0;

        if (ListHelper.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                GetUserCirclesApi.Bean.Circle circle = list.get(i);
                if (circle.currentSelected) {
                    selectedId = i;
                }
            }
        }

        return selectedId;
    }

    /**
     * Three states: a null result shows an error toast; data shows the list; anything else toasts
     * the result's own error text.
     */
    public void circleResultChange() {
        if (mCircleResult == null) {
            toast("获取数据异常，请检查网络");
            viewDataBinding.rvView.setVisibility(View.GONE);
            viewDataBinding.statusLayout.setVisibility(View.VISIBLE);
        } else if (mCircleResult.hasData()) {
            viewDataBinding.rvView.setVisibility(View.VISIBLE);
            viewDataBinding.statusLayout.setVisibility(View.GONE);
            // The data is cast to GetUserCirclesApi.Bean, so hasData results on this LiveData must
            // carry that type.
            showCircleView(((GetUserCirclesApi.Bean) mCircleResult.getData()).data);
        } else {
            toast(mCircleResult.getError());
            viewDataBinding.rvView.setVisibility(View.GONE);
            viewDataBinding.statusLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showCircleView(ArrayList<GetUserCirclesApi.Bean.Circle> circles) {
        // This reads the same list that circleResultChange passed in as circles, so the index
        // matches the adapter's data.
        mSelectedIndex = getSelectedIndex(((GetUserCirclesApi.Bean) mCircleResult.getData()).data);

        // The session circle id is set before the adapter gets the new data.
        setDefaultSelectedCircle();

        mUserCircleAdapter.setData(circles);
        mUserCircleAdapter.notifyDataSetChanged();
        //圈子进行切换不展示切换动画
        mRecyclerView.setVisibility(View.INVISIBLE);
        // Posting waits until the list has laid out its new data, so scrollToCenter has items to
        // work with; the list is shown only after it is centred.
        mRecyclerView.post(() -> {
            mRecyclerView.scrollToCenter(mSelectedIndex);
            mRecyclerView.updateItemTransforms();
            mRecyclerView.setVisibility(View.VISIBLE);
        });


    }

    /**
     * 重置默认的圈子
     */
    private void setDefaultSelectedCircle() {
        // The size check keeps get in range: with an empty list, index 0 fails the check and the
        // session circle id is left unchanged.
        if (mCircleResult != null && mCircleResult.getData() != null
                && ((GetUserCirclesApi.Bean) mCircleResult.getData()).data != null
                && mSelectedIndex < ((GetUserCirclesApi.Bean) mCircleResult.getData()).data.size()) {
            GetUserCirclesApi.Bean.Circle circle=((GetUserCirclesApi.Bean) mCircleResult.getData()).data.get(mSelectedIndex);
            if (circle!=null){
                // The numeric id is stored as a String.
                CircleSession.getInstance().setCircleId(String.valueOf(circle.id));
            }
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshStatusBarOnResume() {
        return false;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guide is released with the fragment, and the field is cleared so a destroyed helper
        // is not kept.
        if (mGuideHelper != null) {
            mGuideHelper.destroy();
            mGuideHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returning from the video page consumes the flag, so only the first pause after that
        // click is skipped.
        if (videoFlag){
            videoFlag=false;
            return;
        }
        circleShowCenter();
    }

    private void circleShowCenter() {
            // Posted so the scroll runs after pending layout, keeping mSelectedIndex centred when
            // the fragment comes back.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.scrollToCenter(mSelectedIndex);
                    mRecyclerView.updateItemTransforms();
                }
            });
    }

    /**
     * 设置返回提示的文字
     */
    public void setBackName(String backName) {
        this.backName=backName;
        // The binding may not exist yet; the value is still stored, and initView applies it unless
        // the arguments replace it.
        if (viewDataBinding != null && viewDataBinding.tvViewBack != null) {
            if (backName!=null&&!backName.isEmpty()){
                viewDataBinding.tvViewBack.setText(backName);
                viewDataBinding.tvViewBack.setVisibility(View.VISIBLE);
            }else{
                viewDataBinding.tvViewBack.setVisibility(View.GONE);
            }

        }
    }

    public void showGuidePage(CircleItemView circleItemView) {
        // A missing item view skips the guide; otherwise a new CircleGuideHelper is created and
        // shown on each call.
        if (circleItemView == null) {
            LogUtils.d("引导展示", "未获取到圈子 中心 itme 不进行引导展示");
            return;
        }
        mGuideHelper = new CircleGuideHelper();
        mGuideHelper.createGuide(this, circleItemView);
        mGuideHelper.show();
    }
}
