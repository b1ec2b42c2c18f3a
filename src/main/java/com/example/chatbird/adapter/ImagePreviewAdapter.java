/*
 * Pages through a person's pictures in a zoomable PhotoView, and tapping the photo finishes the
 * hosting Activity. For each item, isFromPic chooses between the image layout and a blurred
 * background loaded from the same url. isOpen decides whether the photo is loaded sharp with the
 * lock views hidden, or blurred with the lock icon and unlock-condition texts shown. The unlock
 * text is chosen from the item's permission value.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.util.LogUtils;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImagePreviewAdapter extends AppAdapter<GetPersionDetailApi.Bean.DataDTO.PictureList> {

    public ImagePreviewAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImagePreviewViewHolder();
    }

    public final class ImagePreviewViewHolder extends AppAdapter<?>.ViewHolder {

        public final PhotoView photoView;
        public TextView albumView;
        public ImageView albumLock;
        public TextView albumOpen;
        public LinearLayout imageLayout;
        public ImageView backgroundView;


        /**
         * Views are found and the tap listener is set once per holder, not once per bind.
         */
        public ImagePreviewViewHolder() {
            super(R.layout.image_preview_item);
            photoView = findViewById(R.id.photo_view);
            albumView = findViewById(R.id.tv_album_view);
            albumLock = findViewById(R.id.iv_album_lock);
            albumOpen = findViewById(R.id.tv_album_open);
            imageLayout = findViewById(R.id.li_image_pre_view);
            backgroundView = findViewById(R.id.iv_background_view);
            // 图片点击事件
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                // The cast needs the adapter to have been created with an Activity context; any
                // other context throws ClassCastException on tap.
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    ((Activity)getContext()).finish();
                }
            });
        }

        @Override
        public void bindData(int position) {
            // When isFromPic is false, the image layout is shown and the background is hidden.
            if (getItem(position).isFromPic){
                imageLayout.setVisibility(View.GONE);
                backgroundView.setVisibility(View.VISIBLE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
            }
            // The background is loaded only when it is shown, with BlurTransformation(10, 10).
            if (getItem(position).isFromPic){
                RequestOptions blurOptions = new RequestOptions()
                        .transform(new BlurTransformation(10,10));
                Glide.with(getContext()).load(getItem(position).url)
                        .apply(blurOptions).into(backgroundView);
            }
            LogUtils.d("ASKDLFNLSDKFSDF",getItem(position).url+"");
            // An open item is loaded without blur, and all three lock views are hidden.
            if (getItem(position).isOpen){
                Glide.with(getContext()).load(getItem(position).url).into(photoView);
                albumView.setVisibility(View.GONE);
                albumLock.setVisibility(View.GONE);
                albumOpen.setVisibility(View.GONE);
            }else {
                albumView.setVisibility(View.VISIBLE);
                albumLock.setVisibility(View.VISIBLE);
                albumOpen.setVisibility(View.VISIBLE);
                // This differs from the background blur only in its second argument, 13 instead of
                // 10.
                RequestOptions blurOptions = new RequestOptions()
                        .transform(new BlurTransformation(10,13));

                Glide.with(getContext()).load(getItem(position).url).apply(blurOptions).into(photoView);
                // Values 6 to 9 map to intimacy levels LV1 to LV4 in albumOpen, and 10 to full
                // intimacy, so permission 8 gives the LV3 text. Values above 10 pass this check
                // but match no branch, so no text is set.
                if (getItem(position).permission>=6){
                    if (getItem(position).permission==6){
                        albumOpen.setText("解锁条件: 亲密度达到LV1");
                    }else if (getItem(position).permission==7){
                        albumOpen.setText("解锁条件：亲密度达到LV2");
                    }else if (getItem(position).permission==8){
                        albumOpen.setText("解锁条件：亲密度达到LV3");
                    }else if (getItem(position).permission==9){
                        albumOpen.setText("解锁条件：亲密度达到LV4");
                    }
                    else if (getItem(position).permission==10){
                        albumOpen.setText("解锁条件：亲密度满分可见");
                    }
                }if (getItem(position).permission==1){
                    albumView.setText("解锁条件：添加好友");
                }
            }
        }
    }
}
