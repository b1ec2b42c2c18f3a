/*
 * Shows the outcome of rewriting one story, the one selected by the story_index argument, and
 * hands follow-up actions back to the host through parentFragmentManager fragment results. The
 * host sends EVENT_INIT_REWRITE_RESULT first, carrying a RewriteStoryResultModel, and later
 * EVENT_UPDATE_REWRITE_RESULT; this fragment answers with EVENT_REWRITE_AGAIN or
 * EVENT_SHOW_NEXT_STORY. Story data arrives from StoryDataHolder.viewModel: updateViewData copies
 * the pid, id and price of the chosen story into fields, and getVirtualDetail and the intimacy
 * fetch rely on that pid. Layout and scroll listeners record the viewport and content heights so
 * the bottom divider shows only while more content lies below.
 */
package com.example.chatbird.ui.fragment.virtual

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.example.chatbird.R
import com.example.chatbird.app.TitleBarFragment
import com.example.chatbird.databinding.FragmentRewriteResultBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.model.virtual.RewriteStoryResultModel
import com.example.chatbird.ui.activity.virtual.StoryRewriteActivity
import com.example.chatbird.ui.view.virtual.StoryBottomBarView
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.ViewResult
import app.core.ViewModelLocator
import story.StoryDataHolder

class RewriteResultFragment : TitleBarFragment<StoryRewriteActivity, FragmentRewriteResultBinding>() {
    /**
     * Starts at 10 and is replaced by the chosen story's costDiamonds in updateViewData.
     */
    private var mRewritePrice: Int = 10
    /**
     * Both heights stay 0 until the first layout pass with a positive height.
     */
    private var mScrollViewHeight = 0
    private var mScrollContentHeight = 0

    /**
     * Set to false on view creation and on the init event, and to true on the update event.
     */
    private var mRewriteResultUpdated = false
    /**
     * Mirrors the latest value of the user's diamond LiveData.
     */
    private var mUserDiamondCount = 0

    /**
     * -1 means no story is chosen; the range check in updateViewData skips it.
     */
    private var mStoryIndex = -1
    private var mStoryId: Int = -1
    private var mStory: GetStoryLineApi.Bean.Story? = null

    /**
     * Taken from the first story in the story data, not from the arguments, so it stays null until
     * updateViewData has run with a non-empty list.
     */
    private var mPid: String? = null

    /**
     * Finds the virtual person whose pid equals mPid in the cached virtualListStatus result. It
     * returns null when there is no status, mPid is empty, the list is null or empty, or nothing
     * matches. The return null inside let is a non-local return from this whole method.
     */
    private fun getVirtualDetail(): VirtualListApi.Bean.Data? {
        var result: VirtualListApi.Bean.Data? = null
        val vm = ViewModelLocator.getInstance().virtualViewModel
        (vm.virtualListStatus.value as ViewResult<VirtualListApi.Bean>?)?.let {
            it.data?.data.let { list ->
                if (TextUtils.isEmpty(mPid) || list.isNullOrEmpty()) {
                    return null
                }

                // the last matching entry wins
                list.forEach { data ->
                    if (TextUtils.equals(mPid, data.pid))  {
                        result = data
                    }
                }
            }
        }
        return result
    }

    private fun notifyRewrite() {
        // The Bundle is empty; the event key alone tells the host to start another rewrite.
        parentFragmentManager.setFragmentResult(EVENT_REWRITE_AGAIN, Bundle())
    }

    private fun updateDividerLineVisibility() {
        // Example: a viewport of 800 with content of 1200 shows the divider; equal heights hide
        // it.
        if (mScrollViewHeight < mScrollContentHeight) {
            viewDataBinding.bottomDivider.visibility = View.VISIBLE
        } else {
            viewDataBinding.bottomDivider.visibility = View.INVISIBLE
        }
    }

    /**
     * The pid always comes from stories[0], whatever the index. Example: with 3 stories, index 2
     * picks stories[2], while index -1 or 3 leaves mStory, price and id as they were.
     */
    private fun updateViewData(storyData: GetStoryLineApi.Bean.Data) {
        // updateall
        storyData.stories?.let { stories ->
            if (stories.isNotEmpty()) {
                mPid = stories[0].pid
                LogUtils.d(TAG, "pid=$mPid")

                // update current story
                if (mStoryIndex in 0..(stories.size - 1)) {
                    mStory = stories[mStoryIndex]
                    mStory?.let {
                        // Writes the chosen story back into the shared holder so that other
                        // observers of that holder see the same story.
                        StoryDataHolder.viewModel.setStory(it)
                        mRewritePrice = it.costDiamonds
                        mStoryId = it.id
                        viewDataBinding.bottomBar.setStory(it)
                    }
                }
            }
        }
    }

    /**
     * Null or empty content becomes the "being generated" placeholder; the !! cannot fail here
     * because TextUtils.isEmpty also returns true for null.
     */
    private fun wrapContentLoading(content: String?): String {
        return if (TextUtils.isEmpty(content)) {
            "正在生成中"
        } else {
            content!!
        }
    }

    override fun initView() {
        // bottbar config
        viewDataBinding.bottomBar?.let {
            it.setViewInRewriteResult(true)
            // Rewriting stays disabled until EVENT_UPDATE_REWRITE_RESULT turns it on.
            it.setRewriteEnable(false)
            it.setLifecycleOwner(viewLifecycleOwner)

            it.setListener(object : StoryBottomBarView.Listener {
                override fun onRewriteRequested() {
                    notifyRewrite()
                }

                override fun onNextChapterUnlocked() {
                    // There is no upper bound check here; example: index 1 sends 2, and the host
                    // decides whether that story exists.
                    val nextStoryIndex = mStoryIndex + 1
                    val args = Bundle()
                    args.putInt(DATA_STORY_INDEX, nextStoryIndex)
                    parentFragmentManager.setFragmentResult(EVENT_SHOW_NEXT_STORY, args)
                }
            })

            it.setReportScreenName("story_card_end_page")
        }

        // init listener
        viewDataBinding.scrollView.setOnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY + mScrollViewHeight == mScrollContentHeight) {
                viewDataBinding.bottomDivider.visibility = View.INVISIBLE
            } else {
                viewDataBinding.bottomDivider.visibility = View.VISIBLE
            }
        }

        viewDataBinding.scrollView.addOnLayoutChangeListener { v,
                                                               left,
                                                               top,
                                                               right,
                                                               bottom,
                                                               oldLeft,
                                                               oldTop,
                                                               oldRight,
                                                               oldBottom ->
            val h = bottom - top
            // Passes that report a zero height are ignored, so the stored height keeps its last
            // positive value.
            if (h > 0) {
                mScrollViewHeight = h
                LogUtils.d(TAG, "scroll view height: $h")
                updateDividerLineVisibility()
            }
        }

        viewDataBinding.contentView.addOnLayoutChangeListener { v,
                                                                left,
                                                                top,
                                                                right,
                                                                bottom,
                                                                oldLeft,
                                                                oldTop,
                                                                oldRight,
                                                                oldBottom ->
            val h = bottom - top
            if (h > 0) {
                // Every content resize rechecks the divider, because text set by the result events
                // can change whether the content overflows.
                mScrollContentHeight = h
                LogUtils.d(TAG, "scroll content height: $h")
                updateDividerLineVisibility()
            }
        }

        mRewriteResultUpdated = false
    }

    override fun initListener() {
        super.initListener()
        ViewModelLocator.getInstance().userViewModel.diamond.observe(viewLifecycleOwner) {
            LogUtils.d(TAG, "user diamond update: $it")
            mUserDiamondCount = it!!
        }

        val dataHolder = StoryDataHolder.viewModel
        // Each new story-data emission reruns updateViewData, which reselects the story at
        // mStoryIndex.
        dataHolder.getStoryData().observe(viewLifecycleOwner) { storyData ->
            updateViewData(storyData!!)
        }

        // The init event resets the updated state, shows the affect and change text with the
        // placeholder for missing values, and defers the header's result display through post.
        // Intimacy is refetched only when the result carries a deltaIntimacy and mPid is already
        // known.
        parentFragmentManager.setFragmentResultListener(
            EVENT_INIT_REWRITE_RESULT, viewLifecycleOwner) { v: String?, data: Bundle ->
            mRewriteResultUpdated = false
            viewDataBinding.bottomBar.setRewriteEnable(false)

            var rewriteResult: RewriteStoryResultModel? = null
            // API 33 added the type-checked getParcelable overload; older versions fall back to
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rewriteResult = data.getParcelable(ARG_REWRITE_RESULT, RewriteStoryResultModel::class.java)
            } else {
                rewriteResult = data.getParcelable(ARG_REWRITE_RESULT)
            }
            rewriteResult?.let {
                viewDataBinding.affectValue.text = wrapContentLoading(it.rewriteAffect)
                viewDataBinding.changeValue.text = wrapContentLoading(it.rewriteChange)
                viewDataBinding.myStoryValue.text = it.content
                post { viewDataBinding.header.showRewriteResult(it) }

                if (it.deltaIntimacy != null && !TextUtils.isEmpty(mPid)) {
                    ViewModelLocator.getInstance().virtualViewModel.fetchIntimacy(viewLifecycleOwner, mPid!!)
                }
            }
        }

        // The update event enables rewriting, pushes the current story to the bottom bar again and
        // marks the header as updated. Its text fields are assigned directly, without the
        // placeholder used for the init event.
        parentFragmentManager.setFragmentResultListener(
            EVENT_UPDATE_REWRITE_RESULT, viewLifecycleOwner) { v: String?, data: Bundle ->
            mRewriteResultUpdated = true
            viewDataBinding.bottomBar.setRewriteEnable(true)
            mStory?.let {
                viewDataBinding.bottomBar.setStory(it)
            }
            viewDataBinding.header.setResultUpdated(true)

            var rewriteResult: RewriteStoryResultModel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rewriteResult = data.getParcelable(ARG_REWRITE_RESULT, RewriteStoryResultModel::class.java)
            } else {
                rewriteResult = data.getParcelable(ARG_REWRITE_RESULT)
            }
            rewriteResult?.let {
                // update fields
                viewDataBinding.affectValue.text = it.rewriteAffect
                viewDataBinding.changeValue.text = it.rewriteChange
                viewDataBinding.myStoryValue.text = it.content
            }
        }
    }

    override fun initData() {
        // Bundle.getInt returns 0 when the key is missing, so -1 results only when there are no
        // arguments at all.
        mStoryIndex = arguments?.getInt(DATA_STORY_INDEX) ?: -1

        // Applies any story data that is already loaded, so a story is chosen right after
        // mStoryIndex is set.
        StoryDataHolder.viewModel.getStoryData().value?.let { updateViewData(it) }

        // getVirtualDetail can return null here; the inner let skips all the name-based labels and
        // the header setup in that case.
        getVirtualDetail().let {
            LogUtils.d(TAG, "virtual data: $it")
            it?.let {
                val vname = it.name

                context?.let { c ->
                    viewDataBinding?.changeName?.let { v ->
                        var contentStr = c.resources.getString(R.string.rewrite_result_variety)
                        // Each label's string resource contains a literal {name} token that is
                        // replaced with the person's name; vname!! requires that name to be
                        // non-null.
                        contentStr = contentStr.replace("{name}", vname!!)
                        v.text = contentStr
                    }

                    viewDataBinding?.newStoryTitle?.let { v ->
                        var contentStr = c.resources.getString(R.string.new_story_of_virtual_person)
                        contentStr = contentStr.replace("{name}", vname!!)
                        v.text = contentStr
                    }

                    viewDataBinding?.affectTitle?.let { v ->
                        var contentStr = c.resources.getString(R.string.rewrite_result_affect_title)
                        contentStr = contentStr.replace("{name}", vname!!)
                        v.text = contentStr
                    }
                }

                // The header starts in the not-updated state until EVENT_UPDATE_REWRITE_RESULT
                // sets it to true.
                viewDataBinding.header.virtualData = it
                viewDataBinding.header.setResultUpdated(false)
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_rewrite_result

    companion object {
        const val TAG = "RewriteResultFragment"

        /**
         * These keys are shared with the host: DATA_STORY_INDEX is used both in the fragment
         * arguments and in the next-story result Bundle.
         */
        const val DATA_STORY_INDEX = "story_index"
        const val ARG_REWRITE_RESULT = "rewrite_result"

        const val EVENT_SHOW_NEXT_STORY = "show_next_story"
        const val EVENT_INIT_REWRITE_RESULT = "init_rewrite_result"
        const val EVENT_UPDATE_REWRITE_RESULT = "update_rewrite_result"
        const val EVENT_REWRITE_AGAIN = "rewrite_again"

        /**
         * The storyIndex given here becomes mStoryIndex in initData.
         */
        fun create(storyIndex: Int): RewriteResultFragment {
            val fragment = RewriteResultFragment()
            val bundle = Bundle()
            bundle.putInt(DATA_STORY_INDEX, storyIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
