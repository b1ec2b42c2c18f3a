/*
 * Drives a task panel made of ten child panels that are shown one at a time (the start views, the
 * normal and big result views, a container and an empty view), plus a header, a title and an
 * option list. Each show method sets the visibility of all ten panels, so at most one stays
 * visible, and then binds task data into it. handleTaskStatus is the main entry point. For
 * statuses -1 and 1 it picks a result panel and reports the task end. For status 0 it lets the
 * header animation finish before it fills the option list and the round title. The option adapter
 * exists only after initDataBinding, and any adapter call made before that is skipped.
 */
package com.example.chatbird.ui.view.chat

import math.IntBounds
import app.core.ReportManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatbird.R
import com.example.chatbird.adapter.TopMarginDecoration
import com.example.chatbird.adapter.OnItemClickListener
import com.example.chatbird.adapter.task.TaskOptionAdapter
import com.example.chatbird.databinding.ViewTaskDetailBinding
import com.example.chatbird.http.api.Award
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.isHighPriority

class TaskDetailView : CustomView<ViewTaskDetailBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Created in initDataBinding; every use goes through a safe call, so setData and
     * click-listener calls made earlier have no effect.
     */
    private var optionAdapter: TaskOptionAdapter? = null

    override val layoutId: Int get() = R.layout.view_task_detail

    /**
     * Sets up a vertical option list with a top-margin decoration, whose dp_10 dimension is
     * truncated to whole pixels by toInt(), then creates and attaches the adapter kept in
     * optionAdapter.
     */
    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        viewDataBinding.rvList.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvList.addItemDecoration(
            TopMarginDecoration(UiUtils.getDimension(R.dimen.dp_10).toInt())
        )
        optionAdapter = TaskOptionAdapter()
        viewDataBinding.rvList.adapter = optionAdapter
    }

    /**
     * Shows only the clTaskDetail container among the ten panels and leaves the header, title and
     * option list untouched.
     */
    fun showPlaceholder() {
        viewDataBinding.clTaskDetail.visibility = VISIBLE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE
        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
    }

    /**
     * Switches the header area to its empty form: list, header and title are hidden, the subtitle
     * is shown, the title text is cleared and the header state is reset. showLoading reverses the
     * header and title visibility.
     */
    fun showEmpty() {
        viewDataBinding.rvList.visibility = GONE
        viewDataBinding.detailHeadView.visibility = GONE
        viewDataBinding.tvTitle.visibility = GONE
        viewDataBinding.tvSubtitle.visibility = VISIBLE

        viewDataBinding.tvTitle.text = null
        viewDataBinding.detailHeadView.resetState()
    }

    /**
     * Resets the header through showLoading first, so the header and title are visible and empty,
     * then hides all ten panels, including emptyView and the container.
     */
    fun hideAllViews() {
        showLoading()

        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
    }

    /**
     * Leaves only emptyView visible among the ten panels, without touching the header or the
     * option list.
     */
    fun showFallback() {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE

        viewDataBinding.emptyView.visibility = VISIBLE
    }

    /**
     * Makes the header and title visible and hides the subtitle, then clears the option list with
     * an empty list, resets the header state and blanks the title.
     */
    fun showLoading() {
        viewDataBinding.detailHeadView.visibility = VISIBLE
        viewDataBinding.tvTitle.visibility = VISIBLE
        viewDataBinding.tvSubtitle.visibility = GONE

        optionAdapter?.setData(mutableListOf())
        viewDataBinding.detailHeadView.resetState()
        viewDataBinding.tvTitle.text = null
    }

    /**
     * Shows resultBigFinishView bound with the task data and hides every other panel.
     */
    fun showTaskTarget(t: TaskApi.TaskData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = VISIBLE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.resultBigFinishView.bindTaskData(t)
    }

    /**
     * Shows resultNormalFailView with both the task and its detail; handleTaskStatus calls this
     * for status -1.
     */
    fun showTaskOptions(
        taskData: TaskApi.TaskData,
        data: TaskChallengeApi.TaskDetailData
    ) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = VISIBLE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE

        viewDataBinding.resultNormalFailView.bindData(taskData, data)
    }

    /**
     * Prepares a new round: it hides and empties the option list, writes the round text from
     * roundText into the title and updates the header for the task type. The list becomes visible
     * again only in the onAnimationEnd callbacks of handleTaskStatus.
     */
    fun updateRound(
        taskData: TaskApi.TaskData,
        data: TaskChallengeApi.TaskDetailData
    ) {
        viewDataBinding.rvList.visibility = GONE
        viewDataBinding.tvTitle.text = roundText(data)
        optionAdapter?.setData(mutableListOf())
        viewDataBinding.detailHeadView.updateForTaskType(taskData)
    }

    /**
     * Shows resultBigFinalView bound with detail data, used for a high-priority type 2 task with
     * status 1. showFinished fills the same panel with task data instead.
     */
    fun showChallengeDetail(data: TaskChallengeApi.TaskDetailData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE

        viewDataBinding.resultBigFinalView.visibility = VISIBLE
        viewDataBinding.emptyView.visibility = GONE

        viewDataBinding.resultBigFinalView.bindTaskDetailData(data)
    }

    /**
     * Shows resultBigSuccessView with detail data, used for a type 2 task with status 1 that is
     * not high priority.
     */
    fun showDecisionDetail(data: TaskChallengeApi.TaskDetailData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.resultBigSuccessView.visibility = VISIBLE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.resultBigSuccessView.bindTaskDetailData(data)
    }

    /**
     * Shows resultNormalFinishView bound with the task data.
     */
    fun showOptionResult(
        t: TaskApi.TaskData
    ) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = VISIBLE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.resultNormalFinishView.bindData(t)
    }

    /**
     * Shows resultNormalSuccessView with task and detail data; handleTaskStatus calls this for a
     * type 1 task with status 1.
     */
    fun showPendingDetail(data: TaskApi.TaskData,
                          detail:  TaskChallengeApi.TaskDetailData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = VISIBLE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.bindData(data, detail)
    }

    /**
     * Shows startBigView bound with the task data.
     */
    fun showEmptyResult(
        t: TaskApi.TaskData
    ) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = VISIBLE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.startBigView.bindData(t)
    }

    /**
     * Shows resultBigFinalView bound with task data, the same panel that showChallengeDetail fills
     * with detail data.
     */
    fun showFinished(t: TaskApi.TaskData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = GONE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = VISIBLE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.resultBigFinalView.bindTaskData(t)
    }

    /**
     * Shows startNormalView bound with the task data.
     */
    fun showWaiting(t: TaskApi.TaskData) {
        viewDataBinding.clTaskDetail.visibility = GONE
        viewDataBinding.startNormalView.visibility = VISIBLE
        viewDataBinding.resultNormalFailView.visibility = GONE
        viewDataBinding.resultNormalSuccessView.visibility = GONE
        viewDataBinding.resultNormalFinishView.visibility = GONE

        viewDataBinding.resultBigSuccessView.visibility = GONE
        viewDataBinding.resultBigFinishView.visibility = GONE
        viewDataBinding.startBigView.visibility = GONE
        viewDataBinding.resultBigFinalView.visibility = GONE
        viewDataBinding.emptyView.visibility = GONE
        viewDataBinding.startNormalView.bindData(t)
    }

    /**
     * Passes round + 1 to IntBounds.clamp with the bounds 1 and maxRound, then shows the returned
     * value over maxRound; for round 2 and maxRound 5 the call is clamp(3, 1, 5). handleTaskStatus
     * instead writes round unshifted through the task_option_count string.
     */
    private fun roundText(data: TaskChallengeApi.TaskDetailData): String {
        val current = IntBounds.clamp(data.round + 1, 1, data.maxRound)
        return "$current/${data.maxRound}"
    }

    /**
     * Only hides the header's circle views; the option list, title and panels stay as they are.
     */
    fun resetTimer() {
        viewDataBinding.detailHeadView.hideCircleViews()
    }

    /**
     * Routes a task by its detail status. Status -1 shows the fail panel and reports an unachieved
     * end. Status 1 picks a result panel by task type and priority and reports an achieved end
     * with the awards. Status 0 starts a header animation for task type 1 or 2. Any other status
     * changes nothing, and so does any other task type under status 0.
     */
    fun handleTaskStatus(
        taskData: TaskApi.TaskData,
        detailData: TaskChallengeApi.TaskDetailData
    ) {
        when (detailData.status) {
            -1 -> {
                showTaskOptions(taskData, detailData)
                // Reported as not achieved, with the result string "false" and no award text.
                ReportManager.getInstance().reportTaskEnd(
                    taskData.pid,
                    taskData.id,
                    taskData.taskName,
                    taskData.taskType,
                    false,
                    "false",
                    null
                )
            }

            1 -> {
                // Task types other than 1 and 2 show no panel here, but the end is still reported
                // below.
                when (taskData.taskType) {
                    2 -> {
                        if (taskData.isHighPriority()) {
                            showChallengeDetail(detailData)
                        } else {
                            showDecisionDetail(detailData)
                        }
                    }
                    1 -> {
                        showPendingDetail(taskData, detailData)
                    }
                }

                // Awards are joined as name*delta pairs separated by commas: awards A with delta 5
                // and B with delta 2 give "A*5,B*2". A null award list passes null.
                ReportManager.getInstance().reportTaskEnd(
                    taskData.pid,
                    taskData.id,
                    taskData.taskName,
                    taskData.taskType,
                    true,
                    "achieve",
                    detailData.awards?.joinToString(",") {
                        formatAward(it)
                    }
                )
            }

            0 -> {
                // No panel visibility changes here. The header animation runs first, and the
                // option list, its data and the round title are set only when the animation ends;
                // null options become an empty list.
                when (taskData.taskType) {
                    1 -> {
                        viewDataBinding.detailHeadView.typeTaskScene(
                            taskData,
                            detailData,
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    viewDataBinding.rvList.visibility = VISIBLE
                                    optionAdapter?.setData(detailData.options ?: mutableListOf())
                                    // Uses detailData.round as it is, so round 0 of 3 is formatted
                                    // with 0 and 3, unlike roundText, which adds one.
                                    viewDataBinding.tvTitle.text = context.getString(
                                        R.string.task_option_count,
                                        detailData.round,
                                        detailData.maxRound
                                    )
                                }
                            }
                        )
                    }

                    2 -> {
                        // Works like type 1 but goes through typeResultMessage, and once the list
                        // is filled the header also receives the decision detail.
                        viewDataBinding.detailHeadView.typeResultMessage(
                            taskData,
                            detailData,
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    viewDataBinding.rvList.visibility = VISIBLE
                                    optionAdapter?.setData(detailData.options ?: mutableListOf())
                                    viewDataBinding.tvTitle.text = context.getString(
                                        R.string.task_option_count,
                                        detailData.round,
                                        detailData.maxRound
                                    )
                                    viewDataBinding.detailHeadView.setDecision(detailData)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes the status line and header state for the task type. Type 1 shows the task target and
     * puts the header in its ongoing state. Type 2 picks the final or normal decision string by
     * priority, shows it with the task name and puts the header in its finished state. Both start
     * the title at "1/" plus taskRound.
     */
    fun bindTaskTitle(t: TaskApi.TaskData) {
        when (t.taskType) {
            1 -> {
                viewDataBinding.tvStatus.text = context.getString(R.string.task_title_target, t.taskTarget)
                viewDataBinding.detailHeadView.showOngoingState(t)

                viewDataBinding.tvTitle.text = "1/" + t.taskRound
            }
            2 -> {
                if (t.isHighPriority()) {
                    viewDataBinding.tvStatus.text = context.getString(R.string.task_title_final_decision, t.taskName)
                } else {
                    viewDataBinding.tvStatus.text = context.getString(R.string.task_title_decision, t.taskName)
                }

                viewDataBinding.detailHeadView.showFinishedState(t)

                viewDataBinding.tvTitle.text = "1/" + t.taskRound
            }
        }

        // Runs for every task type, including types other than 1 and 2, so the option list is
        // always emptied.
        optionAdapter?.setData(mutableListOf())
    }

    /**
     * Takes effect only once initDataBinding has created the adapter; earlier calls are dropped.
     */
    fun setAdapterOnClickListener(onClickListener: OnItemClickListener<String>) {
        optionAdapter?.setOnClickListener(onClickListener)
    }

    /**
     * Formats one award as its name, an asterisk and its delta; name X with delta 3 gives "X*3".
     */
    private fun formatAward(it: Award): CharSequence {
        return it.name + "*" + it.delta
    }

}
