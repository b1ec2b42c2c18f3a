/*
 * Opens jumpTarget as a URL in WebViewActivity with a black title bar, a white title and a back
 * button, using the native interface type.
 */
package jump

import android.content.Context
import android.graphics.Color
import com.example.chatbird.http.api.GetBannerApi
import com.example.chatbird.ui.activity.WebViewActivity

class WebViewStrategy : JumpStrategy() {
    override fun execute(context: Context, data: JumpData) {
        val config = WebViewActivity.WebViewConfig().apply {
            hasTitleBar = true
            hasBackButton = true
            titleBarColor = Color.BLACK
            titleColor = Color.WHITE
            // Only banner data supplies a plan name as the title; any other JumpData leaves title
            // unset here.
            if (data is GetBannerApi.Bean.DataDTO){
                title = data.planName
            }
        }
        WebViewActivity.openUrl(context, data.jumpTarget, config, WebViewActivity.INTERFACE_TYPE_NATIVE)
    }
}
