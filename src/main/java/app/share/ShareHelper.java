/*
 * Opens a ShareDialog either for a general share or for a given link, unless the static showing
 * flag says one is already displayed.
 */
package app.share;

import android.app.Activity;

import com.example.chatbird.ui.dialog.ShareDialog;
import com.example.chatbird.util.LogUtils;

public abstract class ShareHelper {
    /**
     * While true, both methods only log and return; neither method here ever sets or clears it.
     */
    public static boolean showing = false;

    public static boolean ready;

    public static void share(Activity activity) {
        if (showing) {
            LogUtils.d("ShareHelp", "分享弹窗正在展示");
            return;
        }
        new ShareDialog.Builder(activity, true).show();
    }

    public static void shareLink(Activity activity, String link) {
        if (showing) {
            LogUtils.d("ShareHelp", "分享弹窗正在展示");
            return;
        }
        new ShareDialog.Builder(activity, link, false).show();
    }

}
