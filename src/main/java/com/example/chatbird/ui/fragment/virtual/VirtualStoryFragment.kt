/*
 * Shows a character's story line as a list of story cards, then one ending card, then one list of
 * all endings, and runs the paid rewrite, reset and ending-choice flows from that list. Story data
 * lives in the shared StoryDataHolder view model: this fragment asks it to refetch, observes the
 * result, converts it with convertStoryData, trims it by friend status and hands it to
 * VirtualStoryAdapter. The parent posts fragment results to set the pid, friend status, colour,
 * background image and scroll targets, and no fetch happens until a pid is set. Rewrites and
 * resets check the diamond balance first and fall back to the diamond mall dialog, whose payment
 * success resumes whichever flow was pending.
 */
package com.example.chatbird.ui.fragment.virtual

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.ReportManager
import app.core.ViewModelLocator
import app.dialog.story.ChooseEndingDialog
import story.StoryDataHolder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.adapter.virtual.VirtualStoryAdapter
import com.example.chatbird.adapter.virtual.VirtualStoryModel
import com.example.chatbird.app.TitleBarFragment
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.databinding.FragmentVirtualStoryBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi.Bean
import com.example.chatbird.http.api.virtual.GetStoryLineApi.Bean.Story
import com.example.chatbird.http.api.virtual.GetStoryLineApi.EndingStatus
import com.example.chatbird.http.api.virtual.GetStoryLineApi.EndingType
import com.example.chatbird.manager.chat.CustomTypefaceSpan
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.ui.activity.virtual.EndingDetailActivity
import com.example.chatbird.ui.activity.virtual.StoryRewriteActivity
import com.example.chatbird.ui.dialog.ConfirmListener
import com.example.chatbird.ui.dialog.MessageDialog
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.VirtualPersonUtil

import com.ralsadex.chatbird.payment.PaymentUtils

import io.reactivex.functions.Consumer

/**
 * Hosted by VirtualDetailActivity through TitleBarFragment. initView builds the list, initData
 * attaches the adapter and its click listener, and initListener subscribes to the shared view
 * models and the parent's fragment results.
 */
class VirtualStoryFragment :
    TitleBarFragment<VirtualDetailActivity, FragmentVirtualStoryBinding>() {

    /**
     * Non-friends see only the first converted model; see storyModelFilterByFriend.
     */
    private var mFriendStatus = false
    private var mFetchTime = 0
    /**
     * Cached from the user view model's diamond observer and compared with mClearStoryCost before
     * a reset.
     */
    private var mUserDiamondCount = 0
    /**
     * Story id to scroll to once the list holds it; -1 means none, and notifyScrollToStory ignores
     * any value of 0 or below.
     */
    private var mScrollStoryId = -1
    /**
     * Story chosen in the last onStoryClick; onConfirmRewrite reads its cost and does nothing
     * while it is null.
     */
    private var mRewriteStory: Story? = null
    /**
     * Previous conversion result, kept so convertStoryData can compare each story's rewriteTimes
     * with the last seen value.
     */
    private var mStoryModelList: ArrayList<VirtualStoryModel> = arrayListOf()
    /**
     * Adapter position from the last onStoryClick; onPaySuccess treats 0 or more as a pending
     * rewrite and -1 as a pending reset.
     */
    private var mRewritePosition = -1
    private var mMainColor = Color.WHITE
    private var mAdapter: VirtualStoryAdapter? = null
    private val mVirtualRepository = VirtualRepository()
    /**
     * Diamond price of a reset: shown in the confirm message, checked against the balance and
     * passed to the mall as the price.
     */
    private var mClearStoryCost = 10
    /**
     * Pending request to scroll to the endings; it stays set until the list holds more than one
     * item, so the scroll is retried on the next data update.
     */
    private var mNeedScrollToEndings = false
    /**
     * Last background URL requested, so the same URL is not loaded twice.
     */
    private var mVirtualBgImageUrl = ""

    companion object {

        const val TAG = "VirtualStoryFragment"

        /**
         * Creates the fragment with the given source stored in its arguments under the key source.
         */
        fun newInstance(source: String?): VirtualStoryFragment {
            return VirtualStoryFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }

        /**
         * Keys of the fragment results the parent posts; each one is handled in initListener.
         */
        const val EVENT_NOTIFY_SCROLL_TO_ENDINGS = "event_notify_scroll_to_endings"
        const val EVENT_NOTIFY_SCROLL_TO_INDEX = "EVENT_NOTIFY_SCROLL_TO_INDEX"
        const val EVENT_UPDATE_PID = "UPDATE_PID"
        const val EVENT_UPDATE_FRIEND_STATUS = "UPDATE_FRIEND_STATUS"
        const val EVENT_UPDATE_BACKGROUND_IMAGE = "UPDATE_BACKGROUND_IMAGE"
        const val EVENT_UPDATE_COLOR = "UPDATE_COLOR"
        const val EVENT_UPDATE_SCROLL_INDEX = "UPDATE_SCROLL_INDEX"
        const val EVENT_INIT_PAGE_DATA = "INIT_PAGE_DATA"

        /**
         * Bundle keys read from those results.
         */
        const val ARG_PID = "pid"
        const val ARG_FRIEND_STATUS = "friend_status"
        const val ARG_BACKGROUND_IMAGE = "background_image"
        const val ARG_MAIN_COLOR = "main_color"
        const val ARG_SCROLL_ID = "scroll_id"
    }

    /**
     * Character id for every repository and StoryDataHolder call; empty until updatePid runs, and
     * fetchData does nothing while it is empty.
     */
    internal var mPid = ""

    // 清除故事线重置
    private val mClearStoryDialog by lazy {
        // Built on first use; its message, sub message, button texts and colours are filled in on
        // every showClearStoryDialog call.
        MessageDialog(requireContext()).apply {
            addOnShowListener {
                ReportManager.getInstance()
                    .reportDialogView(
                        "character_main_page",
                        "reset_story_popup"
                    )
            }
            setListener(object : ConfirmListener {
                override fun onCancel(dialog: BaseDialog) {
                    super.onCancel(dialog)
                    ReportManager.getInstance().reportDialogButtonClick(
                        false, "character_main_page",
                        "reset_story_popup", "no"
                    )
                }

                override fun onConfirm(dialog: BaseDialog) {
                    ReportManager.getInstance().reportDialogButtonClick(
                        false, "character_main_page",
                        "reset_story_popup", "yes"
                    )
                    // The dialog is not dismissed here; onConfirmClearReset dismisses it only when
                    // the balance covers the cost, so otherwise it stays open under the diamond
                    // mall.
                    onConfirmClearReset()
                }
            })
        }
    }

    /**
     * Compares the cached balance with the reset cost: with a cost of 10, a balance of 12 starts
     * the reset, and a balance of 8 opens the mall priced at 10.
     */
    internal fun onConfirmClearReset() {
        if (mUserDiamondCount >= mClearStoryCost) {
            mClearStoryDialog.dismiss()
            fetchClearResetStory()
        } else {
            // 余额不足
            showDiamondMallDialog()
        }
    }


    // 重写
    private val mMessageDialog by lazy {
        // Confirm dialog for paid rewrites; onStoryClick sets its message for each story.
        MessageDialog(requireContext()).apply {
            setRightButtonText(resources.getString(R.string.confirm))
            setLeftButtonText(resources.getString(R.string.cancel))
            addOnShowListener {
                ReportManager.getInstance()
                    .reportDialogView(
                        "character_main_page",
                        "rewrite_story_popup"
                    )
            }
            setListener(object : ConfirmListener {
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    ReportManager.getInstance().reportDialogButtonClick(
                        true, "character_main_page",
                        "rewrite_story_popup", "no"
                    )
                }

                override fun onConfirm(dialog: BaseDialog) {
                    ReportManager.getInstance().reportDialogButtonClick(
                        true, "character_main_page",
                        "rewrite_story_popup", "yes"
                    )
                    // Dismissed before the balance check, so a low balance leaves only the mall
                    // dialog on screen.
                    dismiss()
                    onConfirmRewrite()
                }
            })
        }
    }

    /**
     * Built on first use; its payment result decides whether the pending rewrite or reset resumes.
     */
    private val mDiamondMallDialogHolder: DiamondMallDialogHolder by lazy {
        DiamondMallDialogHolder(requireActivity(), this).apply {
            setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
                override fun onPayResult(result: PaymentUtils.PayResult) {
                    // Status 0 counts as a successful payment; any other status only shows the
                    // result message.
                    if (result.status == 0) {
                        dismiss()
                        onPaySuccess()
                    } else {
                        toast(result.message)
                    }
                }
            })
        }
    }

    /**
     * Reads the balance from the user view model at call time, not from mUserDiamondCount. A null
     * balance counts as too low, and nothing happens if no story was clicked.
     */
    internal fun onConfirmRewrite() {
        val diamonds = ViewModelLocator.getInstance().getUserViewModel().diamond.value as Int?
        mRewriteStory?.apply {
            if (diamonds != null && diamonds >= costDiamonds) {
                goToRewriteStory(mRewritePosition)
            } else {
                // 充值余额不足弹窗
                mDiamondMallDialogHolder.setUserProductPrice(costDiamonds)
                mDiamondMallDialogHolder.setPid(mPid)
                mDiamondMallDialogHolder.show()
            }
        }
    }

    /**
     * Resumes the flow that led to the mall after a successful payment, without checking the
     * balance again.
     */
    internal fun onPaySuccess() {
        LogUtils.d(TAG, "on pay success, rewrite:$mRewritePosition")
        if (mRewritePosition >= 0) {
            goToRewriteStory(mRewritePosition)
        } else {
            mClearStoryDialog.dismiss()
            fetchClearResetStory()
        }
    }

    /**
     * 选择结局对话框
     */
    private val mChooseEndingDialog by lazy {
        // On selection the story line is refetched so the list reflects the chosen ending, and
        // that ending's detail page opens.
        ChooseEndingDialog(requireContext(), viewLifecycleOwner).setListener(object :
            ChooseEndingDialog.ChooseEndingDialogListener {
            override fun onEndingSelected(ending: Bean.Ending) {
                StoryDataHolder.fetchStoryLine(viewLifecycleOwner, mPid)
                EndingDetailActivity.start(requireContext(), ending, mPid)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virtual_story
    }

    /**
     * Stored so later rewrite launches and a later initData use the same colour, and forwarded to
     * the adapter if it already exists.
     */
    private fun setStoryMainColor(color: Int) {
        mMainColor = color
        mAdapter?.setBackgroundColor(color)
    }

    /**
     * Progress is forwarded only while d is visible; updates arriving in any other state are
     * ignored.
     */
    fun updateMotionProgress(progress: Float) {
        if (viewDataBinding.d.visibility == View.VISIBLE) {
            viewDataBinding.d.progress = progress
        }
    }

    override fun initView() {

        // The adapter is created here but gets its listener and is attached to g only in initData.
        mAdapter = VirtualStoryAdapter(requireContext())
        viewDataBinding.g.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.g.isVerticalFadingEdgeEnabled = true
        viewDataBinding.g.overScrollMode = View.OVER_SCROLL_NEVER
        // Fades the list's top and bottom edges over 40 dp.
        viewDataBinding.g.setFadingEdgeLength(resources.getDimension(R.dimen.dp_40).toInt())

        // a and b both open the same reset confirmation.
        viewDataBinding.a.setOnClickListener {
            showClearStoryDialog()
        }
        viewDataBinding.b.setOnClickListener {
            showClearStoryDialog()
        }
    }

    private fun showClearStoryDialog() {
        ReportManager.getInstance()
            .reportButtonClick("character_main_page", "reset_btn")
        // The lazy dialog is filled in again on each call, so the message shows the current
        // mClearStoryCost.
        mClearStoryDialog.apply {
            setMessageText(getClearResetStoryMessage())
            setSubMessage(resources.getString(R.string.clear_reset_story_tips))
            setSubMessageTextColor(Color.parseColor("#B3FA2C25"))
            setLeftButtonText(resources.getString(R.string.cancel))
            setRightButtonText(resources.getString(R.string.clear))
            setRightButtonTextColor(Color.parseColor("#FA2C25"))
            showDialog()
        }
    }

    private fun showDiamondMallDialog() {
        mDiamondMallDialogHolder.setUserProductPrice(mClearStoryCost)
        mDiamondMallDialogHolder.setPid(mPid)
        mDiamondMallDialogHolder.show()
    }


    /**
     * 清除故事线弹窗提示信息
     */
    private fun getClearResetStoryMessage(): CharSequence {
        // Expects the resource text to contain a {value} placeholder and a % marker; the marker is
        // drawn as the diamond icon.
        var message = resources.getString(R.string.clear_story_confirm_message)
        message = message.replace("{value}", mClearStoryCost.toString(), false)
        val charSequence = mClearStoryCost.toString()

        // Example: with a cost of 10, index points at %, end is index + 2, so the icon covers only
        // % and the font span covers % and the next character.
        val index = message.indexOf("%")
        val end = index + charSequence.length

        var spannableString = SpannableString(message)
        // "%" 处显示钻石图标
        val diamondDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_diamond_2025)!!
        // The icon is drawn as a 24 dp square.
        val dp24 = resources.getDimension(R.dimen.dp_24).toInt()
        diamondDrawable.setBounds(0, 0, dp24, dp24)

        // Centre alignment of image spans needs API 29; older versions use ImageSpan's default
        // bottom alignment.
        spannableString.setSpan(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ImageSpan(diamondDrawable, ImageSpan.ALIGN_CENTER)
            else ImageSpan(diamondDrawable),
            index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val customFont = ResourcesCompat.getFont(requireContext(), R.font.jost_regular)!!
        spannableString.setSpan(
            CustomTypefaceSpan(customFont),
            index,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Gives the adapter the current pid and colour and the click listener, then attaches it to the
     * list g.
     */
    override fun initData() {

        LogUtils.d(TAG, "init data")
        mAdapter?.apply {
            setPid(mPid)
            setBackgroundColor(mMainColor)
            // item 点击事件
            setListener(object : VirtualStoryAdapter.StoryClickListener {
                // The position and story are stored before branching, so onConfirmRewrite and
                // onPaySuccess can resume this rewrite later; the story is also handed to the
                // shared view model.
                override fun onStoryClick(pos: Int, story: Story) {
                    // 重写
                    mRewritePosition = pos
                    mRewriteStory = story

                    StoryDataHolder.viewModel.setStory(story)
                    // A rewrite is paid only when the story was rewritten before and has a
                    // positive cost; rewriteTimes 0 or costDiamonds 0 goes straight to the rewrite
                    // page.
                    if (story.rewriteTimes > 0 && story.costDiamonds > 0) {
                        ReportManager.getInstance().reportButtonClick(
                            "character_main_page", "again_rewrite_btn"
                        )
                        // 非免费重写
                        mMessageDialog.apply {
                            setMessageText(
                                VirtualPersonUtil.getRewriteConfirmMessage(
                                    requireContext(),
                                    story.costDiamonds
                                )
                            )
                            showDialog()
                        }
                    } else {
                        ReportManager.getInstance().reportButtonClick(
                            "character_main_page", "rewrite_btn"
                        )
                        // 免费重写
                        goToRewriteStory(pos)
                    }
                }

                // Endings whose finalEnding is not 1 go through the choose-ending flow. A final
                // ending opens its detail page only if achieved; otherwise the click is only
                // logged.
                override fun onEndingClick(ending: Bean.Ending) {
                    if (ending.finalEnding != 1) {
                        handleNoChosenEnding(ending)
                        return
                    }

                    if (ending.isAchieved) {
                        EndingDetailActivity.start(requireContext(), ending, mPid)
                    } else {
                        LogUtils.wLocal(TAG, "finalEnding=1, ending is not achieved $ending")
                    }
                }
            })
        }
        viewDataBinding.g.adapter = mAdapter
    }

    /**
     * Opens the rewrite page with the adapter position and the current main colour.
     */
    private fun goToRewriteStory(position: Int) {
        StoryRewriteActivity.launch(requireContext(), position, mMainColor)
    }

    /**
     * Follows the same decision tree as the ending card in convertStoryData. The last story must
     * be read before anything opens, then the number of achievable endings decides between using
     * the ending options, opening the clicked ending or showing the chooser.
     */
    private fun handleNoChosenEnding(ending: Bean.Ending) {
        // Uses the shared view model's current value; if no data has arrived yet, the click does
        // nothing.
        val dataBean = StoryDataHolder.viewModel.getStoryData().value
        dataBean?.run {
            val stories = stories
            if (stories.isNullOrEmpty()) {
                LogUtils.wLocal(TAG, "no chosen ending! story list is empty!")
                return
            }
            val story = stories.last()
            if (!VirtualPersonUtil.isStoryReadAndMore(story)) {
                // 故事还没有读完
                toast(getString(R.string.story_ending_unlock_tips))
                LogUtils.dLocal(TAG, "show choose ending,no unlocked story")
            } else {
                LogUtils.d(TAG, "show choose ending, last story id: ${story.id}")
                val achievedEndingCount = VirtualPersonUtil.calculateAchievableEndingCount(endings)
                LogUtils.dLocal(TAG, "ending achievable Count: $achievedEndingCount")
                // With no achievable endings the ending options decide: one option opens that
                // ending and records it, several show the chooser, and a null or empty list is
                // only logged.
                if (achievedEndingCount == 0) {
                    val endingOptionList =
                        StoryDataHolder.viewModel.getEndingOptions().value
                    if (endingOptionList == null) {
                        LogUtils.wLocal(TAG, "ending options is null!")
                    } else if (endingOptionList.size == 1) {
                        val endingId = endingOptionList.first().id
                        val selectedEnding = endings?.find { it.id == endingId }
                        if (selectedEnding != null) {
                            EndingDetailActivity.start(requireContext(), selectedEnding, mPid)
                        } else {
                            LogUtils.wLocal(TAG, "cannot find ending: $endingId")
                        }
                        // Recorded even when the ending is missing from endings, so the refetch
                        // that follows can still update the list.
                        selectEnding(endingId, story.id)
                    } else if (endingOptionList.size > 1) {
                        // 多个结局选项，弹窗选择结局
                        mChooseEndingDialog.setPid(mPid)
                            .setLastStoryId(story.id).showDialog()
                    } else {
                        LogUtils.wLocal(TAG, "ending options is empty!")
                    }
                } else if (achievedEndingCount == 1) {
                    // 跳转结局详情页
                    EndingDetailActivity.start(requireContext(), ending, mPid)
                    // Recorded only while the clicked ending is not final; selectEnding then
                    // refetches the story line.
                    if (ending.finalEnding != 1) {
                        selectEnding(ending.id, story.id)
                    }
                } else {
                    // 已解锁多个结局，弹窗选择结局
                    mChooseEndingDialog.setPid(mPid)
                        .setLastStoryId(story.id).showDialog()
                }
            }
        }
    }

    /**
     * Sends the chosen ending and the id of the last story to the server, then refetches on
     * success so the list shows the choice; errors are only logged.
     */
    private fun selectEnding(endingId: Int, lastStoryId: Int) {
        mVirtualRepository.fetchSelectStoryEnding(viewLifecycleOwner, mPid, lastStoryId, endingId)
            .subscribe(
                Consumer { data ->
                    LogUtils.d(TAG, "select ending success: $data")
                    fetchData()
                },
                Consumer { e -> LogUtils.dLocal(TAG, "select ending error: $e") })
    }

    /**
     * Results come back through the getStoryData observer, not as a return value.
     */
    private fun fetchData() {
        LogUtils.d(TAG, "fetch data, pid=$mPid")
        if (!TextUtils.isEmpty(mPid)) {

            StoryDataHolder.fetchStoryLine(viewLifecycleOwner, mPid)
        }
    }

    /**
     * 故事线数据的转换：故事列表、结局、结局列表（隐藏结局排在最后）
     */
    private fun convertStoryData(data: Bean.Data): ArrayList<VirtualStoryModel> {
        // Output order is every story model, then one ending card if endings exist, then one list
        // of all endings; notifyScrollToEndings relies on that list being last. Null or empty
        // stories give an empty result.
        val storyList = arrayListOf<VirtualStoryModel>()

        data.stories?.let {
            if (it.isNotEmpty()) {
                // 之前的故事数据
                val oldModelMap = mutableMapOf<Int?, VirtualStoryModel>()
                if (mStoryModelList.isNotEmpty()) {
                    for (model in mStoryModelList) {
                        model.story?.let { oldStory -> oldModelMap[oldStory.id] = model }
                    }
                }

                var lastStatus: Int
                var lockHiddenEnding = false
                it.forEachIndexed { index, story ->
                    val model =
                        VirtualStoryModel(story = story)
                    // The flag is read before this story can raise it, so only stories after the
                    // first locking story are marked: for stories A, B (locking) and C, only C
                    // gets true.
                    model.lockHiddenEnding = lockHiddenEnding
                    // A story seen before whose rewriteTimes changed keeps its previous version in
                    // oldStory; new or unchanged stories leave it unset.
                    if (oldModelMap.containsKey(story.id)) {
                        oldModelMap[story.id]?.apply {
                            this.story?.let { oldStory ->
                                // 上一次重写次数不等于本次重写次数
                                if (oldStory.rewriteTimes != story.rewriteTimes) {
                                    model.oldStory = oldStory
                                }
                            }
                        }
                    }

                    // The first story has no predecessor and keeps the model's default prevStatus.
                    if (index > 0) {
                        // 上一个故事的状态
                        lastStatus = it[index - 1].status
                        model.prevStatus = lastStatus
                    }

                    // 之后的故事都锁定隐藏结局
                    if (story.isLockHiddenEnding) {
                        lockHiddenEnding = true
                    }
                    storyList.add(model)
                }

                data.endings?.let { endings ->
                    if (endings.isNotEmpty()) {
                        // Ending card status: a null finalEnding is LOCKED and finalEnding 1 is
                        // SETTLED_ENDING. Any other ending stays LOCKED until the last story is
                        // read, then one achievable ending settles it and more defer to the ending
                        // options.
                        var finalEnding = VirtualPersonUtil.findStoryEnding(endings)

                        val achievedEndingCount =
                            VirtualPersonUtil.calculateAchievableEndingCount(endings)

                        val isStoryReadAndMore =
                            VirtualPersonUtil.isStoryReadAndMore(it.last())

                        var status = VirtualConstant.StoryEndingUIStatus.LOCKED
                        if (finalEnding != null && finalEnding.finalEnding == 1) {
                            status = VirtualConstant.StoryEndingUIStatus.SETTLED_ENDING
                        } else if (finalEnding != null) {
                            if (isStoryReadAndMore) {
                                // 故事线读完，判断结局
                                if (achievedEndingCount == 1) {
                                    // 只有一个结局
                                    status = VirtualConstant.StoryEndingUIStatus.SETTLED_ENDING
                                } else {
                                    // One ending option settles the card on that ending if endings
                                    // contains it; none or more than one show MULTIPLE_ENDINGS.
                                    val endingIdList =
                                        StoryDataHolder.viewModel.getEndingOptions().value
                                    if (endingIdList.isNullOrEmpty()) {
                                        status = VirtualConstant.StoryEndingUIStatus.MULTIPLE_ENDINGS
                                        LogUtils.wLocal(
                                            TAG,
                                            "ending options is null or empty"
                                        )
                                    } else if (endingIdList.size == 1) {
                                        // 如果找到操作过的结局，设置 finalEnding 为选择结局
                                        endings.find { ending -> ending.id == endingIdList[0].id }
                                            ?.let { selected -> finalEnding = selected }
                                        status = VirtualConstant.StoryEndingUIStatus.SETTLED_ENDING
                                    } else {
                                        status = VirtualConstant.StoryEndingUIStatus.MULTIPLE_ENDINGS
                                        LogUtils.wLocal(
                                            TAG,
                                            "number of ending options exceeds 1"
                                        )
                                    }
                                }
                            } else {
                                // 故事线未读完
                                status = VirtualConstant.StoryEndingUIStatus.LOCKED
                            }
                        } else {
                            // finalEnding is null
                            status = VirtualConstant.StoryEndingUIStatus.LOCKED
                        }

                        // The card may carry a null ending when its status is LOCKED.
                        val endingModel = VirtualStoryModel(
                            ending = finalEnding,
                            endingUnlocked = status
                        )
                        storyList.add(endingModel)
                    }
                }

                data.endings?.let { endings ->
                    if (endings.isNotEmpty()) {
                        // 隐藏结局
                        val hiddenAchievementList =
                            endings.sortedWith(HiddenEndingComparator())
                        val hiddenAchievementModel =
                            VirtualStoryModel(endingList = hiddenAchievementList)
                        storyList.add(hiddenAchievementModel)
                    }
                }
            }
        }
        return storyList
    }

    /**
     * The empty and loading states share d, c and e and differ only in image and text.
     */
    private fun showStoryLineEmpty() {
        viewDataBinding.d.visibility = View.VISIBLE
        viewDataBinding.c.setImageResource(R.drawable.ic_story_line_empty)
        viewDataBinding.e.text = getString(R.string.empty_story_line_list_tips)
    }

    private fun showStoryLoading() {
        viewDataBinding.d.visibility = View.VISIBLE
        // Loads the loading GIF into c with Glide.
        Glide.with(requireContext()).asGif().load(R.drawable.voice_loading)
            .into(viewDataBinding.c)
        viewDataBinding.e.text = getString(R.string.story_line_loading)
    }

    private fun hideEmptyLayout() {
        viewDataBinding.d.visibility = View.GONE
    }

    /**
     * Looks up mScrollStoryId, not the parameter. It scrolls only when that story sits at an index
     * above 0 and clears the target inside the posted block, so a failed lookup keeps it for the
     * next data update.
     */
    private fun notifyScrollToStory(storyId: Int) {
        if (mScrollStoryId <= 0) {
            return
        }
        val storyList = mAdapter?.getItems()
        if (storyList.isNullOrEmpty()) {
            return
        }

        val index = storyList.indexOfFirst {
            it.story?.id == mScrollStoryId
        }
        if (index > 0) {
            // Posted so the scroll runs on a later pass of the main thread, after the current data
            // change.
            viewDataBinding.g.post {
                viewDataBinding.g.smoothScrollToPosition(index)
                mScrollStoryId = -1
            }
        }
    }

    /**
     * Checks again inside the posted block: with 0 or 1 items the flag stays set and the next
     * getStoryData update retries; otherwise it scrolls to the last item, the endings list, and
     * clears the flag.
     */
    private fun notifyScrollToEndings() {
        if (mNeedScrollToEndings) {
            viewDataBinding.g.post {
                val itemCount = mAdapter?.getItems()?.size
                LogUtils.d(TAG, "scroll to endings, size:$itemCount")
                if (itemCount == null || itemCount == 0 || itemCount == 1) {
                    // wait for stories to update
                    mNeedScrollToEndings = true
                    return@post
                }
                viewDataBinding.g.smoothScrollToPosition(itemCount - 1)
                mNeedScrollToEndings = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is shared through StoryDataHolder and outlives this fragment, so its
        // data is cleared here for the next page.
        StoryDataHolder.clear()
    }

    /**
     * Every observer and fragment-result listener is tied to viewLifecycleOwner, so they stop with
     * the view.
     */
    override fun initListener() {
        // 监听返回的故事数据
        StoryDataHolder.viewModel
            .getStoryData()
            .observe(viewLifecycleOwner) {
                // Data without stories hides a, b, j and h and leaves the adapter's previous items
                // in place.
                if (it != null && !it.stories.isNullOrEmpty()) {
                    mStoryModelList = convertStoryData(it)

                    // mStoryModelList keeps the full conversion for the next comparison, even when
                    // a non-friend sees only the first model.
                    val itemList = storyModelFilterByFriend(mStoryModelList, mFriendStatus)
                    mAdapter?.setData(itemList)
                    LogUtils.d(TAG, "set adapter data, ${itemList.size}")

                    updateEndingCountData(it.endings)

                    // Pending scrolls run after setData so the lookup sees the new items.
                    notifyScrollToStory(mScrollStoryId)
                    notifyScrollToEndings()

                    viewDataBinding.a.visibility = View.VISIBLE
                    viewDataBinding.b.visibility = View.VISIBLE
                    viewDataBinding.j.visibility = View.VISIBLE
                    viewDataBinding.h.visibility = View.VISIBLE
                } else {
                    LogUtils.wLocal(TAG, "story data is empty")
                    viewDataBinding.a.visibility = View.GONE
                    viewDataBinding.b.visibility = View.GONE
                    viewDataBinding.j.visibility = View.GONE
                    viewDataBinding.h.visibility = View.GONE
                }
            }

        StoryDataHolder.viewModel
            .getStoryEmpty()
            .observe(viewLifecycleOwner) {
                // Empty and loading come from separate LiveData, so each observer reads the
                // other's current value to pass both, and loading wins when both are true.
                updateLoadingView(it == true, StoryDataHolder.viewModel.getStoryLoading().value == true)
            }

        StoryDataHolder.viewModel
            .getStoryLoading()
            .observe(viewLifecycleOwner) {
                updateLoadingView(StoryDataHolder.viewModel.getStoryEmpty().value == true, it == true)
            }



        ViewModelLocator.getInstance().getUserViewModel()
            .diamond
            .observe(viewLifecycleOwner) {
                LogUtils.d(TAG, "user diamond count update:$it")
                mUserDiamondCount = it
            }

        // 亲密度
        ViewModelLocator.getInstance().getVirtualViewModel()
            .intimacyData
            .observe(viewLifecycleOwner) {
                LogUtils.d(TAG, "intimacy update:${it?.intimacy}")
                if (it != null) {
                    val intimacy = it.intimacy.toInt()
                    mAdapter?.setVirtualIntimacy(intimacy)
                }
            }

        parentFragmentManager.setFragmentResultListener(
            EVENT_INIT_PAGE_DATA, viewLifecycleOwner
        ) { _, bundle ->
            LogUtils.dLocal(TAG, "check story data, pid:$mPid")
            // Applied only once; see initPageData.
            initPageData(bundle)
        }
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_PID, viewLifecycleOwner
        ) { _, bundle ->
            LogUtils.dLocal(TAG, "update pid: ${bundle.getString(ARG_PID, "")}")
            updatePid(bundle.getString(ARG_PID, ""))
        }
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_FRIEND_STATUS, viewLifecycleOwner
        ) { _, bundle ->
            LogUtils.dLocal(
                TAG,
                "update friend status: ${bundle.getBoolean(ARG_FRIEND_STATUS, false)}"
            )
            updateFriendStatus(bundle.getBoolean(ARG_FRIEND_STATUS, false))
        }
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_BACKGROUND_IMAGE, viewLifecycleOwner
        ) { _, bundle ->
            updateVirtualBackground(bundle.getString(ARG_BACKGROUND_IMAGE, ""))
        }
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_COLOR, viewLifecycleOwner
        ) { _, bundle ->
            setStoryMainColor(bundle.getInt(ARG_MAIN_COLOR, Color.WHITE))
        }
        // Only stores the target; the scroll happens on the next getStoryData update.
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_SCROLL_INDEX, viewLifecycleOwner
        ) { _, bundle ->
            mScrollStoryId = bundle.getInt(ARG_SCROLL_ID, -1)
            LogUtils.dLocal(TAG, "scroll to story id: $mScrollStoryId")
        }
        // Stores the target and tries the scroll at once against the current items.
        parentFragmentManager.setFragmentResultListener(
            EVENT_NOTIFY_SCROLL_TO_INDEX, viewLifecycleOwner
        ) { _, bundle ->
            mScrollStoryId = bundle.getInt(ARG_SCROLL_ID, -1)
            LogUtils.dLocal(TAG, "scroll to story id: $mScrollStoryId")
            notifyScrollToStory(mScrollStoryId)
        }
        // Sets the pending flag first, so a list that is not ready yet is retried on the next
        // update.
        parentFragmentManager.setFragmentResultListener(
            EVENT_NOTIFY_SCROLL_TO_ENDINGS, viewLifecycleOwner
        ) { _, _ ->
            mNeedScrollToEndings = true
            notifyScrollToEndings()
        }
    }

    private fun initPageData(bundle: Bundle) {
        LogUtils.dLocal(
            TAG,
            "init page , bundle pid ${bundle.getString(ARG_PID)}"
        )
        // Runs only while no pid is known and the bundle carries one, so later results do not
        // override state. updatePid comes first because updateFriendStatus fetches, and fetchData
        // needs the pid.
        if (TextUtils.isEmpty(mPid) && bundle.getString(ARG_PID) != null) {
            updatePid(bundle.getString(ARG_PID))
            mFriendStatus = bundle.getBoolean(ARG_FRIEND_STATUS)
            LogUtils.dLocal(
                TAG,
                "init page , bundle friend status $mFriendStatus"
            )
            updateFriendStatus(bundle.getBoolean(ARG_FRIEND_STATUS))
            val image = bundle.getString(ARG_BACKGROUND_IMAGE) ?: ""
            LogUtils.dLocal(
                TAG,
                "init page , bundle background image $image"
            )
            updateVirtualBackground(image)
            LogUtils.dLocal(
                TAG,
                "init page , bundle main color ${bundle.getInt(ARG_MAIN_COLOR)}"
            )
            setStoryMainColor(bundle.getInt(ARG_MAIN_COLOR))
        }
    }

    /**
     * Skips empty URLs and the URL already requested; the bitmap is cropped before the adapter
     * uses it as the unlock card background.
     */
    private fun updateVirtualBackground(url: String) {
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, mVirtualBgImageUrl)) {
            return
        }
        mVirtualBgImageUrl = url
        Glide.with(this).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    LogUtils.d(TAG, "background image load success")
                    val bmp = cropBitmap(resource)
                    mAdapter?.setUnlockCardBg(bmp)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadFailed(placeholder)
                    LogUtils.d(TAG, "background image load cleared")
                }
            })
    }

    /**
     * Mirrors the image left to right, then cuts a region dp_80 in from the left and dp_120 down
     * from the top with a 200:136 width to height ratio. The input is returned unchanged when the
     * fragment has no context.
     */
    private fun cropBitmap(input: Bitmap): Bitmap {
        if (context == null) {
            return input
        }
        val inputWidth = input.width
        val inputHeight = input.height
        var marginLeft = resources.getDimension(R.dimen.dp_80)
        val marginBottom = resources.getDimension(R.dimen.dp_120)

        // A left margin wider than the image drops to 0, so the crop takes the full width.
        if (marginLeft > inputWidth) {
            marginLeft = 0f
        }
        val width = inputWidth - marginLeft
        // Example: a 1000 px wide image with an 80 px margin gives a width of 920 and a height of
        // 136 * 920 / 200 = 625.6.
        var height = 136 * width / 200
        var bottom = marginBottom
        // A region that would pass the bottom edge is moved up to end there. If the image is
        // shorter than the region, the crop starts at 0 with the full height: a 500 px image with
        // a 625.6 px region gives y 0 and height 500.
        if (inputHeight < bottom + height) {
            if (inputHeight >= height) {
                bottom = inputHeight - height
            } else {
                bottom = 0f
                height = inputHeight.toFloat()
            }
        }
        LogUtils.d(
            TAG,
            "crop image width ${width}, height $height "
        )
        LogUtils.d(
            TAG,
            "crop image, input width:$inputWidth, height:$inputHeight "
        )

        val matrix = Matrix()
        // preScale(-1, 1) applied to the full bitmap with filtering yields a mirrored copy.
        matrix.preScale(-1f, 1f)
        val reverseBtm = Bitmap.createBitmap(
            input, 0, 0, inputWidth, inputHeight, matrix, true
        )
        // Float values are truncated to whole pixels here.
        return Bitmap.createBitmap(
            reverseBtm, marginLeft.toInt(), bottom.toInt(), width.toInt(), height.toInt()
        )
    }

    /**
     * On success the story line is refetched and the new data arrives through the observer; on
     * failure the error message is shown as a toast.
     */
    private fun fetchClearResetStory() {
        LogUtils.d(TAG, "fetch clear reset story line, pid=$mPid")
        mVirtualRepository.fetchResetStoryLine(this, mPid)
            .subscribe(
                Consumer { bean ->
                    fetchData()
                    LogUtils.d(TAG, "clear reset story line ${bean.data}")
                },
                Consumer { e ->
                    LogUtils.w(TAG, "clear reset story line error: ${e.message}")
                    toast(e.message)
                })
    }

    /**
     * Each change triggers a refetch, since the friend filter is applied only when new data
     * arrives.
     */
    private fun updateFriendStatus(friendStatus: Boolean) {
        mFriendStatus = friendStatus
        fetchData()
    }

    /**
     * Friends get the full list and others only the first model; the observer calls this only with
     * non-empty stories, so that first model exists.
     */
    private fun storyModelFilterByFriend(
        list: List<VirtualStoryModel>, mFriendStatus: Boolean
    ): List<VirtualStoryModel> {
        return if (mFriendStatus) {
            list
        } else {
            val finalList = arrayListOf<VirtualStoryModel>()
            finalList.add(list[0])
            finalList
        }
    }

    /**
     * Counts visible and hidden endings apart, each with how many match the UNLOCKED status
     * ordinal, and writes the four counts to r, s, n and o. A null or empty list leaves the
     * previous counts.
     */
    private fun updateEndingCountData(endings: List<Bean.Ending>?) {
        if (!endings.isNullOrEmpty()) {
            ResourcesCompat.getFont(requireContext(), R.font.jost_regular)
            var achievedEnding = 0
            var hiddenAchievedEnding = 0
            var endingCount = 0
            var hiddenEndingCount = 0
            endings.forEach {
                if (it.isHidden) {
                    hiddenEndingCount += 1
                    if (it.status == EndingStatus.UNLOCKED.ordinal)
                        hiddenAchievedEnding += 1
                } else {
                    endingCount += 1
                    if (it.status == EndingStatus.UNLOCKED.ordinal)
                        achievedEnding += 1
                }
            }
            val achievedEndingStr = achievedEnding.toString()
            val achievedHistoryEndingStr = hiddenAchievedEnding.toString()
            val endingTotalNumStr = endingCount.toString()
            val historyEndingTotalNumStr = hiddenEndingCount.toString()

            viewDataBinding.r.text = achievedEndingStr
            viewDataBinding.s.text = endingTotalNumStr
            viewDataBinding.o.text = historyEndingTotalNumStr
            viewDataBinding.n.text = achievedHistoryEndingStr
        }
    }

    /**
     * A null pid becomes empty, which makes fetchData skip.
     */
    private fun updatePid(pid: String?) {
        LogUtils.d(TAG, "update pid $pid")
        mPid = pid ?: ""
        mAdapter?.setPid(mPid)
    }

    /**
     * Loading takes priority over empty, and either state hides g and k; only when neither holds
     * are they shown and the empty layout hidden.
     */
    private fun updateLoadingView(storyLineEmpty: Boolean, loading: Boolean) {
        if (loading) {
            viewDataBinding.g.visibility = View.INVISIBLE
            viewDataBinding.k.visibility = View.INVISIBLE
            showStoryLoading()
        } else if (storyLineEmpty) {
            viewDataBinding.g.visibility = View.INVISIBLE
            viewDataBinding.k.visibility = View.INVISIBLE
            showStoryLineEmpty()
        } else {
            viewDataBinding.g.visibility = View.VISIBLE
            viewDataBinding.k.visibility = View.VISIBLE
            hideEmptyLayout()
        }
    }

    /**
     * 隐藏结局比较
     */
    class HiddenEndingComparator : Comparator<Bean.Ending> {
        /**
         * false sorts before true, so endings whose type is not Hide come first, and two endings
         * of the same kind compare equal.
         */
        override fun compare(o1: Bean.Ending, o2: Bean.Ending): Int {
            val hiddenA = o1.type == EndingType.Hide.value
            val hiddenB = o2.type == EndingType.Hide.value
            return compareValues(hiddenA, hiddenB)
        }
    }
}
