/*
 * Shows a grid of picture URLs in which the literal item "添加" stands for an add tile instead of a
 * picture. bindData switches visibility between the add layout and the picture with its delete
 * icon, and loads real URLs through Glide. No click handling is set in this adapter.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.util.UiUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class MyFeedPicAdapter extends AppAdapter<String> {
    /**
     * 构造方法
     */
    public MyFeedPicAdapter(Context context) {
        super(context);
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder();
    }

    public final class PicViewHolder extends BaseAdapter.ViewHolder {
        public ImageView picView;
        public ShapeConstraintLayout addPicLayout;
        public ImageView deleteView;

        public PicViewHolder() {
            super(R.layout.my_pic_item_layout);
            picView = (ImageView) findViewById(R.id.iv_my_pic_view);
            addPicLayout = (ShapeConstraintLayout) findViewById(R.id.sc_add_pic);
            deleteView = (ImageView) findViewById(R.id.sl_delete_pic);
        }

        @Override
        public void bindData(int position) {
            String pictureUrl = getItem(position);
            // The check calls equals on the item, so every item must be non-null. All three
            // visibility calls run in both branches so a recycled holder switches fully between
            // the add tile and the picture mode.
            if (pictureUrl.equals("添加")) {
                addPicLayout.setVisibility(View.VISIBLE);
                picView.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
            } else {
                addPicLayout.setVisibility(View.GONE);
                picView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);

                // CenterCrop runs before RoundedCorners, so the corners are cut from the already
                // cropped image; the 5 dp radius goes through UiUtils.dpToPx so it is given to
                // Glide in pixels.
                Glide.with(getContext())
                        .load(pictureUrl)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(getContext(), 5))))
                        .into(picView);
            }
        }
    }
}
