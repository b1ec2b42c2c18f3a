/*
 * Builds a CircleJumpInfo carrying a circle, a role and the class name of the activity that
 * started the jump, then sends it on according to that origin. From CircleActivity it restarts
 * MainActivity with the event. From MainActivity it posts the event on LiveEventBus for the
 * content page. From CircleAndGameActivity it posts it under the game key. selectCircle resolves
 * the circle and role and then picks the video path or checkSkipPage. showVideoPage clears the
 * first-run flag before opening the video page, whose callback repeats the same origin-based
 * routing.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.example.chatbird.app.MainActivity
import com.example.chatbird.database.AppDataBase
import com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle
import com.example.chatbird.ui.activity.CircleActivity
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.CircleJumpInfo
import com.google.gson.Gson
import com.unity3d.player.CircleAndGameActivity
import com.unity3d.player.UnityGameHelp
import com.jeremyliao.liveeventbus.LiveEventBus
import video.ActivityCallback
import video.FragmentRouter
import video.VideoModel

object CircleManager {
  private const val TAG = "CircleManager"

  // 事件名称
  private const val CONTENT_PAGE_EVENT = "enter_content_page"
  /**
   * Bus keys: a receiver gets the event only if it subscribes with the same string and the
   * CircleJumpInfo type, and each key serves a different origin page.
   */
  private const val CONTENT_GAME_PAGE_EVENT = "enter_content_game_page"

  /**
   * 创建圈子跳转事件，fromPage 为当前页面来源
   */
  fun createCircleEvent(
    context: Context,
    data: Circle?,
    role: Circle.Role?
  ): CircleJumpInfo {
    // isRefresh is always true for events built here, and fromPage stores the origin that the
    // later routing matches on.
    val event = CircleJumpInfo().apply {
      circle = data
      this.role = role
      isRefresh = true
      fromPage = getPageName(context)
    }
    return event
  }

  fun getPageName(context: Context): String? {
    // The `is` checks run in order and the first match wins; any other context, such as an
    // application context, yields null, which makes checkSkipPage return without doing anything.
    return when (context) {
      is CircleActivity -> CircleActivity::class.java.name
      is MainActivity -> MainActivity::class.java.name
      is CircleAndGameActivity -> CircleAndGameActivity::class.java.name
      else -> null
    }
  }

  fun shouldShowVideoPage(activity: Context, data: Circle?): Boolean {
    return false
  }

  fun jumpVideoActivity(context: Context, data: CircleJumpInfo) {
    LogUtils.d(TAG, "jumpVideoActivity")
    // Navigation only happens for an Activity context; any other context does nothing.
    if (context is Activity) {
      FragmentRouter.navigate(
        context,
        VideoModel().apply {
          videoUrl = data.circle.videoUrl
          circleId = data.circle.id
          closeActivity = true
        },
        object : ActivityCallback {
          override fun onActivityResult(activity: Activity) {
            val fromPageName = data.fromPage
            // The when has no else branch, so after the video a null or unknown fromPage leads
            // nowhere.
            when (fromPageName) {
              CircleActivity::class.java.name -> {
                IntentUtils.startMainActivityFinish(
                  context,
                  MainActivity::class.java,
                  data
                )
              }

              MainActivity::class.java.name -> {
                postEvent(CONTENT_PAGE_EVENT, data)
              }

              CircleAndGameActivity::class.java.name -> {
                // For the game origin the Unity activity is started from the callback's activity
                // before the game event is posted.
                UnityGameHelp.getInstance().toUnityActivity(activity)
                postEvent(CONTENT_GAME_PAGE_EVENT, data)
              }
            }
          }
        }
      )
    }
  }

  /** 通过事件总线发送事件 */
  private inline fun <reified T : Any> postEvent(eventName: String, event: T) {
    // T is reified so the bus channel is typed by the event's class, which is CircleJumpInfo at
    // every call here.
    LiveEventBus.get(eventName, T::class.java).post(event)
  }

  /** 页面来源 跳转 action */
  fun checkSkipPage(context: Context, event: CircleJumpInfo?) {
    // The whole event is serialized with Gson on every call just for this log line.
    LogUtils.d(TAG, "checkSkipPageEvent", "context:${context}", "circleDataEvent:${Gson().toJson(event)}")
    // A null event or a missing origin ends the routing here; a non-empty but unmatched origin
    // falls through the when below.
    if (event == null || TextUtils.isEmpty(event.fromPage)) return
    val fromPageName = event.fromPage
    when (fromPageName) {
      CircleActivity::class.java.name -> {
        // 圈子 跳 home 再跳 内容 页
        IntentUtils.startMainActivityFinish(
          context,
          MainActivity::class.java,
          event
        )
      }

      MainActivity::class.java.name -> {
        // home 跳 内容 页
        CircleManager.postEvent(CONTENT_PAGE_EVENT, event)
      }

      CircleAndGameActivity::class.java.name -> {
        // 发送游戏页 跳内容页事件
        CircleManager.postEvent(CONTENT_GAME_PAGE_EVENT, event)
      }
    }
  }


  fun selectCircle(
    context: Context,
    circleId: Int,
    pid: String?
  ) {
    LogUtils.d(
      TAG, "selectCircle",
      "context:${context.javaClass.simpleName}",
      "circleId:$circleId",
      "rolePid:$pid"
    )

    val userCircleViewModel = ViewModelLocator.getInstance().viewModelProvider.userCircleViewModel
    // The Int id is widened to Long for the lookup, and a pid with no match gives a null role.
    val circleData = userCircleViewModel.findCircleById(circleId.toLong())
    val roleData = userCircleViewModel.findRoleByPid(pid)

    // An unknown circleId ends the call with no jump.
    if (circleData != null) {
      // The role falls back to the circle's first role, and stays null if roleList is null or
      // empty.
      val finalRoleData = roleData ?: circleData.roleList?.firstOrNull()
      val circleEvent = CircleManager.createCircleEvent(context, circleData, finalRoleData)
        .apply { isJump = true }
      if (shouldShowVideoPage(context, circleData)) {
        showVideoPage(context, circleEvent)
      } else {
        CircleManager.checkSkipPage(context, circleEvent)
      }
    }
  }

  /** 修改首次播放状态并跳转 */
  fun showVideoPage(context: Context, circleEvent: CircleJumpInfo) {
    val circleData = circleEvent.circle
    if (shouldShowVideoPage(context, circleData)) {
      // The in-memory flag is cleared first; the database write is best effort, so a thrown
      // exception is logged and the jump still happens.
      circleData.isFirstRun = false
      try {
        val dao = AppDataBase.getInstance(context).circleDao()
        val userId = AccountManager.getUserId2()
        // The write is skipped when there is no user id or DAO.
        if (userId != null && dao != null) {
          dao.updateFirstRun(circleData.id, userId, false)
        }
      } catch (e: Exception) {
        LogUtils.e(TAG, "showVideoPage", e.message)
      }
      jumpVideoActivity(context, circleEvent)
    } else {
      CircleManager.checkSkipPage(context, circleEvent)
    }
  }
}
