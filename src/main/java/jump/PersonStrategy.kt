/*
 * Handles a person jump in two stages. It first switches the selected circle when the data names
 * one. It then requests that person's detail by jumpPid, composed through
 * RxThreadCompose.observableToMain. When the result arrives, a friend opens straight into the chat
 * page, and anyone else opens the detail screen. A failed request shows the error message as a
 * toast, and nothing is opened.
 */
package jump

import app.core.PageManager
import app.core.ViewModelLocator
import app.core.AccountManager.getUserId2
import android.content.Context
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.GetPersionDetailApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.util.IntentUtils
import com.hjq.toast.ToastUtils

class PersonStrategy : JumpStrategy() {

    override fun execute(context: Context, data: JumpData) {
        // Circle selection runs synchronously, before the detail request is even made.
        applyCircleJump(data)
        VirtualRepository()
            .getVirtualDetailInfo(AppApplication.requireInstance(), getUserId2(), data.jumpPid)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { result ->
                    openPersonDetail(context, result)
                },
                { error -> showError(error) }
            )
    }
    fun applyCircleJump(data: JumpData) {
        // Zero means no circle was given, so the current selection is left unchanged. Otherwise
        // the circle and the role matching jumpPid are looked up and selected together.
        if (data.jumpCircle == 0) return
        val userCircleViewModel = ViewModelLocator.getInstance()
            .userCircleViewModel
        val circleInfo = userCircleViewModel.findCircleById(data.jumpCircle.toLong())
        val roleInfo = userCircleViewModel.findRoleByPid(data.jumpPid)
        userCircleViewModel.selectCircle(AppApplication.requireInstance(), circleInfo, roleInfo)
    }

    companion object {

        private fun openPersonDetail(context: Context, result: GetPersionDetailApi.Bean) {
            // A response without data returns quietly, with no page and no toast.
            val detail = result.data ?: return
            // Friends go to the chat page under chat_tab with the detail fields packed into a chat
            // list model. Everyone else sees VirtualDetailActivity with an empty second argument.
            if (detail.isFriend) {
                PageManager.startChatPage(
                    context,
                    IntentUtils.getChatListModel(
                        detail.name, detail.pid, detail.avatar,
                        detail.friendIntimacy.toDouble(), detail.background, detail.isHasPopupChallenge,
                        detail.intro, detail.visitCount.toInt(), detail.isFriend,
                        detail.circleId, detail.videoUrl, detail.guidance
                    ),
                    "chat_tab", true
                )
            } else {
                VirtualDetailActivity.start(context, detail.pid, "")
            }
        }
        private fun showError(error: Throwable) {
            ToastUtils.show(error.message)
        }
    }
}
