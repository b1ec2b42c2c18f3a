package livedata

import androidx.lifecycle.MutableLiveData
import app.livedata.setValueOnMain

/** Sets a LiveData's value from any thread (app.livedata's setValueOnMain). */
object LiveDataUtils {
    @JvmStatic
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        liveData.setValueOnMain(value)
    }
}
