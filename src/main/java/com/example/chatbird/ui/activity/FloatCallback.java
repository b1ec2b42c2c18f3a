/*
 * Single-method callback that hands one float value to its implementer.
 */
package com.example.chatbird.ui.activity;

public interface FloatCallback {
    void onChanged(float value);
}
