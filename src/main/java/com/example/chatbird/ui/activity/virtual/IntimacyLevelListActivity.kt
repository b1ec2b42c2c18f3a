/*
 * A Compose activity that shows IntimacyLevelScreen for the pid given in the Intent. onCreate sets
 * up edge-to-edge drawing and StatusBarConfig from the current account before setContent builds
 * the screen. Achievement clicks with index 10, 11 or 12 open story endings, story or album pages
 * in VirtualDetailActivity, and the screen's back action finishes the activity.
 */
package com.example.chatbird.ui.activity.virtual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.util.LogUtils
import com.example.shared.config.EdgeToEdge.enableEdgeToEdge as edgeToEdge
import com.example.shared.virtual.KMPVirtualViewModel
import app.core.AccountManager
import app.ui.screens.IntimacyLevelScreen
import statusbar.StatusBarConfig

/**
 * ClassName: IntimacyLevelListActivity
 * PackAge: com.example.chatbird.ui.activity.virtual
 *
 * Description: 亲密度等级列表页
 *
 * @see IntimacyLevelScreen 亲密度等级列表
 *
 */
class IntimacyLevelListActivity : ComponentActivity() {
  /**
   * Built by plain construction on first access, so each activity object, including one recreated
   * after a configuration change, gets a fresh instance.
   */
  private val viewModel: KMPVirtualViewModel by lazy { createViewModel() }

  companion object {
    private fun createViewModel(): KMPVirtualViewModel {
      return KMPVirtualViewModel()
    }

    /**
     * Both extras use literal keys; onCreate reads only ARG_PID.
     */
    fun start(context: Context, pid: String, mainColor: Long) {
      val starter = Intent(context, IntimacyLevelListActivity::class.java).apply {
        putExtra("ARG_PID", pid)
        putExtra("ARG_MAIN_COLOR", mainColor)
      }
      context.startActivity(
        starter
      )
    }
  }


  @Composable
  private fun Content(pid: String) {
    // The screen receives the same pid as the click handler, and all navigation goes through the
    // file-level functions below.
    IntimacyLevelScreen(
      pid = pid,
      onAchievementClick = { index ->
        onItemClick(this@IntimacyLevelListActivity, pid, index)
      },
      virtualViewModel = viewModel,
      onBack = {
        finishWith(this)
      }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both the androidx enableEdgeToEdge and the shared helper are applied to this window.
    enableEdgeToEdge()
    edgeToEdge(window)

    StatusBarConfig.setEnabled(false)
    // Null user id or token becomes an empty string before it is passed on.
    StatusBarConfig.setUserId(AccountManager.getUserId2() ?: "")
    StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")

    // A missing extra gives an empty pid, which still goes to the screen and the click handler.
    val pid = intent.getStringExtra("ARG_PID") ?: ""

    setContent {
      Content(pid)
    }

  }

}

private fun finishWith(activity: IntimacyLevelListActivity) {
  activity.finish()
}

private fun onItemClick(activity: IntimacyLevelListActivity, pid: String, i: Int) {
  LogUtils.d("IntimacyLevelListActivity", "onClick: $i")
  // Only indexes 10, 11 and 12 navigate; any other index is just logged.
  when (i) {
    10 -> {
      // Each target gets this activity's name as a source label along with the pid.
      VirtualDetailActivity.startToStoryEndings(activity, "IntimacyLevelListActivity", pid)
    }

    11 -> {
      VirtualDetailActivity.startToStoryFragment(activity, "IntimacyLevelListActivity", pid)
    }

    12 -> {
      VirtualDetailActivity.startToAlbumFragment(activity, "IntimacyLevelListActivity", pid)
    }
  }
}
