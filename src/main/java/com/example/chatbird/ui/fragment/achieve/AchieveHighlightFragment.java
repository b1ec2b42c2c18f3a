/*
 * Shows the selected circle's highlight list in a RecyclerView and switches the screen between
 * four states: content, empty, error and not logged in. A circle change arrives from the
 * UserCircleViewModel taken from ViewModelLocator. Tourists then see the not-logged-in state;
 * other users trigger HighlightViewModel.loadHighlight, and the highlights LiveData result decides
 * the state through showView. mCircle is written by the circle observer and read by refreshView
 * and by the game button's click report. Overscroll events from scrollLayout are published as
 * ShareConfig values on an activity-scoped ShareDataViewModel.
 */
package com.example.chatbird.ui.fragment.achieve;

import app.core.AccountManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.AchieveHighlightRvAdapter;
import com.example.chatbird.adapter.TopMarginDecoration;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentAchieveHighlightBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.repository.HighlightRepository;
import com.example.chatbird.ui.activity.PlayBackActivity;
import com.example.chatbird.ui.view.BounceScrollView;
import com.example.chatbird.ui.view.HighLightBottomView;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.HighlightViewModel;
import com.example.chatbird.viewmodel.HighlightViewModelFactory;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.unity3d.player.From;
import com.unity3d.player.UnityGameHelp;

import java.util.ArrayList;
import java.util.List;

public class AchieveHighlightFragment extends AppFragment<MainActivity, FragmentAchieveHighlightBinding> {
    /**
     * State codes accepted by showView; any other value matches no case and changes nothing.
     */
    public static final int VIEW_CONTENT = 0;
    public static final int VIEW_EMPTY = 1;
    public static final int VIEW_ERROR = 2;
    public static final int VIEW_NO_LOGIN = 3;

    private HighLightBottomView highLightBottomView;
    private GetUserCirclesApi.Bean.Circle mCircle;
    private UserCircleViewModel mUserCircleViewModel;
    private HighlightViewModel mHighlightViewModel;
    AchieveHighlightRvAdapter achieveHighlightRvAdapter;


    public AchieveHighlightFragment() {
        // Required empty public constructor
    }

    public static AchieveHighlightFragment newInstance(String title) {
        return new AchieveHighlightFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achieve_highlight;
    }

    @Override
    public void initListener() {
        super.initListener();


        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // This callback uses mHighlightViewModel, which is only assigned further down in this
        // method, and it uses the adapter created in initView, so it must not fire before both
        // exist.
        mUserCircleViewModel.getSelectedCircleLive().observe(this, new Observer<ViewResult<GetUserCirclesApi.Bean.Circle>>() {
            @Override
            public void onChanged(ViewResult<GetUserCirclesApi.Bean.Circle> viewResult) {
                // 刷新
                mCircle = viewResult.getData();
                // The tourist check comes before hasData, so a tourist gets the not-logged-in
                // state even when the circle result carries data.
                if (AccountManager.isTourist()) {
                    showView(AchieveHighlightFragment.VIEW_NO_LOGIN);
                } else {
                    if (viewResult.hasData()) {
                        mHighlightViewModel.loadHighlight(AchieveHighlightFragment.this, (int) viewResult.getData().id);
                    } else {
                        // error
                        showView(AchieveHighlightFragment.VIEW_ERROR);
                    }
                }
            }
        });

        HighlightRepository highlightRepository = new HighlightRepository();
        HighlightViewModelFactory highlightViewModelFactory = new HighlightViewModelFactory(highlightRepository);

        // Scoped to the activity rather than this fragment, so the instance outlives a recreated
        // fragment and is shared with anything in the same activity that asks for
        // HighlightViewModel.
        mHighlightViewModel = new ViewModelProvider(getActivity(), highlightViewModelFactory)
                .get(HighlightViewModel.class);

        mHighlightViewModel.getHighlights().observe(this, new Observer<ViewResult>() {
            @Override
            public void onChanged(ViewResult listViewResult) {
                // A result without data gives the error state; with data, ListHelper.isNotNull on
                // the list picks content or empty.
                if (listViewResult.hasData()) {
                    if (ListHelper.isNotNull((List) listViewResult.getData())) {
                        showView(VIEW_CONTENT);
                    } else {
                        showView(VIEW_EMPTY);
                    }
                    // Runs after showView in both data branches, so the adapter also receives the
                    // list that led to the empty state.
                    achieveHighlightRvAdapter.setData((List) listViewResult.getData());
                } else {
                    showView(VIEW_ERROR);
                }
            }
        });
        // Retry reloads through refreshView, which uses the last circle the observer stored.
        viewDataBinding.networkView.setRetryOnClickListener(view -> refreshView());

        // Opens the Unity screen tagged with the achievement-tab source, then reports the click;
        // until a circle has been delivered mCircle is null and both circle fields are sent as
        // empty strings.
        viewDataBinding.gameButton.setOnClickListener(view -> {
            UnityGameHelp.getInstance().toUnityFragment(getContext(), From.ACHIEVEMENT_TAB.getValue());
            // 上报点击
            ReportManager.getInstance().reportBannerClick(
                    "rank_tab",
                    "icon",
                    null,
                    "topic_challenge",
                    null,
                    null,
                    mCircle != null ? mCircle.circleName : "",
                    mCircle != null ? Long.valueOf(mCircle.id) : ""
            );
        });
    }

    @Override
    public void initView() {
        // Created once and reused as the list footer; showView attaches and detaches this same
        // instance.
        highLightBottomView = new HighLightBottomView(getContext());
        achieveHighlightRvAdapter = new AchieveHighlightRvAdapter(getActivity());
        // Only clicks on the tv_play_back child are handled; the position is ignored and
        // PlayBackActivity starts with an intent that carries no extras.
        achieveHighlightRvAdapter.setOnChildClickListener(R.id.tv_play_back, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(getActivity(), PlayBackActivity.class);
                IntentUtils.startActivity(getActivity(), intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewDataBinding.highlightList.setLayoutManager(linearLayoutManager);
        viewDataBinding.highlightList.setAdapter(achieveHighlightRvAdapter);
        viewDataBinding.highlightList.setVerticalScrollBarEnabled(true);
        // Sizes given in dp are converted to pixels for the current screen before use, here 16 dp
        // for the item decoration and 25 dp for the fade edge below.
        viewDataBinding.highlightList.addItemDecoration(new TopMarginDecoration(UiUtils.dpToPx(getContext(), 16)));
        int fadeLength = UiUtils.dpToPx(getContext(), 25);
        viewDataBinding.scrollLayout.setFadingEdgeLength(fadeLength);
        viewDataBinding.scrollLayout.setVerticalFadingEdgeEnabled(true);

        ShareDataViewModelFactory shareDataViewModelFactory = new ShareDataViewModelFactory();
        // Activity-scoped, so values set here reach other observers of ShareDataViewModel in the
        // same activity.
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(getActivity(), shareDataViewModelFactory)
                .get(ShareDataViewModel.class);
        // While the view is overscrolled, each event publishes enabled = false with the current
        // scrollY as ratio; on release, enabled = true with the final scrollY. A new ShareConfig
        // is built for every event, and setValue must run on the main thread.
        viewDataBinding.scrollLayout.setScrollEventListener(new BounceScrollView.ScrollEventListener() {
            @Override
            public void onOverscroll(float scrollY) {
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each case sets the visibility of the list, empty and network views, and the footer is
     * detached and re-attached in the content state only. The no-login and error cases also clear
     * the adapter; the empty case leaves the data to its caller.
     */
    private void showView(int viewType) {
        switch (viewType) {
            case VIEW_CONTENT:
                viewDataBinding.emptyView.setVisibility(View.INVISIBLE);
                viewDataBinding.highlightList.setVisibility(View.VISIBLE);
                viewDataBinding.networkView.setVisibility(View.INVISIBLE);
                viewDataBinding.highlightList.removeFooterView(highLightBottomView);
                viewDataBinding.highlightList.addFooterView(highLightBottomView);
                break;
            case VIEW_EMPTY:
                viewDataBinding.emptyView.setVisibility(View.VISIBLE);
                viewDataBinding.emptyTips.setVisibility(View.VISIBLE);
                viewDataBinding.emptyTips2.setVisibility(View.VISIBLE);
                viewDataBinding.gameButton.setVisibility(View.VISIBLE);
                // In the empty state the tips and the game button are shown and the login hint is
                // hidden; the no-login case reverses this with GONE.
                viewDataBinding.notLoginTips.setVisibility(View.INVISIBLE);
                viewDataBinding.highlightList.setVisibility(View.INVISIBLE);
                viewDataBinding.networkView.setVisibility(View.INVISIBLE);
                viewDataBinding.highlightList.removeFooterView(highLightBottomView);
                break;
            case VIEW_NO_LOGIN:
                viewDataBinding.emptyView.setVisibility(View.VISIBLE);
                viewDataBinding.emptyTips.setVisibility(View.GONE);
                viewDataBinding.emptyTips2.setVisibility(View.GONE);
                viewDataBinding.gameButton.setVisibility(View.GONE);
                viewDataBinding.notLoginTips.setVisibility(View.VISIBLE);
                viewDataBinding.highlightList.setVisibility(View.INVISIBLE);
                viewDataBinding.networkView.setVisibility(View.INVISIBLE);
                achieveHighlightRvAdapter.setData(new ArrayList<>());
                viewDataBinding.highlightList.removeFooterView(highLightBottomView);

                break;
            case VIEW_ERROR:
                viewDataBinding.emptyView.setVisibility(View.INVISIBLE);
                viewDataBinding.highlightList.setVisibility(View.INVISIBLE);
                viewDataBinding.networkView.setVisibility(View.VISIBLE);
                achieveHighlightRvAdapter.setData(new ArrayList<>());
                viewDataBinding.highlightList.removeFooterView(highLightBottomView);

                break;
        }
    }

    /**
     * Logged-in users reload only once a circle is known, so with no circle yet this does nothing.
     * Users who are not logged in get the not-logged-in state without a request.
     */
    public void refreshView() {
        if (AccountManager.isLoggedIn()) {
            if (mCircle != null) {
                mHighlightViewModel.loadHighlight(this, mCircle.id);
            }
        } else {
            showView(VIEW_NO_LOGIN);
        }
    }

}
