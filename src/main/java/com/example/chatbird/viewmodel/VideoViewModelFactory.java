/*
 * Factory that gives ViewModelProvider a VideoViewModel built from the application and
 * VideoRepository stored when the factory was constructed. Any other requested class throws.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.VideoRepository;

/**
 * 视频上传视图模型工厂
 */
public class VideoViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final VideoRepository videoRepository;

    /**
     * 构造函数
     * @param application 应用上下文
     * @param videoRepository 视频仓库
     */
    public VideoViewModelFactory(Application application, VideoRepository videoRepository) {
        this.application = application;
        this.videoRepository = videoRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true for supertypes such as AndroidViewModel or ViewModel. Unrelated classes fall
        // through to IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            return (T) new VideoViewModel(application, videoRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
