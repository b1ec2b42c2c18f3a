/*
 * Publishes upload state for videos through a single LiveData of ViewResult<VideoState>.
 * postUploadPending marks a path as not yet uploaded. uploadVideo asks VideoRepository and posts
 * either the path with the returned flag or a failure message. Observers therefore see a pending
 * state and then an outcome, but a failure carries no path. Because there is only one LiveData,
 * the latest post replaces the last.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.chatbird.repository.VideoRepository;
import com.example.chatbird.rxjava.RxThreadCompose;

/**
 * 视频上传视图模型
 */
public class VideoViewModel extends AndroidViewModel {

    /**
     * 上传状态
     */
    public final MutableLiveData<ViewResult> uploadStatus = new MutableLiveData<>();
    /**
     * Read-only alias of uploadStatus; both names refer to one object.
     */
    public final LiveData<ViewResult> uploadStatusLive = uploadStatus;
    public final VideoRepository videoRepository;

    /**
     * 构造函数
     *
     * @param application     应用上下文
     * @param videoRepository 视频仓库
     */
    public VideoViewModel(@NonNull Application application, VideoRepository videoRepository) {
        super(application);
        this.videoRepository = videoRepository;
    }

    /**
     * 提交未上传视频状态
     *
     * @param videoPath 视频地址
     */
    public void postUploadPending(String videoPath) {
        uploadStatus.postValue(ViewResult.success(new VideoState(videoPath, false)));
    }

    /**
     * 上传状态
     *
     * @return 上传状态
     */
    public LiveData<ViewResult<VideoState>> getUploadStatusLive() {
        // Raw cast. Successes posted here always wrap a VideoState.
        return (LiveData) uploadStatusLive;
    }

    /**
     * 上传视频
     *
     * @param owner     生命周期
     * @param videoPath 视频地址
     */
    public void uploadVideo(LifecycleOwner owner, String videoPath) {
        // The lambda keeps this call's videoPath, so each upload reports its own path even when
        // several run at once.
        videoRepository.uploadVideoStatus(owner, videoPath)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                            // The repository's data flag becomes VideoState.uploaded for this
                            // path.
                            Boolean success = bean.data;
                            uploadStatus.postValue(ViewResult.success(new VideoState(videoPath, success)));
                        },
                        throwable -> uploadStatus.postValue(ViewResult.failure(throwable.getMessage())));
    }

    /**
     * 视频上传状态
     */
    public static class VideoState {
        public String videoPath;
        public boolean uploaded;

        /**
         * 构造函数
         *
         * @param videoPath 视频地址
         * @param uploaded  上传状态
         */
        public VideoState(String videoPath, boolean uploaded) {
            this.videoPath = videoPath;
            this.uploaded = uploaded;
        }
    }
}
