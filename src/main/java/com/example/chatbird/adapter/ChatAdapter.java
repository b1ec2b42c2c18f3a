/*
 * Shows the chat list, where each row is a ChatListTextView wrapped in a BaseViewHolder and fed
 * from a list passed to setData. Binding first hands the item to the holder's bindData. It then
 * sets the intimacy images, limits the name width after layout, and arranges the message preview
 * by type. TEXT previews are aligned left with no icon. Any other non-empty type is centred with
 * an icon, and AUDIO or IMAGE get placeholder text.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseViewHolder;
import com.example.chatbird.base.ItemData;
import com.example.chatbird.util.LevelUtil;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.views.chat.ChatListModel;
import com.example.chatbird.views.chat.ChatListTextView;

import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The list is raw, and each element is cast to both ItemData and ChatListModel, so each
     * element must be of a type that is both.
     */
    public List items;

    public Context context;

    /**
     * Returns null instead of throwing when the list is null or the position is out of range.
     */
    public ChatListModel getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return (ChatListModel) items.get(position);
        } else {
            return null;
        }
    }

    public List getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The adjustments below run after the holder's own bindData, so they override it for any
        // view that both set.
        holder.bindData((ItemData) items.get(position));
        ChatListModel item = (ChatListModel) items.get(position);
        // The cast matches the ChatListTextView that onCreateViewHolder creates for every holder.
        final ChatListTextView view = (ChatListTextView) holder.getRenderer();
        // Both images come from friendIntimacy: a heart image and a level picture.
        view.binding.intimacyIcon.setImageResource(LevelUtil.getHeartImageResource(item.friendIntimacy));
        view.binding.unreadBadge.setImageResource(LevelUtil.getLevelPic(item.friendIntimacy));

        LinearLayout nameContainer = view.binding.nameContainer;
        AppCompatImageView unreadBadge = view.binding.unreadBadge;
        AppCompatImageView intimacyIcon = view.binding.intimacyIcon;
        TextView nameText = view.binding.nameText;
        // Deferred with post so the widths are measured. The name gets what is left of the
        // container after the badge, the icon and their start and end margins. For example, a 600
        // px container with a 40 px badge, 8 px margins on each side of it, a 30 px icon and 4 px
        // margins on each side of it leaves 600-40-16-30-8 = 506 px.
        view.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams unreadBadgeLP = (LinearLayout.LayoutParams) unreadBadge.getLayoutParams();
                LinearLayout.LayoutParams intimacyIconLP = (LinearLayout.LayoutParams) intimacyIcon.getLayoutParams();
                int maxWidth = nameContainer.getWidth() - unreadBadge.getWidth() - unreadBadgeLP.getMarginStart() - unreadBadgeLP.getMarginEnd()
                        - intimacyIcon.getWidth() - intimacyIconLP.getMarginStart() - intimacyIconLP.getMarginEnd();
                nameText.setMaxWidth(maxWidth);
            }
        });

        // 根据文本赋值
        LogUtils.d("ChatAdapter",item.messageType+"------>"+item.content);
        // A null or empty type returns early, leaving the message-type layout as a recycled row
        // last had it.
        if (TextUtils.isEmpty(item.messageType)) return;
        if (item.messageType.equals("TEXT")) {
            LogUtils.d("ChatAdapter",item.messageType+"---TEXT--->"+item.content);

            // 类型是文本
            RelativeLayout.LayoutParams messageTypeParams = (RelativeLayout.LayoutParams) view.binding.messageTypeContainer.getLayoutParams();

            messageTypeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // addRule with 0 removes CENTER_IN_PARENT, so a recycled row that was an image preview
            // does not keep both alignment rules.
            messageTypeParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            view.binding.messageTypeContainer.setLayoutParams(messageTypeParams);

            LinearLayout.LayoutParams messagParams = (LinearLayout.LayoutParams) view.binding.contentText.getLayoutParams();
            messagParams.gravity = Gravity.LEFT;
            view.binding.contentText.setLayoutParams(messagParams);

            // 图标隐藏
            view.binding.messageTypeIcon.setVisibility(View.GONE);
        }else {
            // Any non-empty type other than TEXT takes this branch.
            LogUtils.d("ChatAdapter",item.messageType+"---IMAGE--->"+item.content);
            view.binding.messageTypeIcon.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams messageTypeParams = (RelativeLayout.LayoutParams) view.binding.messageTypeContainer.getLayoutParams();

            messageTypeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Removes the left alignment that a TEXT binding may have left on this recycled row.
            messageTypeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            view.binding.messageTypeContainer.setLayoutParams(messageTypeParams);

            LinearLayout.LayoutParams messagParams = (LinearLayout.LayoutParams) view.binding.contentText.getLayoutParams();
            messagParams.gravity = Gravity.CENTER_VERTICAL;
            view.binding.contentText.setLayoutParams(messagParams);

            // Only AUDIO and IMAGE set the text and icon. Other types keep whatever contentText
            // and the icon already held.
            if (item.messageType.equals("AUDIO")) {
                // 语音
                view.binding.contentText.setText("[语音信息]");
                view.binding.messageTypeIcon.setImageResource(R.drawable.voice_chat);
            } else if (item.messageType.equals("IMAGE")) {
                // 图片
                view.binding.contentText.setText("[图片信息]");
                view.binding.messageTypeIcon.setImageResource(R.drawable.picture_chat);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated, and viewType is not used.
        final ChatListTextView chatListTextView = new ChatListTextView(parent.getContext());
        return new BaseViewHolder(chatListTextView);
    }

    /**
     * Stores the given list reference and context, then redraws every row.
     */
    public void setData(List data, Context context) {
        this.items = data;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Both paths give view type 0, since the default in RecyclerView.Adapter is 0, so all rows
        // share one type.
        if (items.get(position) instanceof ChatListModel) return 0;
        return super.getItemViewType(position);
    }
}
