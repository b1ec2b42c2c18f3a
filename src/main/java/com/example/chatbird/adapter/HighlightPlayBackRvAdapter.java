/*
 * Renders a chat playback list with two bubble layouts. getItemViewType returns the item's user
 * type, and onCreateViewHolder builds a left-side holder for type 0 and a right-side holder for
 * any other value. Both holders show the message text and load the same bundled drawable as the
 * avatar, centre-cropped with rounded corners. They differ in layout, view ids and corner radius:
 * 10dp on the left and 12dp on the right.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.HighlightPlayBackApi;
import com.example.chatbird.util.UiUtils;

public class HighlightPlayBackRvAdapter extends AppAdapter<HighlightPlayBackApi.Bean.Item> {
    public HighlightPlayBackRvAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data. For example, userType 0 goes left, and 1 or 2 go
        // right.
        return getItem(position).getUserType();
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every non-zero type shares the right-side layout.
        if (viewType==0){
            return new LeftChatViewHodler(R.layout.item_playback_left);
        }
        return new RightChatViewHodler(R.layout.item_playback_right);
    }

    public class LeftChatViewHodler extends AppAdapter<?>.ViewHolder{

        public TextView msgText;
        public ImageView avatar;

        /**
         * id is the layout to inflate. View lookups happen once here, not on each bind.
         */
        public LeftChatViewHodler(int id) {
            super(id);
            msgText = findViewById(R.id.tv_left_msg);
            avatar = findViewById(R.id.img_left_avatar);
        }

        @Override
        public void bindData(int position) {
            HighlightPlayBackApi.Bean.Item item = getItem(position);
            // The avatar does not depend on the item. CenterCrop runs before RoundedCorners, so
            // the corners are cut from the cropped image.
            Glide.with(getContext())
                    .load(R.drawable.share_icon)
                    .transform(new CenterCrop(),new RoundedCorners(UiUtils.dpToPx(getContext(), 10)))
                    .into(avatar);
            msgText.setText(item.getChatMsg());
        }
    }

    public class RightChatViewHodler extends AppAdapter<?>.ViewHolder{


        public TextView msgText;
        public ImageView avatar;
        public RightChatViewHodler(int id) {
            super(id);
            msgText = findViewById(R.id.tv_right_msg);
            avatar = findViewById(R.id.img_right_avatar);

        }

        @Override
        public void bindData(int position) {
            HighlightPlayBackApi.Bean.Item item = getItem(position);
            // Same drawable as the left side, with a larger 12dp radius.
            Glide.with(getContext())
                    .load(R.drawable.share_icon)
                    .transform(new CenterCrop(),new RoundedCorners(UiUtils.dpToPx(getContext(), 12)))
                    .into(avatar);
            msgText.setText(item.getChatMsg());
        }
    }
}
