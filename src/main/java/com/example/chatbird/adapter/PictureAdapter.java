/*
 * Shows circle group pictures, blurring and marking with a lock icon each picture whose status is
 * neither 0 nor 2 and loading the rest unchanged. Both branches set the lock icon's visibility, so
 * a recycled holder does not keep the previous picture's lock state.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.util.BlurUtils;

public class PictureAdapter extends AppAdapter<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> {

    public PictureAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureViewHolder();
    }

    public final class PictureViewHolder extends BaseAdapter.ViewHolder {
        public ImageView picView;
        public AppCompatImageView lockIcon;

        public PictureViewHolder() {
            super(R.layout.pic_item_layout);
            picView = (ImageView) findViewById(R.id.iv_pic_view);
            lockIcon = (AppCompatImageView) findViewById(R.id.iv_lock_icon);
        }

        @Override
        public void bindData(int position) {
            CircleGroupPictureApi.Bean.DataDTO.PictureListDTO pictureInfo = getItem(position);
            // A null item returns at once, leaving the image and lock icon as the holder last
            // showed them.
            if (null == pictureInfo)
                return;
            // Status 0 and 2 load clear; any other value, such as 1 or 3, gets the blur transform
            // from BlurUtils and the visible lock icon.
            if (pictureInfo.getStatus() != 0 && pictureInfo.getStatus() != 2) {
                Glide.with(picView.getContext())
                        .load(pictureInfo.getUrl())
                        .apply(new RequestOptions()
                                .transform(BlurUtils.getVirtualPictureBlurTrans()))
                        .into(picView);
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                Glide.with(picView.getContext())
                        .load(pictureInfo.getUrl())
                        .into(picView);
                lockIcon.setVisibility(View.GONE);
            }
        }
    }
}
