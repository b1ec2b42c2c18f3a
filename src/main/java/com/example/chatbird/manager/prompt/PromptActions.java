package com.example.chatbird.manager.prompt;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a prompt view (BasePromptView's content) in a PopupWindow next to the view that was
 * pressed, and hands item clicks to the caller, closing the popup after each one.
 */
public class PromptActions {

    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    private final Activity activity;
    private BasePromptView promptViewManager;
    private PopupWindow popupWindow;
    private ItemClickCallback itemClickCallback;

    public PromptActions(Activity activity) {
        this.activity = activity;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPromptViewManager(BasePromptView promptViewManager) {
        this.promptViewManager = promptViewManager;
        bindClicks();
    }

    public void setOnItemClickListener(ItemClickCallback callback) {
        this.itemClickCallback = callback;
        bindClicks();
    }

    private void bindClicks() {
        if (promptViewManager == null) {
            return;
        }
        promptViewManager.setOnItemClickListener(position -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (itemClickCallback != null) {
                itemClickCallback.onItemClick(position);
            }
        });
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Shows the current prompt view centred on eventView: above it for CUSTOM (below when there
     * is no room above), below it for BOTTOM_CENTER.
     */
    public void show(View anchorView, View eventView, PromptLocation location, boolean card) {
        if (promptViewManager == null || activity.isFinishing()) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View content = promptViewManager.getContentView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        View target = eventView != null ? eventView : anchorView;
        int[] location2 = new int[2];
        target.getLocationInWindow(location2);
        int x = Math.max(0, location2[0] + target.getWidth() / 2 - width / 2);
        int y = location2[1] - height;
        if (location == PromptLocation.BOTTOM_CENTER || y < 0) {
            y = location2[1] + target.getHeight();
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }
}
