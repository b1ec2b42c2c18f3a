/*
 * Holds one identifier, jpush_file_paths, in a static int field.
 */
package com.ralsadex.chatbird.push;

public final class R$xml {
    public static int jpush_file_paths = 2132082691;

    private R$xml() {
    }
}
