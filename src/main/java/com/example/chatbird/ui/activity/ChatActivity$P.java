package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import com.example.chatbird.constants.PropConstants;
import com.example.chatbird.ui.dialog.BuyPropsConfirmDialog;
import com.example.chatbird.ui.fragment.voicecall.VoiceCallTimeInsufficientDialogFragment;
import com.example.shared.config.SessionConfig;
import com.example.shared.voicecall.VoiceCallDurationModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import event.EventBus;
import event.EventType;

import java.util.List;

import s6.Unit;

public class ChatActivity$P implements OnPermissionCallback {
    public final ChatActivity this$0;

    public ChatActivity$P(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    /**
     * This is the outgoing call. The permission dialog is released first in every case. A partial
     * grant only opens the system permission page.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.this$0.releasePermissionDialog();
        if (!all) {
            XXPermissions.startPermissionActivity(this.this$0);
            return;
        }
        // Session values are set before the tourist check, so they are filled in even when a
        // tourist is sent to login instead.
        if (this.this$0.dataDTO1 != null) {
            SessionConfig sessionConfig = SessionConfig.INSTANCE;
            sessionConfig.setCurrentNpcId(this.this$0.dataDTO1.pid);
            sessionConfig.setCurrentNpcName(this.this$0.dataDTO1.name);
            sessionConfig.setCurrentCircleId((int) this.this$0.dataDTO1.circleId);
            sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getUserCircleViewModel().getCircleName(this.this$0.dataDTO1.circleId));
        }
        // Tourists get the login dialog, and no duration is fetched.
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }
        // Neither a tourist nor logged in means nothing happens.
        if (AccountManager.isLoggedIn()) {
            this.this$0.memberViewModel.fetchVoiceCallDuration(duration -> {
                        Integer remainingSeconds = ((VoiceCallDurationModel) duration).getRemainingSeconds();
                        // Remaining seconds decide the next step. 60 or more starts the call. 1 to
                        // 59 shows the insufficient-time dialog, so 45 shows that dialog. Null or
                        // 0 and below opens the purchase dialog.
                        if (remainingSeconds != null && remainingSeconds >= 60) {
                            VoiceCallActivity.launcher.startByPid(
                                    this.this$0,
                                    this.this$0.dataDTO1.pid
                            );
                        } else if (remainingSeconds != null && remainingSeconds > 0) {
                            VoiceCallTimeInsufficientDialogFragment dialog = new VoiceCallTimeInsufficientDialogFragment();
                            dialog.show(this.this$0.getSupportFragmentManager(), "VoiceCallTimeInsufficientDialog");
                        } else {
                            new BuyPropsConfirmDialog(this.this$0).setUserId(this.this$0.dataDTO1.pid).setProductId(PropConstants.GOODS_TYPE_TIME).setProductCode("VoiceCallTime")
                                    .setPageSource("chat_detail_page")
                                    .show();
                        }
                        return Unit.INSTANCE;
                    },
                    err -> {
                        // The error value is shown as a toast string.
                        this.this$0.toast((String) err);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        this.this$0.releasePermissionDialog();
        XXPermissions.startPermissionActivity(this.this$0, permissions);
    }
}
