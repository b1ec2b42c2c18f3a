package story

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.manager.virtual.VirtualStoryViewModel
import com.example.chatbird.manager.virtual.VirtualStoryViewModelOwner
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.util.LogUtils

/**
 * The story line of the character whose story pages are open, shared by those pages, the chat
 * socket and the reports: viewModel holds it, fetchStoryLine loads it (with the ending options)
 * from the server.
 */
object StoryDataHolder {
    private const val TAG = "StoryDataHolder"

    private val owner = VirtualStoryViewModelOwner()

    @JvmStatic
    val viewModel: VirtualStoryViewModel = ViewModelProvider(owner)[VirtualStoryViewModel::class.java]

    /** Loads the character's story line and ending options; results arrive on the main thread. */
    @JvmStatic
    fun fetchStoryLine(lifecycleOwner: LifecycleOwner, pid: String?) {
        if (pid.isNullOrEmpty()) return
        val repository = VirtualRepository()
        viewModel.postStoryLoading(true)
        repository.fetchStoryLineApi(lifecycleOwner, pid).subscribe({ bean ->
            viewModel.setStoryLoading(false)
            val data = bean.data
            if (data != null) {
                viewModel.setStoryData(data)
            }
            viewModel.setStoryEmpty(data?.stories.isNullOrEmpty())
        }, { error ->
            LogUtils.d(TAG, "fetchStoryLine", "pid:$pid error:${error.message}")
            viewModel.setStoryLoading(false)
        })
        repository.fetchEndingOptions(lifecycleOwner, pid).subscribe({ bean ->
            viewModel.setEndingOptions(bean.data)
        }, { error ->
            LogUtils.d(TAG, "fetchEndingOptions", "pid:$pid error:${error.message}")
        })
    }

    /** Drops the chosen ending and the empty state, for the next story page. */
    @JvmStatic
    fun clear() {
        viewModel.clearEnding()
        viewModel.clearStoryEmpty()
    }
}
