/*
 * Shows feedback categories as a list in which at most one row is highlighted at a time. The
 * selection lives in the adapter-wide selectedPosition field. Each holder's click listener updates
 * it and asks the adapter to rebind the old and new rows, and bindData then reads it to pick the
 * row's colours. Clicking the selected row again clears the selection.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.http.api.GetFeedbackCategoriesApi;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.UiUtils;

public class FeedBackAdapter extends AppAdapter<GetFeedbackCategoriesApi.Bean.Data> {
    /**
     * Written by the holders' click listeners and read in bindData, so it must change before
     * notifyItemChanged triggers the rebind.
     */
    public int selectedPosition = -1; // 初始化为-1，表示没有任何项被选中

    public FeedBackAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FeedBackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedBackViewHolder();
    }

    /**
     * Inflates R.layout.feedback_item itself, so onCreateViewHolder needs nothing from the parent.
     */
    public final class FeedBackViewHolder extends AppAdapter<?>.ViewHolder {
        public final TextView helpView = findViewById(R.id.tv_help_view);

        public FeedBackViewHolder() {
            super(R.layout.feedback_item);
        }

        @Override
        public void bindData(int position) {
            // The listener is reattached on every bind so that it captures the position of this
            // bind.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: selection is 2 and row 5 is clicked, so lastIndex is 2, the
                    // selection becomes 5, and rows 2 and 5 are rebound. Clicking 5 again sets -1
                    // and rebinds only row 5.
                    if (selectedPosition != position) {
                        int lastIndex = selectedPosition;
                        selectedPosition = position;
                        if (lastIndex != -1) { // 检查之前没有选中任何项的情况
                            notifyItemChanged(lastIndex);
                        }
                        notifyItemChanged(selectedPosition);
                    } else {
                        selectedPosition = -1;
                        notifyItemChanged(position);
                    }
                }
            });
            if (selectedPosition == position) {
                selectedPosition = position;
                // Selected and unselected rows differ only in fill colour and text colour. Both
                // use an 8dp corner radius converted to pixels for the current density.
                GradientColorUtil.setGradientDrawable(helpView, Color.parseColor("#e6ffffff"), UiUtils.dpToPx(getContext(), 8));
                helpView.setTextColor(Color.parseColor("#ff000000"));
            } else {
                GradientColorUtil.setGradientDrawable(helpView, Color.parseColor("#0affffff"), UiUtils.dpToPx(getContext(), 8));
                helpView.setTextColor(Color.parseColor("#4dffffff"));
            }
            // The category name is set after the styling, and the same way in both branches.
            helpView.setText(getItem(position).name);
        }
    }
}
