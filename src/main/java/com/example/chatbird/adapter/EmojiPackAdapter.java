/*
 * Shows emoji strings as text cells. A tap posts the cell's current text to the "emoji_pack"
 * LiveEventBus channel for any observer.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class EmojiPackAdapter extends AppAdapter<String> {
    public EmojiPackAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder();
    }

    public final class EmojiViewHolder extends BaseAdapter<?>.ViewHolder {
        public final TextView textView;

        public EmojiViewHolder() {
            super(R.layout.emoji_item_layout);
            textView = findViewById(R.id.tv_emoji_text);
            // The listener is attached once per holder and reads the text when clicked, so after
            // recycling it posts the emoji currently bound.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("emoji_pack").post(textView.getText().toString());
                }
            });
        }

        @Override
        public void bindData(int position) {
            // Binding only changes the text, and the click listener picks up the new text.
            textView.setText(getItem(position));
        }
    }
}
