/*
 * Records, per signed-in user and tab code, whether the story background and story preset pages
 * were entered, as MMKV booleans. startChatPage starts the chat, copies the selected person into
 * SessionConfig, and then uses those flags to choose between StoryBgActivity, StoryPresetActivity
 * and the chat page. It passes the person's pid as the tab code, so the flags are kept per person.
 */
package app.core

import android.content.Context
import com.example.chatbird.ui.activity.StoryBgActivity
import com.example.chatbird.ui.activity.StoryPresetActivity
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.views.chat.ChatListModel
import com.example.shared.config.SessionConfig
import ui.color.JsonUtils

object PageManager {
  private const val TAG = "PageManager"

  @JvmField
  val instance = PageManager

  fun clearAllPages(tabCode: String?) {
    // Clearing both flags sends the next guided startChatPage back to the background page.
    clearEnterPage(tabCode, PageSource.STORY_BG)
    clearEnterPage(tabCode, PageSource.STORY_PRESET)
  }

  fun clearEnterPage(tabCode: String?, pageType: PageSource) {
    val uid = AccountManager.getUserId2()
    // With no user or no tab code nothing is removed; hasEnterPage returns false and setEnterPage
    // stores nothing in the same case.
    if (uid.isNullOrEmpty() || tabCode.isNullOrEmpty()) return
    // Example: STORY_BG, uid 42 and tab p1 give page_status_STORY_BG_42_p1; the same format must
    // be used in all three methods or the flags stop matching.
    val key = "page_status_${pageType.name}_${uid}_${tabCode}"
    MMKVUtils.getMMKV().removeValueForKey(key)
    LogUtils.d(TAG, "clearEnterPage", "key: $key")
  }

  fun hasEnterPage(tabCode: String?, pageType: PageSource): Boolean {
    val uid = AccountManager.getUserId2()
    if (uid.isNullOrEmpty() || tabCode.isNullOrEmpty()) return false
    val key = "page_status_${pageType.name}_${uid}_${tabCode}"
    // A key that was never set reads as false.
    val hasEntered = MMKVUtils.getMMKV().getBoolean(key, false)
    LogUtils.d(TAG, "hasEnterPage", "key: $key, result: $hasEntered")
    return hasEntered
  }

  fun hasEnteredStoryBg(tabCode: String?): Boolean {
    return hasEnterPage(tabCode, PageSource.STORY_BG)
  }

  fun hasEnteredStoryPreset(tabCode: String?): Boolean {
    return hasEnterPage(tabCode, PageSource.STORY_PRESET)
  }

  fun setEnterPage(tabCode: String?, pageType: PageSource) {
    val uid = AccountManager.getUserId2()
    if (uid.isNullOrEmpty() || tabCode.isNullOrEmpty()) return
    val key = "page_status_${pageType.name}_${uid}_${tabCode}"
    MMKVUtils.getMMKV().putBoolean(key, true)
    LogUtils.d(TAG, "setEnterPage", "key: $key")
  }

  fun startChatPage(
    context: Context,
    chatListModel: ChatListModel,
    source: String?,
    delayJump: Boolean
  ) {

    // 调用 ChatViewModel 开始聊天
    ViewModelLocator.getInstance().chatViewModel.startChat(
      chatListModel,
      source
    )

    // 找到 Person 并更新 SessionConfig; selected, so the story intro pages show this person
    val person = ViewModelLocator.getInstance().virtualViewModel.selectVirtualPerson(chatListModel.pid)
    // A null person leaves SessionConfig as it was.
    person?.let {
      SessionConfig.INSTANCE.apply {
        currentNpcId = it.pid
        currentNpcName = it.name
        currentCircleId = it.circleId
        // The circle name is looked up by the person's circleId, widened to Long.
        currentCircleName = ViewModelLocator.getInstance().circleViewModel.getCircleName(it.circleId.toLong())
      }
    }

    // 打印日志
    LogUtils.d(TAG, "startChatPage", "virtualPerson: ${JsonUtils.toJson(person)}")
    LogUtils.d(TAG, "startChatPage", "chatListModel: ${JsonUtils.toJson(chatListModel)}")

    // 页面跳转逻辑
    if (person?.guidance != null && delayJump) {
      // Pages are gated in order. With neither flag set the background page opens. With only the
      // background flag set the preset page opens. The chat opens only when both flags are set.
      // startChatPage reads these flags but never sets them.
      if (!hasEnteredStoryBg(chatListModel.pid)) {
        IntentUtils.startActivity(context, StoryBgActivity::class.java)
      } else if (!hasEnteredStoryPreset(chatListModel.pid)) {
        IntentUtils.startActivity(context, StoryPresetActivity::class.java)
      } else if (hasEnteredStoryBg(chatListModel.pid) && hasEnteredStoryPreset(chatListModel.pid)) {
        IntentUtils.startChatPage(context, chatListModel, source)
      }
    } else {
      // With no guidance, or with delayJump false, the chat opens directly.
      IntentUtils.startChatPage(context, chatListModel, source)
    }
  }
}
