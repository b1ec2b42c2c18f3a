/*
 * Keeps the current Page in a static field shared across the process, set through the singleton.
 */
package com.example.shared.config;

public final class PageConfig {
    public static final PageConfig INSTANCE = new PageConfig();
    public static final int stable;
    public static Page currentPage;

    static {
        stable = 8;
    }

    public final void setCurrentPage(Page page) {
        currentPage = page;
    }
}
