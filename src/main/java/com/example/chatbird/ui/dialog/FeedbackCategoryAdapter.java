/*
 * Shows feedback categories as a single-choice list in which each row shows a category name and a
 * click toggles which row is selected. One selectedPosition field is shared by all view holders.
 * Clicks change it and call notifyItemChanged, so bindData redraws the affected rows with either
 * the selected or the plain background.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetFeedbackCategoriesApi;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.UiUtils;

public final class FeedbackCategoryAdapter extends AppAdapter {
    /**
     * -1 means nothing is selected; otherwise this is the adapter position of the one selected
     * row.
     */
    private int selectedPosition = -1;

    public FeedbackCategoryAdapter(Context context) {
        super(context);
    }

    /** The selected row of the adapter, or -1 when none is. */
    public static int getSelectedPosition(FeedbackCategoryAdapter adapter) {
        return adapter.selectedPosition;
    }

    @NonNull
    @Override
    public FeedbackCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackCategoryViewHolder();
    }

    public final class FeedbackCategoryViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView helpTextView;

        FeedbackCategoryViewHolder() {
            super(R.layout.help_item);
            helpTextView = findViewById(R.id.tv_help_view);
        }

        @Override
        public void bindData(int position) {
            // 填充数据
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击选中
                    if (selectedPosition != position) {
                        // 取消前一个选中的position的背景，设置当前点击的为选中背景
                        int previousPosition = selectedPosition;
                        // Choosing another row: with row 2 selected, clicking row 5 stores 5 and
                        // redraws rows 2 and 5, which clears the old highlight. The comparison
                        // uses the position this holder was bound with.
                        selectedPosition = position;
                        // -1 means there was no previous selection, so there is no old row to
                        // redraw.
                        if (previousPosition != -1) {
                            notifyItemChanged(previousPosition);
                        }
                        notifyItemChanged(selectedPosition);
                    } else {
                        // 已选中
                        selectedPosition = -1;
                        // Clicking the selected row again deselects it, so the selection can go
                        // back to none.
                        notifyItemChanged(position);
                    }
                }
            });
            // 是否选中过，则更新UI
            if (selectedPosition == position) {
                selectedPosition = position;
                // Selected rows pass the same fill and 8 dp value as plain rows, plus a 1 dp size
                // and Color.RED; the dp values are converted to pixels for the current display.
                GradientColorUtil.setGradientDrawable(helpTextView, Color.parseColor("#30ffffff"),
                        UiUtils.dpToPx(FeedbackCategoryAdapter.this.getContext(), 1), Color.RED,
                        UiUtils.dpToPx(FeedbackCategoryAdapter.this.getContext(), 8));
            } else {
                GradientColorUtil.setGradientDrawable(helpTextView, Color.parseColor("#30ffffff"),
                        UiUtils.dpToPx(FeedbackCategoryAdapter.this.getContext(), 8));
            }
            // Items must be GetFeedbackCategoriesApi.Bean.Data, or this cast fails.
            String name = ((GetFeedbackCategoriesApi.Bean.Data) getItem(position)).name;
            helpTextView.setText(name);
        }
    }
}
