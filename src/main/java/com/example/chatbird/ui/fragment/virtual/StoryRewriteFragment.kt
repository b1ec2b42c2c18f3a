/*
 * Runs a three-round interactive rewrite of one story, chosen by index from the shared story data.
 * initData resolves the story and shows its opening, and the selected-pid observer supplies the
 * pid. Once both exist, initRewriteData resets the round and calls fetchRewriteStory. Each round
 * streams options from the repository, and tapping an option stores its text as the answer and
 * requests the next round. When the round reaches REWRITE_MAX_ROUND, the request is handed to the
 * parent fragment manager as a fragment result. Replies from the parent arrive through result
 * listeners on the same manager, and mLoading blocks overlapping requests.
 */
package com.example.chatbird.ui.fragment.virtual

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.core.ViewModelLocator
import app.dialog.story.VirtualStoryLoadingDialog
import com.example.chatbird.R
import com.example.chatbird.app.TitleBarFragment
import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.databinding.FragmentRewriteStoryBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.activity.virtual.StoryRewriteActivity
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.chatbird.ui.view.virtual.RewriteOptionView
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.ralsadex.chatbird.payment.PaymentUtils
import io.reactivex.disposables.Disposable
import story.StoryDataHolder

class StoryRewriteFragment: TitleBarFragment<StoryRewriteActivity, FragmentRewriteStoryBinding>() {

    companion object {

        const val TAG = "StoryRewriteFragment"

        const val ARG_STORY_INDEX = "story_index"
        const val ARG_ROUND = "round"
        const val ARG_STORY = "story"

        const val EVENT_RESET_DATA = "event_reset_data"
        const val EVENT_REWRITE_RESULT = "event_rewrite_result_"
        const val EVENT_DIAMOND_NOT_ENOUGH = "event_diamond_not_enough"
        const val EVENT_INVALID_ROUND = "event_invalid_round"
        const val EVENT_REWRITE_DONE = "event_rewrite_done"
        const val EVENT_FETCH_REWRITE_RESULT = "event_fetch_rewrite_result"

        const val REWRITE_MAX_ROUND = 3

        const val ARG_ERROR_MESSAGE = "error_message"
        const val ARG_PID = "pid"
        const val ARG_STORY_ID = "story_id"
        const val ARG_USER_ANSWER = "user_answer"

        /**
         * Only the index travels in the arguments; initData looks the story up in StoryDataHolder,
         * so the index must match the list held there when the view is set up.
         */
        fun newInstance(storyIndex: Int): StoryRewriteFragment {
            return StoryRewriteFragment().apply {
                arguments = bundleOf(ARG_STORY_INDEX to storyIndex)
            }
        }
    }

    /**
     * Stays -1 when the argument is missing, and initData then returns before loading anything.
     */
    private var mStoryIndex: Int = -1

    private var mStory: GetStoryLineApi.Bean.Story? = null

    // fields in request
    private var mPid: String = ""
    /**
     * mStoryId, mRound and mUserAnswer are sent with every fetch; mRound is overwritten from each
     * server response rather than counted locally.
     */
    private var mStoryId: Int = 0
    private var mRound: Int = 0
    private var mUserAnswer: String = ""

    private val mVirtualRepository = VirtualRepository()

    private var mRewriteIntro: String = ""
    /**
     * Raw option texts from the latest response; a tapped index is mapped back to its text here to
     * build mUserAnswer.
     */
    private var mOptionList: List<String> = emptyList()
    /**
     * Holds the streaming options subscription so a restart or onDestroyView can cancel it before
     * it writes into views.
     */
    private var mDisposable: Disposable? = null

    /**
     * Built on first use, which needs the activity and viewLifecycleOwner, so it must first be
     * touched while the view exists.
     */
    private val mDiamondMallDialog by lazy {
        DiamondMallDialogHolder(requireActivity(), viewLifecycleOwner).apply {
            setPayResultListener(StoryRewriteFragment.PayResultCallback(this@StoryRewriteFragment))
        }
    }

    /**
     * Index of the last tapped option view; handleOptionList uses it to decide whether new options
     * wait for that view's callback.
     */
    private var mSelectOptionIndex: Int = -1

    // 重写结果页
    private var mVirtualName = ""
    private val mResultLoadingDialogHolder by lazy {
        VirtualStoryLoadingDialog(requireActivity())
    }

    /**
     * Request state: 0 idle, 1 request in flight, 2 last reply handled, -1 last request failed;
     * only the value 1 is tested, to refuse new work.
     */
    private var mLoading = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_rewrite_story
    }

    override fun initData() {
        // A missing argument also ends up as -1.
        mStoryIndex = arguments?.getInt(ARG_STORY_INDEX, -1) ?: -1
        if (mStoryIndex < 0) {
            return
        }
        val storyData = StoryDataHolder.viewModel.getStoryData().value
        val stories = storyData?.stories
        // An out-of-range index leaves mStory null, and initRewriteData then never starts a fetch.
        if (stories.isNullOrEmpty() || stories.size <= mStoryIndex) {
            return
        }
        mStory = stories[mStoryIndex]

        LogUtils.d(TAG, "init data,story null?${mStory == null}")

        mStory?.let { story ->
            LogUtils.d(TAG, "init data: story: ${story.title}")

            // Publishes the chosen story to the shared view model before the rewrite begins.
            StoryDataHolder.viewModel.setStory(story)

            mStoryId = story.id
            mRewriteIntro = story.beginning.orEmpty()
            viewDataBinding.storyText.text = mRewriteIntro

            mVirtualRepository.fetchReportStoryStatus(viewLifecycleOwner, mPid, mStoryId, GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal).subscribe(
                {
                    LogUtils.d(TAG, "report story status success:$it")
                },
                {
                    LogUtils.d(TAG, "report story status error:$it")
                }
            )
            // Does nothing until a pid is known; the pid observer calls it again, so whichever of
            // the two arrives last starts round 0.
            initRewriteData()
        }
    }

    override fun initListener() {
        super.initListener()
        LogUtils.d(TAG, "init listener")

        // Every pid change restarts the rewrite from round 0 for the new pid.
        ViewModelLocator.getInstance().getVirtualViewModel().selectedPid.observe(viewLifecycleOwner) {
            mPid = it ?: ""
            LogUtils.d(TAG, "update pid: $mPid")
            initRewriteData()
            // Looks up the display name for the new pid, used in the "my choice" label and in the
            // result loading message.
            val virtualManageViewResult = ViewModelLocator.getInstance().getVirtualViewModel().virtualListStatus.value
            if (virtualManageViewResult != null && virtualManageViewResult.hasData()) {
                val response = virtualManageViewResult.getData()
                val virtualItem = response.data.firstOrNull { virtualItem -> virtualItem.pid == mPid }
                if (virtualItem != null) {
                    mVirtualName = virtualItem.name
                    viewDataBinding.myChoiceText.text = getString(R.string.rewrite_result_my_choice).replace("{name}", virtualItem.name)
                }
            }
        }

        // 状态重置
        parentFragmentManager.setFragmentResultListener(EVENT_RESET_DATA, viewLifecycleOwner) { requestKey, bundle ->
            LogUtils.d(TAG, "event reset data")
        }

        // 重写结果返回
        parentFragmentManager.setFragmentResultListener(EVENT_REWRITE_RESULT, viewLifecycleOwner) { requestKey, bundle ->
            LogUtils.d(TAG, "update rewrite result")
            // Reply to the final-round request; clears the flag left at 1 by fetchRewriteStory so
            // taps work again.
            showLoading(false)
            mLoading = 2

            // Only a non-empty message counts as a failure; otherwise only the loading state
            // changes.
            val errorMessage = bundle.getString(ARG_ERROR_MESSAGE)
            if (!errorMessage.isNullOrEmpty()) {
                onRewriteError(Error(errorMessage))
            }
        }

        // 积分不足弹出充值框
        parentFragmentManager.setFragmentResultListener(EVENT_DIAMOND_NOT_ENOUGH, viewLifecycleOwner) { key, bundle ->
            showMallDialog()
        }

        // 轮次错误
        parentFragmentManager.setFragmentResultListener(EVENT_INVALID_ROUND, viewLifecycleOwner) { key, bundle ->
            onRewriteAgain()
        }
    }

    override fun initView() {
        viewDataBinding.storyText.setOnClickListener {}
    }

    /**
     * Cancels the stream and clears the flag, so a recreated view does not find a request marked
     * in flight.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        mDisposable?.dispose()

        mLoading = 0
    }

    private fun initRewriteData() {
        // Needs both pid and story, since every request carries them.
        if (mPid.isEmpty() || mStory == null) {
            return
        }

        // Drops any stream still running for the previous pid before the round counter is reset.
        mDisposable?.dispose()
        mLoading = 0
        mRound = 0
        mUserAnswer = ""

        fetchRewriteStory()
    }

    private fun onOptionClick(index: Int) {
        // Taps are refused while a request runs, so one answer cannot be sent twice.
        if (mLoading == 1) {
            toast(context?.getString(R.string.content_loading))
            return
        }

        mSelectOptionIndex = index
        for (i in 0 until viewDataBinding.optionContainer.childCount) {
            val view = viewDataBinding.optionContainer.getChildAt(i)
            if (view is RewriteOptionView) {
                if (i == index) {
                    view.highlight()
                    LogUtils.d(TAG, "select option: $index")
                } else {
                    view.unhighlight()
                }
            }
        }

        // Guards against a tap on a view whose index is beyond the current option list.
        if (mOptionList.size > index) {
            mUserAnswer = mOptionList[index]
            fetchRewriteStory()
        } else {
            LogUtils.d(TAG, "option list error: $mOptionList")
        }
    }

    /**
     * Adds letter prefixes: index 0 gives "A.text", 1 gives "B.text", because Char plus Int yields
     * the next Char; null input gives an empty list.
     */
    private fun preHandleOptions(options: List<String>?): List<String> {
        if (options == null) {
            return emptyList()
        }

        // prefixes each option with a letter: A., B., C. ...
        val formatOptions = mutableListOf<String>()
        options.forEachIndexed { index, s ->
            formatOptions.add("${'A' + index}.$s")
        }
        return formatOptions
    }

    /**
     * Sets -1 rather than 1, so the next tap or retry can start a new request.
     */
    private fun onRewriteError(throwable: Throwable) {
        showLoading(false)
        mLoading = -1
        toast(throwable.message)
        LogUtils.wLocal(TAG, throwable.message)
    }

    /**
     * Starts again from round 0 with the original opening text and no options, then fetches the
     * first round again.
     */
    private fun onRewriteAgain() {
        MyToastUtil.show(R.string.story_rewrite_failed)

        mRound = 0
        mUserAnswer = ""

        viewDataBinding.storyText.text = mRewriteIntro
        viewDataBinding.optionContainer.removeAllViews()

        // Cleared first because fetchRewriteStory returns at once while the flag is 1.
        mLoading = 0
        fetchRewriteStory()
    }

    /**
     * Clears the stored selection and every option highlight.
     */
    private fun unselectAllOption() {
        mSelectOptionIndex = -1
        for (i in 0 until viewDataBinding.optionContainer.childCount) {
            val view = viewDataBinding.optionContainer.getChildAt(i)
            if (view is RewriteOptionView) {
                view.unhighlight()
            }
        }
    }

    /**
     * mRound and mUserAnswer are unchanged, so the same request that hit the payment wall is sent
     * again.
     */
    private fun onPaySuccess(payResult: PaymentUtils.PayResult) {
        mDiamondMallDialog.dismiss()
        fetchRewriteStory()
    }

    private fun addOptions(options: List<String>) {
        try {
            viewDataBinding.optionContainer.removeAllViews()

            options.forEachIndexed { pos, s ->
                val rewriteOption = RewriteOptionView(requireContext()).apply {
                    setOption(s)
                    setOnClickListener {
                        onOptionClick(pos)
                    }
                }

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The dimension resource is in pixels here; toInt truncates any fraction.
                    bottomMargin = resources.getDimension(R.dimen.dp_12).toInt()
                }

                viewDataBinding.optionContainer.addView(rewriteOption, params)
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "addOptions", "error${e.message}")
        }
    }

    /**
     * Highlights the tag matching a zero-based round (0 marks tag one); any other value leaves all
     * three tags as they are.
     */
    private fun updateRoundTag(round: Int) {
        val selectedBgColor = getColor(R.color.white12)
        val normalBgColor = getColor(R.color.transparent)

        when(round) {
            0 -> {
                val topDrawableBuilder = viewDataBinding.roundTagOne.shapeDrawableBuilder
                topDrawableBuilder.setSolidColor(selectedBgColor)
                topDrawableBuilder.intoBackground()

                val rightDrawableBuilder = viewDataBinding.roundTagTwo.shapeDrawableBuilder
                rightDrawableBuilder.setSolidColor(normalBgColor)
                rightDrawableBuilder.intoBackground()

                val leftDrawableBuilder = viewDataBinding.roundTagThree.shapeDrawableBuilder
                leftDrawableBuilder.setSolidColor(normalBgColor)
                leftDrawableBuilder.intoBackground()
            }

            1 -> {
                val topDrawableBuilder = viewDataBinding.roundTagOne.shapeDrawableBuilder
                topDrawableBuilder.setSolidColor(normalBgColor)
                topDrawableBuilder.intoBackground()

                val rightDrawableBuilder = viewDataBinding.roundTagTwo.shapeDrawableBuilder
                rightDrawableBuilder.setSolidColor(selectedBgColor)
                rightDrawableBuilder.intoBackground()

                val leftDrawableBuilder = viewDataBinding.roundTagThree.shapeDrawableBuilder
                leftDrawableBuilder.setSolidColor(normalBgColor)
                leftDrawableBuilder.intoBackground()
            }

            2 -> {
                val topDrawableBuilder = viewDataBinding.roundTagOne.shapeDrawableBuilder
                topDrawableBuilder.setSolidColor(normalBgColor)
                topDrawableBuilder.intoBackground()

                val rightDrawableBuilder = viewDataBinding.roundTagTwo.shapeDrawableBuilder
                rightDrawableBuilder.setSolidColor(normalBgColor)
                rightDrawableBuilder.intoBackground()

                val leftDrawableBuilder = viewDataBinding.roundTagThree.shapeDrawableBuilder
                leftDrawableBuilder.setSolidColor(selectedBgColor)
                leftDrawableBuilder.intoBackground()
            }
        }
    }

    private fun fetchRewriteStory() {
        // Reentry guard: a second call while a request runs is ignored, not queued.
        if (mLoading == 1) {
            return
        }
        mLoading = 1

        LogUtils.d(TAG, "fetch rewrite data, pid: $mPid , round:$mRound")

        showLoading(true)

        // Rounds below the limit fetch options. Once a response has set mRound to 3, the next
        // option tap sends the final request through the parent instead.
        if (mRound == REWRITE_MAX_ROUND) {
            // show result
            fetchRewriteResult()
        } else {
            fetchRewriteOptions()
        }
    }

    private fun fetchRewriteResult() {
        // Carries every request field, so the parent can run the final request without calling
        // back into this fragment.
        val bundle = Bundle().apply {
            putString(ARG_PID, mPid)
            putInt(ARG_STORY_ID, mStoryId)
            putInt(ARG_ROUND, mRound)
            putString(ARG_USER_ANSWER, mUserAnswer)
        }

        // mLoading stays 1 until the parent answers with EVENT_REWRITE_RESULT.
        parentFragmentManager.setFragmentResult(EVENT_FETCH_REWRITE_RESULT, bundle)

    }

    private fun handleOptionList(options: List<String>?) {
        options?.let {
            // With no selection, or a stale index after the container was cleared, the options are
            // shown at once.
            if (mSelectOptionIndex < 0
                || mSelectOptionIndex >= viewDataBinding.optionContainer.childCount) {

                // 还未选择选项的未轮建议直接加载
                addOptions(it)
            } else {
                // 已经手动选择选项，等待选项回调后再进行更新
                val optionView = viewDataBinding.optionContainer.getChildAt(mSelectOptionIndex)
                // If the selected child is not a RewriteOptionView, the new options are not shown.
                if (optionView is RewriteOptionView) {
                    optionView.setCallback {
                        addOptions(it)
                    }
                }
            }
        }
    }

    private fun fetchRewriteOptions() {
        // The handler runs for each emitted item, and each item is handled as a full round reply.
        mDisposable = mVirtualRepository.fetchRewriteStorySSE(
            viewLifecycleOwner,
            mPid,
            mStoryId,
            mRound,
            mUserAnswer
        ).subscribe(
            {
                LogUtils.d(TAG, "fetch rewrite story success:$it")
                showLoading(false)
                mLoading = 2
                // 本轮重写数据有误，重新开始
                if (TextUtils.equals(it.errorCode, "INVALID_ROUND")) {
                    onRewriteAgain()
                    return@subscribe
                }

                // Returns without advancing mRound, so onPaySuccess repeats the same request.
                if (it.storyStatus == VirtualConstant.RewriteStatus.UNPAID.value) {
                    showMallDialog()
                    return@subscribe
                }

                // round > 0 才是重写剧情
                if (mRound > 0) {
                    // Round 0 keeps the opening text set in initData; later rounds replace it with
                    // the returned scene.
                    viewDataBinding.storyText.text = it.storyScene
                }

                // Uses the round just requested, before it is overwritten: the first reply (mRound
                // 0) highlights tag one.
                updateRoundTag(mRound)

                mRound = it.round

                // A null list keeps the previous options, so a later tap still maps to text.
                if (it.options != null) {
                    mOptionList = it.options
                }

                handleOptionList(it.options)
            },
            {
                onRewriteError(it)
            },
        )
    }

    /**
     * The inline indicator is toggled only during round 0; later rounds do not change it here.
     */
    private fun showLoading(show: Boolean) {
        if (mRound == 0) {
            showOptionLoading(show)
        }
    }

    private fun showOptionLoading(show: Boolean) {
        viewDataBinding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The message shows the name found by the pid observer; before that runs, the name is empty.
     */
    private fun showResultLoading(show: Boolean) {
        if (show) {
            val message = getString(R.string.rewrite_story_result_loading_tips).replace("{name}", mVirtualName)
            mResultLoadingDialogHolder
                .setMessage(message)
                .show()
        } else {
            mResultLoadingDialogHolder.dismiss()
        }
    }

    /**
     * The price comes from the current story, if one was resolved, and is set before each show.
     */
    private fun showMallDialog() {
        mStory?.let {
            mDiamondMallDialog.setUserProductPrice(it.costDiamonds)
        }
        mDiamondMallDialog.setPid(mPid)
        mDiamondMallDialog.show()
    }

    /**
     * A nested class can reach the fragment's private members, so it can retry the fetch or close
     * the dialog directly.
     */
    class PayResultCallback(private val fragment: StoryRewriteFragment): PaymentChooseDialogHolder.PayResultListener {

        override fun onPayResult(payResult: PaymentUtils.PayResult) {
            LogUtils.d(TAG, "on pay result: ${payResult.message}")

            // Status 0 dismisses the dialog and retries the fetch; -1 shows the message and leaves
            // the dialog open; any other value only closes the dialog.
            when (payResult.status) {
                0 -> {
                    fragment.onPaySuccess(payResult)
                }
                -1 -> {
                    fragment.toast(payResult.message)
                }
                else -> {
                    fragment.mDiamondMallDialog.dismiss()
                }
            }
        }

    }
}
