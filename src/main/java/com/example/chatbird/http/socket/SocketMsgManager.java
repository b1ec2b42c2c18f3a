/*
 * Builds each outgoing chat message twice: once as the payload sent over the socket (a
 * Gson-serialised map, or a byte frame for voice) and once as a ChatMessage for the local list.
 * The assembly methods pair the two and hand both to the single registered listener; if init has
 * not been called, the message is built and then dropped. The create methods only return a JSON
 * string and never touch the listener. Avatars and the user id are read from AccountManager and
 * the virtual-person view model at call time, and every assembly method sets role 0 and status 1.
 */
package com.example.chatbird.http.socket;

import chat.ChatMessage;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import androidx.annotation.NonNull;

import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.model.ChatTextMessageModel;
import com.example.chatbird.model.TriggerFragmentQuery;
import com.example.chatbird.util.AudioUtil;
import com.example.chatbird.util.FileUtil;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TimeHelper;
import com.example.chatbird.util.UUIDHelper;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SocketMsgManager {

    public static final String TAG = "SocketMsgManager";

    /**
     * Created lazily by getInstance; the synchronized accessor makes concurrent first calls share
     * one instance.
     */
    private static SocketMsgManager instance;

    public static synchronized SocketMsgManager getInstance() {
        if (instance == null) {
            instance = new SocketMsgManager();
        }
        return instance;
    }

    /**
     * Only one listener is held, and a later init replaces it. The field is a raw type, so the
     * String or byte[] payload reaches message() without a type check.
     */
    private SocketMsgManagerOnListener socketMsgManagerOnListener;

    public void init(SocketMsgManagerOnListener socketMsgManagerOnListener) {
        this.socketMsgManagerOnListener = socketMsgManagerOnListener;
    }

    /**
     * S is the socket payload: a JSON String from the text and emoji builders, or a byte[] from
     * the voice builder. D is the local display message.
     */
    public interface SocketMsgManagerOnListener<S, D extends ChatMessage> {
        void message(S message, @NonNull D chatMessage);
    }


    /**
     * 返回创建组成的文本消息
     *
     * @param messageModel 文本消息
     */
    public void assemblyAssistHintTextMessage(@NonNull ChatTextMessageModel messageModel) {
        //装配发送文本消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // The id and content come from the model rather than from a fresh UUID, so the payload and
        // the ChatMessage share the caller's id. The JSON has the same keys as
        // assemblyTextMessage.
        messageMap.put("messageId", messageModel.getMessageId());
        messageMap.put("messageType", "TEXT");
        messageMap.put("virtualPersonId", messageModel.getVirtualPersonId());
        messageMap.put("content", messageModel.getContent());
        messageMap.put("useId", AccountManager.getUserId2());
        messageMap.put("assistReply", false);
        messageMap.put("assistHint", false);
        String msgJsonStr = new Gson().toJson(messageMap);

        // A null person id is replaced with an empty string so the lookup never receives null. If
        // no person is found, leftAvatar stays null.
        VirtualListApi.Bean.Data dtoChat = ViewModelLocator.getInstance()
                .getVirtualViewModel()
                .findVirtualPerson(messageModel.getVirtualPersonId() == null ? "" : messageModel.getVirtualPersonId());

        GetUserInfoApi.Bean.DataDTO userDto = AccountManager.getUserInfo();


        ChatMessage message = new ChatMessage();
        message.messageId = messageModel.getMessageId();
        message.content = messageModel.getContent();
        message.role = 0;
        message.leftAvatar = dtoChat == null ? null : dtoChat.avatar;
        // The right side shows the signed-in user's avatar. The reply variant shows the assisting
        // person's avatar instead.
        message.rightAvatar = userDto == null ? null : userDto.getAvatar();
        message.pid = messageModel.getVirtualPersonId();
        // 文本
        message.messageType = 0;
        message.status = 1;
        message.createTime = System.currentTimeMillis();

        if (socketMsgManagerOnListener != null) {
            socketMsgManagerOnListener.message(msgJsonStr, message);
        }
    }


    /**
     * 返回创建组成的文本消息
     *
     * @param messageModel 文本消息
     */
    public void assemblyAssistReplyTextMessage(@NonNull ChatTextMessageModel messageModel) {
        //装配发送文本消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // The payload has the same shape as in the hint variant; only the local ChatMessage
        // differs.
        messageMap.put("messageId", messageModel.getMessageId());
        messageMap.put("messageType", "TEXT");
        messageMap.put("virtualPersonId", messageModel.getVirtualPersonId());
        messageMap.put("content", messageModel.getContent());
        messageMap.put("useId", AccountManager.getUserId2());
        messageMap.put("assistReply", false);
        messageMap.put("assistHint", false);
        String msgJsonStr = new Gson().toJson(messageMap);


        ViewModelLocator locator = ViewModelLocator.getInstance();
        VirtualViewModel virtualViewModel = locator.getVirtualViewModel();
        VirtualListApi.Bean.Data dtoChat = virtualViewModel.findVirtualPerson(
                messageModel.getVirtualPersonId() == null ? "" : messageModel.getVirtualPersonId());

        // A second lookup resolves the assisting person, whose avatar goes on the right. A null
        // assist id is again replaced with an empty string, and an unknown id leaves rightAvatar
        // null.
        VirtualListApi.Bean.Data assistChat = virtualViewModel.findVirtualPerson(
                messageModel.getAssistPid() == null ? "" : messageModel.getAssistPid());


        ChatMessage message = new ChatMessage();
        message.messageId = messageModel.getMessageId();
        message.content = messageModel.getContent();
        message.role = 0;
        message.leftAvatar = dtoChat == null ? null : dtoChat.avatar;
        message.rightAvatar = assistChat == null ? null : assistChat.avatar;
        message.pid = messageModel.getVirtualPersonId();
        // Of these builders, only this one sets assistPid.
        message.assistPid = messageModel.getAssistPid();
        // 文本
        message.messageType = 0;
        message.status = 1;
        message.createTime = System.currentTimeMillis();

        if (socketMsgManagerOnListener != null) {
            socketMsgManagerOnListener.message(msgJsonStr, message);
        }
    }


    /**
     * 返回创建组成的 表情文本消息
     */
    public void assemblyEmojiMessage(String content, String virtualPersonId, String leftAvatar) {
        //装配发送表情消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // A new hyphen-free UUID is used as the id of both the payload and the ChatMessage.
        String messageId = UUIDHelper.generateUUIDWithoutHyphens();
        messageMap.put("messageId", messageId);
        // The emoji payload carries only the id, type, person id and content, without the useId
        // and assist flags that the text payloads include.
        messageMap.put("messageType", "EMOJI");
        messageMap.put("virtualPersonId", virtualPersonId);
        messageMap.put("content", content);
        String msgJsonStr = new Gson().toJson(messageMap);

        ChatMessage message = new ChatMessage();
        message.messageId = messageId;
        message.content = content;
        message.role = 0;
        message.leftAvatar = leftAvatar;
        message.pid = virtualPersonId;
        message.status = 1;
        // 表情
        message.messageType = 4;
        message.createTime = System.currentTimeMillis();

        // rightAvatar stays unset when AccountManager returns no user info.
        GetUserInfoApi.Bean.DataDTO dto = AccountManager.getUserInfo();
        if (dto != null) {
            message.rightAvatar = dto.getAvatar();
        }

        if (socketMsgManagerOnListener != null) {
            socketMsgManagerOnListener.message(msgJsonStr, message);
        }
    }

    /**
     * 返回创建组成的文本消息
     */
    public void assemblyTextMessage(String content, String virtualPersonId, String leftAvatar) {
        //装配发送文本消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // The caller supplies the left avatar directly, so no view-model lookup is needed here.
        String messageId = UUIDHelper.generateUUIDWithoutHyphens();
        messageMap.put("messageId", messageId);
        messageMap.put("messageType", "TEXT");
        messageMap.put("virtualPersonId", virtualPersonId);
        messageMap.put("content", content);
        messageMap.put("useId", AccountManager.getUserId2());
        messageMap.put("assistReply", false);
        messageMap.put("assistHint", false);
        String msgJsonStr = new Gson().toJson(messageMap);

        ChatMessage message = new ChatMessage();
        message.messageId = messageId;
        message.content = content;
        message.role = 0;
        message.leftAvatar = leftAvatar;
        message.pid = virtualPersonId;
        // 文本
        message.messageType = 0;
        message.status = 1;
        message.createTime = System.currentTimeMillis();

        GetUserInfoApi.Bean.DataDTO dto = AccountManager.getUserInfo();
        if (dto != null) {
            message.rightAvatar = dto.getAvatar();
        }

        if (socketMsgManagerOnListener != null) {
            socketMsgManagerOnListener.message(msgJsonStr, message);
        }
    }

    /**
     * 返回创建组成的语音消息
     *
     * @param voicePath 语音文件
     */
    public void assemblyVoiceMessage(File voicePath, String pid, String messageId, String leftAvatar) {
        //消息ID
        byte[] msgIdBytes = FileUtil.stringToBytes(messageId);
        //内容类型 音频
        byte[] msgTypeBytes = FileUtil.intToBytes(1);
        //音频时长
        LogUtils.d(TAG, "filePath:" + voicePath.getAbsolutePath(), "length:" + voicePath.length());
        // The frame's duration comes from TimeHelper as a long, while message.audioTime below
        // comes from AudioUtil. The two are computed independently from the same file.
        byte[] msgTimeBytes = FileUtil.longToBinaryStream(TimeHelper.getAudioTimeLong(voicePath.getAbsolutePath()));
        //虚拟人ID
        byte[] pidBytes = FileUtil.stringToBytes(pid);
        //消息数据
        byte[] audioBytes = FileUtil.convertToBinaryStream(voicePath.getAbsolutePath());
        // If the audio bytes cannot be read, the payload stays an empty array, and the listener is
        // still called with it alongside the ChatMessage.
        byte[] msgBytes = new byte[0];
        if (audioBytes == null) {
            LogUtils.wLocal(TAG, "audioData == null");
        } else {
            // The frame is laid out in this order: message id bytes, the int type code 1, the
            // duration long, the person id bytes, then the raw audio. Reordering these arguments
            // changes the bytes that are sent.
            msgBytes = FileUtil.concatenate(msgIdBytes, msgTypeBytes, msgTimeBytes, pidBytes, audioBytes);
        }

        ChatMessage message = new ChatMessage();
        // 语音
        message.messageType = 1;
        message.role = 0;
        message.leftAvatar = leftAvatar;
        message.pid = pid;
        message.status = 1;
        // A single user-info lookup supplies both userId and rightAvatar; a null result leaves
        // both unset.
        GetUserInfoApi.Bean.DataDTO dto = AccountManager.getUserInfo();
        if (dto != null) {
            message.userId = dto.getUserId();
        }
        // The caller's messageId is reused, so the frame and the ChatMessage carry the same id.
        message.messageId = messageId;
        message.audioTime = AudioUtil.getAudioDuration(voicePath.getAbsolutePath());
        if (dto != null) {
            message.rightAvatar = dto.getAvatar();
        }
        if (socketMsgManagerOnListener != null) {
            socketMsgManagerOnListener.message(msgBytes, message);
        }
    }

    /**
     * 创建 assistHint message
     */
    @NonNull
    public String createAssistHintMessage(@NonNull String pid) {
        //装配发送文本消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // The assist-hint request has empty content, a new UUID and only one flag, assistHint set
        // to true; no assistReply key is written.
        messageMap.put("messageId", UUIDHelper.generateUUIDWithoutHyphens());
        messageMap.put("messageType", "TEXT");
        messageMap.put("virtualPersonId", pid);
        messageMap.put("content", "");
        messageMap.put("useId", AccountManager.getUserId2());
        messageMap.put("assistHint", true);
        String msgJsonStr = new Gson().toJson(messageMap);
        LogUtils.d(TAG, "createAssistReplyMessage:" + msgJsonStr);
        return msgJsonStr;
    }

    /**
     * 创建 assistReply message
     */
    @NonNull
    public String createAssistReplyMessage(@NonNull String pid) {
        //装配发送文本消息的json
        Map<String, Object> messageMap = new HashMap<>();
        // This matches the hint request except that its only flag key is assistReply, set to true.
        messageMap.put("messageId", UUIDHelper.generateUUIDWithoutHyphens());
        messageMap.put("messageType", "TEXT");
        messageMap.put("virtualPersonId", pid);
        messageMap.put("content", "");
        messageMap.put("useId", AccountManager.getUserId2());
        messageMap.put("assistReply", true);

        String msgJsonStr = new Gson().toJson(messageMap);
        LogUtils.d(TAG, "createAssistReplyMessage:" + msgJsonStr);
        return msgJsonStr;
    }

    public String createStoryFragmentMessage(String pid, TriggerFragmentQuery data) {
        //装配发送剧情片段消息的json
        Map<String, Object> messageMap = new HashMap<>();
        messageMap.put("messageId", UUIDHelper.generateUUIDWithoutHyphens());
        messageMap.put("messageType", "STORY_FRAGMENT");
        messageMap.put("virtualPersonId", pid);
        messageMap.put("useId", AccountManager.getUserId2());
        // The TriggerFragmentQuery is serialised on its own first. content therefore holds JSON
        // text, which the outer toJson escapes as a string value instead of nesting it as an
        // object.
        messageMap.put("content", new Gson().toJson(data));
        messageMap.put("assistReply", false);
        messageMap.put("assistHint", false);
        String msgJsonStr = new Gson().toJson(messageMap);
        LogUtils.d(TAG, "createStoryFragmentMessage:" + msgJsonStr);
        return msgJsonStr;
    }


    /**
     * After destroy, the assembly methods still build messages but deliver none until init is
     * called again. The singleton instance itself is kept.
     */
    public void destroy() {
        this.socketMsgManagerOnListener = null;
    }
}
