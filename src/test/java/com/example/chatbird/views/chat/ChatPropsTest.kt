package com.example.chatbird.views.chat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.ViewModelLocator
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.http.api.GetUserInfoApi
import com.example.chatbird.http.api.LoginConfirmCodeApi
import com.example.chatbird.http.interceptor.TokenInterceptor
import com.example.chatbird.http.model.RequestHandler
import com.example.chatbird.http.model.RequestServer
import com.example.chatbird.repository.MemberRepository
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import startup.GuestKoinSession
import statusbar.StatusBarConfig

/**
 * The chat's rose: a rose bought as the buy dialog buys it (product code 10011) is the prop the chat
 * screen's ChatPropsViewModel loads, and giving it to the character reports the intimacy it added and
 * leaves none.
 */
// A plain Application until AppApplication (the manifest's) starts under Robolectric.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatPropsTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    /** The first value of a repository call, with the main looper running until it comes. */
    private fun <T : Any> await(call: Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        call.subscribe({ value = it }, { error = it })
        idleUntil { value != null || error != null }
        error?.let { throw it }
        return value!!
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aBoughtRoseIsGivenToTheCharacter() {
        session = GuestKoinSession("props-device")
        // The login kept as the app keeps it; EasyHttp, toasts and the app's view models set up as
        // the application's start sets them up.
        val app = RuntimeEnvironment.getApplication()
        ToastUtils.init(app, null)
        ViewModelLocator.getInstance().init(app)
        AccountManager.getInstance().init(app)
        AccountManager.setLoginInfo(LoginConfirmCodeApi.Bean.DataDTO().apply {
            userId = StatusBarConfig.userId
            userToken = StatusBarConfig.userToken
            isLogin = true
        })
        EasyConfig.with(OkHttpClient.Builder().addInterceptor(TokenInterceptor()).build())
            .setServer(RequestServer()).setHandler(RequestHandler(app)).into()
        val chat = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val repository = MemberRepository()
        // A rose as the buy dialog buys it.
        val rose = await(repository.getProductDetail(chat, "10011")).data!!
        val user = AccountManager.getLoginInfo()
        await(repository.purchaseEquipment(chat, user.userId, rose.id, 1))

        val props = ChatPropsViewModel(chat)
        props.loadPropList(chat)
        idleUntil { props.selectedProp.value != null }
        assertEquals(1, props.selectedProp.value!!.value)

        val added = mutableListOf<Int>()
        val used = mutableListOf<Int>()
        LiveEventBus.get("CONSUMER_PROPS_ADD_INTIMACY", Int::class.javaObjectType).observeForever { added.add(it) }
        LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Int::class.javaObjectType).observeForever { used.add(it) }
        val info = await(Observable.fromCallable {
            EasyHttp.get(chat).api(GetUserInfoApi()).execute(object : ResponseClass<GetUserInfoApi.Bean>() {})
        }.subscribeOn(Schedulers.io()))
        val character = ChatListModel().apply { pid = info.data.virtualPersonId }
        props.useProp(character, props.selectedProp.value!!.id, 1)
        idleUntil { used.isNotEmpty() }

        assertEquals(listOf(PropConstants.USE_ROSE), used)
        assertEquals(listOf(10), added)
        assertEquals(0, props.selectedProp.value!!.value)
    }
}
