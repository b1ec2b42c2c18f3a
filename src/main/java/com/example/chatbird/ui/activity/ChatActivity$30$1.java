package com.example.chatbird.ui.activity;

import Q1.AudioPlayerManager;

import R2.ChatMessage;

import app.core.AccountManager;
import app.core.ReportManager;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.example.chatbird.databinding.ActivityTestChatBinding;
import com.example.chatbird.http.api.GetHistoryMessagesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.PictureRecordListApi;
import com.example.chatbird.http.socket.SocketMsgManager;
import com.example.chatbird.model.AccompanyContent;
import com.example.chatbird.model.ChatTextMessageModel;
import com.example.chatbird.model.StoryChangeContent;
import com.example.chatbird.model.StoryFragmentContent;
import com.example.chatbird.model.StoryUnlockContent;
import com.example.chatbird.model.VoiceCallContent;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.fragment.voicecall.VoiceCallPushDialogFragment;
import com.example.chatbird.util.GsonUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TimeUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;

import event.EventBus;
import event.EventType;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * ChatActivity 中 observeChatMessages 的实现
 */
public class ChatActivity$30$1 implements Runnable {
    /**
     * Both fields are fixed at construction; run() reads the activity through this$1.this$0 each
     * time.
     */
    public final ChatActivity$30 this$1;
    public final ChatTextMessageModel val$textModel;

    public ChatActivity$30$1(ChatActivity$30 observer, ChatTextMessageModel chatTextMessageModel) {
        this.this$1 = observer;
        this.val$textModel = chatTextMessageModel;
    }

    /**
     * Runs on the UI thread. Branch order matters: NoPermission first, then assist reply, then
     * assist hint, then normal messages. Each branch returns early, so only one applies.
     */
    @Override
    public void run() {
        LogUtils.d("ChatActivity", "observeChatMessages", new Gson().toJson(this.val$textModel));
        // Called for every incoming model, even ones that are dropped later or belong to another
        // character.
        this.this$1.this$0.chatViewModel.onMessageReceived(this.this$1.this$0);
        // NoPermission builds no message. It closes the bottom sheet, reloads history up to now,
        // and sets status to 0 on every local message after the last history message.
        if ("NoPermission".equals(this.val$textModel.getErrorMsg())) {
            String userId = AccountManager.getUserId2();
            // Needs both a user id and an open character. Otherwise the error is ignored.
            if (!TextUtils.isEmpty(userId) && this.this$1.this$0.dataDTO1 != null) {
                EventBus.getInstance().setCurrentType(EventType.PUSH_BOTTOM_CLOSE);
                Disposable disposable = this.this$1.this$0.chatMessageRepository.getHistoryMessages(this.this$1.this$0, this.this$1.this$0.dataDTO1.pid, TimeUtils.getCurrentTimeSeconds(), userId).compose(RxThreadCompose.observableToMain()).map(historyMessages -> {
                    int foundIndex = -1;
                    List<GetHistoryMessagesApi.Bean.DataDTO> data = historyMessages.getData();
                    if (ListHelper.isNotNull(data)) {
                        // Only the last history entry is matched, by messageId. The result is -1
                        // if the list is empty, the entry is null, or no adapter item matches.
                        GetHistoryMessagesApi.Bean.DataDTO dataDTO = data.get(data.size() - 1);
                        if (dataDTO == null) {
                            return -1;
                        }
                        String messageId = dataDTO.getMessageId();
                        List<ChatMessage> messages = this.this$1.this$0.msgAdapter.getData();
                        for (int i = 0; i < messages.size(); i++) {
                            ChatMessage chatMessage = messages.get(i);
                            if (!TextUtils.isEmpty(chatMessage.messageId) && chatMessage.messageId.equals(messageId)) {
                                foundIndex = i;
                                break;
                            }
                        }
                    }
                    return foundIndex;
                }).subscribe(index -> {
                    if (index != -1) {
                        // Example: a match at index 3 of 6 items resets items 4 and 5. A match on
                        // the last item changes nothing.
                        int i = index + 1;
                        List<ChatMessage> messages = this.this$1.this$0.msgAdapter.getData();
                        if (!ListHelper.isNotNull(messages) || messages.size() <= i) {
                            return;
                        }
                        for (int i2 = i; i2 < messages.size(); i2++) {
                            ChatMessage chatMessage = messages.get(i2);
                            chatMessage.status = 0;
                        }
                        this.this$1.this$0.msgAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    LogUtils.d("ChatActivity", "getHistoryMessages error:" + e.getMessage());
                });
                this.this$1.this$0.addDisposable(disposable);
                return;
            }
            return;
        }
        // An assist reply for the open character is forwarded to SocketMsgManager and is not added
        // to the list here.
        if (!TextUtils.isEmpty(this.val$textModel.getAssistPid()) && !TextUtils.isEmpty(this.val$textModel.getVirtualPersonId()) && TextUtils.equals(this.val$textModel.getVirtualPersonId(), this.this$1.this$0.dataDTO1.pid)) {
            this.this$1.this$0.assistMessageId = this.val$textModel.getMessageId();
            SocketMsgManager.getInstance().assemblyAssistReplyTextMessage(this.val$textModel);
            return;
        }
        // An assist hint for the open character goes to the view model only.
        if (this.val$textModel.getAssistHint() && !TextUtils.isEmpty(this.val$textModel.getVirtualPersonId()) && TextUtils.equals(this.val$textModel.getVirtualPersonId(), this.this$1.this$0.dataDTO1.pid)) {
            this.this$1.this$0.chatViewModel.handleAssistHint(this.val$textModel, false);
            return;
        }
        // Beyond this point, only messages for the open character (dataDTO1.pid) are shown. All
        // others are dropped.
        if (TextUtils.isEmpty(this.val$textModel.getVirtualPersonId()) || !TextUtils.equals(this.val$textModel.getVirtualPersonId(), this.this$1.this$0.dataDTO1.pid)) {
            return;
        }
        // This is a one-element array so the HTTP listener below can write it. It stays 0 for
        // non-image types or when no picture URL matches.
        int[] picStatus = {0};
        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.content = this.val$textModel.getContent();
        chatMessage.role = this.val$textModel.getRole();
        chatMessage.leftAvatar = this.this$1.this$0.dataDTO1.avatar;
        chatMessage.pid = this.val$textModel.getVirtualPersonId();
        chatMessage.messageId = this.val$textModel.getMessageId();
        // TEXT maps to 0, IMAGE to 2, CARD to 3, STORY_CARD to 5, STORY_FRAGMENT to 6,
        // CHARACTER_CHANGE to 7 and ACCOMPANY to 8. A VOICE_CALL with status 4 maps to 10. Unknown
        // types get -1, which is never added.
        if ("TEXT".equals(this.val$textModel.getMessageType())) {
            chatMessage.messageType = 0;
        } else if ("IMAGE".equals(this.val$textModel.getMessageType())) {
            chatMessage.messageType = 2;
        } else if ("CARD".equals(this.val$textModel.getMessageType())) {
            chatMessage.messageType = 3;
            // Cards and story types force role 2 whatever role the server sent.
            chatMessage.role = 2;
            // A CARD also refreshes the background and starts the timer. When the timer finishes,
            // the background is refreshed again.
            this.this$1.this$0.fetchChatBackground();
            if (this.this$1.this$0.myCountDownTimerWithoutTotalTime != null) {
                this.this$1.this$0.myCountDownTimerWithoutTotalTime.start();
            }
        } else if ("STORY_FRAGMENT".equals(this.val$textModel.getMessageType())) {
            chatMessage.storyFragmentContent = GsonUtils.INSTANCE.fromJson(this.val$textModel.getContent(), StoryFragmentContent.class);
            chatMessage.messageType = 6;
            chatMessage.role = 2;
            this.this$1.this$0.virtualViewModel.fetchStoryLine(this.this$1.this$0, this.this$1.this$0.dataDTO1.pid);
        } else if ("STORY_CARD".equals(this.val$textModel.getMessageType())) {
            chatMessage.storyUnlockContent = GsonUtils.INSTANCE.fromJson(this.val$textModel.getContent(), StoryUnlockContent.class);
            // Parsing may yield null; the local animation flag is set only on parsed content.
            if (chatMessage.storyUnlockContent != null) {
                chatMessage.storyUnlockContent.setLocalAnimate(true);
            }
            chatMessage.messageType = 5;
            chatMessage.role = 2;
            this.this$1.this$0.virtualViewModel.fetchStoryLine(this.this$1.this$0, this.this$1.this$0.dataDTO1.pid);
        } else if ("CHARACTER_CHANGE".equals(this.val$textModel.getMessageType())) {
            chatMessage.storyChangeContent = GsonUtils.INSTANCE.fromJson(this.val$textModel.getContent(), StoryChangeContent.class);
            if (chatMessage.storyChangeContent != null) {
                chatMessage.storyChangeContent.setLocalAnimate(true);
            }
            chatMessage.messageType = 7;
            chatMessage.role = 2;
            this.this$1.this$0.virtualViewModel.fetchStoryLine(this.this$1.this$0, this.this$1.this$0.dataDTO1.pid);
        } else if ("ACCOMPANY".equals(this.val$textModel.getMessageType())) {
            chatMessage.accompanyContent = GsonUtils.INSTANCE.fromJson(this.val$textModel.getContent(), AccompanyContent.class);
            chatMessage.messageType = 8;
            chatMessage.role = 2;
        } else if ("VOICE_CALL".equals(this.val$textModel.getMessageType())) {
            // A null status returns before checkGameTip. Status 1 only shows the push dialog.
            // Status 4 is listed as type 10. Any other status is dropped.
            chatMessage.voiceCallContent = GsonUtils.INSTANCE.fromJson(this.val$textModel.getContent(), VoiceCallContent.class);
            if (chatMessage.voiceCallContent != null) {
                Integer status = chatMessage.voiceCallContent.getStatus();
                if (status == null) {
                    return;
                }
                if (status.intValue() == 1) {
                    this.this$1.this$0.voiceCallDialogListModel = chatMessage;
                    // The tag lookup keeps a second push dialog from stacking. The model is still
                    // replaced even when the dialog is already shown.
                    if (this.this$1.this$0.getSupportFragmentManager().findFragmentByTag("voice_call_push_dialog") == null) {
                        this.this$1.this$0.voiceCallPushDialogFragment = VoiceCallPushDialogFragment.create(this.this$1.this$0.dataDTO1.avatar, this.this$1.this$0.dataDTO1.name, "每日完成10轮对话解锁随机来电奖励");
                        // The title is made INVISIBLE (4), so it keeps its layout space while the
                        // dialog covers it.
                        this.this$1.this$0.voiceCallPushDialogFragment.show(this.this$1.this$0.getSupportFragmentManager(), "voice_call_push_dialog");
                        ((ActivityTestChatBinding) this.this$1.this$0.viewDataBinding).chatTitleRootLayout.setVisibility(4);
                        ReportManager.getInstance().reportDialogReview("chat_detail_page", "calling_popup", this.this$1.this$0.dataDTO1.name, this.this$1.this$0.dataDTO1.pid);
                        return;
                    }
                    return;
                }
                if (status.intValue() != 4) {
                    return;
                }
                chatMessage.messageType = 10;
                chatMessage.role = 2;
                // Only the remembered push call with the same id is set to status 3.
                if (this.this$1.this$0.voiceCallDialogListModel != null && this.this$1.this$0.voiceCallDialogListModel.voiceCallContent != null && this.this$1.this$0.voiceCallDialogListModel.voiceCallContent.getId() != null && this.this$1.this$0.voiceCallDialogListModel.voiceCallContent.getId().equals(chatMessage.voiceCallContent.getId())) {
                    this.this$1.this$0.voiceCallDialogListModel.voiceCallContent.setStatus(3);
                }
            }
        } else {
            chatMessage.messageType = -1;
        }
        // Text voice auto-plays only if no audio is playing, the voice layout is not VISIBLE (0),
        // and the activity is RESUMED.
        if (chatMessage.messageType == 0) {
            boolean isPlaying = AudioPlayerManager.getInstance().isPlaying();
            boolean noUserAudio = !isPlaying;
            boolean noVoice = ((ActivityTestChatBinding) this.this$1.this$0.viewDataBinding).voiceLayout.getVisibility() != 0;
            LogUtils.d("ChatActivity", "noUserAudio: " + noUserAudio, "noVoice: " + noVoice);
            if (!isPlaying && noVoice && this.this$1.this$0.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                this.this$1.this$0.chatViewModel.playMessageVoice(chatMessage);
            }
        }
        // An image is added only in onSucceed, after its status and price are matched by exact
        // URL. A failed request drops the image.
        if (chatMessage.messageType == 2) {
            ((GetRequest) EasyHttp.get(this.this$1.this$0).api(new PictureRecordListApi())).request(new OnHttpListener<PictureRecordListApi.Bean>() {
                @Override
                public void onFail(Exception e) {
                }

                @Override
                public void onSucceed(PictureRecordListApi.Bean bean) {
                    if (bean != null && ListHelper.isNotNull(bean.data)) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            PictureRecordListApi.Bean.Pic pic = bean.data.get(i);
                            if (pic != null && !TextUtils.isEmpty(pic.url) && pic.url.equals(val$textModel.getContent())) {
                                picStatus[0] = pic.status;
                                chatMessage.price = pic.price;
                                break;
                            }
                        }
                    }
                    // Seconds are converted to millis. The cast to long comes first so that
                    // 1,700,000,000 × 1000 does not overflow int.
                    chatMessage.createTime = ((long) val$textModel.getCreateTime()) * 1000;
                    chatMessage.picStatus = picStatus[0];
                    GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                    if (userInfo != null) {
                        chatMessage.rightAvatar = userInfo.getAvatar();
                    }
                    this$1.this$0.chatViewModel.addMessage(chatMessage);
                    this$1.this$0.getPersonIntimacy();
                }
            });
        } else if (chatMessage.messageType == 0 || chatMessage.messageType == 1 || chatMessage.messageType == 3 || chatMessage.messageType == 4 || chatMessage.messageType == 5 || chatMessage.messageType == 6 || chatMessage.messageType == 7 || chatMessage.messageType == 8 || chatMessage.messageType == 9 || chatMessage.messageType == 10) {
            chatMessage.createTime = ((long) this.val$textModel.getCreateTime()) * 1000;
            chatMessage.picStatus = picStatus[0];
            GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
            if (userInfo != null) {
                chatMessage.rightAvatar = userInfo.getAvatar();
            }
            this.this$1.this$0.chatViewModel.addMessage(chatMessage);
            this.this$1.this$0.getPersonIntimacy();
        }
        // For images this runs before the message is added, because the add happens in the HTTP
        // callback.
        this.this$1.this$0.checkGameTip();
    }
}
