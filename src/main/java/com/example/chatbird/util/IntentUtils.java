/*
 * Converts friend-list and person-detail responses into a ChatListModel and starts activities,
 * passing extras in a Bundle. Both converters go through getChatListModel. startChatPage puts that
 * model in the bundle under "chat_data", together with a "source" string. The two finishing
 * helpers cast the context to Activity, so they must be given one.
 */
package com.example.chatbird.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.ListFriendsApi;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.model.RoleGuidance;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.viewmodel.CircleJumpInfo;
import com.example.chatbird.views.chat.ChatListModel;

public class IntentUtils {
    /**
     * data must not be null, and its fields are copied one by one through getChatListModel.
     */
    public static ChatListModel listFriendDataToChatListModel(ListFriendsApi.Bean.DataDTO data) {
        return getChatListModel(data.getName(), data.getPid(), data.getAvatar(), data.getFriendIntimacy(), data.getBackground(), data.isHasPopupChallenge(), data.getIntro(), data.getVisitCount(), data.getIsFriend(), data.getCircleId(), data.getVideoUrl(), data.guidance);
    }

    /**
     * @param name                角色名称
     * @param friendIntimacy      亲密度
     * @param background          背景
     * @param hasPopupChallenge   是否有活动挑战
     * @param intro               角色描述
     * @param visitCount          访问累计次数
     * @param isFriend            是否有认识
     */
    public static ChatListModel getChatListModel(String name, String pid, String avatar, double friendIntimacy, String background, boolean hasPopupChallenge, String intro, int visitCount, boolean isFriend, long circleId, String videoUrl, RoleGuidance guide) {
        // Values such as guide are stored as the same references, and every other field keeps the
        // ChatListModel default.
        ChatListModel chatListModel = new ChatListModel();
        chatListModel.name = name;
        chatListModel.pid = pid;
        chatListModel.avatar = avatar;
        chatListModel.friendIntimacy = friendIntimacy;
        chatListModel.background = background;
        chatListModel.intro = intro;
        chatListModel.visitCount = visitCount;
        chatListModel.isFriend = isFriend;
        chatListModel.circleId = circleId;
        chatListModel.videoUrl = videoUrl;
        chatListModel.guidance = guide;
        return chatListModel;
    }

    public static ChatListModel virtualDetail2ChatListModel(GetPersionDetailApi.Bean cbData) {
        // Returns null when the response carries no data, so callers must check before opening a
        // chat.
        if (cbData.getData() == null)
            return null;
        GetPersionDetailApi.Bean.DataDTO data = cbData.getData();
        return getChatListModel(data.getName(), data.getPid(), data.getAvatar(), data.getFriendIntimacy(), data.getBackground(), data.isHasPopupChallenge(), data.getIntro(), data.getVisitCount(), data.getIsFriend(), data.getCircleId(), data.getVideoUrl(), data.guidance);
    }

    public static void startChatPage(Context context, ChatListModel personInfo, String source) {
        // The socket client is initialised before ChatActivity starts, on every call.
        ServerSocketManager.getInstance().initSocketClient();
        Intent intent;
        Bundle bundle;
        bundle = new Bundle();
        // The extras keys "chat_data" and "source" must match the ones the receiving screen reads.
        bundle.putSerializable("chat_data", personInfo);
        bundle.putString("source", source);
        intent = new Intent(context, ChatActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startMainActivityFinish(Context context, Class<?> cls, CircleJumpInfo circleJumpInfo) {
        Intent intent = new Intent(context, cls);

        Bundle bundle = new Bundle();
        // "CIRCLE_EVENT_DATA" carries the circle jump info to the started activity. A null value
        // is stored as null.
        bundle.putSerializable("CIRCLE_EVENT_DATA", circleJumpInfo);

        intent.putExtras(bundle);
        // The cast on the next line throws ClassCastException if context is not an Activity.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivityFinish(Context context, Class<?> cls) {
        // A null context or class is logged and ignored. A non-Activity context still fails at the
        // cast below.
        if (context == null || cls == null) {
            LogUtils.e("IntentUtils", "startActivityFinish: context or cls is null!");
            return;
        }
        context.startActivity(new Intent(context, cls));
        ((Activity) context).finish();
    }

    public static void startSingleActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK with CLEAR_TASK clears the target task, so cls becomes its only activity.
        // NEW_TASK also lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
