/*
 * Shows a ranking for the selected circle in three parts: the top three in AchieveLevelView, the
 * remaining entries in rankList with a RankBottomView footer, and the user's own rank in
 * bottomRankView. A circle change from the locator's UserCircleViewModel calls
 * RankViewModel.loadRankData. Each part then updates from its own LiveData (rest ranks, top three,
 * self rank). After a successful rest-rank load for a logged-in, resumed user, showRankTips is
 * called. Its result arrives on the rank-tips LiveData and is shown as an auto-dismissing dialog.
 * Overscroll of scrollLayout is published on the activity-scoped ShareDataViewModel.
 */
package com.example.chatbird.ui.fragment.achieve;

import drawable.FadeGradientDrawable;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chatbird.R;
import com.example.chatbird.adapter.RankAdapter;
import com.example.chatbird.adapter.OnItemClickListener;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.FragmentAchieveRankBinding;
import com.example.chatbird.http.api.GetRankApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.repository.RankRepository;
import com.example.chatbird.ui.dialog.RankDialogHelper;
import com.example.chatbird.ui.view.AchieveLevelView;
import com.example.chatbird.ui.view.BounceScrollView;
import com.example.chatbird.ui.view.RankBottomView;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.RankViewModel;
import com.example.chatbird.viewmodel.RankViewModelFactory;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;

import java.util.ArrayList;
import java.util.List;

public class AchieveRankFragment extends TitleBarFragment<MainActivity, FragmentAchieveRankBinding> {
    public static final String TAG = "AchieveRankFragment";

    private AchieveLevelView achieveLevelView;
    private RankAdapter mRankAdapter;

    private RankBottomView rankBottomView;
    private GetUserCirclesApi.Bean.Circle mCircle;

    /**
     * Key under which newInstance stores the title in the arguments bundle and onCreate reads it
     * back.
     */
    private static final String ARG_TITLE = "param1";

    private String mTitle;

    private UserCircleViewModel mUserCircleViewModel;
    private RankViewModel mRankViewModel;

    public AchieveRankFragment() {
        // Required empty public constructor
    }


    public static AchieveRankFragment newInstance(String title) {
        AchieveRankFragment fragment = new AchieveRankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achieve_rank;
    }

    @Override
    public void initListener() {
        super.initListener();

        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // Uses mRankViewModel, assigned further down in this method, and mRankAdapter from
        // initView, so it must not fire before both exist.
        mUserCircleViewModel.getSelectedCircleLive().observe(this, new Observer<ViewResult<GetUserCirclesApi.Bean.Circle>>() {
            @Override
            public void onChanged(ViewResult<GetUserCirclesApi.Bean.Circle> circleViewResult) {
                // 刷新列表
                mCircle = circleViewResult.getData();
                // On success the error view is hidden and the level view shown before loading. On
                // failure the level view is hidden and the list is emptied, so rankings of the
                // previous circle do not stay on screen.
                if (circleViewResult.hasData()) {
                    viewDataBinding.networkView.setVisibility(View.GONE);
                    viewDataBinding.achieveLevelView.setVisibility(View.VISIBLE);
                    mRankViewModel.loadRankData(AchieveRankFragment.this, mCircle.id);
                } else {
                    // error
                    viewDataBinding.networkView.setVisibility(View.VISIBLE);
                    viewDataBinding.achieveLevelView.setVisibility(View.GONE);
                    mRankAdapter.setData(new ArrayList<>());
                }
            }
        });

        RankRepository rankRepository = new RankRepository();
        RankViewModelFactory rankViewModelFactory = new RankViewModelFactory(rankRepository);
        // Scoped to the activity, so the instance is shared with anything in the same activity
        // that asks for RankViewModel and survives fragment recreation.
        mRankViewModel = new ViewModelProvider(getActivity(), rankViewModelFactory)
                .get(RankViewModel.class);
        mRankViewModel.getRestRanks().observe(this, new Observer<ViewResult<List<GetRankApi.Bean.RankModel>>>() {
            @Override
            public void onChanged(ViewResult<List<GetRankApi.Bean.RankModel>> listViewResult) {
                if (listViewResult.hasData()) {
                    viewDataBinding.networkView.setVisibility(View.GONE);
                    mRankAdapter.setData(listViewResult.getData());
                    // Detaching before attaching means each successful load re-attaches the single
                    // footer instance made in initView.
                    viewDataBinding.rankList.removeFooterView(rankBottomView);
                    viewDataBinding.rankList.addFooterView(rankBottomView);
                    // 调整高度
                    if (AccountManager.isLoggedIn()) {
                        // These heights replace the 61 dp set in initView: 129 dp when logged in,
                        // 110 dp otherwise.
                        rankBottomView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 129);
                    } else {
                        rankBottomView.getLayoutParams().height = UiUtils.dpToPx(getContext(), 110);
                    }

                    // 刷新完毕 提示进步
                    if (AccountManager.isLoggedIn() && isResumed()) {
                        if (mCircle != null) {
                            mRankViewModel.showRankTips(mCircle.id);
                        }
                    }
                } else {
                    // On failure the list is cleared and the footer detached while the retry view
                    // is shown.
                    viewDataBinding.networkView.setVisibility(View.VISIBLE);
                    mRankAdapter.setData(new ArrayList<>());
                    viewDataBinding.rankList.removeFooterView(rankBottomView);
                }

            }
        });

        mRankViewModel.getTop3Ranks().observe(this, new Observer<ViewResult<List<GetRankApi.Bean.RankModel>>>() {
            @Override
            public void onChanged(ViewResult<List<GetRankApi.Bean.RankModel>> listViewResult) {
                if (listViewResult.hasData()) {
                    achieveLevelView.setVisibility(View.VISIBLE);
                    List<GetRankApi.Bean.RankModel> data = listViewResult.getData();
                    int size = data.size();
                    // The list may hold fewer than three entries. Slots beyond its size get an
                    // empty model, so they do not keep a user of the previous ranking.
                    if (size > 0) {
                        achieveLevelView.setNoOneView(data.get(0));
                    } else {
                        achieveLevelView.setNoOneView(new GetRankApi.Bean.RankModel());
                    }
                    if (size > 1) {
                        achieveLevelView.setNoTwoView(data.get(1));
                    } else {
                        achieveLevelView.setNoTwoView(new GetRankApi.Bean.RankModel());
                    }
                    if (size > 2) {
                        achieveLevelView.setNoThreeView(data.get(2));
                    } else {
                        achieveLevelView.setNoThreeView(new GetRankApi.Bean.RankModel());
                    }
                } else {
                    // A failed top-three result hides the whole podium view instead of clearing
                    // its three slots.
                    achieveLevelView.setVisibility(View.GONE);
                }
            }
        });

        mRankViewModel.getSelfRank().observe(this, new Observer<ViewResult<GetRankApi.Bean.RankModel>>() {

            @Override
            public void onChanged(ViewResult<GetRankApi.Bean.RankModel> rankModelViewResult) {
                // For a logged-in user without data the view is still shown and keeps whatever
                // rank was bound last; users who are not logged in never see it.
                if (AccountManager.isLoggedIn()) {
                    if (rankModelViewResult.hasData()) {
                        viewDataBinding.bottomRankView.bindRank(rankModelViewResult.getData());
                    }
                    viewDataBinding.bottomRankView.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.bottomRankView.setVisibility(View.GONE);
                }
            }
        });

        mRankAdapter.setOnClickListener(new OnItemClickListener<GetRankApi.Bean.RankModel>() {
            @Override
            public void onItemClick(View view, int viewType, int position, GetRankApi.Bean.RankModel data) {
                // item clicks are not handled
            }
        });

        mRankViewModel.getRankTips().observe(this, new Observer<ViewResult<String>>() {
            @Override
            public void onChanged(ViewResult<String> tips) {
                if (tips.hasData()) {
                    // A tip with text opens an auto-dismissing dialog with the value 2L; a result
                    // without data closes any dialog still showing.
                    RankDialogHelper.showAutoDismiss(getContext(), tips.getData(), 2L);
                } else {
                    // 取消展示提示
                    RankDialogHelper.dismiss();
                }
            }
        });
        // Retry goes through refreshView, which reloads only when a circle has already been
        // received.
        viewDataBinding.networkView.setRetryOnClickListener(view -> refreshView());
    }

    @Override
    public void initView() {
        rankBottomView = new RankBottomView(getContext());
        // The width of -1 is ViewGroup.LayoutParams.MATCH_PARENT; the 61 dp height stays in place
        // until the first successful rest-rank load.
        rankBottomView.setLayoutParams(new ViewGroup.LayoutParams(-1, UiUtils.dpToPx(getContext(), 61)));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        viewDataBinding.rankList.setLayoutManager(mLinearLayoutManager);
        // Same view as viewDataBinding.achieveLevelView, held in a field so the top-three observer
        // can refer to it directly.
        achieveLevelView = viewDataBinding.achieveLevelView;

        mRankAdapter = new RankAdapter();
        viewDataBinding.rankList.setAdapter(mRankAdapter);
        int radius = UiUtils.dpToPx(getContext(), 12);
        int strokeWidth = UiUtils.dpToPx(getContext(), 0.5f);
        // Rounded background for the list with a 12 dp corner radius, a 0.5 dp stroke and two
        // gradient colours going from partly transparent white to fully transparent.
        FadeGradientDrawable fadeGradientDrawable = new FadeGradientDrawable(
                radius,
                strokeWidth,
                new int[]{0x33FFFFFF, 0x00FFFFFF});
        viewDataBinding.rankList.setBackground(fadeGradientDrawable);
        int fadeLength = UiUtils.dpToPx(getContext(), 25);
        viewDataBinding.scrollLayout.setFadingEdgeLength(fadeLength);
        viewDataBinding.scrollLayout.setVerticalFadingEdgeEnabled(true);
        ShareDataViewModelFactory shareDataViewModelFactory = new ShareDataViewModelFactory();
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(getActivity(), shareDataViewModelFactory)
                .get(ShareDataViewModel.class);
        viewDataBinding.scrollLayout.setScrollEventListener(new BounceScrollView.ScrollEventListener() {
            @Override
            public void onOverscroll(float scrollY) {
                // Logs every overscroll step before publishing it. Overscroll publishes enabled =
                // false and release publishes enabled = true, each with scrollY as ratio.
                LogUtils.d(TAG, "scrollViewY:" + scrollY);
                ShareDataViewModel.ShareConfig shareConfig = new ShareDataViewModel.ShareConfig();
                shareConfig.enabled = false;
                shareConfig.ratio = scrollY;
                shareDataViewModel.getShareData().setValue(shareConfig);
            }

            @Override
            public void onScrollRelease(float scrollY) {
                ShareDataViewModel.ShareConfig shareConfig = new ShareDataViewModel.ShareConfig();
                shareConfig.enabled = true;
                shareConfig.ratio = scrollY;
                shareDataViewModel.getShareData().setValue(shareConfig);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; with the plain
        // constructor mTitle stays null.
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads only when a circle is known and has no login check, so not-logged-in users also
     * reload here.
     */
    public void refreshView() {
        if (mCircle != null) {
            mRankViewModel.loadRankData(this, mCircle.id);
        }
    }

}
