/*
 * Phases of a scroll, held in UnityScrollEvent's state field.
 */
package com.unity3d.player

enum class ScrollState{
    START,
    SCROLLING,
    STOP
}
