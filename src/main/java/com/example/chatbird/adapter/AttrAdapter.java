/*
 * Renders a person's attributes as rows. Each row shows a name, a numeric value, and a bar whose
 * width is the value taken as a percentage of its container's width. The attribute's labelId
 * drives the bar's icon, the value's text colour and the bar background through AttrUtils. The
 * container's width is only known after layout, so bindData hides the bar pieces and posts a task
 * that sizes the bar and then shows them.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.databinding.AttrItemLayoutBinding;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.util.AttrUtils;

/**
 * attributeDTO adapter
 *
 */
public class AttrAdapter extends AppAdapter<GetPersionDetailApi.Bean.DataDTO.Attribute> {

    public AttrAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttrViewHolder();
    }

    public final class AttrViewHolder extends BaseAdapter<?>.ViewHolder {
        public TextView nameView;
        public View progressView;
        public AppCompatImageView charmView;
        public AppCompatImageView maskView;
        public TextView valueView;

        public int minProgressWidth = 0;
        public final AttrItemLayoutBinding binding;

        public AttrViewHolder() {
            super(R.layout.attr_item_layout);
            // The binding wraps the same item view that the findViewById lookups search, so both
            // reach the same child views.
            binding = AttrItemLayoutBinding.bind(getItemView());
            nameView = findViewById(R.id.tv_attr_name);
            progressView = findViewById(R.id.sv_progress_view);
            charmView = findViewById(R.id.iv_progress_charm);
            maskView = findViewById(R.id.iv_progress_mask);
            valueView = findViewById(R.id.tv_attr_value);
            minProgressWidth = (int) AttrAdapter.this.getContext().getResources().getDimension(R.dimen.dp_36);
        }

        @Override
        public void bindData(int position) {
            // The item is used without a null check, so every position must hold an attribute.
            GetPersionDetailApi.Bean.DataDTO.Attribute attribute = getItem(position);
            nameView.setText(attribute.name);
            valueView.setText(String.valueOf(attribute.value));
            // The lock layout is hidden and the unlock layout shown on every bind, so each row
            // appears unlocked.
            binding.progressLockLayout.setVisibility(View.GONE);
            binding.progressUnlockLayout.setVisibility(View.VISIBLE);
            AttrUtils attrUtils = AttrUtils.INSTANCE;

            attrUtils.setAttrImageIcon(attribute.labelId, charmView);
            attrUtils.setAttrTextColor(attribute.labelId, valueView);
            attrUtils.setAttrBackground(attribute.labelId, progressView);
            // These views are made INVISIBLE, keeping their space, until the posted task has set
            // the new width. A recycled row therefore does not briefly show its old bar length.
            progressView.setVisibility(View.INVISIBLE);
            maskView.setVisibility(View.INVISIBLE);
            charmView.setVisibility(View.INVISIBLE);
            // Posting defers the sizing until the view has been laid out, so
            // progressLayout.getWidth() gives the laid-out width rather than 0.
            binding.getRoot().post(() -> {
                // The value is read on a 0 to 100 scale: a 300 px container with value 45 gives
                // 135 px.
                int width = (int) (binding.progressLayout.getWidth() * (attribute.value / 100.0f));
                // A computed width of 0, for example from value 0, is raised to 1 pixel.
                width = width == 0 ? 1 : width;
                ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
                layoutParams.width = width;
                progressView.setLayoutParams(layoutParams);
                progressView.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
                charmView.setVisibility(View.VISIBLE);
            });
        }
    }
}
