/*
 * Shows a single story ending passed in the launching Intent: the background image, title, text, a
 * type tag and special styling for hidden endings. start packs the Parcelable ending and a pid,
 * and initView sizes the header and the gradient mask from the real screen height. initData reads
 * the extras, stores the ending in StoryDataHolder and loads the image. The image's ready callback
 * extracts a dominant color asynchronously and then paints the mask gradient and the scroll view
 * background with it. Back presses and the left title click also close StoryRewriteActivity, the
 * right click shares by pid, and onDestroy clears the shared holder.
 */
package com.example.chatbird.ui.activity.virtual

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityEndingDetailBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.ScreenHManager
import com.hjq.bar.TitleBar
import app.core.ActivityStack
import app.core.ReportManager
import app.imageutils.ColorExtractor
import io.reactivex.Observable
import app.share.ShareHelper
import story.StoryDataHolder

/**
 * ClassName: EndingDetailActivity
 * PackAge: com.example.chatbird.ui.activity.virtual
 *
 * Description: Ending详情页面
 *
 */
class EndingDetailActivity : AppActivity<ActivityEndingDetailBinding>() {

  /**
   * Stays empty when the extra is missing, and onRightClick then skips sharing.
   */
  private var pid: String = ""
  /**
   * Read by setBgGradient; it is 0 until initView runs, which would give a zero-height gradient.
   */
  private var screenHeight = 0

  /**
   * Null when the extra is absent; initData then leaves every content view untouched.
   */
  private var ending: GetStoryLineApi.Bean.Ending? = null

  companion object {
    const val TAG = "EndingDetailActivity"
    private const val ARG_ENDING = "arg_ending"
    private const val ARG_PID = "arg_pid"

    /**
     * The ending goes in as a Parcelable extra, and initData reads it back under the same key.
     */
    fun start(context: Context, ending: GetStoryLineApi.Bean.Ending, pid: String) {
      val intent = Intent(context, EndingDetailActivity::class.java)
      intent.putExtra(ARG_ENDING, ending)
      intent.putExtra(ARG_PID, pid)
      context.startActivity(intent)
    }

  }

  override fun getLayoutId(): Int {
    return R.layout.activity_ending_detail
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the data set in initData so the next ending screen starts from empty state.
    StoryDataHolder.clear()
  }

  override fun isStatusBarDarkFont(): Boolean {
    return false;
  }

  override fun initView() {
    screenHeight = ScreenHManager.getRealHeight(this)

    val layoutParams = viewDataBinding.topConstraint.layoutParams
    // The header takes 74% of the real screen height, e.g. 2400 px gives 1776 px.
    layoutParams.height = (screenHeight * 0.74).toInt()
    viewDataBinding.topConstraint.layoutParams = layoutParams

    val params = viewDataBinding.gradientMask.layoutParams
    // The mask takes 30% of the screen height, e.g. 720 px, the same fraction setBgGradient uses
    // for gradientHeight, so the gradient ends at the mask's bottom edge.
    params.height = (screenHeight * 0.3).toInt()
    viewDataBinding.gradientMask.layoutParams = params

  }

  override fun initData() {
    pid = intent.getStringExtra(ARG_PID) ?: ""
    // API 33 has the typed getParcelableExtra; older releases use the untyped overload and a
    // nullable cast.
    ending =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(ARG_ENDING, GetStoryLineApi.Bean.Ending::class.java)
      } else {
        intent.getParcelableExtra(ARG_ENDING) as GetStoryLineApi.Bean.Ending?
      }
    ending?.let {
      StoryDataHolder.viewModel.setEnding(it)

      Glide.with(this@EndingDetailActivity)
        .load(it.image)
        .listener(object : RequestListener<Drawable> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false lets Glide apply its normal failure handling to the target.
            return false
          }

          override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
          ): Boolean {
            // Only a BitmapDrawable gives direct access to a bitmap; any other drawable leaves the
            // mask and scroll view without a derived color.
            if (resource is BitmapDrawable) {
              val bitmap = resource.bitmap
              getBgColorAsync(bitmap)
            }
            // false lets Glide still set the drawable into bgImage.
            return false
          }
        }).into(viewDataBinding.bgImage)


      viewDataBinding.contentText.text = it.content
      viewDataBinding.title.text = it.title
      viewDataBinding.typeTag.setImageDrawable(
        when (it.type) {
          GetStoryLineApi.EndingType.GoodEnding.value -> {
            AppCompatResources.getDrawable(this, R.drawable.tag_ending_happy)
          }

          GetStoryLineApi.EndingType.BadEnding.value -> {
            AppCompatResources.getDrawable(this, R.drawable.tag_ending_bad)
          }

          GetStoryLineApi.EndingType.Hide.value -> {
            AppCompatResources.getDrawable(this, R.drawable.tag_ending_hidden)
          }

          GetStoryLineApi.EndingType.Open.value -> {
            AppCompatResources.getDrawable(this, R.drawable.tag_ending_open)
          }

          else -> {
            AppCompatResources.getDrawable(this, R.drawable.tag_ending_happy)
          }
        }
      )

      // Hidden endings get their own top image and gold-toned title and subtitle; the subtitle
      // text is the same in both branches.
      if (it.isHidden) {
        viewDataBinding.topImage.setImageDrawable(
          ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_story_hidden_ending_detail_top,
            null
          )
        )

        viewDataBinding.title.setTextColor(Color.parseColor("#FFFBB4"))
        // The B3 prefix is alpha 179/255, roughly 70% opacity, on the same hue as the title.
        viewDataBinding.subtitle.setTextColor(Color.parseColor("#B3FFFBB4"))
        viewDataBinding.subtitle.text = it.priority
      } else {
        viewDataBinding.subtitle.text = it.priority
      }
    }

  }

  override fun initListener() {
    super.initListener()
    // An enabled callback replaces the default back handling, so a back press also runs goBack.
    onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          goBack()
        }
      })
  }

  private fun getBgColorAsync(bitmap: Bitmap) {
    Observable
      .fromCallable {
        // The extraction runs inside the callable, and RxThreadCompose.observableToMain determines
        // the threads for this work and for the subscriber that updates views.
        ColorExtractor.dominantColor(bitmap)
      }
      .compose(RxThreadCompose.observableToMain())
      .subscribe(
        { bgcolor ->
          val bg = ColorUtils.setAlphaComponent(bgcolor, 255)
          // Forcing alpha to 255 makes the gradient's last stop and the scroll view background the
          // same opaque color, so they join without a visible seam.
          setBgGradient(bg)

          viewDataBinding.scrollView.setBackgroundColor(bg)
        },
        {
          // Errors are only printed, and the backgrounds keep their layout defaults.
          it.printStackTrace()
        })

  }

  override fun onLeftClick(view: TitleBar) {
    goBack()
  }

  private fun goBack() {
    // Closes the first StoryRewriteActivity in the stack along with this screen.
    ActivityStack.getInstance()
      .finishFirstOf(StoryRewriteActivity::class.java)
    finish()
  }

  override fun onRightClick(titleBar: TitleBar) {
    LogUtils.d(TAG, "show share dialog,PID: $pid")
    // The click is reported even when pid is empty and nothing gets shared.
    ReportManager.getInstance().reportButtonClick("ending_album_page", "share_btn")

    if (!TextUtils.isEmpty(pid)) {
      ShareHelper.shareLink(this, pid)
    }
  }

  private fun setBgGradient(color: Int) {
    // 30% of the screen height, matching the mask height set in initView.
    val gradientHeight = 0.3f * screenHeight
    val drawable = PaintDrawable()
    val rectShape = RectShape()
    // 0.9 × 255 = 229.5 truncates to 229, and 0.98 × 255 = 249.9 truncates to 249.
    val colorFirst = ColorUtils.setAlphaComponent(color, (0.9 * 255).toInt()) // 不透明度约 90%
    val colorSecond = ColorUtils.setAlphaComponent(color, (0.98 * 255).toInt()) // 不透明度约 98%
    val shaderFactory = GradientShaderFactory(gradientHeight, colorFirst, colorSecond, color)
    drawable.shape = rectShape
    // RectShape plus the factory makes the PaintDrawable fill its bounds with the shader that
    // resize returns.
    drawable.shaderFactory = shaderFactory
    viewDataBinding.gradientMask.background = drawable
  }
}
