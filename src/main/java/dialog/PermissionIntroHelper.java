/*
 * Builds an unshown CustomDialog from the permission-intro layout; its binding callback hands the
 * given title and content to bindPermissionIntro, which puts them into the two text views. The
 * caller shows the returned dialog.
 */
package dialog;

import android.content.Context;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogPermissionIntroBinding;
import com.example.chatbird.ui.dialog.CustomDialog;

public abstract class PermissionIntroHelper {

    public static CustomDialog createPermissionIntro(Context context, final String title, final String content) {
        return new CustomDialog(context, R.layout.dialog_permission_intro)
                .applyBinding(binding -> bindPermissionIntro(title, content, (DialogPermissionIntroBinding) binding));
    }

    public static void bindPermissionIntro(
            String title,
            String content,
            DialogPermissionIntroBinding binding) {
        binding.titleText.setText(title);
        binding.contentText.setText(content);
    }
}
