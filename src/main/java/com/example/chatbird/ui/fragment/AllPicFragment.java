/*
 * Shows a two-column grid of pictures taken from MyPictureViewModel. Whenever the circle picture
 * list or the selected circle id emits, the fragment recomputes the visible items with
 * findPictureList and switches between the grid and a placeholder. Tapping a picture's image view
 * opens PicPreviewActivity for that item. initListener uses pictureAdapter, so initView must have
 * created it first.
 */
package com.example.chatbird.ui.fragment;

import app.core.ViewModelLocator;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.chatbird.R;
import com.example.chatbird.adapter.MyItemDecoration;
import com.example.chatbird.adapter.PictureAdapter;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.FragmentAllPicBinding;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.MyPictureViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllPicFragment extends TitleBarFragment<MyPictureActivity, FragmentAllPicBinding> {

    /**
     * Latest list from the view model. It starts empty, so updateData works before the first
     * emission.
     */
    private List<CircleGroupPictureApi.Bean.DataDTO> allBeans=new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Stays -1 until the selected id first emits, and is passed as it is to findPictureList.
     */
    private int targetCircleId=-1;
    /**
     * Comes from the ViewModelLocator singleton, the same accessor FreePicFragment reads.
     */
    private final MyPictureViewModel myPictureViewModel= ViewModelLocator.getInstance().getMyPictureViewModel();
    public static AllPicFragment newInstance() {
        return new AllPicFragment();
    }

    /**
     * Called from both observers, so the grid always reflects the latest pair of list and circle
     * id. An empty result hides the grid and shows the placeholder instead.
     */
    private void updateData(){
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>items=myPictureViewModel.findPictureList(allBeans,targetCircleId);
        pictureAdapter.setData(items);
        if(items.isEmpty()){
            viewDataBinding.placeholderView.setVisibility(View.VISIBLE);
            viewDataBinding.picList.setVisibility(View.GONE);
        }else{
            viewDataBinding.placeholderView.setVisibility(View.GONE);
            viewDataBinding.picList.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_pic;
    }



    @Override
    public void initListener() {
        super.initListener();
        // Both observers are tied to this fragment's lifecycle. Each emission stores its value and
        // then re-filters.
        myPictureViewModel.getCirclePictures().observe(this,items->{
            allBeans=items;
            updateData();
        });
        myPictureViewModel.getSelectedCircleId().observe(this,integer-> {
            targetCircleId=integer;
            updateData();
        });
        pictureAdapter.setOnChildClickListener(R.id.iv_pic_view, (recyclerView,childView,position)->{

            List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>datas=pictureAdapter.getItems();
            // Checks bounds and null against the adapter's current items, so a tap on a position
            // that is no longer valid does nothing.
            if(datas!=null&&datas.size()>position&&datas.get(position)!=null){
                PicPreviewActivity.start(getAttachActivity(),datas.get(position),0);
            }
        });
        viewDataBinding.picList.setAdapter(pictureAdapter);
    }

    @Override
    public void initView() {
        pictureAdapter=new PictureAdapter(getContext());
        viewDataBinding.picList.addItemDecoration(new MyItemDecoration(2,16,false,false));
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        viewDataBinding.picList.setLayoutManager(gridLayoutManager);
        // The dp_6 dimension is cast to whole pixels and used as the length of the vertical fade
        // at the list's edges.
        int fadingLen=(int) UiUtils.getDimension(R.dimen.dp_6);
        viewDataBinding.picList.setFadingEdgeLength(fadingLen);
        viewDataBinding.picList.setVerticalFadingEdgeEnabled(true);
    }

    @Override
    public void initData() {

    }
}
