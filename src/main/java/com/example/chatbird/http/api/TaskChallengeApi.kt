/*
 * Builds a request to the task challenge endpoint, whose mutable fields carry the user, virtual
 * person, chosen option, task and round. The reply is read into TaskDetailResponse, which wraps
 * TaskDetailData.
 */
package com.example.chatbird.http.api

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 挑战任务API
 * 用于完成挑战任务
 */
class TaskChallengeApi : IRequestApi {

    var userId: String?=null
    var pid: String?=null
    var option: String ?=null
    var taskId: Int=0
    /**
     * Defaults to 0 until the caller sets it; taskId does the same.
     */
    var round: Int=0

    override fun getApi() = "/virtual-person-api/task/challenge"


    /**
     * Holds the task state after a challenge: round counts up toward maxRound, for example round 2
     * of 3. Nullable strings and lists may be missing from the reply.
     */
    data class TaskDetailData(
        //任务ID
        var taskId: Int,
        //虚拟人PID
        var pid: String?,
        //场景描述
        var taskScene: String?,
        //挑战选项
        var options: List<String>?,
        //任务状态
        var status: Int,
        //任务完成状态文案
        var resultMessage: String?,
        //任务完成失败文案
        var failMessage: String?,
        //当前第几轮
        var round: Int,
        //共几轮
        var maxRound: Int,
        //当前积分
        var score: Int,
        //任务完成时奖励
        var awards: List<Award>?
    )

    data class TaskDetailResponse(
        var data: TaskDetailData?
    ) : BaseResponse() {

    }
}
