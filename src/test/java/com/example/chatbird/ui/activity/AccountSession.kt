package com.example.chatbird.ui.activity

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.ViewModelLocator
import com.example.chatbird.http.api.GetUserInfoApi
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Waits (main looper idled, HTTP on its own threads) until done() holds, failing with what after 60 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(what, done())
}

/** The user's info as the View screens load it (a guest sign-in on the stand-in when none is held). */
fun signedInUser(): GetUserInfoApi.Bean.DataDTO {
    val model = ViewModelLocator.getInstance().userViewModel
    val before = model.userInfo.value
    model.loadUserInfo(ProcessLifecycleOwner.get(), RuntimeEnvironment.getApplication())
    waitFor("user info loaded") { model.userInfo.value !== before }
    return model.userInfo.value!!.data
}

/** Whether the stand-in at base refuses token (its session is closed). */
fun refused(base: String, token: String): Boolean {
    val call = URL("$base/virtual-person-api/user/getUserInfo").openConnection() as HttpURLConnection
    call.setRequestProperty("user-token", token)
    val body = (if (call.responseCode < 400) call.inputStream else call.errorStream).bufferedReader().readText()
    return body.contains("AuthFailure")
}
