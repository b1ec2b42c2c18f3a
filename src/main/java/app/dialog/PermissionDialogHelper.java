/*
 * Builds a dialog that shows a caller-supplied title and message, inflated from the
 * permission-intro layout and not yet shown.
 */
package app.dialog;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogPermissionIntroBinding;
import com.example.chatbird.ui.dialog.DataBindingDialog;

public abstract class PermissionDialogHelper {

    /**
     * * 构建自定义权限介绍弹窗
     */
    public static DataBindingDialog buildPermissionIntroDialog(final Context context, String title,
                                                               String message) {
        // The binder sets both texts as the binding is created, so the caller only needs to show
        // the returned dialog.
        DataBindingDialog dialog = new DataBindingDialog(context, R.layout.dialog_permission_intro)
                .bindWith(binding -> {
                    ((DialogPermissionIntroBinding) binding).titleText.setText(title);
                    ((DialogPermissionIntroBinding) binding).messageText.setText(message);
                });
        return dialog;
    }

}
