package com.example.chatbird.views.chat

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.chatbird.R
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.databinding.ViewChatOperateBinding
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.ui.activity.ChatScreens
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import com.example.chatbird.ui.activity.PhoneSignInRule
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import startup.Touch

/**
 * The chat's rose and stamina, tapped on the chat screen: a phone user with a rose bought (product
 * 10011, as the buy dialog buys it) says something (the rose is given from intimacy level 1 up),
 * taps the rose, and it is given to the character (10 intimacy added); a tap on the stamina opens
 * the dialog that buys chat stamina, where minus shows grey at count 1 and in its colour after a tap on
 * plus, each in a colour of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatPropsTest {

    @get:Rule
    val session = PhoneSignInRule("13800002468")

    /** The first value of a repository call, with the main looper running until it comes. */
    private fun <T : Any> await(call: Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        call.subscribe({ value = it }, { error = it })
        waitUntil { value != null || error != null }
        error?.let { throw it }
        return value!!
    }

    private fun isGrey(pixel: Int) = Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel)

    @Test
    fun theRoseIsGivenAndStaminaIsOffered() {
        session.signIn()
        val user = ChatScreens.signIn()
        val repository = MemberRepository()
        val rose = await(repository.getProductDetail(ProcessLifecycleOwner.get(), "10011")).data!!
        await(repository.purchaseEquipment(ProcessLifecycleOwner.get(), user.userId, rose.id, 1))
        val chat = ChatScreens.chat(user.virtualPersonId!!).get()
        val binding = chat.viewDataBinding
        val operate = binding.operateView.viewDataBinding as ViewChatOperateBinding
        binding.inputEditText.setText("hello")
        Touch.tap(binding.sendButton)
        assertTrue("no rose to give", waitUntil { operate.flPropRose.isEnabled && operate.roseNumber.text.toString() == "1" })

        val added = mutableListOf<Int>()
        val used = mutableListOf<Int>()
        LiveEventBus.get("CONSUMER_PROPS_ADD_INTIMACY", Int::class.javaObjectType).observeForever { added.add(it) }
        LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Int::class.javaObjectType).observeForever { used.add(it) }
        Touch.tap(operate.flPropRose)
        assertTrue("rose not given", waitUntil { used.isNotEmpty() })
        assertEquals(listOf(PropConstants.USE_ROSE), used)
        assertEquals(listOf(10), added)

        Touch.tap(binding.chatAvatarView.binding.staminaLayout)
        assertTrue("no stamina dialog", waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_product_name)?.text.toString() == "Chat stamina"
        })
        val buy = ShadowDialog.getLatestDialog()
        val minus = buy.findViewById<View>(R.id.btn_minus)!!
        val plus = buy.findViewById<View>(R.id.btn_plus)!!
        assertTrue("minus not grey at count 1", isGrey(Touch.middlePixel(minus)))
        assertFalse(isGrey(Touch.middlePixel(plus)))
        Touch.tap(plus)
        assertTrue("minus still grey at count 2", waitUntil { !isGrey(Touch.middlePixel(minus)) })
        assertNotEquals(Touch.middlePixel(minus), Touch.middlePixel(plus))
    }
}
