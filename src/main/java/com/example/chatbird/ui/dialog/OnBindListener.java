/*
 * Receives a dialog's untyped binding object so callers can cast and populate it.
 */
package com.example.chatbird.ui.dialog;

public interface OnBindListener {
    void onBind(Object binding);
}
