/*
 * Shows a two-column grid of pictures from the picture view model, narrowed to the currently
 * selected circle id. Two LiveData observers, one for the circle picture groups and one for the
 * selected id, each store their newest value in a field and then call updateData. updateData asks
 * the view model to filter the stored groups and pushes the result into the adapter. An empty
 * result swaps the grid for a placeholder view, and tapping a picture opens a preview screen for
 * that item.
 */
package com.example.chatbird.ui.fragment;

import app.core.ViewModelLocator;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.MyItemDecoration;
import com.example.chatbird.adapter.PictureAdapter;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentPayPicBinding;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.MyPictureViewModel;

import java.util.ArrayList;
import java.util.List;

public class PayPicFragment extends TitleBarFragment<MyPictureActivity, FragmentPayPicBinding> {
    private PictureAdapter pictureAdapter;

    private final MyPictureViewModel myPictureViewModel = ViewModelLocator.getInstance().getMyPictureViewModel();
    private ArrayList<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> allPics = new ArrayList<>();
    private List<CircleGroupPictureApi.Bean.DataDTO> allBeans = new ArrayList<>();
    /**
     * Stays -1 until the selected-id LiveData first delivers, so updateData can run with -1 if the
     * picture groups arrive first.
     */
    private int targetCircleId = -1;


    public static PayPicFragment newInstance() {
        return new PayPicFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_pic;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Both observers rebuild from the shared fields, so the list follows the latest groups and
        // circle id, whichever changed last. updateData touches pictureAdapter and the binding, so
        // initView must already have run when either observer fires.
        myPictureViewModel.getCirclePictures().observe(this, new Observer<List<CircleGroupPictureApi.Bean.DataDTO>>() {
            @Override
            public void onChanged(List<CircleGroupPictureApi.Bean.DataDTO> circlePicDTO) {
                allBeans = circlePicDTO;
                updateData();
            }
        });

        myPictureViewModel.getSelectedCircleId().observe(this,circleId -> {
            targetCircleId = circleId;
            updateData();
        });
    }

    @Override
    public void initView() {
        pictureAdapter = new PictureAdapter(getContext());
        MyItemDecoration itemDecoration =new  MyItemDecoration(2,16,false,false);
        viewDataBinding.recyclerView.addItemDecoration(itemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        viewDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The int cast drops any fractional pixel part of the dp_6 dimension.
        int dimension = (int) UiUtils.getDimension(R.dimen.dp_6);
        viewDataBinding.recyclerView.setFadingEdgeLength(dimension);
        viewDataBinding.recyclerView.setVerticalFadingEdgeEnabled(true);


        pictureAdapter.setOnChildClickListener(R.id.iv_pic_view,new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int i) {
                List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> items = pictureAdapter.getItems();
                // Guards against a position that no longer fits the adapter's current items, and
                // against null entries, so no preview is launched for them.
                if(items == null || items.size() <= i || items.get(i) == null)
                    return;
                PicPreviewActivity.start(getAttachActivity(), items.get(i),0);
            }
        });
        viewDataBinding.recyclerView.setAdapter(pictureAdapter);

    }

    @Override
    public void initData() {

    }
    private void updateData(){
        // Filtering is left to the view model. The returned list is used directly with isEmpty
        // below, so a null result would throw.
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> dtoList = myPictureViewModel.filterPendingPictures(allBeans , targetCircleId);
        pictureAdapter.setData(dtoList);
        // Exactly one of the two views is visible: the placeholder when nothing matched, the grid
        // otherwise.
        if(dtoList.isEmpty()){
            viewDataBinding.memoryDataView.setVisibility(View.VISIBLE);
            viewDataBinding.recyclerView.setVisibility(View.GONE);
        }else {
            viewDataBinding.memoryDataView.setVisibility(View.GONE);
            viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
