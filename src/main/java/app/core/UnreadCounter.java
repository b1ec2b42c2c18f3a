package app.core;

import android.content.Context;

import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.views.chat.ChatListModel;

import java.util.HashMap;

/**
 * The unread message count of each character in the signed-in user's chat list, kept in the
 * stored chat list (ChatPrefs "CHAT_LIST_" + user id) that the list page shows.
 */
public final class UnreadCounter {
    private UnreadCounter() {
    }

    /** One more unread message from pid; a character not in the stored list is left out. */
    public static void incrementUnread(Context context, String pid) {
        update(context, pid, 1);
    }

    public static void clearUnread(Context context, String pid) {
        update(context, pid, 0);
    }

    private static synchronized void update(Context context, String pid, int add) {
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null || pid == null) {
            return;
        }
        String key = "CHAT_LIST_" + userInfo.getUserId();
        HashMap<String, ChatListModel> map = ChatPrefs.getInstance().getChatMap(context, key);
        ChatListModel model = map.get(pid);
        if (model == null) {
            return;
        }
        model.unReadCount = add == 0 ? 0 : model.unReadCount + add;
        ChatPrefs.getInstance().saveChatMap(context, key, map);
    }
}
