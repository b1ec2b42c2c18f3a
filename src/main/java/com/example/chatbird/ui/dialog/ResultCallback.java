/*
 * Single-method callback that hands back a result, which may be null.
 */
package com.example.chatbird.ui.dialog;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(@Nullable T data);
}
