package auth

import app.core.ViewModelLocator
import app.navigation.destination.Discovery
import bus.EventBus
import com.example.chatbird.app.AppApplication
import com.example.chatbird.app.KmpActivity
import com.example.chatbird.repository.UserRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.hjq.toast.ToastUtils
import event.OnTabClick

/**
 * Signs the user out from the settings page: the account becomes a guest again, as on the
 * account page, and the home opens on the Discovery tab.
 */
object LogoutHelper {
    fun logout() {
        val app = AppApplication.getInstance()
        UserRepository().signOutAndGuestLogin(app, app)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                ViewModelLocator.getInstance().redPointViewModel.setRedPoint(false)
                KmpActivity.startWithFragment(app, "fragment_find")
                EventBus.post(OnTabClick(Discovery))
            }, { throwable ->
                ToastUtils.show(throwable.message)
            })
    }
}
