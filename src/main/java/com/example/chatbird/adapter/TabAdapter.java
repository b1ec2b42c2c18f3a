package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.app.AppAdapter;
import com.example.chatbird.base.BaseAdapter;

/**
 * A row of tab titles. Tapping a tab asks the OnTabListener first; the tab becomes the selected
 * one only when the listener returns true.
 */
public class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    public interface OnTabListener {
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    private int selectedPosition = 0;
    private OnTabListener listener;

    public TabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, android.view.View itemView, int position) {
        if (selectedPosition == position) {
            return;
        }
        if (listener == null || listener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TabViewHolder(textView);
    }

    public final class TabViewHolder extends BaseAdapter.ViewHolder {

        private final TextView titleView;

        TabViewHolder(TextView view) {
            super(view);
            titleView = view;
        }

        @Override
        public void bindData(int position) {
            titleView.setText(String.valueOf(getItem(position)));
            boolean selected = position == selectedPosition;
            titleView.setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
