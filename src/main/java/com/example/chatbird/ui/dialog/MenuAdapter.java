/*
 * Adapter for the menu dialog's list. Each item is shown as its toString text, with a divider
 * under every row except the last one, or the only one.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.chatbird.R;
import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;

public final class MenuAdapter extends AppAdapter {

    public MenuAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder();
    }

    /**
     * Each holder is built on the menu_item layout, and its text and divider views are looked up
     * once in the constructor.
     */
    public final class MenuViewHolder extends BaseAdapter<?>.ViewHolder {

        public final TextView textView;
        public final View lineView;

        public MenuViewHolder() {
            super(R.layout.menu_item);
            textView = findViewById(R.id.tv_menu_text);
            lineView = findViewById(R.id.v_menu_line);
        }

        @Override
        public void bindData(int position) {
            // A null item throws NullPointerException here, so menu data must not contain nulls.
            textView.setText(getItem(position).toString());
            // 只有一项或最后一项时隐藏分割线
            if (position == 0) {
                if ((getDataCount()==1)){
                    lineView.setVisibility(View.GONE);
                }else {
                    lineView.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (position == getDataCount() - 1) {
                lineView.setVisibility(View.GONE);
                return;
            }
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
