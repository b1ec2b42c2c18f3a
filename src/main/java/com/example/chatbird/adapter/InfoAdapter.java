/*
 * Shows a list of strings, one per row: onCreateViewHolder builds a holder from info_item_layout,
 * and bindData logs the row's string and puts it into the holder's text view.
 */
package com.example.chatbird.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.util.LogUtils;

public class InfoAdapter extends AppAdapter<String> {

    protected InfoAdapter() {
        super(null);
    }

    @Override
    public InfoViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder();
    }

    public final class InfoViewHolder extends BaseAdapter<?>.ViewHolder{
        public final TextView infoTextView;
        public InfoViewHolder() {
            super(R.layout.info_item_layout);
            infoTextView = findViewById(R.id.st_info_item_view);
        }

        /**
         * 绑定数据
         *
         * @param position 列表位置
         */
        @Override
        public void bindData(int position) {
            // String concatenation makes a null item log as the text "null" instead of failing.
            LogUtils.d("KNSDVKLSDVSDV","" + getItem(position));
            // getItem already returns a String, so it goes straight into the text view with no
            // formatting.
            infoTextView.setText(getItem(position));
        }
    }
}
