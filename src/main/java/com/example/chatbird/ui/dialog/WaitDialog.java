/*
 * Loading dialog that can't be canceled, shows no background dimming and uses the toast animation;
 * callers write their status text into messageView.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;

public final class WaitDialog extends BaseDialog.BaseDialogBuilder {
    public final TextView messageView;

    public WaitDialog(Context context) {
        super(context);
        setContentView(R.layout.wait_dialog);
        setAnimStyle(android.R.style.Animation_Toast);
        setBackgroundDimEnabled(false);
        setCancelable(false);
        // Looked up once after the layout is set, so callers can change the text while the dialog
        // is visible.
        this.messageView = (TextView) findViewById(R.id.tv_wait_message);
    }

}
