/*
 * Keeps per-user, per-character flags recording whether the story background and story preset
 * pages were entered, and uses them to gate opening a chat. Flags are MMKV booleans under keys
 * built as page_status_<PageType name>_<uid>_<pid>, so setting, checking and clearing must all
 * build the same key. Each of them does nothing (checking returns false) when the user id or pid
 * is null or empty. startChatPage fills the shared conversation config, then sends a guided
 * character through the background page and then the preset page before the chat itself.
 */
package analytics

import android.content.Context
import com.example.chatbird.ui.activity.StoryBgActivity
import com.example.chatbird.ui.activity.StoryPresetActivity
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.views.chat.ChatListModel
import com.example.shared.config.ConversationConfig
import util.JsonUtils

object PageManager {
    /**
     * Clears only the background and preset flags. Any other PageType value keeps its stored flag.
     */
    fun clearEnterPages(pid: String?) {
        clearEnterPage(pid, PageType.STORY_BG)
        clearEnterPage(pid, PageType.STORY_PRESET)
    }

    fun clearEnterPage(pid: String?, pageType: PageType) {
        val uid = AccountManager.getUserId2()
        if (uid.isNullOrEmpty() || pid.isNullOrEmpty()) return

        // Example: STORY_BG, uid "42" and pid "npc7" give page_status_STORY_BG_42_npc7, so flags
        // never collide across users or characters.
        val key = "page_status_${pageType.name}_${uid}_${pid}"
        MMKVUtils.getMMKV().removeValueForKey(key)
        LogUtils.d("PageManager", "clearEnterPage", "key: ${key}")
    }

    fun hasEnterPage(pid: String?, pageType: PageType): Boolean {
        val uid = AccountManager.getUserId2()
        if (uid.isNullOrEmpty() || pid.isNullOrEmpty()) return false

        val key = "page_status_${pageType.name}_${uid}_${pid}"
        // A missing key reads as false, so a cleared or never-set page counts as not entered.
        val result = MMKVUtils.getMMKV().getBoolean(key, false)
        LogUtils.d("PageManager", "hasEnterPage", "key: ${key}, result: ${result}")
        return result
    }

    fun hasEnterStoryBg(pid: String?): Boolean {
        return hasEnterPage(pid, PageType.STORY_BG)
    }

    fun hasEnterStoryPreset(pid: String?): Boolean {
        return hasEnterPage(pid, PageType.STORY_PRESET)
    }

    fun setEnterPage(pid: String?, pageType: PageType) {
        val uid = AccountManager.getUserId2()
        if (uid.isNullOrEmpty() || pid.isNullOrEmpty()) return

        val key = "page_status_${pageType.name}_${uid}_${pid}"
        // Only true is ever written. Clearing removes the key rather than storing false.
        MMKVUtils.getMMKV().putBoolean(key, true)
        LogUtils.d("PageManager", "setEnterPage", "key: ${key}")
    }

    fun startChatPage(context: Context, chatListModel: ChatListModel, roomId: String?, navigate: Boolean) {
        AppViewModels.getInstance().getChatViewModel().j0(chatListModel, roomId)
        val person = AppViewModels.getInstance().getVirtualViewModel().c1(chatListModel.pid)
        if (person != null) {
            // The config is updated only when a person is found. Otherwise the values from an
            // earlier chat remain in place.
            ConversationConfig.currentNpcId = person.pid
            ConversationConfig.currentNpcName = person.name
            ConversationConfig.currentCircleId = person.circleId
            ConversationConfig.currentCircleName = AppViewModels.getInstance().getUserCircleViewModel().getCircleName(person.circleId)
        }

        LogUtils.d("PageManager", "startChatPage", "virtualPerson: ${JsonUtils.toJson(person)}")
        LogUtils.d("PageManager", "startChatPage", "chatListModel: ${JsonUtils.toJson(chatListModel)}")

        // 有引导时先依次进入故事背景页、故事预设页，两者都进入过后才打开聊天页
        if (person != null && person.guidance != null && navigate) {
            // Each call opens at most one screen. A first visit goes to the background page, the
            // next to the preset page, and only once both flags are set does the chat open.
            // Example: background set, preset unset opens StoryPresetActivity. With no guidance or
            // with navigate false, the chat opens directly.
            if (!hasEnterStoryBg(chatListModel.pid)) {
                IntentUtils.startActivity(context, StoryBgActivity::class.java)
            } else if (!hasEnterStoryPreset(chatListModel.pid)) {
                IntentUtils.startActivity(context, StoryPresetActivity::class.java)
            } else if (hasEnterStoryBg(chatListModel.pid) && hasEnterStoryPreset(chatListModel.pid)) {
                IntentUtils.startChatPage(context, chatListModel, roomId)
                return
            }
        } else {
            IntentUtils.startChatPage(context, chatListModel, roomId)
        }
    }
}
