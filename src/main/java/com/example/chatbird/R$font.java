/*
 * Holds the identifiers of the app's font resources as static int fields. The fields are in name
 * order, and their values rise from 0x7f090000.
 */
package com.example.chatbird;

/**
 * The class is final and cannot be created, so it only groups these static identifiers.
 */
public final class R$font {
    private R$font() {
    }

    public static int akrobat_extra_light=0x7f090000;

    public static int din_condensed=0x7f090001;

    public static int din_condensed_bold=0x7f090002;

    public static int ding_talk_jin_bu_ti=0x7f090003;

    public static int ding_talk_sans=0x7f090004;

    public static int dream_han_serif_cn_w18=0x7f090005;

    public static int futura_heavy_italic_bt=0x7f090006;

    public static int jost_medium=0x7f090007;

    public static int jost_regular=0x7f090008;

    public static int roboto_condensed_bold=0x7f090009;

    /**
     * The values skip one here. roboto_condensed_bold holds 0x7f090009 and this field holds
     * 0x7f09000b, so no value is 0x7f09000a.
     */
    public static int source_han_serif_cn_bold=0x7f09000b;

    public static int source_han_serif_cn_semi_bold=0x7f09000c;



}
