/*
 * Holds one int id per attribute name in public static fields of a class that cannot be
 * instantiated. The fields are not final, so they are not compile-time constants: their values are
 * read at run time, and they cannot serve as case labels in a switch.
 */
package com.example.chatbird;

public final class R$attr {
    private R$attr() {}

    public static int endColor = 2130969034;

    public static int hasRightSwitch = 2130969153;

    public static int itemContent = 2130969209;

    public static int itemDraggable = 2130969210;

    public static int itemEndIcon = 2130969211;

    public static int itemInfo = 2130969218;

    public static int itemIntimacyContent = 2130969219;

    public static int itemIntimacyEndContent = 2130969220;

    public static int itemIntimacyEndIcon = 2130969221;

    public static int itemIntimacyStartContent = 2130969222;

    public static int itemIntimacyStartIcon = 2130969223;

    public static int itemScrollDuration = 2130969230;

    public static int itemScrollingEnabled = 2130969231;

    public static int itemShowRedPoint = 2130969239;

    public static int itemStartIcon = 2130969241;

    /**
     * Ids follow the names in character order, so max_select (2130969466) comes before
     * mhPrimaryColor (2130969472) because a sorts before h.
     */
    public static int max_select = 2130969466;

    public static int mhPrimaryColor = 2130969472;

    public static int mhScrollableWhenRefreshing = 2130969473;

    public static int mhShadowColor = 2130969474;

    public static int mhShadowRadius = 2130969475;

    public static int mhShowBezierWave = 2130969476;

    public static int progressBarColor = 2130969611;

    public static int progressBarImage = 2130969612;

    public static int progressBarNormalColor = 2130969613;

    public static int progressBarNormalImage = 2130969614;

    public static int progressBarThickness = 2130969617;

    public static int rcv_bottomLeftRadiu = 2130969629;

    public static int rcv_bottomRightRadiu = 2130969630;

    public static int rcv_topLeftRadiu = 2130969631;

    public static int rcv_topRightRadiu = 2130969632;

    public static int showEndImage = 2130969779;

    public static int showEndText = 2130969780;

    public static int showStartText = 2130969784;

    /**
     * The srl fields repeat the mh suffixes but carry their own ids, for example mhPrimaryColor
     * 2130969472 against srlPrimaryColor 2130969867. A lookup by one therefore never returns a
     * value stored under the other.
     */
    public static int srlPrimaryColor = 2130969867;

    /**
     * srlScrollableWhenRefreshing is 2130969869, which skips 2130969868 after srlPrimaryColor.
     */
    public static int srlScrollableWhenRefreshing = 2130969869;

    public static int srlShadowColor = 2130969870;

    public static int srlShadowRadius = 2130969871;

    public static int srlShowBezierWave = 2130969872;

    public static int startColor = 2130969887;

    public static int tag_gravity = 2130969961;
}
