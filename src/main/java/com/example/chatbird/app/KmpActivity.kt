/*
 * Hosts the Compose main page and turns its native-page requests into Android screens, dialogs or
 * logins. onCreate takes both view models from ViewModelLocator and hands any held login to the
 * Compose side. It then sets the content, starts the socket, update check and download receiver,
 * and observes the update LiveData. Each NativePage that MainPage emits passes through
 * onNativePageAction to handleNativePage, which dispatches on its type. A guest sign-in runs
 * through UserRepository, stores the user info, or null on error, in AccountManager and hands the
 * login to the home again.
 */
package com.example.chatbird.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.core.AccountManager
import app.model2.LoginInfo
import statusbar.StatusBarConfig
import com.example.feature.user.KmpUserViewModel
import org.koin.core.context.GlobalContext
import app.core.LoginManager
import app.core.ViewModelLocator
import app.model2.BannerPlan
import app.model2.Discovery
import app.model2.PictureAlbumGroup
import app.model2.PictureAlbumList
import app.navigation.destination.BackpackPage
import app.navigation.destination.BannerPage
import app.navigation.destination.BrowseImageDestination
import app.navigation.destination.ClosePage
import app.navigation.destination.FeedPage
import app.navigation.destination.FindTabPage
import app.navigation.destination.FriendDelete
import app.navigation.destination.FriendDetail
import app.navigation.destination.GoodsPage
import app.navigation.destination.GuestLoginPage
import app.navigation.destination.LoginPage
import app.navigation.destination.ProductPage
import app.navigation.destination.ProfilePage
import app.navigation.destination.RechargePage
import app.navigation.destination.SettingsPage
import app.navigation.destination.ShopPage
import app.navigation.destination.VirtualDetailPage
import chat.navigation.ChatNavigator
import com.example.chatbird.http.api.GetUserInfoApi
import com.example.chatbird.http.api.UpgradeApi
import com.example.chatbird.http.socket.ServerSocketManager
import com.example.chatbird.repository.UserRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.activity.BackPackActivity
import com.example.chatbird.ui.activity.SettingActivity
import com.example.chatbird.ui.activity.UserInfoActivity
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.ui.activity.WebViewActivity
import com.example.chatbird.ui.activity.settings.ShopMallActivity
import com.example.chatbird.ui.dialog.TouristDialogManager
import com.example.chatbird.ui.dialog.UpgradeDialogHelper
import com.example.chatbird.util.DownloadManagerUtils
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.viewmodel.Page
import com.example.chatbird.viewmodel.UpdateViewModel
import com.example.chatbird.viewmodel.ViewResult
import com.example.chatbird.viewmodel.VirtualViewModel
import com.example.feature.main.MainPage
import com.example.shared.config.EdgeToEdge
import com.example.shared.config.ScreenAdapt
import app.navigation.page.NativePage
import log.LocalLogManager

class KmpActivity : ComponentActivity() {
	/**
	 * Both view models are null until initViewModels runs in onCreate; onResume dereferences this
	 * one with !!, so it relies on that order.
	 */
	private var virtualViewModel: VirtualViewModel? = null
	private var updateViewModel: UpdateViewModel? = null
	/**
	 * Created on first use, which in this class is guestSignIn.
	 */
	val userRepository: UserRepository by lazy { UserRepository() }

	companion object {
		@JvmStatic
		fun startWithFragment(context: Context, fragmentType: String) {
			val intent = Intent(context, KmpActivity::class.java)
			intent.putExtra("fragment_type", fragmentType)

			if (context !is android.app.Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}

			context.startActivity(intent)
		}

		@JvmStatic
		fun saveUpgradeVersion(tResult: ViewResult<UpgradeApi.Bean.Data>) {
			if (tResult.hasData()) {
				val tData: UpgradeApi.Bean.Data = tResult.data
				try {
					val appVersion: String = tData.appVersion
					appVersion.let { tIt ->
						val parseInt: Int = tIt.toInt()
						MMKVUtils.getMMKV().putInt("app_is_upgrade", parseInt)
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}

	/**
	 * Runs after setContent; if updateViewModel is null the update check is skipped by the safe
	 * call.
	 */
	private fun initData() {
		ServerSocketManager.getInstance().initSocketClient()
		updateViewModel?.checkAppUpdate(this, Page.Main)
		val downloadManagerUtils = DownloadManagerUtils.getInstance(this)
		downloadManagerUtils.registerDownLoadReceiver(this)
	}

	private fun initListener() {
		// Both observers are bound to this activity's lifecycle, so values arrive only while it is
		// started and the observers are removed when it is destroyed.
		updateViewModel?.getForceUpdateLiveData()?.observe(this, Observer { showUpgradeDialog(it) })
		updateViewModel?.getUpdateInfoLiveData()?.observe(this, Observer { saveUpgradeVersion(it) })
	}

	fun initViewModels() {
		virtualViewModel = ViewModelLocator.getInstance().virtualViewModel
		updateViewModel = ViewModelLocator.getInstance().updateViewModel
	}

	/**
	 * Every branch returns after acting, and NativePage types not listed fall into else and are
	 * ignored.
	 */
	fun handleNativePage(nativePage: NativePage) {
		when (nativePage) {
			is GuestLoginPage -> {
				guestSignIn()
				return
			}
			is RechargePage -> {
				// 处理充值页面
				TouristDialogManager.showTourist(this).show()
				return
			}
			is LoginPage -> {
				// 快速登录
				LoginManager.getInstance().quickLogin(this)
				return
			}
			is SettingsPage -> {
				startActivity(Intent(this, SettingActivity::class.java))
				return
			}
			is ProfilePage -> {
				// Tourist accounts get the quick login instead of the profile screen.
				if (AccountManager.isTourist()) {
					LoginManager.getInstance().quickLogin(this)
				} else {
					IntentUtils.startActivity(this, UserInfoActivity::class.java)
				}
				return
			}
			is ShopPage -> {
				ShopMallActivity.enterMall(this, "my_tab")
				return
			}
			is BackpackPage -> {
				BackPackActivity.start(this)
				return
			}
			is BannerPage -> {
				val plan = nativePage.data
				// Only a BannerPlan with jumpType 1 opens a web view, titled with planName on a
				// black bar with white text; other data or jump types do nothing.
				if (plan is BannerPlan && plan.jumpType == 1) {
					val config = WebViewActivity.WebViewConfig()
					config.hasTitleBar = true
					config.hasBackButton = true
					config.titleBarColor = Color.BLACK
					config.titleColor = Color.WHITE
					config.title = plan.planName
					WebViewActivity.openUrl(this, plan.jumpTarget, config, 0)
				}
				return
			}
			is VirtualDetailPage -> {
				val obj = nativePage.data
				// A Discovery without pid, or data of another type, opens nothing.
				if (obj is Discovery) {
					val pid = obj.pid
					if (pid != null) {
						VirtualDetailActivity.start(this, pid)
					}
				}
				return
			}
			is FindTabPage -> {
				val obj = nativePage.data
				if (obj is Discovery) {
					val pid = obj.pid
					if (pid != null) {
						// Same check as VirtualDetailPage, but opens through ChatNavigator tagged
						// "find_tab" rather than starting VirtualDetailActivity.
						ChatNavigator.openVirtualDetail(this, pid, "find_tab")
					}
				}
				return
			}
			is FriendDetail -> {
				ChatNavigator.openVirtualDetail(this, nativePage.pid, "chat_tab")
				return
			}
			is FriendDelete -> {
				ChatNavigator.onFriendRemoved(this, nativePage.pid)
				return
			}
			is BrowseImageDestination -> {
				val img = nativePage.image
				if (img != null) {
					ChatNavigator.showImage(this, img)
				}
				return
			}
			is ProductPage -> {
				val obj = nativePage.data
				if (obj is PictureAlbumList) {
					ChatNavigator.previewPictures(this, obj)
				}
				return
			}
			is GoodsPage -> {
				val obj = nativePage.data
				if (obj is PictureAlbumGroup) {
					ChatNavigator.openMyPictures(this, obj)
				}
				return
			}
			is FeedPage -> {
				ChatNavigator.scheduleTeenModeDialog(this)
				return
			}
			is ClosePage -> {
				finish()
				return
			}
			else -> {
				return
			}
		}
	}

	/**
	 * The result is handed to onGuestLoginSuccess or onGuestLoginError after the
	 * RxThreadCompose.observableToMain transformer is applied.
	 */
	fun guestSignIn() {
		val login = userRepository.guestLoginAndGetUserInfo(this, this)
		login.compose(RxThreadCompose.observableToMain()).subscribe(
			io.reactivex.functions.Consumer { result: GetUserInfoApi.Bean ->
				onGuestLoginSuccess(result)
			},
			io.reactivex.functions.Consumer { throwable: Throwable ->
				onGuestLoginError(throwable)
			}
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
		EdgeToEdge.enableEdgeToEdge(window)
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		initViewModels()
		// Called before setContent so that a login already held is in place before MainPage first
		// composes.
		handLoginToHome()
		setContent {
			renderOnCreateContent(this)
		}
		// Started only after the content is set; initListener follows so the update LiveData is
		// observed once the check has begun.
		initData()
		initListener()
	}

	/** The one home (singleTask) is brought back by a new start, e.g. after a logout: it takes the login now held. */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Without setIntent, getIntent would keep returning the intent that first created this
		// activity.
		setIntent(intent)
		handLoginToHome()
	}

	@Composable
	fun renderOnCreateContent(activity: KmpActivity) {
		ScreenAdapt {
			renderMainPage(activity)
		}
	}

	@Composable
	fun renderMainPage(activity: KmpActivity) {
		MainPage(
			{ nativePage ->
				onNativePageAction(activity, nativePage)
			}
		)
	}

	/**
	 * The activity passed in is this host, so every page action lands in its handleNativePage.
	 */
	fun onNativePageAction(activity: KmpActivity, nativePage: NativePage) {
		activity.handleNativePage(nativePage)
	}

	fun onGuestLoginSuccess(result: GetUserInfoApi.Bean) {
		LogUtils.d("KmpActivity", "guestLoginAndGetUserInfo", "success")
		// Stores the new user info and then calls handLoginToHome, so the Compose home receives
		// the guest login.
		onUpdateUserInfo(result.data)
		LocalLogManager.writeLog("KmpActivity", "guestLoginAndGetUserInfo, userId:" + result.data.userId)
	}

	fun onGuestLoginError(throwable: Throwable) {
		LogUtils.d("KmpActivity", "guestLoginAndGetUserInfo", throwable.message)
		// Stores null user info; if AccountManager then holds no login info, handLoginToHome stops
		// at its first line.
		onUpdateUserInfo(null)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every return to the foreground, so the teen-mode check is scheduled and the
		// virtual list reloaded each time.
		ChatNavigator.scheduleTeenModeCheck(this)
		virtualViewModel!!.loadVirtualList(this)
	}

	fun onUpdateUserInfo(userInfo: GetUserInfoApi.Bean.DataDTO?) {
		AccountManager.setUserInfo(userInfo)
		handLoginToHome()
	}

	/**
	 * The Compose home waits for a login in KmpUserViewModel and its Ktor calls sign with
	 * StatusBarConfig's user: hand them the login AccountManager holds, as the other Compose hosts do.
	 */
	private fun handLoginToHome() {
		// With no login held nothing is handed over, and StatusBarConfig keeps its earlier values.
		val login = AccountManager.getLoginInfo() ?: return
		// Null id or token is passed as an empty string.
		StatusBarConfig.setUserId(AccountManager.getUserId2() ?: "")
		StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")
		// Koin must already be started for GlobalContext.get() to resolve the view model. A null
		// id becomes 0, and firstSignIn counts as true only for the string "1", so "0" or null
		// give false.
		GlobalContext.get().get<KmpUserViewModel>().setLoginInfo(LoginInfo(login.id ?: 0, login.openid, login.mobile,
			login.userId, login.firstSignIn == "1", login.userToken, login.initialized, login.message,
			login.errorCode.toInt(), login.isLogin))
	}

	/**
	 * The dialog shows only when the result has data and shouldUpgrade agrees; markUpgradeShown is
	 * called right after show for the same data.
	 */
	fun showUpgradeDialog(tResult: ViewResult<UpgradeApi.Bean.Data>) {
		if (tResult.hasData()) {
			val tData: UpgradeApi.Bean.Data = tResult.data
			if (UpgradeDialogHelper.shouldUpgrade(tData)) {
				LogUtils.d("MainActivity", "show new version update dialog")
				UpgradeDialogHelper.VersionUpdatedDialog(this).setData(tData).show()
				UpgradeDialogHelper.markUpgradeShown(tData)
			}
		}
	}

}
