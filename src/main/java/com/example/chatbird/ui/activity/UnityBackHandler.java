/*
 * Carries a Unity bridge "close" call, which arrives off the main thread, onto the UI thread and
 * runs the activity's back handling there.
 */
package com.example.chatbird.ui.activity;

public class UnityBackHandler implements WebViewActivity.UnityBridge.CloseListener {

    private final WebViewActivity activity;

    public UnityBackHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.runOnUiThread(() -> {
            activity.handleBackPressed();
        });
    }
}
