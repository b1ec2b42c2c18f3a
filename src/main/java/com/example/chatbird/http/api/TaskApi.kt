package com.example.chatbird.http.api

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class TaskApi : IRequestApi {
    override fun getApi(): String {
        // Path only; EasyHttp joins it to the configured server host.
        return "/virtual-person-api/task/getTasksByPid"
    }

    /**
     * EasyHttp sends fields of an IRequestApi class as request parameters, so this goes out as
     * pid.
     */
    var pid : String? = null

    /**
     * normalTaskPosition is the only field with a default, so it is 0 when not given.
     */
    data class TaskData(
        var id: Int, //任务id
        var circleId : Int,  //循环id
        var pid: String?,        // 关联虚拟人 ID
        var priority : Int,
        var taskName: String?, // 任务名称
        var taskType: Int, // 任务类型
        var taskScene: String?, // 场景描述
        var taskTarget: String?, // 任务目标
        var taskPrologue: String?, // 任务开场白
        var taskRound: Int, // 任务轮数
        var positiveResult: String?, // 好感度增加时结果
        var negativeResult: String?, // 好感度减少时结果
        var progressDesc: String?, // 任务进度描述字段
        var positiveDecision: String?, // 积极型用户的决策节点
        var negativeDecision: String?, // 消极型用户的决策节点
        var positiveImage: String?, // 好感度增加时的图片 URL
        var negativeImage: String?, // 好感度减少时的图片 URL
        var positiveGifts: List<Int>?, // 积极态礼物 ID 列表
        var failMessage: String?, // 任务失败时的提示信息
        var finalResult: String?, // 任务完成后的最终结果描述
        var personIcon: String?, // 虚拟人头像
        var createTime: Int, // 创建时间
        var updateTime: Int, // 更新时间
        var status: Int, // 任务状态
        var awards: List<Award>?, // 任务奖励列表
        var normalTaskTitle : String?,
        var normalTaskPosition: Int =0
        )

    /**
     * data is nullable, so callers must handle a missing list as well as an empty one.
     */
    data class TaskResponse(
        val data : List<TaskData>?,
    ): BaseResponse()
}
