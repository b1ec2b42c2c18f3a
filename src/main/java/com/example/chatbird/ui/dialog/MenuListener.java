/*
 * Callback for a menu dialog: cancel and item selection must be implemented, while confirm does
 * nothing unless overridden.
 */
package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

public interface MenuListener<T> {
    /**
     * 取消按钮被点击了
     */
    void onCancel(BaseDialog dialog);

    /**
     * 列表item被点击了
     */
    void onSelected(BaseDialog dialog, int position, T data);

    /**
     * 确定按钮被点击了
     */
    default void onConfirm(BaseDialog dialog) {
    }
}
