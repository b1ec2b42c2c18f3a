/*
 * Keeps one game dialog in a static field and rebuilds it when needed. showGameDialog inflates
 * dialog_game, blurs its blurView and wires the close and enter-game buttons. getGameDialog reuses
 * the stored dialog unless it is missing or was built for another Context.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogGameBinding;
import com.example.chatbird.util.BlurUtils;
import com.unity3d.player.From;
import com.unity3d.player.UnityGameHelp;

public abstract class GameDialogManager {
    private static DataBindingDialog dialog;

    public static void showGameDialog(Context context) {
        dialog = new DataBindingDialog(context, R.layout.dialog_game);
        BlurUtils.setBlur2(context, ((DialogGameBinding) dialog.binding).blurView);
        final DataBindingDialog created = dialog;
        // The identity check keeps an older dialog's dismissal from clearing a newer one that has
        // replaced it in the field.
        dialog.addOnDismissListener(d -> {
            if (dialog == created) {
                dialog = null;
            }
        });
        // 1、关闭
        ((DialogGameBinding) dialog.binding).closeView.setOnClickListener(v -> {
            dismissGameDialog();
        });
        // 2、进入游戏
        ((DialogGameBinding) dialog.binding).enterGameView.setOnClickListener(v -> {
            // Opens the Unity fragment tagged with the CHAT_DETAIL source value, then closes and
            // drops this dialog.
            UnityGameHelp.getInstance().toUnityFragment(context, From.CHAT_DETAIL.getValue());
            dismissGameDialog();
        });
    }
    /**
     * 获取弹窗，context 变化时重新创建
     */
    public static DataBindingDialog getGameDialog(Context context) {
        if (dialog == null) {
            showGameDialog(context);
        } else if (context != dialog.getContext()) {
            dismissGameDialog();
            showGameDialog(context);
        }
        return dialog;
    }
    public static void dismissGameDialog() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next getGameDialog always builds a
        // new one.
        dialog = null;
    }
}
