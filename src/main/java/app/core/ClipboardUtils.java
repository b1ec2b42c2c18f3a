/*
 * Copies plain text to the system clipboard under the label "Label" and shows a "copied" toast.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hjq.toast.ToastUtils;

/**
 * 剪贴板操作工具类
 */
public abstract class ClipboardUtils {

    public static void copyText(Context c, String text) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(cd);
        ToastUtils.show("已复制");
    }
}
