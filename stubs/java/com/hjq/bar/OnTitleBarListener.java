package com.hjq.bar;

/**
 * Stand-in for TitleBar (com.hjq.bar), which no registry serves: clicks on the title bar's left,
 * title and right views.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
