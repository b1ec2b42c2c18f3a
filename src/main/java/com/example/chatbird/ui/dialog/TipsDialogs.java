/*
 * Provides a toast-like tip dialog with an icon and a message over a blurred background, and the
 * dialog closes itself. The builder ignores back presses and outside taps. Once shown, it posts
 * itself with a delay of duration milliseconds, and run dismisses it if it is still up. build
 * refuses to produce a dialog without an icon and a non-empty message.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.util.BlurUtils;

public abstract class TipsDialogs {
    /**
     * Ready-made icon resource to pass to setIcon.
     */
    public static final int successIconRes = R.drawable.toast_success;
    public static final class TipsDialogBuilder extends BaseDialog.BaseDialogBuilder implements Runnable, BaseDialog.OnShowListener {
        public final TextView messageView;
        public final ImageView iconView;
        /**
         * In milliseconds and read in onShown, so it must be set before the dialog is shown; the
         * default of 2000 is two seconds.
         */
        public int duration = 2000;

        public TipsDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            messageView = (TextView) findViewById(R.id.tv_tips_message);
            iconView = (ImageView) findViewById(R.id.iv_tips_icon);
            findViewById(R.id.li_view);
            ImageView iv_bg = (ImageView) findViewById(R.id.iv_bg);
            BlurUtils.setBlur2(getContext(), iv_bg);
            addOnShowListener(this);
        }

        public TipsDialogBuilder setIcon(int iconRes) {
            iconView.setImageResource(iconRes);
            return this;
        }

        public TipsDialogBuilder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        @Override
        public void onShown(BaseDialog dialog) {
            // Hide automatically once the display duration has passed
            postDelayed(this, duration);
        }

        @Override
        public BaseDialog build() {
            // The checks read the views' current contents, so setIcon and setMessage must be
            // called before build.
            if (iconView.getDrawable() == null) {
                throw new IllegalArgumentException("The display type must be specified");
            }
            if (TextUtils.isEmpty(messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.build();
        }

        @Override
        public void run() {
            // The dialog may already have been closed elsewhere during the delay, in which case
            // the posted run does nothing.
            if (!isShowing()) {
                return;
            }
            this.dismiss();
        }
    }


}
