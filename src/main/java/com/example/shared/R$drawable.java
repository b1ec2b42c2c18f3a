/*
 * Holds the resource id of a shared placeholder drawable.
 */
package com.example.shared;

public final class R$drawable {
    public static int common_placeholder_icon = 2131231044;

    private R$drawable() {
    }
}
