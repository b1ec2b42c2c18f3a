/*
 * Sets a LiveData value at once on the main thread and posts it from any other thread.
 */
package app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData扩展设置value
 */
fun <T> MutableLiveData<T>.setValueOnMain(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
