package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import com.example.shared.config.SessionConfig;
import com.example.shared.voicecall.VoiceCallDurationModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import event.EventBus;
import event.EventType;

import java.util.List;

import s6.Unit;

public class ChatActivity$Q implements OnPermissionCallback {
    public final ChatActivity this$0;
    public final Integer val$callDuration;
    public final String val$source;

    public ChatActivity$Q(ChatActivity chatActivity, Integer num, String str) {
        this.this$0 = chatActivity;
        this.val$callDuration = num;
        this.val$source = str;
    }

    /**
     * This is the incoming call. Permission handling matches the outgoing flow: release the
     * dialog, and on a partial grant only open the system permission page.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.this$0.releasePermissionDialog();
        if (!all) {
            XXPermissions.startPermissionActivity(this.this$0);
            return;
        }
        // Session values are filled before the tourist check, the same as for outgoing calls.
        if (this.this$0.dataDTO1 != null) {
            SessionConfig sessionConfig = SessionConfig.INSTANCE;
            sessionConfig.setCurrentNpcId(this.this$0.dataDTO1.pid);
            sessionConfig.setCurrentNpcName(this.this$0.dataDTO1.name);
            sessionConfig.setCurrentCircleId((int) this.this$0.dataDTO1.circleId);
            sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getUserCircleViewModel().getCircleName(this.this$0.dataDTO1.circleId));
        }
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }
        if (AccountManager.isLoggedIn()) {
            this.this$0.memberViewModel.fetchVoiceCallDuration(duration -> {
                        Integer freeToAnswerSeconds = ((VoiceCallDurationModel) duration).getFreeSeconds();
                        // Zero free seconds still answers the call. Only null or negative values
                        // show the toast instead.
                        if (freeToAnswerSeconds != null && freeToAnswerSeconds >= 0) {
                            // The call duration and source passed to the constructor go through
                            // unchanged.
                            VoiceCallActivity.launcher.startIncomingCall(
                                    this.this$0,
                                    this.this$0.dataDTO1.pid,
                                    this.val$callDuration,
                                    this.val$source
                            );
                        } else {
                            this.this$0.toast("免费通话时长不足");
                        }
                        return Unit.INSTANCE;
                    },
                    err -> {
                        this.this$0.toast((String) err);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Denied, with or without "never ask", goes to the system page for these permissions.
        this.this$0.releasePermissionDialog();
        XXPermissions.startPermissionActivity(this.this$0, permissions);
    }
}
