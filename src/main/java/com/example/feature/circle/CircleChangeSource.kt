package com.example.feature.circle

/** 圈子切换来源：无、点击圈子、滑动页面、与其他页同步 */
enum class CircleChangeSource {
    NONE,
    CLICK,
    SCROLL,
    SYNC,
}
