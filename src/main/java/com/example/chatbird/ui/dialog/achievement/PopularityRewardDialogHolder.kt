/*
 * Shows a centered popup for a popularity level-up: the old and new score, the new title, the
 * level and a horizontal row of reward items. The dialog is built once when the holder is
 * constructed. Its binding callback stores the binding, wires the close button and sets up the
 * list with a spacing decoration. Callers chain updateInfo, optionally setDialogListener, then
 * showDialog, which shows the dialog and then sends a view report chosen by the type of the
 * hosting activity.
 */
package com.example.chatbird.ui.dialog.achievement

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ReportManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.achievement.PopularityRewardAdapter
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.databinding.DialogPopularityRewardBinding
import com.example.chatbird.model.websocket.PopularityUpgradeInfo
import com.example.chatbird.ui.activity.BackPackActivity
import com.example.chatbird.ui.activity.ChatActivity
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils
import com.example.chatbird.util.ScreenHManager
import com.unity3d.player.CircleAndGameActivity

class PopularityRewardDialogHolder(private val context: Context) {

    private val adapter = PopularityRewardAdapter(context)

    /**
     * Set only by bindDialog. While it is null, updateInfo stores data but changes no views.
     */
    private var binding: DialogPopularityRewardBinding? = null
    private var upgradeInfo: PopularityUpgradeInfo? = null
    private val dialog = createDialog(context)

    /**
     * Gap in pixels between neighbouring awards, used both by the decoration and by updateInfo's
     * row width estimate, so the two stay consistent.
     */
    private var itemSpacing: Int = context.resources.getDimension(R.dimen.dp_20).toInt()
    /**
     * Outer margin of the row, recomputed by updateInfo and read by the decoration on each layout
     * pass.
     */
    private var startPadding: Int = 0

    private fun createDialog(context: Context): DataBindingDialog {
        val dialog = DataBindingDialog(context, R.layout.dialog_popularity_reward)
            .bindWith { binding -> bindDialog(context, binding as DialogPopularityRewardBinding) }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setFullWidth(true)
        dialog.setGravity(Gravity.CENTER)
        return dialog
    }

    private fun bindDialog(context: Context, binding: DialogPopularityRewardBinding) {
        this.binding = binding
        BlurUtils.setBlur2(context, binding.blurLayout)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        binding.recyclerView.adapter = adapter
        //设置RecyclerView的item的间距
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // With no item list yet, outRect is left untouched.
                val list = adapter.items ?: return
                // The first item gets startPadding on its left and the others get itemSpacing; the
                // last item also gets startPadding on its right, so a single item gets it on both
                // sides.
                outRect.set(
                    if (position == 0) startPadding else itemSpacing,
                    0,
                    if (position + 1 == list.size) startPadding else 0,
                    0
                )
            }
        })
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog.dismiss()
    }

    private fun trackWindowView() {
        // ChatActivity adds the level to the window name and the role found by the chat's pid,
        // BackPackActivity reports without a level, and any other context sends nothing.
        if (context is ChatActivity) {
            val window = "attainment_improve_window_${upgradeInfo?.level}"
            val findRole = ViewModelLocator.getInstance().userCircleViewModel.findRoleByPid(context.dataDTO1?.pid)
            ReportManager.getInstance().reportDialogReview("chat_detail_page", window, findRole?.roleName, findRole?.rolePid)
        } else if (context is BackPackActivity) {
            ReportManager.getInstance().reportDialogReview("bag_page", "attainment_improve_window", null, null)
        } else if (context is CircleAndGameActivity) {
            val window = "attainment_improve_window_${upgradeInfo?.level}"
            ReportManager.getInstance().reportDialogReview("unity", window, null, null)
        }
    }

    fun updateInfo(info: PopularityUpgradeInfo): PopularityRewardDialogHolder {
        this.upgradeInfo = info;
        // The row is n item widths plus n-1 gaps. For example, with screen 1080, item 198, gap 60
        // and padding 144 px, 3 awards take 714, and 714+288 < 1080 gives startPadding
        // (1080-714)/2 = 183. 4 awards take 972, and 972+288 >= 1080 falls back to 144.
        val screenWidth = ScreenHManager.getRealWidth(context)
        val itemWidth = context.resources.getDimension(R.dimen.dp_66)
        val awardSize: Int = info.awards?.size ?: 0
        val mPadding = context.resources.getDimension(R.dimen.dp_48)
        val awardsWidth = awardSize * itemWidth + itemSpacing * (awardSize - 1)
        startPadding =
            if (awardsWidth + mPadding * 2 >= screenWidth) mPadding.toInt() else ((screenWidth - awardsWidth) / 2).toInt()

        binding?.apply {
            oldScoreText.text = "${info.oldScore}"
            newScoreText.text = "${info.newScore}"
            newTitleText.text = info.newTitle
            levelText.text = "Lv${info.level}"
            // Null awards reach the adapter as an empty list.
            adapter.setData(
                if (info.awards.isNullOrEmpty())
                    emptyList()
                else
                    info.awards
            )
        }
        return this
    }

    fun setDialogListener(listener: BaseDialog.DialogListener): PopularityRewardDialogHolder {
        dialog.addOnDismissListener(listener)
        return this
    }

    fun showDialog() {
        dialog.show()
        // Runs after show and uses the level from the last updateInfo, which is "null" in the
        // window name if updateInfo was never called.
        trackWindowView()
    }

}
