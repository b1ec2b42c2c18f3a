/*
 * Scroll offset and phase; isScrolling and isStop are recomputed from state on every read.
 */
package com.unity3d.player

data class UnityScrollEvent constructor(var scrollY: Float = 0.0f, var state: ScrollState = ScrollState.STOP){
    val isScrolling : Boolean get() = state == ScrollState.SCROLLING
    val isStop : Boolean get() = state == ScrollState.STOP
}
