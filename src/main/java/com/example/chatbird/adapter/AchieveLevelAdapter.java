/*
 * Shows a list of strings, one per row, each in a single text view of a fixed layout.
 */
package com.example.chatbird.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.util.LogUtils;

public class AchieveLevelAdapter extends AppAdapter<String> {
    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder();
    }

    /**
     * The constructor is protected and hands AppAdapter a null context rather than taking one.
     */
    protected AchieveLevelAdapter() {
        super(null);
    }

    public final class LevelViewHolder extends BaseAdapter.ViewHolder {

        public final TextView infoTextView;

        public LevelViewHolder() {
            super(R.layout.info_item_layout);
            infoTextView = (TextView) findViewById(R.id.st_info_item_view);
        }

        @Override
        public void bindData(int position) {
            // The item is logged before it is shown; setText then receives the same string from
            // getItem.
            LogUtils.d("KNSDVKLSDVSDV",getItem(position)+"");
            infoTextView.setText(getItem(position));
        }
    }
}
