/*
 * Drags a view under the finger, keeps it within the screen width and between the top and bottom
 * paddings, and on release snaps it to the nearer side edge unless the gesture counts as a tap.
 * Callers forward touch events to onTouch, where ACTION_DOWN stores the finger offset and start
 * point and time that ACTION_MOVE and ACTION_UP then read. Screen size is read once at
 * construction.
 */
package ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.example.chatbird.app.AppApplication
import com.example.chatbird.util.ScreenHManager

class DraggableTouchListener {
    /**
     * View position minus finger raw position at the down event; adding it to later raw positions
     * keeps the grab point under the finger.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var screenWidth: Int
    private var screenHeight: Int
    private var movablePaddingTop: Int = 0
    private var movablePaddingBottom: Int = 0

    fun setMovablePaddingTop(movablePaddingTop: Int) {
        this.movablePaddingTop = movablePaddingTop
    }

    fun setMovablePaddingBottom(movablePaddingBottom: Int) {
        this.movablePaddingBottom = movablePaddingBottom
    }

    private var downTime: Long = 0L
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f

    private var context: Context

    init {
        context = AppApplication.getContext()
        screenWidth = ScreenHManager.getRealWidth(context)
        screenHeight = ScreenHManager.getRealHeight(context)
    }

    fun onTouch(view: View, event: MotionEvent): Boolean {
        // Down, move and up are consumed; other actions such as ACTION_CANCEL return false and
        // leave the view where it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: view x 100 and rawX 130 give offset -30, so a finger at 200 places the
                // view at 170.
                offsetX = view.x - event.rawX
                offsetY = view.y - event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
                downTime = System.currentTimeMillis()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX + offsetX
                val newY = event.rawY + offsetY
                // coerceIn throws when its upper bound is below the lower, so the view must fit
                // the width and the space between the paddings.
                val clampedX = newX.coerceIn(0f, (screenWidth - view.width).toFloat())
                val clampedY = newY.coerceIn(
                    movablePaddingTop.toFloat(),
                    (screenHeight - movablePaddingBottom - view.height).toFloat()
                )
                view.animate().x(clampedX).y(clampedY).setDuration(0).start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val upTime = System.currentTimeMillis()
                val moveDuration = upTime - downTime
                val moveDistanceX = Math.abs(event.rawX - downRawX)
                val moveDistanceY = Math.abs(event.rawY - downRawY)

                // A tap needs under 200 ms and under 10 px on each axis; a 250 ms press without
                // movement still snaps to an edge.
                if (moveDuration < 200L && moveDistanceX < 10 && moveDistanceY < 10) {
                    // 短时间内移动距离较小，认为是点击事件
                    view.performClick()
                } else {
                    val targetX: Float
                    val targetY: Float
                    val centerX = view.x + view.width / 2

                    // Example: screen width 1080 and a 200-wide view at x 500 give center 600,
                    // past 540, so it snaps to x 880.
                    if (centerX < screenWidth / 2) {
                        // 视图靠近左边缘
                        targetX = 0f
                    } else {
                        // 视图靠近右边缘
                        targetX = (screenWidth - view.width).toFloat()
                    }

                    // Only positions outside the padded band are moved back; otherwise the view
                    // keeps its vertical position.
                    targetY = when {
                        view.y < movablePaddingTop -> movablePaddingTop.toFloat()
                        view.y > screenHeight - movablePaddingBottom - view.height -> (screenHeight - movablePaddingBottom - view.height).toFloat()
                        else -> view.y
                    }
                    // 读取尺寸（结果未使用）
                    view.height
                    view.width
                    view.animate()
                        .x(targetX)
                        .y(targetY)
                        .setDuration(300)
                        .start()
                }
                return true
            }

            else -> return false
        }
    }

    companion object {
        const val EDGE_SPACING = 8
    }
}
