package startup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Taps as a finger does: brings the view on screen (its scroll parent scrolls), checks that a touch
 * at its centre goes to it (the topmost visible clickable view there is the view or inside it), and
 * sends ACTION_DOWN / ACTION_UP there through the view's window. A covered or squeezed control fails,
 * and so does one that draws nothing: the view, or a view inside it, shows a text, an image or a background.
 */
object Touch {

    fun tap(view: View) = touch(view, 0)

    /**
     * The view drawn alone, as its parent draws it: shifted by its scroll (a text view with no text scrolls
     * far). Needs native graphics.
     */
    fun drawing(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
        view.draw(Canvas(it).apply { translate(-view.scrollX.toFloat(), -view.scrollY.toFloat()) })
    }

    /** The colour the view draws at its centre, where a tap lands (needs native graphics). */
    fun middlePixel(view: View): Int = drawing(view).getPixel(view.width / 2, view.height / 2)

    /** Holds the finger on the view past the long-press timeout. */
    fun longPress(view: View) = touch(view, ViewConfiguration.getLongPressTimeout() + 100L)

    private fun touch(view: View, holdMs: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        looper.idleFor(Duration.ofMillis(17))
        if (!view.isShown || view.width == 0 || view.height == 0) throw AssertionError("not shown or no size: ${name(view)}")
        if (!draws(view)) throw AssertionError("draws nothing: ${name(view)}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        val hit = target(root, x, y)
        if (hit == null || generateSequence(hit) { it.parent as? View }.none { it === view }) {
            throw AssertionError("a touch at the centre of ${name(view)} goes to ${hit?.let(::name)}")
        }
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdMs > 0) looper.idleFor(Duration.ofMillis(holdMs))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        looper.idle()
    }

    // The topmost visible clickable view at (x, y) in the window, children before their parents.
    private fun target(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE || v.alpha == 0f) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < at[0] || x >= at[0] + v.width || y < at[1] || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) target(v.getChildAt(i), x, y)?.let { return it }
        return if (v.isClickable || v.isLongClickable) v else null
    }

    private fun draws(v: View): Boolean {
        if (v.visibility != View.VISIBLE || v.alpha == 0f || v.width == 0 || v.height == 0) return false
        val bg = v.background
        if (bg != null && !(bg is ColorDrawable && bg.alpha == 0)) return true
        if (v is TextView && (v.text.isNotBlank() || v.compoundDrawables.any { it != null }) || v is ImageView && v.drawable != null) return true
        return v is ViewGroup && (0 until v.childCount).any { draws(v.getChildAt(it)) }
    }

    private fun name(v: View): String = v.javaClass.simpleName + "#" +
        (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "-")
}
