package task;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.ui.dialog.DataBindingDialog;

/**
 * Holds the task dialog of a screen: built on first use (getOrCreateDialog) and kept until the
 * screen goes.
 */
public final class TaskDialog {
    private DataBindingDialog dialog;

    public DataBindingDialog getDialog() {
        return dialog;
    }

    public DataBindingDialog getOrCreateDialog(Context context) {
        if (dialog == null) {
            dialog = new DataBindingDialog(context, R.layout.dialog_task);
        }
        return dialog;
    }
}
