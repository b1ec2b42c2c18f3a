/*
 * Renders the final-result card of a task: a result message, a background image, a horizontal prop
 * list and five attribute slots. bindTaskData and bindTaskDetailData take the two API models
 * through the same steps. They set the message, load the background from the findFirstTypeMinusOne
 * award and put the filterUnrecognizedAwards list into the prop adapter. They then pass the
 * filterTypeZeroAwards list to setAttrView, which fills slots by labelId and, through bindAttr,
 * highlights the two highest totals. initDataBinding creates the adapter, and until it runs, prop
 * updates are skipped.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.chatbird.R
import com.example.chatbird.adapter.task.TaskPropAdapter
import com.example.chatbird.databinding.ViewTaskResultBigFinalBinding
import com.example.chatbird.http.api.Award
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.UiUtils
import com.example.chatbird.util.limitTo
import com.example.chatbird.viewmodel.filterTypeZeroAwards
import com.example.chatbird.viewmodel.filterUnrecognizedAwards
import com.example.chatbird.viewmodel.findFirstTypeMinusOne

@StabilityInferred(parameters = 0)
class TaskResultBigFinalView : CustomView<ViewTaskResultBigFinalBinding> {
    /**
     * Null until initDataBinding runs; every setData call goes through ?. and does nothing while
     * it is null.
     */
    private var propAdapter: TaskPropAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindTaskData(taskData: TaskApi.TaskData) {
        viewDataBinding.taskFinalResultText.text = taskData.finalResult

        // Null when awards is null or nothing matches; the load call is still made.
        val background = taskData.awards?.let { it.findFirstTypeMinusOne() }?.image

        // MultiTransformation applies in order: center-crop first, then round the corners by dp_8
        // in pixels on the cropped image.
        Glide.with(context)
            .load(background)
            .placeholder(R.drawable.ic_default_placeholder)
            .transform(
                MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(
                        UiUtils.getDimension(R.dimen.dp_8).toInt()
                    )
                )
            )
            .into(viewDataBinding.taskBackground)

        // Props are set only when awards, the filtered list and the adapter are all non-null, and
        // the return then skips the empty-list fallback. setAttrView runs on both paths, so the
        // slots are refreshed even when the props are cleared.
        taskData.awards?.let { awards ->
            awards.filterUnrecognizedAwards()?.let { awards ->
                propAdapter?.let { propAdapter ->
                    propAdapter.setData(awards)
                    setAttrView(taskData.awards?.let { it.filterTypeZeroAwards() })
                    return
                }
            }
        }

        // Reached when any of those is null; clears props left from an earlier bind.
        propAdapter?.setData(ArrayList())
        setAttrView(taskData.awards?.let { it.filterTypeZeroAwards() })
    }

    /**
     * Same steps as bindTaskData, using resultMessage in place of finalResult.
     */
    fun bindTaskDetailData(taskDetailData: TaskChallengeApi.TaskDetailData) {
        viewDataBinding.taskFinalResultText.text = taskDetailData.resultMessage

        val background = taskDetailData.awards?.let { it.findFirstTypeMinusOne() }?.image

        Glide.with(context)
            .load(background)
            .placeholder(R.drawable.ic_default_placeholder)
            .transform(
                MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(
                        UiUtils.getDimension(R.dimen.dp_8).toInt()
                    )
                )
            )
            .into(viewDataBinding.taskBackground)

        taskDetailData.awards?.let { awards ->
            awards.filterUnrecognizedAwards()?.let { awards ->
                propAdapter?.let { propAdapter ->
                    propAdapter.setData(awards)
                    setAttrView(
                        taskDetailData.awards?.let { it.filterTypeZeroAwards() }
                    )
                    return
                }
            }
        }

        propAdapter?.setData(ArrayList())
        setAttrView(taskDetailData.awards?.let { it.filterTypeZeroAwards() })
    }

    /**
     * Example: totals 9, 4, 7 sort to 9, 7, 4, so the awards with 9 and 7 are highlighted, while a
     * single award gives an empty pair and no highlight. sortedWith is stable, so when totals are
     * equal the earlier award in the list wins.
     */
    private fun setAttrView(award: List<Award>?) {
        // The two awards with the highest totals are highlighted, only when there are at least two
        val sortedAwards = award?.sortedWith(AwardTotalComparator())
        val awards =
            if (sortedAwards != null && sortedAwards.size >= 2) sortedAwards.take(2) else emptyList()
        val firstAward = awards.getOrNull(0)
        val secondAward = awards.getOrNull(1)
        // Hidden unless the list is non-null; an empty list still shows the container.
        viewDataBinding.taskAttrContainer.visibility = View.GONE
        award?.let {
            viewDataBinding.taskAttrContainer.visibility = View.VISIBLE
            // Labels 1 to 5 each own one fixed text and arrow pair, and other labelIds are
            // ignored. A slot with no matching award keeps what an earlier bind left, and a
            // repeated labelId overwrites the slot.
            it.forEach { award ->
                when (award.labelId) {
                    1 -> bindAttr(
                        firstAward,
                        secondAward,
                        viewDataBinding.tvTaskResultAttr1,
                        viewDataBinding.ivTaskAttr1,
                        award
                    )

                    2 -> bindAttr(
                        firstAward,
                        secondAward,
                        viewDataBinding.tvTaskResultAttr2,
                        viewDataBinding.ivTaskAttr2,
                        award
                    )

                    3 -> bindAttr(
                        firstAward,
                        secondAward,
                        viewDataBinding.tvTaskResultAttr3,
                        viewDataBinding.ivTaskAttr3,
                        award
                    )

                    4 -> bindAttr(
                        firstAward,
                        secondAward,
                        viewDataBinding.tvTaskResultAttr4,
                        viewDataBinding.ivTaskAttr4,
                        award
                    )

                    5 -> bindAttr(
                        firstAward,
                        secondAward,
                        viewDataBinding.tvTaskResultAttr5,
                        viewDataBinding.ivTaskAttr5,
                        award
                    )
                }
            }
        }
    }

    private fun bindAttr(
        firstAward: Award?,
        secondAward: Award?,
        attrText: TextView,
        attrArrow: ImageView,
        currentAward: Award
    ) {
        setAwardText(attrText, currentAward)

        // == defers to Award.equals; with fewer than two awards both are null, so every slot gets
        // the normal style.
        if (currentAward == firstAward || currentAward == secondAward)
            setBestStyle(attrText, attrArrow)
        else
            setNormalStyle(attrText, attrArrow)
    }

    /**
     * The name goes through limitTo(2) only when it is non-null; the total is shown as an Int.
     */
    fun setAwardText(awardTextView: TextView, currentAward: Award) {
        awardTextView.text = context.getString(
            R.string.task_attr_value,
            currentAward.name?.limitTo(2),
            currentAward.total.toInt()
        )
    }

    fun setBestStyle(textView: TextView, imageView: ImageView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.task_attr_best_color))
        imageView.visibility = View.VISIBLE
    }

    /**
     * Undoes setBestStyle's color and arrow, so a slot highlighted earlier loses the highlight on
     * rebind.
     */
    fun setNormalStyle(textView: TextView, imageView: ImageView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.task_attr_normal_color))
        imageView.visibility = View.GONE
    }

    /**
     * Sorts by total in descending order because b is compared to a: totals 3 and 8 put 8 first.
     */
    class AwardTotalComparator : Comparator<Award> {
        override fun compare(a: Award, b: Award): Int {
            return compareValues(b.total, a.total)
        }
    }

    /**
     * Sets up a left-to-right horizontal prop strip with dp_8 fading edges, then creates the
     * adapter that both bind methods feed.
     */
    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        viewDataBinding.propList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val length = UiUtils.getDimension(R.dimen.dp_8).toInt()
        viewDataBinding.propList.setFadingEdgeLength(length)
        viewDataBinding.propList.isHorizontalFadingEdgeEnabled = true

        propAdapter = TaskPropAdapter()
        viewDataBinding.propList.adapter = propAdapter
    }

    override val layoutId: Int get() {
        return R.layout.view_task_result_big_final
    }
}
