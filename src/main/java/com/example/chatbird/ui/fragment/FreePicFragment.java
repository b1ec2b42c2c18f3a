/*
 * Shows a two-column grid of approved pictures for the selected circle. The grid is recomputed
 * from MyPictureViewModel whenever its circle picture list or selected circle id emits. An empty
 * result swaps the grid for the memoryDataView placeholder. The adapter and its tap handler, which
 * opens PicPreviewActivity, are set up in initView, and initListener's observers use that adapter.
 */
package com.example.chatbird.ui.fragment;

import app.core.ViewModelLocator;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.MyItemDecoration;
import com.example.chatbird.adapter.PictureAdapter;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.FragmentFreePicBinding;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.MyPictureViewModel;

import java.util.ArrayList;
import java.util.List;

public class FreePicFragment extends TitleBarFragment<MyPictureActivity, FragmentFreePicBinding> {
    private PictureAdapter pictureAdapter;
    private ArrayList<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> allPics=new ArrayList<>();
    /**
     * Latest circle list from the view model. It starts empty, so updateData can run before the
     * first emission.
     */
    private List<CircleGroupPictureApi.Bean.DataDTO> allBeans=new ArrayList<>();
    /**
     * Stays -1 until the selected id emits, and is passed unchanged to filterApprovedPictures.
     */
    private int targetCircleId=-1;
    /**
     * Comes from the ViewModelLocator singleton, the same accessor AllPicFragment uses, but this
     * fragment filters with filterApprovedPictures instead of findPictureList.
     */
    private final MyPictureViewModel myPictureViewModel= ViewModelLocator.getInstance().getMyPictureViewModel();

    public static FreePicFragment newInstance() {
        return new FreePicFragment();
    }

    /**
     * Called after either input changes, so the grid always reflects the current list and circle
     * id. Visibility of the grid and the placeholder always flips together.
     */
    private void updateData(){
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>approvedPictures=myPictureViewModel.filterApprovedPictures(allBeans,targetCircleId);
        pictureAdapter.setData(approvedPictures);
        if(approvedPictures.isEmpty()){
            viewDataBinding.memoryDataView.setVisibility(View.VISIBLE);
            viewDataBinding.recyclerView.setVisibility(View.GONE);
        }else{
            viewDataBinding.memoryDataView.setVisibility(View.GONE);
            viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_pic;
    }



    @Override
    public void initListener() {
        super.initListener();
        // Each observer is bound to this fragment's lifecycle. It stores its value and then
        // re-filters.
        myPictureViewModel.getCirclePictures().observe(this,items->{
            allBeans=items;
            updateData();
        });
        myPictureViewModel.getSelectedCircleId().observe(this,integer-> {
            targetCircleId=integer;
            updateData();
        });
    }

    @Override
    public void initView() {
        pictureAdapter=new PictureAdapter(getContext());
        viewDataBinding.recyclerView.addItemDecoration(new MyItemDecoration(2, 16, false, false));
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        viewDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The dp_6 dimension is cast to whole pixels and used as the length of the vertical edge
        // fade.
        int fadingLen=(int) UiUtils.getDimension(R.dimen.dp_6);
        viewDataBinding.recyclerView.setFadingEdgeLength(fadingLen);
        viewDataBinding.recyclerView.setVerticalFadingEdgeEnabled(true);
        // Only taps on the iv_pic_view child are handled, not taps on the whole item.
        pictureAdapter.setOnChildClickListener(R.id.iv_pic_view, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> datas = pictureAdapter.getItems();
                // Checks bounds and null against the adapter's current items, so a stale position
                // after a data swap does nothing.
                if (datas != null && datas.size() > position && datas.get(position) != null) {
                    PicPreviewActivity.start(getAttachActivity(), datas.get(position), 0);
                }
            }
        });
        viewDataBinding.recyclerView.setAdapter(pictureAdapter);
    }

    @Override
    public void initData() {

    }
}
