/*
 * Callback that receives a dialog's data-binding object as a plain Object, so the receiver casts
 * it to the binding type it expects.
 */
package com.example.chatbird.ui.dialog;

public interface BindingCallback {
    void onBound(Object binding);
}
