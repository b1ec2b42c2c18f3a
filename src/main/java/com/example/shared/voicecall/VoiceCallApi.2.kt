package com.example.shared.voicecall

import com.example.shared.config.http.KtorApiClient
import params.ParamsBuilder
import params.put
import app.core.AccountManager as UserManager

/**
 * Each method returns a Result. Any exception thrown while building the body or sending the
 * request is turned into Result.failure instead of being rethrown.
 */
class VoiceCallApi {

    suspend fun startCall(pid: String): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("pid", pid)
                    // The user id is read when the call is made, so each request carries whichever
                    // user is current at that moment.
                    put("userId", UserManager.getUserId())
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/startCall", body)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    suspend fun stopCall(
        pid: String,
        duration: Int,
        callId: Int,
    ): Result<VoiceCallStopModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("pid", pid)
                    put("userId", UserManager.getUserId())
                    put("duration", duration)
                    put("callId", callId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/stopCall", body)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Sends the same fields as answerCall to a different endpoint and expects the same
     * VoiceCallStartModel response.
     */
    suspend fun callback(
        pid: String,
        callId: Int,
        messageId: String,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("callId", callId)
                    put("messageId", messageId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/callback", body)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    suspend fun answerCall(
        pid: String,
        callId: Int,
        messageId: String,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("callId", callId)
                    put("messageId", messageId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/answerCall", body)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    /**
     * Identifies the call by pushId alone, with no callId or messageId.
     */
    suspend fun answerPushCall(
        pid: String,
        pushId: Int,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("pushId", pushId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/answerPushCall", body)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    /**
     * Uses GET with query parameters, under chatPerson rather than voiceCall.
     */
    suspend fun getBackgroundImage(pid: String): Result<String> {
        return try {
            val params = mapOf(
                "userId" to UserManager.getUserId(),
                "pid" to pid,
            )
            KtorApiClient.get("/virtual-person-api/chatPerson/getBackgroundImage", params)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    suspend fun getVoiceCallDuration(): Result<VoiceCallDurationModel> {
        return try {
            // Unlike the other calls, this one sends neither userId nor pid.
            KtorApiClient.get("/virtual-person-api/voiceCall/getVoiceCallDuration")
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
