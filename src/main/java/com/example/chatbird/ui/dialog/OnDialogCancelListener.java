/*
 * Callback for a dialog being cancelled; its empty default makes implementing it optional.
 */
package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

public interface OnDialogCancelListener {
    default void onCancel(BaseDialog dialog) {
    }
}
