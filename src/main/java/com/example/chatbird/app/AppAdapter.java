/*
 * A generic RecyclerView adapter keeps its rows in a public list and reports the row count from
 * that list. Each change to the list is paired with the matching notify call, so the view redraws
 * only what changed. Paging state (page number and last-page flag) and an arbitrary tag are held
 * alongside the data for callers to read and set. Recycled holders are passed to an overridable
 * hook after the base class handles them.
 */
package com.example.chatbird.app;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 注意事项：
 *    自定义 Adapter 请继承 {@link AppAdapter}
 *    自定义 ViewHolder 请继承 {@link BaseAdapter.ViewHolder}
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /**
     * Held by reference: setData stores the caller's own list, so later edits the caller makes to
     * it also change what the adapter shows. It stays null until data is set or an item is added.
     */
    public List<T> items;

    /**
     * Starts at 1, and nothing in this class increments it; it changes only through setPageNumber
     * or a direct write.
     */
    public int pageNumber = 1;
    public boolean lastPage;

    public Object tag;

    /**
     * 获取集合
     */
    @Nullable
    public List<T> getItems() {
        return items;
    }

    @Override
    public void onViewRecycled(@NonNull BaseAdapter<?>.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Runs after the base recycling so subclasses can release per-row resources; the hook is
        // empty by default.
        onHolderRecycled(holder);
    }

    public void onHolderRecycled(@NonNull RecyclerView.ViewHolder holder) {

    }

    /**
     * 设置集合
     */
    public void setData(@Nullable List<T> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void appendData(@Nullable List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // With nothing to append to, the list is replaced instead, which also stores the caller's
        // list itself.
        if (items == null || items.size() == 0) {
            setData(data);
            return;
        }
        items.addAll(data);
        // The start index is the old size: 5 existing rows plus 3 new rows gives size 8, so rows 5
        // to 7 are announced as inserted.
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    /**
     * 插入条目
     */
    public void insertItem(int location,  T data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Any location at or past the end appends. For example, location 10 on a 4-item list adds
        // at index 4, and that real index is the one notified.
        if (location < items.size()) {
            items.add(location, data);
        } else {
            items.add(data);
            // 更改为这个位置
            location = items.size() - 1;
        }
        notifyItemInserted(location);
    }

    /**
     * 添加条目
     */
    public void addItem(T data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Passing the current size sends the call down insertItem's append branch.
        insertItem(items.size(), data);
    }

    /**
     * 移除全部条目
     */
    public void clearItems() {
        // Skipped when already empty, so no needless full redraw happens.
        if (items == null || items.size() == 0) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取数据的总数量
     */
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    public T getItem(int position) {
        if (items == null) {
            return null;
        }
        // Only a null list yields null; an out-of-range position throws from List.get.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // The row count always equals the data count, with no extra header or footer rows.
        return getDataCount();
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNumber(@IntRange(from = 0) int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    /**
     * 简单的持有者
     */
    public final class SimpleHolder extends ViewHolder {

        @Override
        public void bindData(int position) { }

        /**
         * bindData is empty, so rows that use this holder get no per-position binding.
         */
        protected SimpleHolder() {
            super(0);
        }
    }

    public AppAdapter(Context context) {
        super(context);
    }
}
