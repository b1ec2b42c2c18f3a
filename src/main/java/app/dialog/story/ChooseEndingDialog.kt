package app.dialog.story

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.example.chatbird.databinding.DialogEndingChooseBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.view.virtual.EndingChooseItemView
import com.example.chatbird.util.LogUtils
import story.StoryDataHolder

/**
 * Lets the user pick one of several endings of a character's story line: the ending options of
 * StoryDataHolder, or, when there are none, the endings already achieved. The pick is sent to the
 * server as the chosen ending of the story; once it is accepted the listener is told.
 */
class ChooseEndingDialog(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {
    interface ChooseEndingDialogListener {
        fun onEndingSelected(ending: GetStoryLineApi.Bean.Ending) {}
        fun onEndingChosen(mChosenEnding: GetStoryLineApi.Bean.Ending) {}
    }

    private val repository = VirtualRepository()
    private var listener: ChooseEndingDialogListener? = null
    private var pid: String? = null
    private var storyId: Int = 0
    private var dialog: Dialog? = null

    fun setListener(listener: ChooseEndingDialogListener): ChooseEndingDialog {
        this.listener = listener
        return this
    }

    fun setPid(pid: String?): ChooseEndingDialog {
        this.pid = pid
        return this
    }

    fun setStoryId(storyId: Int): ChooseEndingDialog {
        this.storyId = storyId
        return this
    }

    /** The last story of the line, which the chosen ending closes. */
    fun setLastStoryId(lastStoryId: Int): ChooseEndingDialog = setStoryId(lastStoryId)

    fun showDialog() {
        val options = StoryDataHolder.viewModel.getEndingOptions().value
        val endings = if (!options.isNullOrEmpty()) options
        else StoryDataHolder.viewModel.getStoryData().value?.endings?.filter { it.isAchieved }.orEmpty()
        if (endings.isEmpty()) {
            LogUtils.d(TAG, "no ending to choose, pid=$pid")
            return
        }
        dialog?.dismiss()
        val binding = DialogEndingChooseBinding.inflate(LayoutInflater.from(context))
        val list = binding.root as ViewGroup
        val gap = context.resources.getDimensionPixelSize(com.example.chatbird.R.dimen.dp_12)
        list.setPadding(gap, gap, gap, gap)
        val items = endings.map { ending ->
            EndingChooseItemView(context).apply {
                setData(ending)
                setChecked(false)
            }
        }
        items.forEachIndexed { index, item ->
            val params = MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.topMargin = gap
            list.addView(item, params)
            item.setOnClickListener {
                items.forEach { other -> other.setChecked(other === item) }
                select(endings[index])
            }
        }
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            show()
        }
    }

    private fun select(ending: GetStoryLineApi.Bean.Ending) {
        val currentPid = pid ?: return
        repository.fetchSelectStoryEnding(lifecycleOwner, currentPid, storyId, ending.id).subscribe({ data ->
            LogUtils.d(TAG, "select ending success: $data")
            dialog?.dismiss()
            listener?.onEndingSelected(ending)
            listener?.onEndingChosen(ending)
        }, { e ->
            LogUtils.d(TAG, "select ending error: $e")
        })
    }

    companion object {
        private const val TAG = "ChooseEndingDialog"
    }
}
