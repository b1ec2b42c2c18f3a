/*
 * Loads the task list through TaskRepository, sorts and numbers it, and exposes the list and
 * challenge results as ViewResult LiveData. Each list fetch also recomputes whether any task has
 * status 1 or 2. init merges that flag with page visibility, so submitEnabled is true only while
 * the page is hidden and such a task exists. findTaskById searches only the last delivered list.
 * Requests run on the io scheduler and report on the main thread, and challengeTask subscriptions
 * stay in disposables until clearDisposables.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.repository.TaskRepository
import com.example.chatbird.util.ListHelper
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.numberToChinese
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 任务页面 ViewModel
 */
class TaskViewModel(private val taskRepository: TaskRepository) : ViewModel() {
    /**
     * Holds challengeTask subscriptions; clear() disposes them but leaves the container open for
     * later additions.
     */
    private val disposables = CompositeDisposable()

    // 任务列表请求结果
    private val taskListLiveData = MutableLiveData<ViewResult<List<TaskApi.TaskData>?>>()

    // 任务页面是否可见
    private val taskPageVisible = MutableLiveData(false)

    companion object

    // 任务列表中是否存在状态为 1 或 2 的任务
    private val taskStatusLiveData = MutableLiveData(false)

    // 挑战任务请求返回的任务详情
    private val taskDetailLiveData = MutableLiveData<ViewResult<TaskChallengeApi.TaskDetailData>>()

    // 用于存储和传递任务数据的临时变量
    private val taskDataLiveData = MutableLiveData<TaskApi.TaskData?>()

    /**
     * Assigned once in init. It has no value until both sources have reached the mediator while it
     * is observed.
     */
    private val submitEnabled: MediatorLiveData<Boolean>

    init {
        /**
         * 页面不可见且存在状态为 1 或 2 的任务时为 true
         */
        val submitEnabledMediator = MediatorLiveData<Boolean>()
        // These locals hold the last value seen from each source and are captured by both
        // callbacks; null means that source has not delivered yet.
        var currentPageVisible: Boolean? = null
        var hasTaskInProgress: Boolean? = null
        submitEnabledMediator.addSource(taskPageVisible) { visible ->
            currentPageVisible = visible
            // For example, visible=false with inProgress=true yields true, while visible=true
            // yields false whatever inProgress is.
            combineFlags(
                    data = submitEnabledMediator,
                    visible = visible,
                    inProgress = hasTaskInProgress
            )
        }
        submitEnabledMediator.addSource(taskStatusLiveData) { inProgress ->
            hasTaskInProgress = inProgress
            combineFlags(
                    data = submitEnabledMediator,
                    visible = currentPageVisible,
                    inProgress = inProgress
            )
        }
        submitEnabled = submitEnabledMediator
    }

    private fun combineFlags(
            data: MediatorLiveData<Boolean>,
            visible: Boolean?,
            inProgress: Boolean?
    ) {
        // Publishes nothing until both flags are known, so observers never see a value built from
        // only one side.
        if (visible != null && inProgress != null) {
            data.value = (!visible && inProgress)
        }
    }

    fun getTaskDetailLiveData(): LiveData<ViewResult<TaskChallengeApi.TaskDetailData>>? {
        return taskDetailLiveData
    }

    fun getTaskListLiveData(): LiveData<ViewResult<List<TaskApi.TaskData>?>> {
        return taskListLiveData
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * 挑战任务
     */
    fun challengeTask(
            owner: LifecycleOwner,
            taskId: Int,
            pid: String,
            option: String,
            round: Int
    ) {
        // A response with data posts success, null data posts failure "empty", and an error posts
        // its message, which can be null. postValue defers each update to a later main-thread
        // pass.
        taskRepository.challengeTask(owner, taskId, pid, option, round)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        /* onSuccess = */ Consumer onSuccess@{
                            if (it.data != null) {
                                taskDetailLiveData.postValue(ViewResult.success(it.data))
                            } else {
                                taskDetailLiveData.postValue(ViewResult.failure("empty"))
                            }
                        },
                        /* onError = */ Consumer { throwable ->
                            taskDetailLiveData.postValue(ViewResult.failure(throwable.message))
                        })
                .let(disposables::add)
    }

    /**
     * 设置任务数据
     */
    fun setTaskData(task: TaskApi.TaskData?) {
        // Uses setValue, so this must run on the main thread, and observers receive the task at
        // once.
        taskDataLiveData.value = task
    }

    /**
     * 设置任务页面是否可见
     */
    fun setTaskPageStatus(visible: Boolean) {
        // postValue may be called from any thread; if several posts land before dispatch, only the
        // last one reaches the mediator.
        taskPageVisible.postValue(visible)
    }

    /**
     * 获取任务列表
     */
    fun fetchTaskList(owner: LifecycleOwner, pid: String) {
        taskRepository
                .fetchTask(owner, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        /* onSuccess = */ Consumer onSuccess@{
                            LogUtils.d("TaskViewModel", "fetchTaskList: " + it)
                            // data 不为空时排序并编号后发布，否则发布 empty
                            if (ListHelper.isNotNull(it.data)) {
                                // 按优先级升序排序
                                val tasks = it.data?.sortedBy { task -> task.priority }
                                /**
                                 * 为 taskType 为 1 的任务设置 '任务标题' 和 '任务位置'
                                 */
                                tasks?.let { list ->
                                    var i = 1
                                    // Only taskType 1 tasks consume a number, in priority order.
                                    // With sorted types [2, 1, 1], the second task gets the title
                                    // from 1.numberToChinese() and position 1, and the third gets
                                    // 2. sortedBy builds a new list of the same objects, so these
                                    // fields are written onto the task objects themselves.
                                    for (each in list) {
                                        if (each.taskType == 1) {
                                            each.normalTaskTitle = "任务" + i.numberToChinese()
                                            each.normalTaskPosition = i++
                                        }
                                    }
                                }
                                taskListLiveData.postValue(ViewResult.success(tasks))
                            } else {
                                taskListLiveData.postValue(
                                        ViewResult.failure("empty")
                                )
                            }
                            // Runs on both branches with the unsorted data, so the status flag
                            // refreshes even when the list result is a failure.
                            setTaskStatus(it.data)
                        },
                        /* onError = */ Consumer { throwable ->
                            taskListLiveData.postValue(ViewResult.failure(throwable.message))
                        }
                )
    }

    /**
     * 通过任务 ID 从本地列表中获取最新的 TaskData
     */
    fun findTaskById(taskId: Int): TaskApi.TaskData? {
        // value holds only what has already been dispatched, so a list that was posted but not yet
        // delivered is not searched; before any successful fetch the result is null.
        val currentList = taskListLiveData.value
        if (currentList != null && currentList.hasData()) {
            // A linear scan that returns the first task whose id matches; with duplicate ids,
            // later ones are never reached.
            for (task in currentList.data!!) {
                if (task.id == taskId) {
                    return task
                }
            }
        }
        return null
    }

    /**
     * 获取任务数据
     */
    fun getTaskDataLiveData(): LiveData<TaskApi.TaskData?>? {
        return taskDataLiveData
    }

    /**
     * Posts true at the first task with status 1 or 2 and returns; a null list or no match posts
     * false. For example, statuses [0, 2, 1] stop at the second task.
     */
    private fun setTaskStatus(data: List<TaskApi.TaskData>?) {
        data?.let {
            for (each: TaskApi.TaskData in it) {
                if (each.status == 1 || each.status == 2) {
                    LogUtils.d("TaskViewModel", "setTaskStatus: true")
                    taskStatusLiveData.postValue(true)
                    return
                }
            }
        }
        taskStatusLiveData.postValue(false)
    }
}
