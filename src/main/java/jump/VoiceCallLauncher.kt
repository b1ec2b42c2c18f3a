/*
 * Starts a voice call from a jump. After a login check, it may switch the selected circle, fetches
 * the virtual role's details on an IO thread, and adds the role as a friend if needed. Back on the
 * main thread, it records the session and requests microphone permission before opening
 * VoiceCallActivity. Once the login check passes, any error from the fetch or friend add, and any
 * refused permission, rejects the push call. The dialog field holds the permission intro dialog
 * until one of the permission callbacks dismisses it.
 */
package jump

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import app.core.ViewModelLocator
import app.dialog.PermissionDialogHelper
import com.example.chatbird.R
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.GetPersionDetailApi
import com.example.chatbird.http.api.RejectPushCallApi
import com.example.chatbird.repository.ChatMessageRepository
import com.example.chatbird.repository.FriendRepository
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.activity.VoiceCallActivity
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.TimeUtils
import com.example.shared.config.SessionConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 跳转语音通话：检查登录状态、确保已添加好友，并在录音权限被授予后启动语音通话界面
 */
 class VoiceCallLauncher : JumpStrategy() {
    /**
     * Set at the end of startVoiceCall and cleared by dismissDialog, so either permission callback
     * can close it.
     */
    private var dialog: DataBindingDialog? = null
    override fun execute(context: Context, jump: JumpData) {
        // 1.检查登录状态
        if (!AccountManager.isLoggedIn()) {
            ToastUtils.show("未登录不支持语音通话功能")
            return

        }

        // Runs synchronously before the role fetch, so the selected circle changes even if the
        // call later fails.
        jumpToCircle(jump)

        // 2.先获取虚拟角色信息
        VirtualRepository().getVirtualDetailInfo(AppApplication.getInstance(),AccountManager.getUserId2(),jump.jumpPid)
            .flatMap { npcInfo ->
                ensureFriend(context,jump, npcInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    onFriendAdded(jump, context, success)
                },
                { error ->
                    onAddFriendError(jump, error)
                }
            )
    }

    private fun jumpToCircle(jump: JumpData) {
        // A value of 0 means no circle was given.
        if (jump.jumpCircle == 0) {
            return
        }
        val userCircleViewModel = ViewModelLocator.getInstance().userCircleViewModel
        userCircleViewModel.selectCircle(AppApplication.getInstance(),
            userCircleViewModel.findCircleById(jump.jumpCircle.toLong()),
            userCircleViewModel.findRoleByPid(jump.jumpPid))
    }

    /**
     * Emits true when the role is already a friend or the add returns data; every other outcome is
     * an error, so it never emits false.
     */
    private fun ensureFriend(context: Context, jump: JumpData, info : GetPersionDetailApi.Bean): ObservableSource<Boolean> {
        val npcInfo = info.data
        if (npcInfo == null) {
            return Observable.error(Exception("获取虚拟角色信息为空"))
        }

        // 如果已经是好友，直接返回true
        if (npcInfo.isFriend) {
            return Observable.just(true)
        }

        // 如果不是好友，添加好友
        val owner = context as? LifecycleOwner
        return if (owner != null) {
            FriendRepository().addFriend(
                owner,
                AccountManager.getUserId2(),
                jump.jumpPid,
                TimeUtils.getCurrentTimeSeconds()
            ).map { addResult ->
                if (addResult.data != null) {
                    true
                } else {
                    throw Exception("添加好友失败")
                }
            }
        } else {
            Observable.error(Exception("添加好友失败"))
        }
    }

    private fun onFriendAdded(jump: JumpData,context: Context, success: Boolean) {
        if (!success) {
            return
        }
        // The session fields are written before permission is requested, so they stay set even if
        // the call never starts.
        SessionConfig.INSTANCE.apply {
            currentNpcId = jump.jumpPid
            currentCircleId = jump.jumpCircle
            val npcInfo = ViewModelLocator.getInstance().userCircleViewModel.findRoleByPid(jump.jumpPid)
            // If the role is not found locally, the name fields keep their previous values.
            if (npcInfo != null) {
                currentNpcName = npcInfo.roleName
                currentCircleName = npcInfo.circleName
            }
        }
        // 好友添加成功，启动语音通话
        startVoiceCall(context, jump)
    }
    private fun onAddFriendError(jump: JumpData, error: Throwable) {
        // Falls back to a generic text when the error has no message, then rejects the push.
        ToastUtils.show(error.message ?: "发生未知异常")
        rejectPushCall(jump)
    }

    private fun startVoiceCall(context: Context,jump: JumpData) {
        // 检查权限
        XXPermissions.with(context)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    dismissDialog()
                    // With a single requested permission, a partial grant is treated as refusal:
                    // the push is rejected and the settings page opens.
                    if (allGranted) {
                        VoiceCallActivity.startFromPush(context, jump.jumpPid,jump.pushId)
                    }else{
                        rejectPushCall(jump)
                        XXPermissions.startPermissionActivity(context)
                    }
                }
                // Rejects the push and opens the settings page for the denied permissions.
                override fun onDenied(permissions: List<String?>, neverAskAgain: Boolean) {
                    dismissDialog()
                    rejectPushCall(jump)
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            })

        // The request is issued first; the intro dialog appears only while the microphone is still
        // ungranted, and either callback dismisses it.
        if(!XXPermissions.isGranted(context,Permission.RECORD_AUDIO)){
            dialog = PermissionDialogHelper.buildPermissionIntroDialog(
                context,
                context.resources.getString(R.string.permission_title_microphone),
                context.resources.getString(R.string.permission_intro_microphone))
            dialog?.show()
        }
    }

    private fun dismissDialog() {
        dialog?.apply {
            dismiss()
            // Qualified because inside apply this is the dialog; nulling the field stops a later
            // dismissDialog from touching the closed instance.
            this@VoiceCallLauncher.dialog = null
        }
    }

    /**
     * 拒绝当前的语音通话推送
     */
    private fun rejectPushCall(jump: JumpData) {
        // Both the response and any error are dropped by the no-op handlers below.
        ChatMessageRepository()
            .rejectPushCall(AppApplication.getInstance(),AccountManager.getUserId2(),jump.jumpPid,jump.pushId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::ignoreResponse,this::ignoreError)
    }
    private fun ignoreError(e: Throwable) {
        return
    }
    private fun ignoreResponse(response: RejectPushCallApi.Response) {
        return
    }
}
