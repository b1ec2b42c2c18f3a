/*
 * Sends user feedback and uploads a file, each as a deferred Rx stream that makes one synchronous
 * EasyHttp POST on subscription. A successful upload also deletes the local file.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.AddFeedBackApi
import com.example.chatbird.http.api.UploadFileApi
import com.example.chatbird.util.LogUtils
import com.hjq.http.EasyHttp
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList

class SettingsRepository {

    companion object {
        private const val TAG = "SettingsRepository"
    }

    fun sendFeedback(
        owner: LifecycleOwner,
        feedbackType: Int,
        pictureList: ArrayList<String>,
        concat: String,
        feedbackContent: String,
        logFileUrl: String
    ): Observable<AddFeedBackApi.Bean> {
        // The user id is captured when sendFeedback is called, not when the stream is subscribed.
        // A later account change therefore does not alter what is sent.
        val userId = AccountManager.getUserId2()

        return Observable.fromCallable {
            val res: AddFeedBackApi.Bean = EasyHttp.post(owner)
                .api(
                    AddFeedBackApi()
                        .setUserId(userId)
                        .setType(feedbackType)
                        .setImages(pictureList)
                        .setContact(concat)
                        .setFeedback(feedbackContent)
                        .setLogFileUrl(logFileUrl)
                )
                .execute(SendFeedbackResponse())

            return@fromCallable res
        }
    }

    fun uploadFile(owner: LifecycleOwner, file: File?): Observable<UploadFileApi.Bean> {
        // A null file yields a stream that completes without emitting, so subscribers get neither
        // a bean nor an error.
        if (file == null) {
            return Observable.empty()
        }

        return Observable.fromCallable {
            // The target server comes from the chatbird.api.host system property, with a fixed
            // default when that property is unset.
            val res: UploadFileApi.Bean = EasyHttp.post(owner)
                .server(System.getProperty("chatbird.api.host", "https://file-upload.api.service.example"))
                .api(UploadFileApi().setFile(file))
                .execute(UploadFileResponse())
            return@fromCallable res
        }.map { res -> logAndDelete(file, res) }
    }

    /**
     * Runs only after a successful upload. On error the map is skipped and the file stays on disk.
     * The true or false result of delete is logged, and the bean is returned as received.
     */
    private fun logAndDelete(file: File, res: UploadFileApi.Bean): UploadFileApi.Bean {
        LogUtils.dLocal(TAG, "delete log file :" + file.delete())
        return res
    }

}
