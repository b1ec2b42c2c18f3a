/*
 * Two style identifiers held in static, non-final int fields.
 */
package com.ralsadex.chatbird.push;

public final class R$style {
    public static int JPushTheme = 2131951954;
    public static int MyDialogStyle = 2131951977;

    private R$style() {
    }
}
