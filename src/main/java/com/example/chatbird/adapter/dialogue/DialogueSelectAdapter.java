/*
 * Binds DialogueSelectItem entries into rows inflated through data binding, where each row shows
 * an icon and an optional badge. On every bind the holder picks the row's background and icon tint
 * from item.selected, then overrides the tint for the final position. It also sets the badge
 * container's visibility from showBadge.
 */
package com.example.chatbird.adapter.dialogue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.DialogueSelectItemLayoutBinding;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.UiUtils;

import dialogue.DialogueSelectItem;

public class DialogueSelectAdapter extends AppAdapter<DialogueSelectItem> {

    /**
     * Tint applied to the icon of a selected row. The field is public and mutable, so a new value
     * only shows on rows bound after the change.
     */
    public int selectedTintColor = Color.parseColor("#FFFFEFBF");
    public int defaultTintColor = Color.parseColor("#FFFFFFFF");

    public DialogueSelectAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final DialogueSelectItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialogue_select_item_layout, parent, false);
        return new DialogueSelectViewHolder(binding);
    }


    public final class DialogueSelectViewHolder extends BaseAdapter.ViewHolder {
        public DialogueSelectItemLayoutBinding binding;

        public DialogueSelectViewHolder(DialogueSelectItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(final int position) {
            DialogueSelectItem item = getItem(position);
            binding.itemIcon.setImageResource(item.iconRes);
            // A selected row gets a faint translucent fill with 10dp corners. An unselected row
            // gets a fully transparent fill with zero radius, so a recycled row never keeps the
            // highlight.
            if (item.selected) {
                GradientColorUtil.setGradientDrawable(binding.itemContainer, Color.parseColor("#0FFFFFFF"), (int) UiUtils.getDimension(R.dimen.dp_10));
                binding.itemIcon.setImageTintList(ColorStateList.valueOf(selectedTintColor));
            } else {
                GradientColorUtil.setGradientDrawable(binding.itemContainer, Color.parseColor("#00000000"), UiUtils.dpToPx(getContext(),0));
                binding.itemIcon.setImageTintList(ColorStateList.valueOf(defaultTintColor));
            }
            // This runs after the selection branch, so the last row always loses its tint whether
            // or not it is selected. For example, with 4 items, position 3 shows the drawable's
            // own colours.
            if(position == getItemCount() - 1){
                binding.itemIcon.setImageTintList(null);
            }
            // Both branches set visibility explicitly because holders are reused, and a recycled
            // row would otherwise keep the previous item's badge state.
            if (item.showBadge) {
                binding.itemLayout.setVisibility(View.VISIBLE);
            } else {
                binding.itemLayout.setVisibility(View.GONE);
            }
        }
    }
}
