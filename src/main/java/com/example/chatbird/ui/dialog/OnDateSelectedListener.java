package com.example.chatbird.ui.dialog;

import com.example.chatbird.base.BaseDialog;

/**
 * Year is an absolute year, not a list position. Month and day both start at 1.
 */
public interface OnDateSelectedListener {

    /**
     * 选择日期
     *
     * @param dialog        对话框对象
     * @param year          年
     * @param month         月（1 ~ 12）
     * @param day           日
     */
    void onDateSelected(BaseDialog dialog, int year, int month, int day);

    /**
     * 取消日期
     *
     * @param dialog        对话框对象
     */
    void onCancel(BaseDialog dialog);
}
