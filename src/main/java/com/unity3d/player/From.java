/*
 * Places the game can be opened from, each with an int code; NULL is -1.
 */
package com.unity3d.player;

public enum From {
    NULL(-1),
    CHAT_TAB(0),
    FIND_TAB(1),
    UNITY_TAB(2),
    ACHIEVEMENT_TAB(3),
    MY_TAB(4),
    CHAT_DETAIL(5),
    BANNER(6);

    private final int value;

    From(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
