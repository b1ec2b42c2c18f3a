package app.base;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * 快捷显示Toast消息
 */
public interface ToastHelper {

    /**
     * 显示Object消息
     *
     * @param message 消息内容
     */
    default void toast(Object message) {
        ToastUtils.show(message);
    }

    /**
     * 显示字符串消息
     *
     * @param message 消息内容
     */
    default void toast(CharSequence message) {
        ToastUtils.show(message);
    }

    /**
     * 显示资源ID字符串消息
     *
     * @param message 消息内容
     */
    default void toast(@StringRes int message) {
        // A primitive int picks this overload as a string resource id, while a boxed Integer goes
        // to toast(Object).
        ToastUtils.show(message);
    }

}
