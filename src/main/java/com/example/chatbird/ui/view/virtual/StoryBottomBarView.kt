/*
 * A bottom bar for a story screen, with a "next" button and a "rewrite" button whose looks and
 * click results depend on the current story's place in the shared story line. setStory stores the
 * story and calls updateNextStory, which reads the story list from StoryDataHolder's view model,
 * works out the ending and unlocked flags, and restyles both buttons. A next click opens an ending
 * screen, shows the choose-ending dialog, reports the chosen ending, hands an unlocked chapter to
 * the listener, or shows an intimacy toast. A rewrite click may pass through a confirm dialog and
 * a diamond check before Listener.onRewriteRequested fires. The setters for the lifecycle owner,
 * listener, screen name and rewrite flags have to be called before setStory, because the button
 * state and the lazily built dialogs read them.
 */
package com.example.chatbird.ui.view.virtual

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner

import app.core.ReportManager
import app.core.ViewModelLocator
import app.dialog.story.ChooseEndingDialog
import story.StoryDataHolder
import com.example.chatbird.R
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.databinding.StoryBottomBarBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.activity.virtual.EndingDetailActivity
import com.example.chatbird.ui.dialog.ConfirmListener
import com.example.chatbird.ui.dialog.MessageDialog
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.util.VirtualPersonUtil
import com.ralsadex.chatbird.payment.PaymentUtils

class StoryBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, when the bar layout is inflated and attached as this view's children.
     */
    private val binding: StoryBottomBarBinding

    /**
     * When true, the rewrite button always shows the "rewrite again" style and always asks for
     * confirmation first, whatever the story's rewriteTimes.
     */
    private var viewInRewriteResult = false

    // 是否允许重写
    private var rewriteEnable: Boolean = true

    /**
     * Set by updateNextStory when the current story is the last one in the list; onNextClick then
     * follows the ending flow.
     */
    private var isEnding = false
    /**
     * Only assigned when a story follows the current one; it then gets the result of
     * VirtualPersonUtil.isUnlockStory for that story.
     */
    private var isNextStoryUnlocked = false

    /**
     * Required by the choose-ending and diamond-mall dialogs, which are built lazily and throw if
     * this is still null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Copied from the story in setStory, with an empty string when the story's pid is null.
     */
    private var pid: String = ""
    private var storyId: Int = -1

    /**
     * Index of the current story in the shared list. It is -1 until a list is found, and also -1
     * if the id is missing from the list.
     */
    private var storyIndex = -1

    /**
     * Null until setStory runs; both click handlers return early while it is null.
     */
    private var currentStory: GetStoryLineApi.Bean.Story? = null
    /**
     * The story after the current one, used to work out the intimacy gap shown when the next
     * chapter is still locked.
     */
    private var nextStory: GetStoryLineApi.Bean.Story? = null

    /**
     * Screen name sent with every report event from this bar and its dialogs.
     */
    private var reportScreenName = ""

    /**
     * Callbacks to the host: a rewrite has been approved (it was free, paid for or confirmed), or
     * the unlocked next chapter has been requested.
     */
    interface Listener {
        fun onRewriteRequested()
        fun onNextChapterUnlocked()
    }

    private var listener: Listener? = null

    /**
     * Built on first use of mChooseEndingDialog. After an ending is chosen, the story line is
     * fetched again for pid and the ending detail screen opens.
     */
    private val chooseEndingDialogLazy = lazy {
        // setLifecycleOwner must be called before the first next click that reaches this dialog.
        if (lifecycleOwner == null) throw NullPointerException("LifecycleOwner cannot be null!")
        ChooseEndingDialog(
            context,
            lifecycleOwner!!
        ).setListener(object : ChooseEndingDialog.ChooseEndingDialogListener {
            override fun onEndingChosen(mChosenEnding: GetStoryLineApi.Bean.Ending) {
                StoryDataHolder.fetchStoryLine(lifecycleOwner!!, pid)
                EndingDetailActivity.start(context, mChosenEnding, pid)
            }
        })
    }

    /**
     * Needs both a lifecycle owner and an Activity context; otherwise the first access throws, and
     * the lazy value stays uninitialized, so the next access tries again.
     */
    private val diamondMallDialogHolderLazy = lazy {
        if (lifecycleOwner == null) throw NullPointerException("LifecycleOwner cannot be null!")
        if (context !is Activity) throw ClassCastException("Context must be an Activity!")

        val diamondMallDialogHolder =
            DiamondMallDialogHolder(context as Activity, lifecycleOwner!!)
        diamondMallDialogHolder.setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
            override fun onPayResult(result: PaymentUtils.PayResult) {
                // Status 0 is handled as a successful payment: both dialogs close and the rewrite
                // goes ahead without checking diamonds again. Any other status shows the result's
                // message.
                if (result.status == 0) {
                    mMessageDialog.dismiss()

                    diamondMallDialogHolder.dismiss()
                    listener?.onRewriteRequested()
                } else {
                    MyToastUtil.show(result.message)
                }
            }
        })

        diamondMallDialogHolder
    }

    /**
     * Rewrite confirmation dialog. Every show, yes and no is reported under "rewrite_story_popup"
     * with the current reportScreenName.
     */
    private val messageDialogLazy = lazy {
        val mMessageDialog = MessageDialog(context)
        mMessageDialog.setRightButtonText(mMessageDialog.resources.getString(R.string.confirm))
        mMessageDialog.setLeftButtonText(mMessageDialog.resources.getString(R.string.cancel))
        mMessageDialog.setListener(object : ConfirmListener {
            override fun onCancel(dialog: BaseDialog) {
                super.onCancel(dialog)
                ReportManager.getInstance().reportDialogButtonClick(
                    true,
                    reportScreenName,
                    "rewrite_story_popup",
                    "no"
                )
            }

            override fun onConfirm(dialog: BaseDialog) {
                ReportManager.getInstance().reportDialogButtonClick(
                    true,
                    reportScreenName,
                    "rewrite_story_popup",
                    "yes"
                )

                // A confirm goes on to onRewriteClick, which decides between the diamond mall and
                // a direct rewrite.
                mMessageDialog.dismiss()
                onRewriteClick()
            }
        })
        mMessageDialog.addOnShowListener {
            ReportManager.getInstance().reportDialogView(reportScreenName, "rewrite_story_popup")
        }
        mMessageDialog
    }

    /**
     * The delegates make each dialog get built on first use, so a bar that is never clicked never
     * needs a lifecycle owner.
     */
    private val mChooseEndingDialog by chooseEndingDialogLazy

    private val mDiamondMallDialogHolder by diamondMallDialogHolderLazy

    private val mMessageDialog by messageDialogLazy

    /**
     * Click handlers are attached once here; what they do depends on the fields set later by
     * setStory and the setters.
     */
    init {
        LayoutInflater.from(context).let { inflater ->
            binding = StoryBottomBarBinding.inflate(inflater, this, true)
        }

        binding.nextButton.setOnClickListener {
            onNextClick()
        }
        binding.rewriteButton.setOnClickListener {
            onRewriteButtonClick()
        }
    }

    /**
     * Reached only after confirmation. With 5 diamonds and costDiamonds 10, the mall opens with
     * price 10; with 10 or more diamonds, the listener is told to rewrite at once. An unknown
     * balance counts as too few.
     */
    private fun onRewriteClick() {
        val diamondCount = ViewModelLocator.getInstance().userViewModel.diamond.value
        // Nothing happens when there is no current story.
        currentStory?.let { story ->
            if (diamondCount == null || diamondCount < story.costDiamonds) {
                mDiamondMallDialogHolder.setUserProductPrice(story.costDiamonds)
                mDiamondMallDialogHolder.setPid(pid)
                mDiamondMallDialogHolder.show()
            } else {
                listener?.onRewriteRequested()
            }
        }
    }

    /**
     * Checks run in a fixed order: ending flow first, then the unlocked next chapter, then the
     * locked-chapter toast. Each of the first two paths returns early.
     */
    private fun onNextClick() {
        if (currentStory == null) {
            LogUtils.dLocal(TAG, "on next story click, story is null!")
            return
        }
        // Ending flow. It depends on the story data in StoryDataHolder's view model; if that data
        // or its endings are null, nothing opens and nothing is reported.
        if (isEnding) {
            // read ending
            val storyData = StoryDataHolder.viewModel.getStoryData().value

            storyData?.endings?.let { allEndings ->
                val ending = VirtualPersonUtil.findStoryEnding(allEndings)
                val achievableCount = VirtualPersonUtil.calculateAchievableEndingCount(allEndings)
                LogUtils.dLocal(TAG, "on next story click, achievableCount:$achievableCount")

                LogUtils.dLocal(TAG, "on next story click, ending:$ending")
                ending?.let {
                    // A finalEnding of 1 opens that ending's detail screen directly and reports no
                    // selection to the server.
                    if (it.finalEnding == 1) {
                        EndingDetailActivity.start(
                            context,
                            it,
                            pid
                        )
                    } else if (achievableCount == 1) {
                        // With an achievable count of 1, the found ending opens, and then the
                        // selection is sent, keyed to the id of the last story in the list.
                        EndingDetailActivity.start(
                            context,
                            it,
                            pid
                        )
                        // This it is the last story's id, which shadows the ending; ending.id
                        // refers to the outer found ending.
                        storyData.stories?.last()?.id?.let {
                                    fetchStoryEnding(
                                        endingId = ending.id,
                                        lastStoryId = it
                                    )
                                }
                    } else if (achievableCount == 0) {
                        // With an achievable count of 0, the choice comes from the view model's
                        // ending options: one option opens and is reported, several options open
                        // the chooser, and a null or empty list is only logged.
                        val options = StoryDataHolder.viewModel.getEndingOptions().value
                        val lastStoryId = storyData.stories?.last()?.id
                        if (options == null) {
                            LogUtils.wLocal("VirtualStoryFragment", "ending options is null!")

                        } else if (options.size == 1) {
                            // The option's id is matched back to the full ending list to get an
                            // object the detail screen can take. The selection is still sent even
                            // when no match is found.
                            val endingId = options.single().id
                            val onlyOption = allEndings.find { it.id == endingId }
                            onlyOption?.let {
                                EndingDetailActivity.start(
                                    context,
                                    onlyOption,
                                    pid
                                )
                            } ?: run {
                                LogUtils.wLocal("VirtualStoryFragment", "cannot find ending: $endingId")
                            }
                            lastStoryId?.let {
                                fetchStoryEnding(
                                    endingId = endingId,
                                    lastStoryId = it
                                )
                            }
                        } else if (options.size > 1) {
                            // Several options let the user pick in the dialog, keyed to the last
                            // story's id.
                            lastStoryId?.let {
                                mChooseEndingDialog
                                    .setPid(pid)
                                    .setStoryId(it)
                                    .showDialog()
                            }

                        } else {
                            LogUtils.wLocal("VirtualStoryFragment", "ending options is empty!")
                        }
                    } else {
                        // Any other achievable count also opens the chooser, but keyed to the
                        // current storyId instead of the last story's id.
                        mChooseEndingDialog
                            .setPid(pid)
                            .setStoryId(storyId)
                            .showDialog()
                    }
                }
                // Reported for every ending click once endings exist, even when no ending was
                // found.
                ReportManager.getInstance().reportButtonClick(reportScreenName, "read_end_btn")
            }
            return
        }
        // Checked only after the ending case, so a last story never takes this path even if the
        // flag is still set from an earlier story.
        if (isNextStoryUnlocked) {
            listener?.onNextChapterUnlocked()
            ReportManager.getInstance().reportButtonClick(reportScreenName, "next_chapter_unlocked_btn")
            return
        }
        // A missing intimacy value counts as 0.0.
        val intimacy = ViewModelLocator.getInstance().virtualViewModel.intimacyData.value
        nextStory?.let { it1 ->
            val value: Double = it1.intimacy - (intimacy?.intimacy ?: 0.0)
            // A gap of zero or less means the requirement is met, so only a loading toast appears.
            // For example, next intimacy 50 against current 32.5 gives 17.5, and the toast shows
            // 17.
            if (value <= 0.0) {
                MyToastUtil.show(resources.getString(R.string.next_story_loading))
            } else {
                var resourceString =
                    resources.getString(R.string.increase_intimacy_to_unlock_next)
                // toInt truncates toward zero, so a gap of 0.9 is shown as 0.
                resourceString = resourceString.replace("{value}", value.toInt().toString())
                MyToastUtil.show(resourceString)
            }
        }
        // Reported as a locked-chapter click even when nextStory is null and no toast appeared.
        ReportManager.getInstance().reportButtonClick(reportScreenName, "next_chapter_locked_btn")
    }

    /**
     * Decides whether a rewrite needs confirmation. The free first rewrite goes straight to the
     * listener without checking diamonds.
     */
    private fun onRewriteButtonClick() {
        val story = currentStory
        if (story == null) {
            LogUtils.wLocal(TAG, "story is null!")
            return
        }

        // While viewing a rewrite result with rewriting turned off, only a toast appears.
        if (viewInRewriteResult && !rewriteEnable) {
            MyToastUtil.show(resources.getString(R.string.next_story_loading_in_rewrite_result))
            return
        }

        // && binds tighter than ||, so confirmation is needed when viewing a rewrite result, or
        // when the story was rewritten before and has a diamond cost. For example, rewriteTimes 1
        // with cost 0 and no result view skips the dialog.
        if (viewInRewriteResult || story.rewriteTimes > 0 && story.costDiamonds > 0) {
            // This local reads the lazy delegate once, so every call below works on the same
            // dialog object.
            val mMessageDialog = mMessageDialog
            mMessageDialog.setMessageText(
                VirtualPersonUtil.getRewriteConfirmMessage(
                    context,
                    story.costDiamonds
                )
            )
            mMessageDialog.onShow()
            ReportManager.getInstance().reportButtonClick(reportScreenName, "again_rewrite_btn")
            return
        }

        // Reached for a story that was never rewritten, or one with no diamond cost, outside the
        // rewrite result view.
        listener?.onRewriteRequested()
        ReportManager.getInstance().reportButtonClick(reportScreenName, "rewrite_btn")
    }

    /**
     * Tells the server which ending was selected. The response and any error are only logged, so a
     * failure does not change the UI.
     */
    private fun fetchStoryEnding(
        endingId: Int,
        lastStoryId: Int
    ) {
        VirtualRepository().fetchSelectStoryEnding(lifecycleOwner, pid, lastStoryId, endingId)
            .subscribe(
                { response -> LogUtils.d(TAG, "select story ending: $response") },
                { error -> LogUtils.d(TAG, "Select Story Ending error:" + error.message) }
            )
    }

    /**
     * Recomputes the ending and next-chapter state from the shared story list. For ids [3, 7, 9]:
     * story 7 gives index 1 and next story 9; story 9 gives index 2, no next story, and isEnding
     * true.
     */
    fun updateNextStory(story: GetStoryLineApi.Bean.Story) {
        val storiesData = StoryDataHolder.viewModel.getStoryData().value
        val allStories = storiesData?.stories
        // A local that shadows the field until it is copied across below. It is false when the
        // list is missing or empty.
        val isEnding = !allStories.isNullOrEmpty() && allStories.last().id == story.id
        allStories?.takeIf { it.isNotEmpty() }?.let {
            // The button style is updated before the next story is looked at, using the same list.
            storyIndex = it.indexOfFirst { s -> s.id == story.id }
            LogUtils.d("StoryBottomBarView", "story index: $storyIndex")
            updateButtonsForStory(story, it)
            // If the id is not in the list, the index is -1 and the first story is taken as next.
            if (storyIndex + 1 < it.size) {
                val nextStory = it[storyIndex + 1]
                isNextStoryUnlocked = VirtualPersonUtil.isUnlockStory(nextStory)
                this.nextStory = nextStory

                LogUtils.d("StoryBottomBarView", "next story: ${this.nextStory}")
            }
        }

        LogUtils.d("StoryBottomBarView", "next story unlocked?$isNextStoryUnlocked")

        // Written after the list scan, so onNextClick sees the new value.
        this.isEnding = isEnding

        // The next button looks active for an ending or an unlocked chapter, and dimmed otherwise;
        // the click listener stays attached either way.
        setNextButtonStyle(isEnding || isNextStoryUnlocked)
        binding.nextButton.text = if (isEnding)
            context.resources.getString(R.string.read_ending)
        else
            context.resources.getString(R.string.read_next_story)
    }


    /**
     * Builds a new text color list and background each time; the pressed state always uses
     * white50, whatever isEnable is.
     */
    private fun setNextButtonStyle(isEnable: Boolean) {
        val nextButton = binding.nextButton
        val pressedTextColor = nextButton.context.getColor(R.color.white50)
        val normalTextColor = if (isEnable) {
            nextButton.context.getColor(R.color.white90)
        } else {
            nextButton.context.getColor(R.color.white20)
        }

        // Order matters: the pressed state comes before the empty default, since a state list uses
        // the first matching entry.
        nextButton.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),  // 按下时的状态
                    intArrayOf()  // 默认状态
                ),
                intArrayOf(
                    pressedTextColor,  // 按下时使用 pressedTextColor
                    normalTextColor    // 默认时使用 normalTextColor
                )
            )
        )

        // 创建动态的 StateListDrawable 作为背景
        val stateListDrawable = StateListDrawable()

        // 设置按下状态为使用 pressedTextColor 的边框
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                cornerRadius = nextButton.resources.getDimension(R.dimen.dp_30)
                setStroke(nextButton.resources.getDimension(R.dimen.divider_height).toInt(), pressedTextColor)  // 使用 pressedTextColor 作为边框颜色
            }
        )

        // 设置默认状态为使用 normalTextColor 的边框
        stateListDrawable.addState(
            intArrayOf(),
            GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                cornerRadius = nextButton.resources.getDimension(R.dimen.dp_30)
                setStroke(nextButton.resources.getDimension(R.dimen.divider_height).toInt(), normalTextColor)  // 使用 normalTextColor 作为边框颜色
            }
        )

        // 设置按钮背景
        nextButton.setBackgroundDrawable(stateListDrawable)
    }


    /**
     * The hidden-lock check comes first. After that, being in a rewrite result or having been
     * rewritten before selects the "rewrite again" styles, and rewriteEnable picks the enabled or
     * dimmed look.
     */
    private fun updateButtonsForStory(
        story: GetStoryLineApi.Bean.Story,
        allStories: List<GetStoryLineApi.Bean.Story>
    ) {
        if (VirtualPersonUtil.isPrevStoriesHiddenLocked(story.id, allStories)) {
            showLockedState()
        } else if (viewInRewriteResult || story.rewriteTimes > 0) {
            if (rewriteEnable) {
                showRewriteAgainEnabled(story.costDiamonds)
            } else {
                showRewriteCost(story.costDiamonds)
            }
        } else {
            if (rewriteEnable) {
                showRewriteEnabled()
            } else {
                showLockedState()
            }
        }
    }

    /**
     * A dimmed "rewrite again" with its cost shown. The button stays enabled, so clicks still
     * reach onRewriteButtonClick, which shows a toast in the result view.
     */
    private fun showRewriteCost(diamondCost: Int) {
        val textColor = context.getColor(R.color.white20)
        val rewriteButton = binding.rewriteButton
        val buttonBackgroundSelector = StateListDrawable().apply {
            addState(intArrayOf(), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen.dp_30)
                setStroke(resources.getDimension(R.dimen.divider_height).toInt(), textColor)
            })
        }
        rewriteButton.background = buttonBackgroundSelector

        binding.diamondIcon.visibility = View.VISIBLE
        // 创建一个去色的 ColorMatrix 并应用到 diamondIcon（不改变透明度）
        val colorMatrix = ColorMatrix().apply { setSaturation(0f) } // 设置去色
        // Zero saturation turns the diamond icon grey while keeping its alpha;
        // showRewriteAgainEnabled clears this filter.
        binding.diamondIcon.colorFilter = ColorMatrixColorFilter(colorMatrix)

        binding.rewriteDiamondCount.visibility = View.VISIBLE
        binding.rewriteDiamondCount.text = diamondCost.toString()
        binding.rewriteDiamondCount.setTextColor(textColor)

        binding.rewriteText.text = resources.getString(R.string.rewrite_again)
        binding.rewriteText.setTextColor(textColor)
    }

    /**
     * A first-time rewrite style with no cost shown, which hides the icon and the count.
     */
    private fun showRewriteEnabled() {
        binding.rewriteButton.isEnabled = true
        binding.rewriteButton.background = AppCompatResources.getDrawable(
            context,
            R.drawable.teenage_mode_enable_button_background
        )

        binding.diamondIcon.visibility = View.GONE

        binding.rewriteDiamondCount.visibility = View.GONE

        binding.rewriteText.text = context.resources.getString(R.string.rewrite)

        val textColor = context.getColor(R.color.black90)
        binding.rewriteText.setTextColor(textColor)
        binding.rewriteDiamondCount.setTextColor(textColor)
    }

    /**
     * Resets isEnabled and the color filter, since an earlier locked or cost state may have
     * changed them.
     */
    private fun showRewriteAgainEnabled(diamondCost: Int) {
        binding.rewriteButton.isEnabled = true
        binding.rewriteButton.background = AppCompatResources.getDrawable(
            context,
            R.drawable.teenage_mode_enable_button_background
        )

        binding.rewriteText.text = resources.getString(R.string.rewrite_again)

        binding.rewriteDiamondCount.visibility = View.VISIBLE
        binding.rewriteDiamondCount.text = diamondCost.toString()

        binding.diamondIcon.clearColorFilter()
        binding.diamondIcon.visibility = View.VISIBLE

        val textColor = context.getColor(R.color.black90)
        binding.rewriteText.setTextColor(textColor)
        binding.rewriteDiamondCount.setTextColor(textColor)
    }

    /**
     * Disables both the button and its label, so no click reaches onRewriteButtonClick.
     */
    private fun showLockedState() {
        val textColor = context.getColor(R.color.white20)


        val rewriteButton = binding.rewriteButton

        // Define the background for the button based on the most relevant state
        val buttonBackgroundSelector = StateListDrawable().apply {
            addState(intArrayOf(), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen.dp_30)
                setStroke(resources.getDimension(R.dimen.divider_height).toInt(), textColor)
            })
        }

        rewriteButton.background = buttonBackgroundSelector

        rewriteButton.isEnabled = false

        binding.diamondIcon.visibility = View.GONE

        binding.rewriteDiamondCount.visibility = View.GONE

        binding.rewriteText.text = context.resources.getString(R.string.rewrite)
        binding.rewriteText.setTextColor(textColor)
        // showRewriteEnabled and showRewriteAgainEnabled enable only the button, so after this
        // state the label stays disabled.
        binding.rewriteText.isEnabled = false
    }

    /**
     * Must be called before any path that uses the choose-ending or diamond-mall dialog.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setReportScreenName(reportScreenName: String) {
        this.reportScreenName = reportScreenName
    }

    fun setRewriteEnable(rewriteEnable: Boolean) {
        this.rewriteEnable = rewriteEnable
    }

    /**
     * Takes effect on the next setStory call or rewrite click; it does not restyle the buttons by
     * itself.
     */
    fun setViewInRewriteResult(viewInRewriteResult: Boolean) {
        this.viewInRewriteResult = viewInRewriteResult
    }

    /**
     * Entry point for showing a story. The rewrite flags should already be set, because
     * updateNextStory reads them to pick the button styles.
     */
    fun setStory(story: GetStoryLineApi.Bean.Story) {
        LogUtils.d(TAG, "set story : ${story.id}, age:${story.age}")
        currentStory = story
        pid = story.pid ?: ""
        storyId = story.id
        updateNextStory(story)
    }

    companion object {
        const val TAG = "StoryBottomBarView"
    }
}
