/*
 * Turns a friends-list response into sorted ChatListModel rows and hands them to the
 * CachedDataLoader base. applyData casts the payload and calls handleFriends. handleFriends maps
 * each friend to a model, reorders the list, copies unread counts from the per-user chat map kept
 * in ChatPrefs, writes that map back and then calls notifyResult. When no user is logged in it
 * goes to handleError instead, which reports only the exception message through notifyError.
 */
package com.example.chatbird.views.chat;

import app.core.AccountManager;
import app.core.ChatPrefs;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.base.ItemData;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.ListFriendsApi;
import com.example.chatbird.repository.CircleRepository;
import com.example.chatbird.util.FriendListOrder;
import com.example.chatbird.util.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.cache.CachedDataLoader;

/**
 * 好友列表
 */
public class ChatListLoader extends CachedDataLoader {

    public CircleRepository circleRepository;

    public ChatListLoader(){
        super(false,null,null);
        circleRepository = new CircleRepository();
    }

    public long pageCursor = -1;

    /**
     * Any payload that is not a ListFriendsApi.Bean fails here with a ClassCastException.
     */
    @Override
    public void applyData(Object data, boolean append) {
        handleFriends((ListFriendsApi.Bean) data,append);
    }

    @Override
    public void onFinish() {

    }

    public void handleError(Throwable t){
        notifyError(t.getMessage());
    }

    /**
     * Needs a logged-in user because the unread cache is stored under "CHAT_LIST_" plus that
     * user's id. If the response list is null it returns after loading the cache, without
     * notifying a result or an error and without saving.
     */
    public void handleFriends(ListFriendsApi.Bean data,boolean append){
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if( userInfo==null ){
            handleError(new Exception("用户信息为空"));
            return;
        }
        // 获取列表条目
        ArrayList<ItemData> dataList = new ArrayList<>();
        // 准备接收转换后的实体对象
        ArrayList<ChatListModel> chatListModelList = new ArrayList<>();
        // 按 pid 缓存的聊天列表，用于保留未读数
        HashMap<String, ChatListModel> chatMap = ChatPrefs.getInstance().getChatMap(AppApplication.requireInstance().getAppContext(), "CHAT_LIST_" + userInfo.getUserId());
        if( chatMap==null ) {
            chatMap = new HashMap<>();
        }
        // 将列表实体对象添加到界面列表上
        if (data.getData()==null){
            return;
        }
        for (ListFriendsApi.Bean.DataDTO f : data.getData()) {
            ChatListModel listModel = new ChatListModel();
            listModel.listBackground = f.getListBackground();
            // Fields taken from the latest message keep their defaults (null or 0) when a friend
            // has none, and friendIntimacy is also only filled when a latest message exists.
            if( f.getLatestMessage()!=null ){
                listModel.content = f.getLatestMessage().getContent();
            }
            listModel.name = f.getName();
            listModel.isFriend = f.getIsFriend();
            if( f.getLatestMessage()!=null ){
                listModel.messageType = f.getLatestMessage().getMessageType();
            }
            listModel.pid = f.getPid();
            if( f.getLatestMessage()!=null ){
                listModel.createTime = f.getLatestMessage().getCreateTime();
            }
            listModel.guidance = f.guidance;
            listModel.pinTime = f.getPinTime();
            listModel.avatar = f.getAvatar();
            listModel.intro = f.getIntro();
            listModel.labels = (ArrayList<String>) f.getLabels();
            listModel.background = f.getBackground();
            listModel.visitCount = f.getVisitCount();
            listModel.popupVideo = f.getPopupVideo();
            listModel.videoUrl = f.getVideoUrl();
            if( f.getLatestMessage()!=null ) {
                // createTime is in seconds, so it is scaled to milliseconds for Date: 1,700
                // becomes 1,700,000.
                listModel.createTimeStr = TimeHelper.getTimeStringAutoShort2(new Date(f.getLatestMessage().getCreateTime() * 1000), false);
                listModel.friendIntimacy = f.getFriendIntimacy();
            }
            listModel.circleId = f.getCircleId();

            chatListModelList.add(listModel);
        }

        // 排序好友列表
        FriendListOrder.friendListOrder(chatListModelList);

        // The list is read after ordering, so any sorting has to happen in place. Unread counts
        // come from the cache, not the server: if the cache holds pid "a" with 3 unread, the new
        // model for "a" gets 3 and then replaces the cached entry. Cached pids absent from this
        // response stay in the map.
        for (ChatListModel chatListModel : chatListModelList) {
            dataList.add(chatListModel);
            if( chatMap.get(chatListModel.pid)!=null ){
                chatListModel.unReadCount = chatMap.get(chatListModel.pid).unReadCount;
            }
            chatMap.put(chatListModel.pid, chatListModel);
        }

        ChatPrefs.getInstance().saveChatMap(AppApplication.requireInstance().getAppContext(), "CHAT_LIST_" + userInfo.getUserId(), chatMap);

        // append is passed through unchanged from applyData.
        notifyResult(data, dataList, append);
    }

}
