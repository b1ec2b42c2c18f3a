/*
 * Shows each hint from GetHintListApi as one text row in remind_item_layout, with a single view
 * type and no click handling.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.http.api.GetHintListApi;

public class RemindFirstAdapter extends AppAdapter<GetHintListApi.Bean.Hint> {
    /**
     * 构造方法
     */
    public RemindFirstAdapter(Context context) {
        super(context);
    }

    @Override
    public HintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HintViewHolder();
    }

    public final class HintViewHolder extends BaseAdapter.ViewHolder {
        public final TextView remindTextView;

        public HintViewHolder() {
            super(R.layout.remind_item_layout);
            remindTextView = (TextView) findViewById(R.id.tv_remind_view);
        }

        @Override
        public void bindData(int position) {
            GetHintListApi.Bean.Hint hint = getItem(position);
            // Concatenating with an empty string hands setText a String whatever the type of hint;
            // a null hint becomes the text null.
            remindTextView.setText("" + hint.hint);
        }
    }
}
