/*
 * Callback pair for a dialog's two buttons: cancel does nothing unless overridden, and confirm
 * must be implemented.
 */
package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

public interface ConfirmListener {
    /**
     * 取消按钮被点击了
     */
    default void onCancel(BaseDialog dialog) {

    }

    /**
     * 确定按钮被点击了
     */
    void onConfirm(BaseDialog dialog);
}
