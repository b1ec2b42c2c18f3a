/*
 * Holds mutable paging state for a moment list: flags for refresh, load-more, error and end of
 * data, the page number and size, and the loaded items. Items can be replaced by reference,
 * replaced by a mutable copy, or extended by appending a page. All fields are public, so callers
 * may use the accessors or the fields directly.
 */
package com.example.feature.moments;

import app.model2.MomentItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MomentListState {
    public boolean refreshing;
    public boolean loadingMore;
    public boolean error;
    public boolean finish;

    /**
     * Paging starts at page 1 with 10 items per page unless changed.
     */
    public int pageSize = 10;
    public int pageNum = 1;

    public List<MomentItem> momentItems;


    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Keeps a mutable copy, so later edits to the caller's list do not reach this state. A null
     * list clears the items.
     */
    public final void copyMomentItems(List<MomentItem> list) {
        this.momentItems = list != null ? CollectionsKt.toMutableList(list) : null;
    }

    /**
     * Stores the given list itself, with no copy.
     */
    public final void setMomentItems(List<MomentItem> list) {
        this.momentItems = list;
    }

    /**
     * A null page leaves items unchanged. Otherwise the current items are copied and the page is
     * added to the end, giving a new list; for example [a, b] plus [c] gives [a, b, c]. When no
     * items are held yet, items stay null.
     */
    public final void appendMomentItems(List<MomentItem> list) {
        List combined;
        if (list != null) {
            List current = this.momentItems;
            List currentCopy;
            if (current != null && (currentCopy = CollectionsKt.toMutableList(current)) != null) {
                combined = CollectionsKt.plus(currentCopy, list);
            } else {
                combined = null;
            }
            this.momentItems = combined;
        }
    }
    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final List<MomentItem> getMomentItems() {
        return this.momentItems;
    }

    public final boolean isError() {
        return this.error;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean isLoadingMore() {
        return this.loadingMore;
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final boolean isFinish() {
        return this.finish;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }
}
