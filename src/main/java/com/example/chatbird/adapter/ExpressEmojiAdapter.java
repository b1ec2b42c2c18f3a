/*
 * Lists expression emojis: each row loads an image from the item's url with Glide and shows its
 * caption beneath. Tapping a row posts that item's url to the "emoji_press_pack" LiveEventBus
 * channel for any observer.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetEmojiListApi;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ExpressEmojiAdapter extends AppAdapter<GetEmojiListApi.Bean.Emoji> {
    public ExpressEmojiAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ExpressEmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpressEmojiViewHolder();
    }

    public final class ExpressEmojiViewHolder extends BaseAdapter<?>.ViewHolder {
        public ImageView emojiImageView;
        public final TextView expressTextView;

        public ExpressEmojiViewHolder() {
            super(R.layout.express_emoji_item);
            emojiImageView = findViewById(R.id.iv_express_emoji);
            expressTextView = findViewById(R.id.tv_express_view);
        }

        @Override
        public void bindData(int position) {
            // Glide loads the url into the row's ImageView, and a new load into the same view
            // replaces the request left by a recycled row.
            Glide.with(ExpressEmojiAdapter.this.getContext())
                    .load(getItem(position).url)
                    .into(emojiImageView);
            expressTextView.setText(getItem(position).content);
            // A new listener replaces the old one on every bind. It keeps the bound position and
            // looks the item up again when tapped to post its url.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("emoji_press_pack").post(getItem(position).url);
                }
            });
        }
    }
}
