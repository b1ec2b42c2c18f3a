/*
 * Paged list reply whose data payload is a ListBean carrying one page's items and paging counters.
 */
package com.example.chatbird.http.model;

import java.util.List;

/**
 * 简单的实体类定义
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {

        private List<T> items;
        private int pageIndex;
        private int pageSize;
        private int totalNumber;

        public List<T> getItems() {
            return items;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public boolean isLastPage() {
            // Compares the page count ceil(total / size) with pageIndex: total 25, size 10 gives
            // 3, so pages 3 and beyond count as last. A pageSize of 0 yields Infinity or NaN,
            // which is never ≤ pageIndex, so the result is false.
            return Math.ceil(getTotalNumber() / ((float)getPageSize()))<= ((float)getPageIndex());
        }
    }

}
