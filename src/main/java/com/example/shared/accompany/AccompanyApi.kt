/*
 * AccompanyApi turns each accompany or chat action into one POST through KtorApiClient, run on
 * Dispatchers.IO and returned as a Result instead of thrown. Most methods build a JSON object body
 * that starts with the userId from StatusBarConfig, then add the action's own fields.
 * getBackgroundImage instead puts its arguments in the query string and posts an empty object, and
 * getIntimacyIncrFlag sends only pid. The class keeps no state, so calls are independent and can
 * run in any order. pauseAccompany and resumeAccompany take an AccompanyMode and convert it
 * through toAccompanyModeValue, while start, stop and switch take the numeric code directly.
 */
package com.example.shared.accompany

import com.example.shared.accompany.record.AccompanyMsgModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.example.shared.config.http.KtorApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.imageutils.Logger
import statusbar.StatusBarConfig

class AccompanyApi {
    /**
     * Both arguments travel in the URL, not the body: pid "p1" with accompanyMode 2 gives
     * "/virtual-person-api/accompany/getBackgroundImage?pid=p1&accompanyMode=2", posted with the
     * body {}.
     */
    suspend fun getBackgroundImage(pid: String, accompanyMode: Int): Result<AccompanyBgModel> = runCatching {
        val url = "${"/virtual-person-api/accompany/getBackgroundImage"}?pid=$pid&accompanyMode=$accompanyMode"
        val body = JsonObject(emptyMap())
        withContext(Dispatchers.IO) {
            // The call's result is unwrapped with getOrThrow, so a failed request throws inside
            // runCatching and comes back to the caller as Result.failure rather than escaping.
            KtorApiClient.post<AccompanyBgModel>(
                path = url,
                body = body
            )
        }.getOrThrow()
    }

    suspend fun getAccompanyMessage(accompanyId: Long, messageId: Long): Result<List<AccompanyMsgModel>> = runCatching {
        // getUserId runs inside runCatching, so an exception it throws also becomes a failed
        // Result before any request is sent.
        val userId = StatusBarConfig.getUserId()
        val builder = mutableMapOf<String, JsonElement>()
        builder["userId"] = JsonPrimitive(userId)
        // Numbers (Long, Int) and strings (pid, content) go in as JSON primitives.
        builder["accompanyId"] = JsonPrimitive(accompanyId)
        builder["messageId"] = JsonPrimitive(messageId)
        // For example, accompanyId 7 and messageId 42 produce
        // {"userId":…,"accompanyId":7,"messageId":42}.
        val body = JsonObject(builder)
        withContext(Dispatchers.IO) {
            KtorApiClient.post<List<AccompanyMsgModel>>(
                path = "/virtual-person-api/accompany/getAccompanyMessage",
                body = body
            )
        }.getOrThrow()
    }

    /**
     * The response is decoded directly as a String, not as a model object.
     */
    suspend fun getBackgroundMusic(pid: String): Result<String> = runCatching {
        val userId = StatusBarConfig.getUserId()
        val builder = mutableMapOf<String, JsonElement>()
        builder["userId"] = JsonPrimitive(userId)
        builder["pid"] = JsonPrimitive(pid)
        val body = JsonObject(builder)
        withContext(Dispatchers.IO) {
            KtorApiClient.post<String>(
                path = "/virtual-person-api/accompany/getBackgroundMusic",
                body = body
            )
        }.getOrThrow()
    }

    /**
     * Unlike its neighbours, this method posts to a chat path, and it sends the text to be checked
     * together with userId and pid.
     */
    suspend fun checkSensitive(content: String, pid: String): Result<CheckSensitiveModel> = runCatching {
        val userId = StatusBarConfig.getUserId()
        val builder = mutableMapOf<String, JsonElement>()
        builder["userId"] = JsonPrimitive(userId)
        builder["content"] = JsonPrimitive(content)
        builder["pid"] = JsonPrimitive(pid)
        val body = JsonObject(builder)
        withContext(Dispatchers.IO) {
            KtorApiClient.post<CheckSensitiveModel>(
                path = "/virtual-person-api/chat/checkSensitive",
                body = body
            )
        }.getOrThrow()
    }

    suspend fun getIntimacyIncrFlag(pid: String): Result<Boolean> = runCatching {
        val tag = "fetchGetIntimacyIncrFlag"
        // The pid is logged before the request is built, so it appears in the log even if the
        // request later fails.
        Logger.debug(tag, "pid: $pid")
        // This request sends an object holding only pid, without the builder or a userId.
        val body = JsonObject(mapOf("pid" to JsonPrimitive(pid)))
        withContext(Dispatchers.IO) {
            KtorApiClient.post<Boolean>(
                path = "/virtual-person-api/accompany/getIntimacyIncrFlag",
                body = body
            )
        }.getOrThrow()
    }

    /**
     * Only this call sends sleepDuration, passed through unchanged: SleepMode with 30 posts
     * {"userId":…,"accompanyMode":3,"pid":…,"sleepDuration":30}.
     */
    suspend fun pauseAccompany(
        pid: String,
        mode: AccompanyMode,
        sleepDuration: Int,
    ): Result<PauseResumeAccompanyModel> = runCatching {
        val userId = StatusBarConfig.getUserId()
        val accompanyMode = toAccompanyModeValue(mode)
        val builder = mutableMapOf<String, JsonElement>()
        builder["userId"] = JsonPrimitive(userId)
        builder["accompanyMode"] = JsonPrimitive(accompanyMode)
        builder["pid"] = JsonPrimitive(pid)
        builder["sleepDuration"] = JsonPrimitive(sleepDuration)
        val body = JsonObject(builder)
        withContext(Dispatchers.IO) {
            KtorApiClient.post<PauseResumeAccompanyModel>(
                path = "/virtual-person-api/accompany/pauseAccompany",
                body = body
            )
        }.getOrThrow()
    }

    /**
     * The body matches pauseAccompany without sleepDuration, and the response uses the same
     * PauseResumeAccompanyModel type.
     */
    suspend fun resumeAccompany(pid: String, mode: AccompanyMode): Result<PauseResumeAccompanyModel> = runCatching {
        val userId = StatusBarConfig.getUserId()
        val accompanyMode = toAccompanyModeValue(mode)
        val builder = mutableMapOf<String, JsonElement>()
        builder["userId"] = JsonPrimitive(userId)
        builder["accompanyMode"] = JsonPrimitive(accompanyMode)
        builder["pid"] = JsonPrimitive(pid)
        val body = JsonObject(builder)
        withContext(Dispatchers.IO) {
            KtorApiClient.post<PauseResumeAccompanyModel>(
                path = "/virtual-person-api/accompany/resumeAccompany",
                body = body
            )
        }.getOrThrow()
    }

    // Maps a mode to the numeric accompanyMode code sent to the server.
    fun toAccompanyModeValue(mode: AccompanyMode): Int = when (mode) {
        // This when has no else branch, so it must cover every AccompanyMode; adding a mode will
        // not compile until it is given a code here.
        AccompanyMode.TalkMode -> 1
        AccompanyMode.StudyMode -> 2
        AccompanyMode.SleepMode -> 3
    }

    /**
     * The mode arrives already numeric, so a caller holding an AccompanyMode would pass
     * toAccompanyModeValue(mode), for example 1 for TalkMode.
     */
    suspend fun startAccompany(accompanyMode: Int, pid: String): Result<AccompanyModel> {
        return runCatching {
            val userId = StatusBarConfig.getUserId()
            val builder = mutableMapOf<String, JsonElement>()
            builder["userId"] = JsonPrimitive(userId)
            builder["accompanyMode"] = JsonPrimitive(accompanyMode)
            builder["pid"] = JsonPrimitive(pid)
            val body = JsonObject(builder)
            withContext(Dispatchers.IO) {
                KtorApiClient.post<AccompanyModel>(
                    path = "/virtual-person-api/accompany/startAccompany",
                    body = body
                )
            }.getOrThrow()
        }
    }

    /**
     * The body has the same three fields as startAccompany; only the path and the
     * AccompanyStopModel response type differ.
     */
    suspend fun stopAccompany(accompanyMode: Int, pid: String): Result<AccompanyStopModel> {
        return runCatching {
            val userId = StatusBarConfig.getUserId()
            val builder = mutableMapOf<String, JsonElement>()
            builder["userId"] = JsonPrimitive(userId)
            builder["accompanyMode"] = JsonPrimitive(accompanyMode)
            builder["pid"] = JsonPrimitive(pid)
            val body = JsonObject(builder)
            withContext(Dispatchers.IO) {
                KtorApiClient.post<AccompanyStopModel>(
                    path = "/virtual-person-api/accompany/stopAccompany",
                    body = body
                )
            }.getOrThrow()
        }
    }

    /**
     * switchMode sends the same userId, accompanyMode and pid body as startAccompany and decodes
     * the same AccompanyModel, so callers can treat its result like a fresh start.
     */
    suspend fun switchMode(accompanyMode: Int, pid: String): Result<AccompanyModel> {
        return runCatching {
            val userId = StatusBarConfig.getUserId()
            val builder = mutableMapOf<String, JsonElement>()
            builder["userId"] = JsonPrimitive(userId)
            builder["accompanyMode"] = JsonPrimitive(accompanyMode)
            builder["pid"] = JsonPrimitive(pid)
            val body = JsonObject(builder)
            withContext(Dispatchers.IO) {
                KtorApiClient.post<AccompanyModel>(
                    path = "/virtual-person-api/accompany/switchMode",
                    body = body
                )
            }.getOrThrow()
        }
    }
}
