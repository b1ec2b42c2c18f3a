/*
 * Optional hooks for task-unlock and intimacy-upgrade dialog messages. Both return false by
 * default, so an implementer overrides only the one it handles.
 */
package app.base;

import com.example.chatbird.model.IntimacyUpgradeMessageModel;
import com.example.chatbird.model.TaskUnlockModel;
import com.example.chatbird.ui.dialog.IntimacyLevelDialogManager;

/**
 * 对话框消息监听器
 */
public interface DialogMessageListener {

    default boolean onTaskDialogMessage(task.TaskDialog taskDialog, TaskUnlockModel model) {
        return false;
    }

    default boolean onIntimacyDialogMessage(IntimacyLevelDialogManager intimacyLevelDialogManager, IntimacyUpgradeMessageModel model) {
        return false;
    }
}
