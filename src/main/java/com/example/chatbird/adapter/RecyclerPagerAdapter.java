package com.example.chatbird.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Shows a RecyclerView adapter's rows as the pages of a ViewPager: each page is a fresh view
 * holder bound to its position.
 */
public class RecyclerPagerAdapter extends PagerAdapter {

    private final RecyclerView.Adapter adapter;

    public RecyclerPagerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getItemCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((RecyclerView.ViewHolder) object).itemView == view;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(container, adapter.getItemViewType(position));
        container.addView(holder.itemView);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((RecyclerView.ViewHolder) object).itemView);
    }
}
