/*
 * Shows the user's profile page: a header view above a bouncing list of per-circle photo albums.
 * On resume it fetches circle pictures through the repository, sorts each album newest first and
 * pushes the list into the picture view model. The fragment's observer of that view model rebuilds
 * the adapter data, placing the selected circle first and adding empty albums for circles without
 * pictures. A change of selected circle re-runs that assembly on the last received list and
 * fetches the circle's popularity, as does a popularity-upgrade message from the global dialog
 * stream. initListener and onResume use the header and adapter that initView creates, so initView
 * has to run first.
 */
package com.example.chatbird.ui.fragment.my;

import com.example.chatbird.util.ScreenHManager;

import app.core.ViewModelLocator;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chatbird.R;
import com.example.chatbird.adapter.my.MyCircleAlbumAdapter;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.databinding.MeContentViewBinding;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.achievement.PopularityInfoApi;
import com.example.chatbird.model.MessageModel;
import com.example.chatbird.model.websocket.PopularityUpgradeModel;
import com.example.chatbird.repository.PictureRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.ui.view.BounceRecyclerView;
import com.example.chatbird.ui.view.my.MyContentHeaderView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.viewmodel.MyPictureViewModel;
import com.example.chatbird.viewmodel.MyPopularityViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import settings.AppSettings;

import app.dialog.PopularityProgressDialog;

public class MyContentFragment extends AppFragment<MainActivity, MeContentViewBinding> {

    public static final String TAG = "MyContentFragment";

    private MyContentHeaderView myContentHeaderView;
    private BounceRecyclerView mRecyclerView;
    private MyCircleAlbumAdapter mAlbumAdapter;
    private PopularityProgressDialog mPopularityProgressDialog;
    private PictureRepository pictureRepository = new PictureRepository();
    /**
     * Last non-null album list from the picture view model, kept so a selection change can
     * reassemble without refetching; it starts empty, so an early assembly yields only empty
     * albums.
     */
    private List<CircleGroupPictureApi.Bean.DataDTO> mBeanList = new ArrayList<>();
    /**
     * Registered with observeForever in initListener and removed in onDestroy, so it is not bound
     * to the fragment lifecycle; a null list is ignored and the previous data stays.
     */
    private final Observer<List<CircleGroupPictureApi.Bean.DataDTO>> allCirclePicturesObserver = beanList -> {
        LogUtils.d(TAG, "on circle bean data changed:" + beanList);
        if (beanList != null) {
            this.mBeanList = beanList;
            mAlbumAdapter.setData(assemblePictureList(beanList));
        }
    };
    /** Puts the selected circle first, and adds an empty album for circles without pictures. */
    private List<CircleGroupPictureApi.Bean.DataDTO> assemblePictureList(List<CircleGroupPictureApi.Bean.DataDTO> originData) {
        // The result stays empty if originData, the circle list or the selected circle is not
        // loaded yet.
        List<CircleGroupPictureApi.Bean.DataDTO> dataList = new ArrayList<>();
        UserCircleViewModel userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult<GetUserCirclesApi.Bean> getCirclesResult = userCircleViewModel.getCirclesLive().getValue();
        ViewResult<GetUserCirclesApi.Bean.Circle> selectedCircleResult = userCircleViewModel.getSelectedCircleLive().getValue();
        if (originData != null && getCirclesResult != null && getCirclesResult.getData() != null
                && selectedCircleResult != null && selectedCircleResult.getData() != null) {
            // Cast to int so it compares with the integer circle ids used as map keys below.
            int selectedCircleId = (int) selectedCircleResult.getData().id;
            LogUtils.d(TAG, "assemble circle pictures, selected circle:" + selectedCircleResult.getData().circleName);
            // Indexes albums by circle id; if two albums share an id, the later one wins, and
            // albums whose circle is not in the circle list are dropped.
            Map<Integer, CircleGroupPictureApi.Bean.DataDTO> pictureBeanMap = new HashMap<>();
            for (CircleGroupPictureApi.Bean.DataDTO item : originData) {
                pictureBeanMap.put(item.getCircleId(), item);
            }
            List<GetUserCirclesApi.Bean.Circle> circles = getCirclesResult.getData().data;
            // Walks the circles in list order, appending each album but inserting the selected one
            // at index 0. Example: circles A=1, B=2, C=3, selected 2, pictures only for 3: A
            // appends as empty, B goes to the front as empty, C appends, giving [B(empty),
            // A(empty), C].
            for (GetUserCirclesApi.Bean.Circle circle : circles) {
                int circleId = (int) circle.id;
                if (circleId == selectedCircleId) {
                    CircleGroupPictureApi.Bean.DataDTO albumBean = pictureBeanMap.get(circleId);
                    if (albumBean == null) {
                        dataList.add(0, obtainEmptyData(circleId, circle.circleName));
                    } else {
                        dataList.add(0, albumBean);
                    }
                } else {
                    CircleGroupPictureApi.Bean.DataDTO albumBean = pictureBeanMap.get(circleId);
                    if (albumBean == null) {
                        dataList.add(obtainEmptyData(circleId, circle.circleName));
                    } else {
                        dataList.add(albumBean);
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Builds a placeholder album carrying only the circle id, name and a non-null empty picture
     * list, so the adapter can still show the circle.
     */
    private CircleGroupPictureApi.Bean.DataDTO obtainEmptyData(int circleId, String circleName) {
        CircleGroupPictureApi.Bean.DataDTO dataDTO = new CircleGroupPictureApi.Bean.DataDTO();
        dataDTO.setCircleId(circleId);
        dataDTO.setCircleName(circleName);
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> emptyList = new ArrayList<>();
        dataDTO.setPictureList(emptyList);
        return dataDTO;
    }

    private UserCircleViewModel mUserCircleViewModel;
    private final MyPictureViewModel myPictureViewModel;
    private MyPopularityViewModel mMyPopularityViewModel;

    /**
     * The picture and popularity view models come from the locator at construction; the circle
     * view model is fetched later in initListener.
     */
    public MyContentFragment() {
        this.myPictureViewModel = ViewModelLocator.getInstance().getMyPictureViewModel();
        this.mMyPopularityViewModel = ViewModelLocator.getInstance().getMyPopularityViewModel();
    }

    public static MyContentFragment newInstance() {
        return new MyContentFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void fetchPicturesData() {
        // The subscription is handed to addDisposable and results arrive on the main thread; each
        // album is sorted before setCirclePictures so observers only see sorted lists, a null data
        // list is skipped, and errors are only logged.
        addDisposable(pictureRepository.getCircleGroupPictures(this)
                .compose(RxThreadCompose.observableToMain())
                .map(CircleGroupPictureApi.Bean::getData)
                .subscribe(dataList -> {
                    if (dataList != null) {
                        for (CircleGroupPictureApi.Bean.DataDTO data : dataList) {
                            if (data.getPictureList() != null) {
                                data.setPictureList(sortPictureList(data.getPictureList()));
                            }
                        }
                        myPictureViewModel.setCirclePictures(dataList);
                    }
                }, e -> LogUtils.d(TAG, "circle group pictures error:" + e.getMessage()))
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_content_view;
    }

    @Override
    public void initView() {
        mRecyclerView = viewDataBinding.scrollContainer;
        ShareDataViewModelFactory factory = new ShareDataViewModelFactory();
        // Scoped to the host activity, so other components of that activity observing
        // ShareDataViewModel receive these drag updates.
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(getActivity(), factory).get(ShareDataViewModel.class);
        // While dragging, the shared config is disabled and carries the current ratio; on release
        // it is re-enabled with the final ratio.
        viewDataBinding.scrollContainer.setRecyclerViewEventListener(new BounceRecyclerView.DragListener() {
            @Override
            public void onDrag(float dragRatio) {
                ShareDataViewModel.ShareConfig data = new ShareDataViewModel.ShareConfig();
                data.enabled = false;
                data.ratio = dragRatio;
                shareDataViewModel.getShareData().setValue(data);
            }

            @Override
            public void onRelease(float dragRatio) {
                ShareDataViewModel.ShareConfig data = new ShareDataViewModel.ShareConfig();
                data.enabled = true;
                data.ratio = dragRatio;
                shareDataViewModel.getShareData().setValue(data);
            }
        });
        myContentHeaderView = new MyContentHeaderView(getContext(), this, this);
        myContentHeaderView.setListener(new MyContentHeaderView.PopularityCheckListener() {
            @Override
            public void onCheck() {
                showPopularityProgress();
            }
        });
        // The header spans the full real screen width and wraps its height.
        final int p = ScreenHManager.getRealWidth(getContext());
        myContentHeaderView.setLayoutParams(new ViewGroup.LayoutParams(p, ViewGroup.LayoutParams.WRAP_CONTENT));
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // The header sits above the album items and the footer layout below them.
        mRecyclerView.addHeaderView(myContentHeaderView);
        mRecyclerView.addFooterView(R.layout.footer_item);

        mAlbumAdapter = new MyCircleAlbumAdapter(getContext());
        mAlbumAdapter.setOnItemListener(new MyCircleAlbumAdapter.OnItemListener() {
            @Override
            public void onCircleClick(CircleGroupPictureApi.Bean.DataDTO albumBean) {
                // Records the tapped circle's id in the picture view model before opening the
                // album screen titled with the circle name.
                myPictureViewModel.setSelectedCircleId(albumBean.getCircleId());
                MyPictureActivity.start(getContext(), albumBean.getCircleName());
            }

            @Override
            public void onPictureClick(CircleGroupPictureApi.Bean.DataDTO.PictureListDTO picture, CircleGroupPictureApi.Bean.DataDTO albumBean) {
                PicPreviewActivity.start(getAttachActivity(), picture, 2);
            }

        });
        mRecyclerView.setAdapter(mAlbumAdapter);
    }

    /** Sorts pictures by creation time, newest first. */
    private List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> sortPictureList(List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> list) {
        // Returns a new sorted list without reordering the input. The comparator subtracts o1 from
        // o2, so larger creation times come first: for times 100 and 300, compare(100, 300) gives
        // 200, placing 300 ahead.
        return list.stream()
                .sorted(new Comparator<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>() {
                    @Override
                    public int compare(CircleGroupPictureApi.Bean.DataDTO.PictureListDTO o1, CircleGroupPictureApi.Bean.DataDTO.PictureListDTO o2) {
                        return o2.getCreateTime().intValue() - o1.getCreateTime().intValue();
                    }
                })
                .collect(Collectors.toList());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
        myContentHeaderView.setOnClickListener(new DebounceClickListener(v -> {
        }));
        // Stored in a field because updatePopularityInfo reads the selected circle from it.
        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        // Bound to the fragment lifecycle; a new selection reorders the cached albums at once and
        // refetches popularity for the new circle id.
        mUserCircleViewModel.getSelectedCircleLive().observe(this, new Observer<ViewResult<GetUserCirclesApi.Bean.Circle>>() {
            @Override
            public void onChanged(ViewResult<GetUserCirclesApi.Bean.Circle> result) {
                if (result != null && result.getData() != null) {
                    LogUtils.d(TAG, "user select changed: " + result.getData().circleName);
                    mAlbumAdapter.setData(assemblePictureList(mBeanList));
                    mMyPopularityViewModel.fetchPopularity(MyContentFragment.this, (int) result.getData().id);
                }
            }
        });
        // Delivers the current list immediately if the view model already holds one, which fills
        // the adapter through assemblePictureList.
        myPictureViewModel.getCirclePictures().observeForever(allCirclePicturesObserver);
        // Only the newest message in the list is inspected; a popularity-upgrade message triggers
        // a popularity refetch for the selected circle.
        ViewModelLocator.getInstance().getGlobalDialogViewModel().getMessages().observe(this, new Observer<List<MessageModel>>() {
            @Override
            public void onChanged(List<MessageModel> messageModels) {
                if (messageModels != null && !messageModels.isEmpty()) {
                    MessageModel model = messageModels.get(messageModels.size() - 1);
                    LogUtils.d(TAG, "global dialog model change: " + model);
                    if (model instanceof PopularityUpgradeModel) {
                        updatePopularityInfo();
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches pictures, refreshes the settings red dot and user info, and
        // refetches popularity, so returning from the album or preview screens shows current data.
        fetchPicturesData();
        refreshView();
        setSettingRedPoint();
        myContentHeaderView.refreshUserInfo();
        updatePopularityInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because observeForever keeps the observer, and the fragment it refers to,
        // attached after destruction.
        myPictureViewModel.getCirclePictures().removeObserver(allCirclePicturesObserver);
    }

    private void refreshView() {
        LogUtils.d(TAG, "refresh view");
    }

    private void setSettingRedPoint() {
        // Mirrors the stored settings flag onto the header's red dot.
        myContentHeaderView.setSettingRedPointVisible(AppSettings.getInstance().hasSettingRedPoint());
    }

    private void updatePopularityInfo() {
        // Does nothing until a selected circle is known; that case is also covered by the
        // selection observer, which fetches once a circle arrives.
        ViewResult<GetUserCirclesApi.Bean.Circle> selectedCircleResult = mUserCircleViewModel.getSelectedCircleLive().getValue();
        if (selectedCircleResult != null && selectedCircleResult.getData() != null) {
            int circleId = (int) selectedCircleResult.getData().id;
            mMyPopularityViewModel.fetchPopularity(this, circleId);
        }
    }

    private void showPopularityProgress() {
        // Does nothing until popularity has been loaded or while detached from an activity; the
        // dialog is created once and reused, refilled with the latest popularity, level and title
        // on each show.
        PopularityInfoApi.Bean.Data data = mMyPopularityViewModel.getPopularity().getValue();
        if (data != null && getActivity() != null) {
            if (mPopularityProgressDialog == null) {
                mPopularityProgressDialog = new PopularityProgressDialog(getActivity());
            }
            mPopularityProgressDialog.setPopularity(data.getPopularity())
                    .setLevel(data.getLevel())
                    .setTitle(data.getTitle())
                    .show();
        }
    }
}
