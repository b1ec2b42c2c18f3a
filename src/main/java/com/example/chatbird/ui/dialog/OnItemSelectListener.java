package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

/**
 * Selection reports both the index and its item, and cancel reports neither.
 */
public interface OnItemSelectListener<T> {

    /**
     * 选择条目
     *
     * @param dialog        对话框对象
     * @param position      选择的条目位置
     * @param data          选择的条目数据
     */
    void onSelected(BaseDialog dialog, int position, T data);

    /**
     * 取消选择
     *
     * @param dialog        对话框对象
     */
    void onCancel(BaseDialog dialog);
}
