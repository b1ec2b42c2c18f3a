/*
 * Shares a toggle flag and a share configuration between screens through two LiveData holders. The
 * getters hand out the mutable holders, so anyone with this ViewModel can set them.
 */
package com.example.chatbird.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShareDataViewModel extends ViewModel {
    // 切换事件
    public final MutableLiveData<Boolean> toggleData = new MutableLiveData<>();
    // 分享配置事件
    public final MutableLiveData<ShareConfig> shareData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToggleData() {
        return toggleData;
    }

    public MutableLiveData<ShareConfig> getShareData() {
        return shareData;
    }

    public void setToggle(boolean state) {
        // setValue throws IllegalStateException off the main thread, so setToggle may only be
        // called there.
        toggleData.setValue(state); // 主线程必须用setValue
    }

    /**
     * Plain mutable holder; enabled starts false and ratio starts 0.
     */
    public static class ShareConfig {
        public boolean enabled;
        public float ratio;
    }
}
