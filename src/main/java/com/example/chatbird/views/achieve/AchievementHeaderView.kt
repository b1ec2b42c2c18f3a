/*
 * Header for the achievement screen that holds the banner and title image and offers a pop-up
 * filter. The first tap on the filter icon builds a single PopupWindow, and later taps toggle it.
 * Each row passes its type code to the shared AchievementContentViewModel, closes the pop-up and
 * notifies onSelectedClickListener. The same view model drives the red point beside the title.
 */
package com.example.chatbird.views.achieve

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.chatbird.R
import com.example.chatbird.databinding.AchievementHeaderViewBinding
import com.example.chatbird.databinding.PopupTimeEventsFilterViewBinding
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.AchievementContentViewModel
import listener.OnSelectedClickListener

class AchievementHeaderView : ConstraintLayout {

    private lateinit var binding: AchievementHeaderViewBinding
    private lateinit var viewModel: AchievementContentViewModel
    /**
     * Optional; called after the filter has been applied and the pop-up closed, with the tapped
     * row and its type code.
     */
    var onSelectedClickListener: OnSelectedClickListener? = null
    /**
     * Null until the filter icon is first tapped; after that the same window is reused.
     */
    private var popupWindow: PopupWindow? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        binding = AchievementHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The hosting context must be both a ViewModelStoreOwner and a LifecycleOwner, such as a
        // ComponentActivity, or these casts throw. The view model is scoped to that owner, so this
        // view shares the instance with anything else that gets it from the same owner.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
            AchievementContentViewModel::class.java
        )
        binding.filterImage.setOnClickListener {
            togglePopup(it)
        }
        (context as LifecycleOwner).let {
            // INVISIBLE rather than GONE keeps the red point's space in the layout when it is
            // hidden.
            viewModel.getRedPoint().observe(it) { visible ->
                binding.timeTitleRedPoint.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun togglePopup(v: View) {
        val location = IntArray(2)
        // The screen position is only logged; placement comes from the offsets in showPopup.
        v.getLocationOnScreen(location)
        LogUtils.d(TAG, "x: ${location[0]}, y: ${location[1]}")
        // The first tap creates and shows the pop-up; later taps hide it if it is showing and show
        // it again otherwise.
        if (popupWindow == null) {
            createFilterPopup()
            showPopup(popupWindow!!)
        } else {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            } else {
                showPopup(popupWindow!!)
            }
        }
    }

    fun showPopup(popupWindow: PopupWindow) {
        // Measuring with 0 specs (UNSPECIFIED mode) gives the content's natural size before it is
        // shown, which the offset below needs.
        popupWindow.contentView.measure(0, 0)
        LogUtils.d(
            TAG,
            "popup window width: ${popupWindow.contentView.measuredWidth}, height: ${popupWindow.contentView.measuredHeight}"
        )
        // Puts the pop-up's right edge 4 dp left of the icon's left edge. With content 300 px wide
        // at a density where 4 dp is 12 px, xOffset is -312.
        val xOffset = -popupWindow.contentView.measuredWidth - UiUtils.dpToPx(4f)
        // Lifts the pop-up by dp_37 above the icon's bottom edge, where showAsDropDown would
        // otherwise place its top.
        val yOffset = -(resources.getDimension(R.dimen.dp_37).toInt())
        LogUtils.d(TAG, "filter height: ${binding.filterImage.height}")
        popupWindow.showAsDropDown(binding.filterImage, xOffset, yOffset)
    }

    fun createFilterPopup() {
        val popupBinding = PopupTimeEventsFilterViewBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        popupWindow = PopupWindow(
            popupBinding.root,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // The window is focusable (last constructor argument true) and accepts outside
            // touches, so a tap elsewhere dismisses it. The transparent background drawable leaves
            // the content's own look visible.
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Filter type codes per row: all is 100, my messages 1, anonymous 0 and news 2.
        popupBinding.popupTimeEventAllRow.setOnClickListener(createTypeClickListener(100))
        popupBinding.popupTimeEventNewsRow.setOnClickListener(createTypeClickListener(2))
        popupBinding.popupTimeEventAnonymousRow.setOnClickListener(createTypeClickListener(0))
        popupBinding.popupTimeEventMyMsgRow.setOnClickListener(createTypeClickListener(1))
    }

    /**
     * filterByType runs and the pop-up is dismissed before onSelectedClickListener is notified.
     */
    fun createTypeClickListener(type: Int): OnClickListener {
        return OnClickListener { v ->
            onItemClick(type)
            viewModel.filterByType(type)
            popupWindow?.dismiss()
            onSelectedClickListener?.onSelected(v, type)
        }
    }

    private fun onItemClick(type: Int) {
        LogUtils.d(TAG, "on click type:$type")
    }

    /**
     * Exposes the embedded banner so the host can call setViewModelStoreOwner and setLifecycle on
     * it, since this view calls neither.
     */
    fun getBanner(): AchievementBanner {
        return binding.achieveHeaderBanner
    }

    fun getTitleImage(): AppCompatImageView {
        return binding.achievementHeaderTitleImage
    }

    companion object {
        private const val TAG = "AchievementHeaderView"
    }
}
