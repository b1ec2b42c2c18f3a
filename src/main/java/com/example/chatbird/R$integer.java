/*
 * Holds the identifiers of two integer resources, not the integers themselves.
 */
package com.example.chatbird;

public final class R$integer {
    private R$integer() {
    }

    public static int activity_anim_duration=0x7f0b0002;

    public static int window_anim_duration=0x7f0b0048;



}
