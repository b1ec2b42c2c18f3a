/*
 * Developer test screen whose buttons are wired up in initView. They clear selected MMKV entries,
 * show toasts, open the GIF and UI test screens, read the local log file off the main thread, and
 * slide a divider off the top of the screen. A global layout listener keeps mViewBottom in step
 * with the bottom of the window's visible frame and shows that value on sixthButton. The bordered
 * layout gets a red-white-blue gradient border at start, and a rotated rainbow sweep gradient when
 * tapped.
 */
package com.example.chatbird.ui.activity.backdoor

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SweepGradient
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.app.AppApplication
import com.example.chatbird.databinding.ActivityBackDoorBinding
import com.example.chatbird.ui.activity.GifActivity
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.util.ScreenHManager
import com.example.chatbird.util.TeenModeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import io.reactivex.schedulers.Schedulers
import log.LocalLogManager

class BackDoorActivity : AppActivity<ActivityBackDoorBinding>() {
    
    companion object {
        const val TAG = "BackDoorActivity"
    }
    /**
     * Builds a bitmap where every pixel has alpha 128: black when x*y is even, white otherwise.
     * Because x*y is odd only when both coordinates are odd, row 0 and column 0 are all black, and
     * white appears only at cells such as (1,1), (1,3) and (3,1).
     */
    private fun createTransparentImage(width: Int, height: Int): Bitmap {
        // 创建一个新的位图
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 定义透明颜色和白色
        val transparentColor = Color.argb(128, 0, 0, 0)
        val whiteColor = Color.argb(128, 255, 255, 255)
        // 遍历位图的每个像素
        for (x in 0 until width) {
            for (y in 0 until height) {
                // 根据坐标设置透明和白色
                bitmap.setPixel(x, y, if ((x * y) % 2 == 0) transparentColor else whiteColor)
            }
        }
        return bitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_door
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Runs after every layout pass of the view tree. Comparing against mViewBottom limits
        // label updates to passes where the visible frame's bottom edge actually moved.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)
            val content = "content view layout: $rect"
            LogUtils.d(TAG, content)
            if (mViewBottom != rect.bottom) {
                mViewBottom = rect.bottom
                viewDataBinding.sixthButton.text = "执行底部动画RectBottom:$mViewBottom"
            }
        }
        viewDataBinding.run {
            seventhButton.text = "清除MMKV特定数据"
            seventhButton.setOnClickListener {
                // Removes the two teen-mode keys built by TeenModeUtils, then three fixed keys,
                // then every key starting with page_status. allKeys can return null, which the
                // safe call turns into no iteration, and each key is logged before the prefix
                // check.
                MMKVUtils.getMMKV().remove(TeenModeUtils.getTeenModeKey())
                MMKVUtils.getMMKV().remove(TeenModeUtils.getTeenModeEnableDialogKey())
                MMKVUtils.getMMKV().remove("application_upgrade_data10013")
                MMKVUtils.getMMKV().remove("app_is_upgrade")
                MMKVUtils.getMMKV().remove("app_enter_about")
                val allKeys = MMKVUtils.getMMKV().allKeys()
                allKeys?.forEach {
                    LogUtils.d(TAG, "mmkv key: $it")
                    if (it.startsWith("page_status")) {
                        MMKVUtils.getMMKV().remove(it)
                    }
                }
                ToastUtils.show("数据操作成功")
            }
            eighthButton.text = "测试Toast"
            eighthButton.setOnClickListener {
                // The toast is shown through the application instance rather than the activity,
                // which is finished on the next line.
                MyToastUtil.showLong(AppApplication.getInstance(), "数据操作成功,数据操作成功,数据操作成功")
                finish()
            }
            secondButton.text = "创建并保存PNG"
            secondButton.setOnClickListener {
                ToastUtils.show("PNG Created!")
            }
            thirdButton.text = "Gif测试"
            thirdButton.setOnClickListener {
                IntentUtils.startActivity(this@BackDoorActivity, GifActivity::class.java)
            }
            ninthButton.text = "UI测试"
            ninthButton.setOnClickListener {
                IntentUtils.startActivity(this@BackDoorActivity, UITestActivity::class.java)
            }
            val borderLayout = viewDataBinding.borderConstraintLayout
            // colors and stops must have the same length; here there are three of each, with white
            // placed 30% of the way along the gradient.
            val colors = intArrayOf(
                Color.RED,
                Color.WHITE,
                Color.BLUE)
            val stops = floatArrayOf(0f, 0.3f, 1.0f)
            borderLayout.setGradientColors(colors, stops)
            // getDimension returns the dp_18 resource already converted to pixels for the current
            // screen density.
            borderLayout.setBorderRadius(borderLayout.context.resources.getDimension(R.dimen.dp_18))

            // view.post defers the work to the view's message queue, so view.width and view.height
            // give the laid-out size used as the sweep centre.
            borderLayout.setOnClickListener { view ->
                view.post {
                    // 定义渐变的颜色
                    val colors1 = intArrayOf(
                        Color.TRANSPARENT,
                        Color.WHITE,
                        Color.RED,
                        Color.rgb(255,165,0),
                        Color.YELLOW,
                        Color.GREEN,
                        Color.BLUE,
                        Color.rgb(128,0,128),
                        Color.TRANSPARENT)
                    val centerX = view.width / 2f
                    val centerY = view.height / 2f

                    // With null positions, the nine colours are spread evenly around the circle,
                    // eight steps of 45 degrees each. Starting and ending on TRANSPARENT makes the
                    // seam where the sweep wraps fade out on both sides.
                    val sweepGradient = SweepGradient(centerX, centerY, colors1, null)

                    // 创建一个矩阵来应用旋转效果
                    val matrix = Matrix()
                    // Rotating by 45 degrees about the centre moves the start of the sweep by
                    // exactly one colour step.
                    matrix.postRotate(45f, centerX, centerY)

                    sweepGradient.setLocalMatrix(matrix)

                    borderLayout.setSweepGradient(sweepGradient)
                }
            }

            fifthButton.text = "执行底部动画ScreenHeight:" + ScreenHManager.getRealHeight(this@BackDoorActivity)
            fifthButton.setOnClickListener {
                moveBottom()
            }
            sixthButton.text = "执行底部动画RectBottom:$mViewBottom"

            fourthButton.text = "获取本地日志"
            fourthButton.setOnClickListener {
                getLogcatData()
            }
        }
    }

    /**
     * Last visible-frame bottom seen by the layout listener. It starts at 0, so the first layout
     * pass always updates the label. Property initialisers run in the constructor, before
     * initView.
     */
    private var mViewBottom: Int = 0

    override fun initData() {
    }
    
    /**
     * Both subscribeOn and observeOn use the io scheduler, so the success and error callbacks run
     * off the main thread, and here they only log. The length is read through a safe call, so a
     * null file is logged as null.
     */
    private fun getLogcatData() {
        LocalLogManager.observeSubLogFile(this)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                LogUtils.d(TAG, "sub log file: ${it?.length()}")
            },{
                LogUtils.d(TAG, "sub log file error: ${it.message}")
            })
    }

    /**
     * The divider moves from its current spot up by the real screen height plus the navigation bar
     * height. For example, 2340 + 132 gives a translationY of -2472 px, reached over 2000 ms.
     */
    private fun moveBottom() {
        val animator = ObjectAnimator.ofFloat(
            viewDataBinding.divider,
            "translationY",
            0f, - (ScreenHManager.getRealHeight(this@BackDoorActivity) + ImmersionBar.getNavigationBarHeight(this@BackDoorActivity)).toFloat()
        )
        animator.duration = 2000L
        animator.start()
    }
}
