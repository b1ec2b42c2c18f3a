/*
 * Fetches a task and submits a challenge answer for it. Each is a deferred Observable that
 * performs one synchronous EasyHttp request on subscription and emits the parsed reply once.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.hjq.http.EasyHttp
import io.reactivex.Observable

class TaskRepository {

    fun challengeTask(
        owner: LifecycleOwner,
        taskId: Int,
        pid: String,
        option: String,
        round: Int
    ): Observable<TaskChallengeApi.TaskDetailResponse> {
        // The request fields are set on the API object inside apply. The user id is read at
        // subscription, so each resubscription reads it again and sends a new POST.
        return Observable.fromCallable {
            var res: TaskChallengeApi.TaskDetailResponse = EasyHttp.post(owner)
                .api(
                    TaskChallengeApi().apply {
                        this.taskId = taskId
                        this.pid = pid
                        this.userId = AccountManager.getUserId2()
                        this.option = option
                        this.round = round
                    }
                )
                .execute(ChallengeTaskResponse())

            return@fromCallable res
        }
    }

    fun fetchTask(owner: LifecycleOwner, pid: String): Observable<TaskApi.TaskResponse> {
        // Uses a GET carrying only the pid. Nothing is requested until subscription, and any
        // failure in execute becomes onError.
        return Observable.fromCallable {
            var res: TaskApi.TaskResponse = EasyHttp.get(owner)
                .api(
                    TaskApi().apply {
                        this.pid = pid
                    }
                )
                .execute(FetchTaskResponse())

            return@fromCallable res
        }
    }
}
