/*
 * Singleton entry points for chat-related navigation: delayed teen mode checks on the main looper,
 * fetching a person's detail and opening the chat page, clearing state after a friend is removed,
 * and opening picture screens. The teen mode path runs scheduleTeenModeCheck, then
 * openTeenModeChat, then openVirtualDetail, then openPersonChat, with failures sent through
 * dispatchError to showErrorToast. Picture screens receive data converted by convert() from
 * PictureConverter. The object keeps no state of its own.
 */
package chat.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.AccountManager
import app.core.ChatPrefs
import app.core.PageManager
import app.core.ViewModelLocator
import app.dialog.ImagePreviewDialog
import event.FriendRefreshEvent
import app.model2.PictureAlbumGroup
import app.model2.PictureAlbumList
import app.provider.DialogProvider
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.CircleGroupPictureApi
import com.example.chatbird.http.api.GetPersionDetailApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.activity.MyPictureActivity
import com.example.chatbird.ui.activity.PicPreviewActivity
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.TeenModeUtils
import com.example.chatbird.util.TimeUtils
import com.example.chatbird.viewmodel.MyPictureViewModel
import com.hjq.toast.ToastUtils
import io.reactivex.functions.Consumer

/**
 * 聊天模块导航器，负责处理与聊天相关的导航逻辑
 */
object ChatNavigator {
    
    /**
     * 检查青少年模式并打开聊天
     */
    fun scheduleTeenModeCheck(context: Context) {
        // Posts to the main looper after 1000 ms, so the context stays referenced until the
        // callback runs.
        Handler(Looper.getMainLooper()).postDelayed({ openTeenModeChat(context) }, 1000)
    }

    /**
     * 需要时延迟显示青少年模式启用对话框
     */
    fun scheduleTeenModeDialog(context: Context) {
        // The popup condition is checked only once, at call time, and is not checked again when
        // the delayed callback fires.
        if (TeenModeUtils.needShowTeenModePopup()) {
            Handler(Looper.getMainLooper()).postDelayed({ showTeenModeDialog(context) }, 1000)
        }
    }
    
    /**
     * 打开青少年模式聊天
     */
    private fun openTeenModeChat(context: Context) {
        val pid = TeenModeUtils.getTeenMode()?.pid
        // A chat opens only when there is a pid, the account is logged in and the teen mode's
        // isOpen flag is true, and it opens with "chat_tab" as the source tag.
        if (pid != null &&
            AccountManager.isLoggedIn() &&
            TeenModeUtils.getTeenMode()!!.isOpen
        ) {
            openVirtualDetail(context, pid, "chat_tab")
        }
    }
    
    /**
     * 显示青少年模式启用对话框
     */
    fun showTeenModeDialog(context: Context) {
        val dialog = DialogProvider.createTeenageModeDialog(context)
        // The check runs on the dialog that was just created.
        if (!dialog.isShowing) {
            dialog.show()
        }
        // Today's date is saved on every call, whether or not show() ran.
        TeenModeUtils.saveTeenModeEnableDialogDate(TimeUtils.getToday())
    }
    
    /**
     * 打开人物聊天页面
     */
    fun openPersonChat(context: Context, fromTag: String?, bean: GetPersionDetailApi.Bean) {
        // If data is null, nothing opens. Intimacy is widened to Double and visitCount is cut to
        // Int before building the chat list model.
        bean.data?.let { data ->
            PageManager.startChatPage(
                context,
                IntentUtils.getChatListModel(
                    data.name,
                    data.pid,
                    data.avatar,
                    data.friendIntimacy.toDouble(),
                    data.background,
                    data.isHasPopupChallenge,
                    data.intro,
                    data.visitCount.toInt(),
                    data.isFriend,
                    data.circleId,
                    data.videoUrl,
                    data.guidance
                ),
                fromTag,
                true
            )
        }
    }
    
    /**
     * 将请求结果转交给回调
     */
    fun dispatchNext(onNext: (Any?) -> Unit, t: Any?) {
        // Passes the raw subscription value to the callback unchanged. The callback does any cast
        // it needs.
        onNext.invoke(t)
    }

    fun showErrorToast(throwable: Throwable) {
        // Shows the throwable's message as a toast. The message may be null.
        ToastUtils.show(throwable.message)
    }

    fun dispatchError(onError: (Any?) -> Unit, t: Any?) {
        onError.invoke(t)
    }
    
    /**
     * 处理好友删除事件
     */
    fun onFriendRemoved(context: Context, pid: String) {
        // Removes the stored history under a key made from a prefix plus the pid. Then it posts a
        // refresh event for that pid and clears the pages for it, in that order.
        ChatPrefs.getInstance().removeValue(context, "HISTORY_DATA_PREF_KEY_" + pid)
        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent::class.java)
            .post(FriendRefreshEvent(pid, false));
        PageManager.clearAllPages(pid)
    }

    /**
     * 获取人物详情后打开聊天页面，失败时提示错误信息
     */
    fun openVirtualDetail(context: Context, pid: String, tab: String) {
        // The detail observable goes through observableToMain() before subscribe. On success the
        // value is cast to Bean and opens the chat with tab as fromTag. On error the value is cast
        // to Throwable and its message is toasted.
        VirtualRepository().getVirtualDetailInfo(
            AppApplication.getInstance(),
            AccountManager.getUserId2(),
            pid
        ).compose(RxThreadCompose.observableToMain())
            .subscribe(Consumer<Any?> { t -> dispatchNext({ detail ->
                openPersonChat(context, tab, detail as GetPersionDetailApi.Bean)
            }, t) }, Consumer<Any?> { t -> dispatchError({ error ->
                showErrorToast(error as Throwable)
            }, t) })
    }
    
    /**
     * 预览图片
     */
    fun previewPictures(context: Context, pictureAlbumList: PictureAlbumList) {
        // Converts the album entry to a single picture DTO before starting the preview.
        PicPreviewActivity.start(context, pictureAlbumList.convert(), 2)
    }
    
    /**
     * 打开我的图片页面
     */
    fun openMyPictures(context: Context, pictureAlbumGroup: PictureAlbumGroup) {
        // Builds a one-group list from the album group and stores it in the shared view model. It
        // sets the selected circle, then starts the activity. A null circleId becomes 0 for both
        // the group and the selection, and a null name becomes an empty title.
        val pictureViewModel: MyPictureViewModel = ViewModelLocator.getInstance().myPictureViewModel
        val circlePictures = mutableListOf<CircleGroupPictureApi.Bean.DataDTO>()
        val circleGroupPictureDTO = CircleGroupPictureApi.Bean.DataDTO()
        circleGroupPictureDTO.circleId = pictureAlbumGroup.circleId ?: 0
        circleGroupPictureDTO.circleName = pictureAlbumGroup.circleName
        val pictures = mutableListOf<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>()
        
        // 转换图片列表
        for (picture in pictureAlbumGroup.pictureList) {
            pictures.add(picture.convert())
        }
        
        circleGroupPictureDTO.pictureList = pictures
        circlePictures.add(circleGroupPictureDTO)
        pictureViewModel.setCirclePictures(circlePictures)
        pictureViewModel.setSelectedCircleId(pictureAlbumGroup.circleId ?: 0)
        MyPictureActivity.start(context, pictureAlbumGroup.circleName ?: "")
    }

    fun showImage(context: Context, imageUrl:String, isImmersionBar: Boolean = false){

        // isImmersionBar defaults to false when callers omit it.
        ImagePreviewDialog(context, isImmersionBar)
            .setImageUrl(imageUrl)
            .show()
    }
}
