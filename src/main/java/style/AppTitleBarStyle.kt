package style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.example.chatbird.R
import com.hjq.bar.ITitleBarStyle

/**
 * The look of every TitleBar in the app (set by AppApplication): the screens are dark, so the bar
 * is transparent with a white title, the app's back arrow, and no bottom line.
 */
class AppTitleBarStyle : ITitleBarStyle {

    override fun getTitleBarBackground(context: Context): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getLeftIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.back)

    override fun getTitleColor(context: Context): Int = ContextCompat.getColor(context, R.color.white)

    override fun isLineVisible(context: Context): Boolean = false
}
