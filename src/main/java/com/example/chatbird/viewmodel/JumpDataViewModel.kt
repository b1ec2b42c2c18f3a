/*
 * Holds two jump targets for observers, the general one and the cross-circle one, each wrapped in
 * a ViewResult. Both setters post their value, so they can be called from any thread. A null
 * argument becomes a failure with the message "empty" instead of a success.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jump.JumpData

class JumpDataViewModel : ViewModel() {
    private val jumpDataLiveData = MutableLiveData<ViewResult<JumpData?>>()
    val jumpData: LiveData<ViewResult<JumpData?>>
        get() = jumpDataLiveData
    private val crossCircleLiveData = MutableLiveData<ViewResult<JumpData?>>()
    val crossCircleData: LiveData<ViewResult<JumpData?>>
        get() = crossCircleLiveData

    fun setCrossCircle(jumpData: JumpData?) {
        if (null == jumpData) {
            // The early return makes the failure the only value posted for a null argument.
            crossCircleLiveData.postValue(ViewResult.failure("empty"))
            return
        }
        crossCircleLiveData.postValue(ViewResult.success(jumpData))
    }

    fun setJumpData(jumpData: JumpData?) {
        if (null == jumpData) {
            jumpDataLiveData.postValue(ViewResult.failure("empty"))
            return
        }
        jumpDataLiveData.postValue(ViewResult.success(jumpData))
    }
}
