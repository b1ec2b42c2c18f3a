/*
 * Maps string names to integer identifiers in static fields; values ascend with the names but are
 * not consecutive, e.g. 2131886353 then 2131886355.
 */
package com.ralsadex.chatbird.push;

public final class R$string {
    public static int content_bad = 2131886353;
    public static int content_low_quality = 2131886355;
    public static int dot = 2131886388;
    public static int jg_channel_name_p_default = 2131886535;
    public static int jg_channel_name_p_high = 2131886536;
    public static int jg_channel_name_p_low = 2131886537;
    public static int jg_channel_name_p_min = 2131886538;
    public static int no_interesting = 2131886744;
    public static int recieved_repeatedly = 2131886847;

    private R$string() {
    }
}
