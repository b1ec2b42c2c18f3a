/*
 * Routes the user into a selected circle. selectCircle finds the circle and a role and wraps them
 * in a JumpParams whose fromPage records which of three activities started the flow. It then
 * either plays an intro video or goes straight on. The direct path (handleSkipPage) and the
 * post-video callback in jumpVideoActivity both branch on that fromPage string. From the circle
 * screen they start the main activity. From the main or game activity they post the JumpParams on
 * a LiveEventBus channel instead.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.chatbird.app.MainActivity
import com.example.chatbird.database.AppDataBase
import com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle
import com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle.Role
import com.example.chatbird.ui.activity.CircleActivity
import com.example.chatbird.ui.fragment.circle.CircleFragment
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.JumpParams
import com.google.gson.Gson
import com.unity3d.player.CircleAndGameActivity
import com.unity3d.player.UnityGameHelp
import navigation.ActivityCallback
import navigation.ActivityNavigator
import navigation.VideoModel

object CircleManager {
    /**
     * 创建圈子数据事件
     */
    fun createCircleDataEvent(context: Context, circle: Circle?, role: Role?): JumpParams {
        // isRefresh is always true here. fromPage depends on the context's concrete type, so a
        // context that is not one of the three known activities gives a null fromPage, and
        // handleSkipPage later navigates nowhere.
        return JumpParams().apply {
            this.circle = circle
            this.role = role
            this.isRefresh = true
            this.fromPage = CircleManager.getFromPageName(context)
        }
    }

    /**
     * 获取当前页面名称
     */
    fun getFromPageName(context: Context?): String? {
        // Matches the runtime class of the context, so an Application context, a wrapper context
        // or null falls to else and returns null. The returned values are fully qualified class
        // names, the same strings that handleSkipPage and jumpVideoActivity compare against.
        return when (context) {
            is CircleActivity -> CircleActivity::class.java.name
            is MainActivity -> MainActivity::class.java.name
            is CircleAndGameActivity -> CircleAndGameActivity::class.java.name
            else -> null
        }
    }

    /**
     * 判断是否需要显示视频页面
     */
    fun needsVideoPage(activity: Context, circle: Circle?): Boolean {
        return false
    }

    /**
     * 显示视频页面
     */
    fun showVideoPage(context: Context, circleDataEvent: JumpParams) {
        val circle = circleDataEvent.circle

        if (needsVideoPage(context, circle)) {
            // The in-memory circle is changed before the database write, so it reflects the
            // cleared flag even if the write below throws.
            circle.isFirstRun = false

            // 更新首跑状态
            try {
                // The stored flag is updated only when a user id and DAO are present. Any
                // exception is only logged, so the video jump below still happens.
                val circleDao = AppDataBase.getInstance(context).circleDao()
                val uid = AccountManager.getUserId2()
                if (uid != null && circleDao != null) {
                    circleDao.updateFirstRun(
                        circle.id, uid, false
                    )
                }
            } catch (e: Exception) {
                LogUtils.e("CircleManager", "showVideoPage", e.message)
            }

            jumpVideoActivity(context, circleDataEvent)
        } else {
            handleSkipPage(context, circleDataEvent)
        }
    }

    /**
     * 选择圈子并处理页面跳转
     */
    fun selectCircle(context: Context, circleId: Int, rolePid: String?) {
        LogUtils.d("CircleManager", "selectCircle","context:" + context.javaClass.getSimpleName(), "circleId:$circleId", "rolePid:$rolePid")

        val userCircleViewModel = AppViewModels.getInstance().getCircleModule().getViewModel()

        val circle = userCircleViewModel.findCircleById(circleId)
        // The pid may be null or unknown. In that case the circle's first role is used, and if its
        // role list is null or empty, role stays null.
        var role = userCircleViewModel.findRoleByPid(rolePid)

        // An unknown circleId ends the call with nothing navigated and nothing logged beyond the
        // entry line.
        if (circle != null) {
            if (role == null) {
                val roleList: ArrayList<Role>? = circle.roleList
                role = roleList?.firstOrNull()
            }
            val circleDataEvent = createCircleDataEvent(context, circle, role)
            // isJump is set only on this path, because createCircleDataEvent leaves it untouched.
            circleDataEvent.isJump = true

            if (needsVideoPage(context, circle)) {
                showVideoPage(context, circleDataEvent)
            } else {
                handleSkipPage(context, circleDataEvent)
            }
        }
    }

    /**
     * 处理跳转页面逻辑
     */
    fun handleSkipPage(context: Context, circleDataEvent: JumpParams?) {
        LogUtils.d("CircleManager", "checkSkipPageEvent","context:" + context, "circleDataEvent:" + Gson().toJson(circleDataEvent))
        // The log line above runs before this check, so a null event is still logged before the
        // early return.
        if (circleDataEvent == null) return

        val activityName = circleDataEvent.fromPage

        // A null or empty fromPage, or a name other than the three known activities, drops the
        // event without any navigation.
        if (!TextUtils.isEmpty(activityName)) {
            if (activityName == CircleActivity::class.java.name) {
                //来自圈子页时打开首页
                IntentUtils.startMainActivityFinish(context, MainActivity::class.java, circleDataEvent)
            } else if (activityName == MainActivity::class.java.name) {
                //本地主页面跳转
                LiveEventBus.get("enter_content_page", JumpParams::class.java).post(circleDataEvent)
            } else if (activityName == CircleAndGameActivity::class.java.name) {
                //游戏页
                LiveEventBus.get("enter_content_game_page", JumpParams::class.java).post(circleDataEvent)
            }
        }
    }

    /**
     * 跳转视频页面
     */
    fun jumpVideoActivity(context: Context, circleDataEvent: JumpParams) {
        LogUtils.d("CircleManager", "jumpVideoActivity")
        // Navigation requires an Activity, so with any other context no video is shown, even
        // though showVideoPage has already cleared the first-run flag.
        if (context !is Activity) return

        val videoModel = VideoModel().apply {
            this.videoUrl = circleDataEvent.circle.videoUrl
            this.circleId = circleDataEvent.circle.id
            this.closeActivity = true
        }
        ActivityNavigator.navigate(context,
            CircleFragment::class.java.name,
            videoModel,
            object : ActivityCallback {
                // Runs once the navigator hands back an activity. It repeats handleSkipPage's
                // three-way branch, except that the game case first opens the Unity activity from
                // the returned activity and then posts to the game channel.
                override fun onActivity(activity: Activity) {
                    val fromPageName = circleDataEvent.fromPage
                    if (fromPageName == CircleActivity::class.java.name) {
                        //来自圈子页时打开首页
                        IntentUtils.startMainActivityFinish(
                            context,
                            MainActivity::class.java,
                            circleDataEvent
                        )
                    } else if (fromPageName == MainActivity::class.java.getName()) {
                        //本地主页面跳转
                        LiveEventBus.get("enter_content_page", JumpParams::class.java)
                            .post(circleDataEvent)
                    } else if (fromPageName == CircleAndGameActivity::class.java.getName()) {
                        //游戏页
                        UnityGameHelp.getInstance().toUnityActivity(activity)
                        LiveEventBus.get("enter_content_game_page", JumpParams::class.java)
                            .post(circleDataEvent)
                    }
                }
            })
    }
}
