/*
 * Holds one flag for a red point, starting at false. setRedPoint posts the new value, so it can be
 * called from any thread.
 */
package com.example.chatbird.viewmodel.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RedPointViewModel : ViewModel() {
    private val mutableRedPoint = MutableLiveData(false)
    val redPoint: LiveData<Boolean> = mutableRedPoint

    fun setRedPoint(value: Boolean) {
        mutableRedPoint.postValue(value)
    }
}
