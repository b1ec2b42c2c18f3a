/*
 * Callback for a confirm action that receives the dialog it was triggered from.
 */
package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

public interface OnConfirmListener {
    void onConfirm(BaseDialog dialog);
}
