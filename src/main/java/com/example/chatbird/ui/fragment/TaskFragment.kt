/*
 * Shows a horizontal list of tasks for one pid and swaps it for a detail panel when a task is
 * opened. onResume fetches the list through the activity-scoped TaskViewModel, and the list
 * observer either fills the adapter or shows a fallback in the panel. Tapping a task stores it as
 * the view model's selected task, and startTask picks a screen from its status and taskType. Start
 * buttons and option taps call challengeTask, whose result arrives on the detail LiveData and
 * drives the panel, the activity's message dialog and a full refetch. The selected task is shared
 * state read by the buttons and reports, and hideTaskDetailView clears it.
 */
package com.example.chatbird.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ReportManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.FirstHorizationSpaceItemDecoration
import com.example.chatbird.adapter.OnItemClickListener
import com.example.chatbird.adapter.task.TaskAdapter
import com.example.chatbird.app.AppFragment
import com.example.chatbird.databinding.FragmentTaskBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.repository.TaskRepository
import com.example.chatbird.ui.activity.ChatActivity
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.TaskViewModel
import com.example.chatbird.viewmodel.TaskViewModelFactory
import com.example.chatbird.viewmodel.VirtualViewModel
import com.example.chatbird.viewmodel.isHighPriority
import com.example.chatbird.views.chat.ChatPropsViewModel

class TaskFragment : AppFragment<ChatActivity, FragmentTaskBinding>() {

    companion object {

        /**
         * The same key is written in newInstance and read back in initSource, so pid survives
         * fragment re-creation through the arguments bundle.
         */
        private const val BUNDLE_KEY_PID = "pid"

        @JvmStatic
        fun newInstance(pid: String?): TaskFragment {
            val fragment = TaskFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_PID, pid)
            bundle.putString("source", ChatActivity::class.java.simpleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var pid: String? = null
    /**
     * Task and props view models are scoped to the hosting activity, so they stay null when the
     * fragment has no activity at createViewModel time, and every later use goes through ?. for
     * that reason.
     */
    private var taskViewModel: TaskViewModel? = null
    private var virtualViewModel: VirtualViewModel? = null
    private var chatPropsViewModel: ChatPropsViewModel? = null

    override fun createViewModel() {
        super.createViewModel()
        taskViewModel = activity?.let {
            // ViewModelProvider only uses the factory when the activity holds no TaskViewModel
            // yet, so the new TaskRepository is built but discarded on later calls.
            ViewModelProvider(it, TaskViewModelFactory(TaskRepository())).get(TaskViewModel::class.java)
        }
        chatPropsViewModel = activity?.let {
            ViewModelProvider(it, ChatPropsViewModel.ChatPropsViewModelFactory(it)).get(ChatPropsViewModel::class.java)
        }
        virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel()
    }

    private var taskAdapter: TaskAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_task

    override fun initSource() {
        super.initSource()
        pid = arguments?.getString(BUNDLE_KEY_PID)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding!!.taskList.layoutManager = layoutManager
        val space = UiUtils.getDimension(R.dimen.dp_20).toInt()
        // Spacing is the pixel value of the dp_20 dimension, truncated to Int.
        viewDataBinding!!.taskList.addItemDecoration(FirstHorizationSpaceItemDecoration(space))
        taskAdapter = TaskAdapter()
        viewDataBinding!!.taskList.adapter = taskAdapter
    }

    override fun onResume() {
        super.onResume()
        // The list is refetched on every resume, not only on first creation.
        fetchTaskData()
    }

    override fun observeData() {
        // The fragment itself is the lifecycle owner here, so observers live until the fragment is
        // destroyed, not just its view. A result without data hides the list and shows the
        // fallback in the detail panel.
        taskViewModel?.getTaskListLiveData()?.observe(this, Observer { result ->
            if (result.hasData()) {
                taskAdapter?.setData(result.data!!)
            } else {
                showTaskDetailView()
                viewDataBinding!!.taskDetail.showFallback()
            }
        })
        taskViewModel?.getTaskDetailLiveData()?.observe(this, Observer { result ->
            val taskData = taskViewModel?.getTaskDataLiveData()?.value
            // The panel timer is reset for every detail result, before the branch is chosen.
            viewDataBinding!!.taskDetail.resetTimer()

            // The selected task is read at delivery time, so a result arriving after
            // hideTaskDetailView cleared it falls into the empty branch.
            if (result.hasData() && taskData != null) {
                viewDataBinding!!.taskDetail.handleTaskStatus(taskData, result.data!!)

                // Status 1 re-enables the message dialog, asks the activity to recheck messages
                // after 3000 ms, and reloads the list, intimacy and props.
                if (result.data!!.status == 1) {
                    setMessageDialogEnable(true)
                    postDelayed({
                        // The context is read when the delayed block runs, so if the fragment has
                        // detached, as? yields null and nothing is called.
                        val chatActivity = context as? ChatActivity
                        chatActivity?.recheckMessageList()
                    }, 3000)
                    fetchAllData()
                }
            } else {
                setMessageDialogEnable(true)
                viewDataBinding!!.taskDetail.showEmpty()
            }
        })
        virtualViewModel?.intimacyData?.observe(this, Observer { intimacy ->
            intimacy?.attributes?.let { list ->
                if (list.isNotEmpty()) {
                    // An empty attribute list leaves whatever attributes were shown before.
                    viewDataBinding!!.taskAttr.setAdapterData(list)
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        taskAdapter?.setOnClickListener(object : OnItemClickListener<TaskApi.TaskData> {
            override fun onItemClick(view: View, type: Int, position: Int, item: TaskApi.TaskData) {
                // The item is stored before routing, so reportStartTask inside startTask reads
                // this task.
                taskViewModel?.setTaskData(item)
                clickTaskAdapter(view, type, position, item)
            }
        })

        viewDataBinding!!.taskDetail.setAdapterOnClickListener(object : OnItemClickListener<String> {
            override fun onItemClick(view: View, type: Int, position: Int, item: String) {
                clickTaskOptionAdapter(view, type, position, item)
            }
        })

        val taskDetailBinding = viewDataBinding!!.taskDetail.viewDataBinding
        taskDetailBinding.ivIcon.setOnClickListener {
            // Pending view-model work is disposed first; the end report must run before
            // hideTaskDetailView, because that call clears the selected task the report reads.
            taskViewModel?.clearDisposables()
            reportEndTask()
            hideTaskDetailView()
            fetchTaskData()
        }

        val startNormalBinding = taskDetailBinding.startNormalView.viewDataBinding
        startNormalBinding.startButton.setOnClickListener {
            // Does nothing when no task is selected.
            taskViewModel?.getTaskDataLiveData()?.value?.let { startNormalOption(it) }
        }
        startNormalBinding.closeButton.setOnClickListener {
            reportStartPageEndTask()
            hideTaskDetailView()
        }

        val resultNormalFailBinding = taskDetailBinding.resultNormalFailView.viewDataBinding
        resultNormalFailBinding.openButton.setOnClickListener {
            // Reopens the task by id, looked up again in the view model's list.
            taskViewModel?.getTaskDataLiveData()?.value?.let { openTaskPage(it.id) }
        }
        resultNormalFailBinding.closeButton.setOnClickListener { hideTaskDetailView() }

        val resultNormalSuccessBinding = taskDetailBinding.resultNormalSuccessView.viewDataBinding
        resultNormalSuccessBinding.closeButton.setOnClickListener { hideTaskDetailView() }

        val resultNormalFinishBinding = taskDetailBinding.resultNormalFinishView.viewDataBinding
        resultNormalFinishBinding.closeButton.setOnClickListener { hideTaskDetailView() }

        val startBigBinding = taskDetailBinding.startBigView.viewDataBinding
        startBigBinding.startButton.setOnClickListener { taskViewModel?.getTaskDataLiveData()?.value?.let { startBigOption(it) } }
        startBigBinding.closeButton.setOnClickListener {
            reportStartPageEndTask()
            hideTaskDetailView()
        }

        val resultBigSuccessBinding = taskDetailBinding.resultBigSuccessView.viewDataBinding
        resultBigSuccessBinding.closeButton.setOnClickListener { hideTaskDetailView() }

        val resultBigFinishBinding = taskDetailBinding.resultBigFinishView.viewDataBinding
        resultBigFinishBinding.closeButton.setOnClickListener { hideTaskDetailView() }

        val resultBigFinalBinding = taskDetailBinding.resultBigFinalView.viewDataBinding
        resultBigFinalBinding.closeButton.setOnClickListener { hideTaskDetailView() }
    }

    private fun clickTaskAdapter(view: View, type: Int, position: Int, item: TaskApi.TaskData) {
        // Only type 1 starts a task; other click types are ignored.
        if (type == 1) {
            startTask(item)
        }
    }

    private fun clickTaskOptionAdapter(view: View, type: Int, position: Int, item: String) {
        if (type == 1) {
            val taskData = taskViewModel?.getTaskDataLiveData()?.value
            val taskDetail = taskViewModel?.getTaskDetailLiveData()?.value?.data
            // Both the selected task and a previous detail result are needed, since round and
            // maxRound come from the result.
            if (taskData == null || taskDetail == null) return

            view.isSelected = true
            if (view is ConstraintLayout && view.childCount > 0) {
                view.getChildAt(0).isSelected = true
            }

            viewDataBinding!!.taskDetail.updateRound(taskData, taskDetail)
            // On the last round the message dialog is disabled; for example round 3 with maxRound
            // 3 disables it, and it is re-enabled by a status 1 or empty detail result or by
            // hideTaskDetailView.
            if (taskDetail.round >= taskDetail.maxRound) {
                setMessageDialogEnable(false)
            }

            // The tapped option text is sent with the current round; a null pid is sent as an
            // empty string.
            taskViewModel?.challengeTask(this, taskDetail.taskId, taskDetail.pid.orEmpty(), item, taskDetail.round)
        }
    }

    private fun setMessageDialogEnable(enable: Boolean) {
        val context = context
        // Has no effect when the host is not a ChatActivity.
        if (context is ChatActivity) {
            if (enable) {
                context.enableMessageDialog()
            } else {
                context.disableMessageDialog()
            }
        }
    }

    /**
     * Props are loaded even when pid is null; the list and intimacy need pid.
     */
    private fun fetchAllData() {
        if (pid != null) {
            taskViewModel?.fetchTaskList(this, pid!!)
            virtualViewModel?.fetchIntimacy(this, pid!!)
        }
        chatPropsViewModel?.loadPropList(this)
    }

    private fun fetchTaskData() {
        if (pid != null) {
            taskViewModel?.fetchTaskList(this, pid!!)
        }
    }

    private fun showTaskDetailView() {
        viewDataBinding!!.taskLayout.visibility = View.GONE
        viewDataBinding!!.taskDetail.visibility = View.VISIBLE
    }

    private fun hideTaskDetailView() {
        // The dialog is re-enabled, the list shown, the panel's sub-views hidden, and the selected
        // task cleared, so later start buttons and reports see no task.
        setMessageDialogEnable(true)
        viewDataBinding!!.taskLayout.visibility = View.VISIBLE
        viewDataBinding!!.taskDetail.visibility = View.GONE
        viewDataBinding!!.taskDetail.hideAllViews()
        taskViewModel?.setTaskData(null)
    }

    private fun startTask(taskData: TaskApi.TaskData) {
        // Status 0 only shows a toast; 1 and 2 open a start screen, 3 opens a result screen, and
        // any other status does nothing.
        when (taskData.status) {
            // Locked task
            0 -> toast(getString(R.string.task_lock_tip_content))
            1, 2 -> {
                showTaskDetailView()
                // A taskType other than 1 or 2 shows the panel with no screen chosen and sends no
                // start report.
                when (taskData.taskType) {
                    1 -> {
                        viewDataBinding!!.taskDetail.showWaiting(taskData)
                        reportStartTask()
                    }
                    2 -> {
                        viewDataBinding!!.taskDetail.showEmptyResult(taskData)
                        reportStartTask()
                    }
                }
            }
            3 -> {
                showTaskDetailView()
                when (taskData.taskType) {
                    1 -> viewDataBinding!!.taskDetail.showOptionResult(taskData)
                    2 -> {
                        // For a finished type 2 task, isHighPriority decides between the finished
                        // screen and the target screen.
                        if (taskData.isHighPriority()) {
                            viewDataBinding!!.taskDetail.showFinished(taskData)
                        } else {
                            viewDataBinding!!.taskDetail.showTaskTarget(taskData)
                        }
                    }
                }
            }
        }
    }

    private fun reportStartTask() {
        val taskData = taskViewModel?.getTaskDataLiveData()?.value
        // Fields are passed as null when no task is selected.
        ReportManager.getInstance().startTask(taskData?.pid, taskData?.id, taskData?.taskName, taskData?.taskType)
    }

    private fun reportStartPageEndTask() {
        val taskData = taskViewModel?.getTaskDataLiveData()?.value
        if (taskData != null) {
            // No round was played, so progress is 0 over taskRound; with taskRound 5 the tag is
            // "quit_0/5".
            ReportManager.getInstance().reportTaskEnd(taskData.pid, taskData.id, taskData.taskName, taskData.taskType, false, "quit_0/${taskData.taskRound}", null)
        }
    }

    private fun reportEndTask() {
        val taskData = taskViewModel?.getTaskDataLiveData()?.value
        val taskDetail = taskViewModel?.getTaskDetailLiveData()?.value?.data
        // Only a detail with status 0 is reported as quit; round 2 of maxRound 5 gives "quit_2/5".
        if (taskData != null && taskDetail != null && taskDetail.status == 0) {
            ReportManager.getInstance().reportTaskEnd(
                taskData.pid, taskData.id, taskData.taskName, taskData.taskType, false,
                "quit_${taskDetail.round}/${taskDetail.maxRound}", null
            )
        }
    }

    /**
     * Fails with a toast when the id is not found in the view model's list.
     */
    fun openTaskPage(taskId: Int) {
        val taskData = taskViewModel?.findTaskById(taskId)
        if (taskData != null) {
            taskViewModel?.setTaskData(taskData)
            startTask(taskData)
        } else {
            toast("获取任务异常")
        }
    }

    override fun initData() {}

    private fun startNormalOption(taskData: TaskApi.TaskData) {
        viewDataBinding!!.taskDetail.showPlaceholder()
        viewDataBinding!!.taskDetail.bindTaskTitle(taskData)
        // Starting sends an empty option with round 0; the outcome arrives through the detail
        // observer.
        taskViewModel?.challengeTask(this, taskData.id, taskData.pid.orEmpty(), "", 0)
    }

    private fun startBigOption(taskData: TaskApi.TaskData) {
        viewDataBinding!!.taskDetail.showPlaceholder()
        viewDataBinding!!.taskDetail.bindTaskTitle(taskData)
        taskViewModel?.challengeTask(this, taskData.id, taskData.pid.orEmpty(), "", 0)
    }

    /**
     * Chooses which end report to send from the panel's visible state and the last detail result;
     * nothing is reported in any other state.
     */
    fun reportFragmentEndTask() {
        val taskDetail = taskViewModel?.getTaskDetailLiveData()?.value?.data
        val taskDetailBinding = viewDataBinding!!.taskDetail.viewDataBinding

        // A visible start page means the task was quit before any round was played
        if (taskDetailBinding.startNormalView.visibility == View.VISIBLE ||
            taskDetailBinding.startBigView.visibility == View.VISIBLE) {
            reportStartPageEndTask()
        } else if (taskDetail != null && taskDetail.status == 0) {
            reportEndTask()
        }
    }
}
