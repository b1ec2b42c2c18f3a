/*
 * Names string events for login, sharing, WebView scrolling and the visibility of the bottom
 * button and top tab.
 */
package com.example.chatbird.constants

object UnityConstants {

    /**
     * 点击登录按钮
     */
    const val EVENT_LOGIN = "OpenAppLogin"

    /**
     * 点击分享
     */
    const val EVENT_SHARE = "showShareDialog"

    /**
     * WebView 滚动
     */
    const val EVENT_SCROLL_Y = "scroll_y"

    /**
     * 下部按钮可见
     */
    const val EVENT_BOTTOM_VIEW_VISIBLE = "bottom_view_visible"

    /**
     * top tab可见
     */
    const val EVENT_TOP_VIEW_VISIBLE = "top_view_visible"
}
