/*
 * Keeps one shared rank dialog that shows a text message and closes itself after a delay.
 * getOrCreate reuses the cached dialog, or rebuilds it when it is missing or was built with
 * another context. showAutoDismiss fills in the text, shows the dialog and starts a main-thread
 * timer that calls dismiss, which also clears the cache.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogRankBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class RankDialogHelper {

    public static DataBindingDialog rankDialog;

    private static Disposable dismissTimer;

    public static void create(Context context) {
        rankDialog = new DataBindingDialog(context, R.layout.dialog_rank)
                .bindWith(b -> {

                });
    }

    public static DataBindingDialog getOrCreate(Context context) {
        if (rankDialog == null) {
            create(context);
        } else if (context != rankDialog.getContext()) {
            dismiss();
            create(context);
        }
        return rankDialog;
    }

    public static void dismiss() {
        if (rankDialog != null && rankDialog.isShowing()) {
            rankDialog.dismiss();
        }
        rankDialog = null;
    }

    public static void showAutoDismiss(Context context, String content, long durationSeconds) {
        getOrCreate(context);
        if (rankDialog != null) {
            ((DialogRankBinding) rankDialog.binding).contentText.setText(content);
            rankDialog.show();
            // Disposing the earlier timer stops a previous call's countdown from closing this
            // newly shown message, and each call restarts the full duration. For example, a
            // 3-second call followed one second later by a 5-second call closes the dialog at the
            // 6-second mark.
            if (dismissTimer != null) {
                dismissTimer.dispose();
            }
            dismissTimer = Observable.timer(durationSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(times -> {
                        dismiss();
                    });
        }
    }
}
