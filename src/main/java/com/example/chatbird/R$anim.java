/*
 * Maps each animation name to an int id, held in public static fields of a class that cannot be
 * instantiated. Callers read a field and pass the int on wherever an animation id is expected.
 */
package com.example.chatbird;

public final class R$anim {
    /**
     * The private constructor means the class only holds static fields and never has instances.
     */
    private R$anim() {}

    public static int layout_fall_down = 2130771997;

    public static int layout_fall_down_item = 2130771998;

    public static int layout_from_bottom = 2130771999;

    public static int layout_from_bottom_item = 2130772000;

    public static int layout_from_right = 2130772001;

    public static int layout_from_right_item = 2130772002;

    public static int left_in_activity = 2130772003;

    public static int left_out_activity = 2130772004;

    /**
     * The ids are not contiguous: left_out_activity is 2130772004 and this one is 2130772020, so
     * no id may be computed by adding an offset to another.
     */
    public static int right_in_activity = 2130772020;

    public static int right_out_activity = 2130772021;

    public static int shake_anim = 2130772022;

    public static int shake_interpolator = 2130772023;

    /**
     * video_ios_in is 2130772025, which skips 2130772024 after shake_interpolator.
     */
    public static int video_ios_in = 2130772025;

    public static int video_ios_out = 2130772026;

    public static int window_bottom_in = 2130772027;

    public static int window_bottom_out = 2130772028;

    public static int window_ios_in = 2130772029;

    public static int window_ios_out = 2130772030;

    public static int window_left_in = 2130772031;

    public static int window_left_out = 2130772032;

    public static int window_right_in = 2130772033;

    public static int window_right_out = 2130772034;

    public static int window_scale_in = 2130772035;

    public static int window_scale_out = 2130772036;

    public static int window_top_in = 2130772037;

    public static int window_top_out = 2130772038;
}
