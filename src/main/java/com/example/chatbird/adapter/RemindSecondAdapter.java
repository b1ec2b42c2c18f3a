/*
 * Shows the same hint items as text over a blurred background. Every bind reloads the local
 * drawable chat_remind_item_bg through Glide with a BlurTransformation, so each row gets the same
 * blurred picture whatever its hint.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetHintListApi;

public class RemindSecondAdapter extends AppAdapter<GetHintListApi.Bean.Hint> {
    /**
     * 构造方法
     */
    public RemindSecondAdapter(Context context) {
        super(context);
    }

    @Override
    public HintBlurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HintBlurViewHolder();
    }

    public final class HintBlurViewHolder extends BaseAdapter.ViewHolder {
        public final TextView remindTextView;
        public final ImageView blurImageView;

        public HintBlurViewHolder() {
            super(R.layout.remind_item2_layout);
            remindTextView = (TextView) findViewById(R.id.st_remind_view);
            blurImageView = (ImageView) findViewById(R.id.chat_remind_item_blur_image);
        }

        @Override
        public void bindData(int position) {
            GetHintListApi.Bean.Hint hint = getItem(position);
            remindTextView.setText("" + hint.hint);

            // BlurTransformation takes a radius of 10 and a sampling of 13: the image is scaled
            // down by the sampling factor before being blurred with that radius. The options are
            // built again on every bind.
            final RequestOptions requestOptions = new RequestOptions()
                    .transform(new jp.wasabeef.glide.transformations.BlurTransformation(10, 13));
            Glide
                    .with(getContext())
                    .load(com.example.chatbird.R.drawable.chat_remind_item_bg)
                    .apply(requestOptions)
                    .into(blurImageView);
        }
    }
}
