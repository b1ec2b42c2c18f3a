/*
 * Shows one story from the shared StoryDataHolder list, taken from a parcelable extra or by index
 * into that list, on a background color passed by the caller. initView wires the bottom bar and
 * tracks the heights of the scroll view and its content, so a bottom divider shows only while
 * content overflows. initData resolves the story and calls onStoryUpdate. onStoryUpdate fills the
 * text fields, pushes the story into the shared view model and, for an UNLOCKED story, reports it
 * as read and then refetches the story line. Payment results from the diamond dialog lead to the
 * rewrite screen.
 */
package com.example.chatbird.ui.activity.virtual

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityVirtualStoryDetailBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.chatbird.ui.view.virtual.StoryBottomBarView
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.VirtualPersonUtil
import com.ralsadex.chatbird.payment.PaymentUtils
import story.StoryDataHolder

/**
 * 虚拟人故事详情
 */
class VirtualStoryDetailActivity : AppActivity<ActivityVirtualStoryDetailBinding>() {

    companion object {
        const val TAG = "VirtualStoryDetailActivity"

        // Story data
        const val DATA_STORY = "story"

        // Story index in all stories.
        const val DATA_STORY_INDEX = "story_index"

        // Current background color.
        const val DATA_BACKGROUND_COLOR = "background_color"

        /**
         * Puts only the index and color extras, never DATA_STORY, so initStoryData takes the index
         * path. If the index is outside StoryDataHolder's list at that moment, mStory stays null
         * and no fields are filled.
         */
        public fun start(context: Context, storyIndex: Int, backgroundColor: Int) {
            Intent(context, VirtualStoryDetailActivity::class.java).apply {
                putExtra(DATA_STORY_INDEX, storyIndex)
                putExtra(DATA_BACKGROUND_COLOR, backgroundColor)
                context.startActivity(this)
            }
        }
    }

    /**
     * Stays null when neither extra resolves a story. onStoryUpdate and onResume then do nothing.
     */
    private var mStory: GetStoryLineApi.Bean.Story? = null
    /**
     * Both heights start at 0 and are filled by the layout listeners below. While both are 0,
     * updateDividerLineVisibility hides the divider.
     */
    private var mScrollContentHeight = 0
    private var mScrollViewHeight = 0
    private var mIntimacy: Int = 0
    private var mBackgroundColor: Int = Color.WHITE
    /**
     * Stays -1 when the story came from the DATA_STORY extra. In that case the "next" chapter
     * lookup reads index 0.
     */
    private var mStoryIndex = -1
    private val mVirtualRepository = VirtualRepository()

    override fun getLayoutId(): Int = R.layout.activity_virtual_story_detail

    override fun isStatusBarDarkFont(): Boolean = false

    override fun initView() {
        viewDataBinding.storyDetailBottomBar.setLifecycleOwner(this)
        viewDataBinding.storyDetailBottomBar.setReportScreenName("story_card_view_page")
        viewDataBinding.storyDetailBottomBar.setListener(object : StoryBottomBarView.Listener {
            override fun onNextChapterUnlocked() {
                // Go to next chapter.
                val data = StoryDataHolder.viewModel.getStoryData().value
                // Bounds check on the next index, e.g. index 2 with 3 stories gives 3 > 3, false,
                // so nothing changes.
                if (!data?.stories.isNullOrEmpty() && data!!.stories.size > mStoryIndex + 1) {
                    val nextStory = data.stories[mStoryIndex + 1]
                    // Check whether story is unlocked or not.
                    if (!VirtualPersonUtil.isUnlockStory(nextStory)) {
                        // A locked next chapter leaves both the story and the index unchanged.
                        return
                    }

                    mStory = data.stories[mStoryIndex + 1]
                    onStoryUpdate()
                    // Advanced after the update so that goToRewriteStory later launches with the
                    // index of the story now shown.
                    mStoryIndex += 1
                }
            }

            override fun onRewriteRequested() {
                goToRewriteStory()
            }
        })

        // Exact equality detects the bottom, e.g. view 800 and content 1200 hide the divider only
        // at scrollY 400.
        viewDataBinding.storyDetailScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY + mScrollViewHeight == mScrollContentHeight) {
                viewDataBinding.storyDetailBottomDivider.visibility = View.INVISIBLE
            } else {
                viewDataBinding.storyDetailBottomDivider.visibility = View.VISIBLE
            }
        }

        // Zero heights from collapsed layout passes are skipped so they do not overwrite a
        // measured height.
        viewDataBinding.storyDetailScrollView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = bottom - top
            if (height > 0) {
                mScrollViewHeight = height
                LogUtils.d("VirtualStoryDetailActivity", "scroll view height: $mScrollViewHeight")
                updateDividerLineVisibility();
            }
        }

        viewDataBinding.storyDetailContentView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = bottom - top
            if (height > 0) {
                mScrollContentHeight = height
                LogUtils.d("VirtualStoryDetailActivity", "scroll content height: $mScrollContentHeight")
                updateDividerLineVisibility();
            }
        }

        // Runs after the first layout to set the initial divider state from real heights. It reads
        // child 0 of the scroll view as its content. Equal heights hide the divider because of >=.
        post {
            val scrollViewHeight = viewDataBinding.storyDetailScrollView.height
            val scrollViewContent = viewDataBinding.storyDetailScrollView.getChildAt(0)
            val contentViewHeight = scrollViewContent.height
            viewDataBinding.storyDetailBottomDivider.visibility =
                if (scrollViewHeight >= contentViewHeight) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun initData() {
        initStoryData()

        // White is the extra's default, so in that case the layout's own background is kept.
        if (mBackgroundColor != Color.WHITE) {
            viewDataBinding.virtualStoryDetailRoot.setBackgroundColor(mBackgroundColor)
        }

        onStoryUpdate()
    }

    override fun initListener() {
        super.initListener()

        val intimacyData =
            ViewModelLocator.getInstance().getVirtualViewModel().intimacyData
        // Null emissions are skipped, and the last intimacy value is kept.
        intimacyData.observe(this) { intimacy ->
            if (intimacy != null) {
                mIntimacy = intimacy.intimacy.toInt()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Pushes this screen's story back into the shared view model when returning from other
        // screens such as the rewrite screen.
        mStory?.let {
            StoryDataHolder.viewModel.setStory(it)
        }
    }

    private fun initStoryData() {
        // The parcelable extra wins, and the index extra is read only when it is absent.
        mStory = intent.getParcelableExtra(DATA_STORY)
        if (mStory == null) {
            mStoryIndex = intent.getIntExtra(DATA_STORY_INDEX, -1)
            if (mStoryIndex > -1) {
                val data = StoryDataHolder.viewModel.getStoryData().value
                if (!data?.stories.isNullOrEmpty()) {
                    if (data!!.stories.size > mStoryIndex) {
                        mStory = data.stories[mStoryIndex]
                    }
                }
            }
        }

        mBackgroundColor = intent.getIntExtra(DATA_BACKGROUND_COLOR, Color.WHITE)
    }

    /**
     * Built lazily on first use. Status 0 counts as success: the dialog is dismissed and the
     * rewrite screen opens. Any other status shows the result message as a toast.
     */
    private val mDiamondMallDialogHolder : DiamondMallDialogHolder by lazy {
        DiamondMallDialogHolder(this, this).apply {
            setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
                override fun onPayResult(result: PaymentUtils.PayResult) {
                    if (result.status == 0) {
                        dismiss()
                        onPaySuccess()
                    } else {
                        this@VirtualStoryDetailActivity.toast(result.message)
                    }
                }
            })
        }
    }
    internal fun onPaySuccess() {
        goToRewriteStory()
    }

    private fun onConfirmRewrite() {
        // A null balance falls to the purchase branch, the same as an insufficient one.
        val diamondData =ViewModelLocator.getInstance().getUserViewModel().diamond.value
        mStory?.let {
            if (diamondData != null && diamondData >= it.costDiamonds) {
                goToRewriteStory()
            } else {
                // Balance is insufficient, so offer to buy diamonds.
                mDiamondMallDialogHolder.setUserProductPrice(it.costDiamonds)
                // A null pid is passed to the dialog as an empty string.
                mDiamondMallDialogHolder.setPid(it.pid ?: "")
                mDiamondMallDialogHolder.show()
            }
        }
    }

    private fun goToRewriteStory() {
        LogUtils.d(TAG, "go to rewrite, color: $mBackgroundColor")
        StoryRewriteActivity.launch(this, mStoryIndex, mBackgroundColor)
    }

    private fun onStoryUpdate() {
        mStory?.let {
            StoryDataHolder.viewModel.setStory(it)
            viewDataBinding.storyDetailBottomBar.setStory(it)
            // Fills the {value} placeholder in the age string resource with the story's age.
            viewDataBinding.storyDetailAgeValue.text = context.getString(R.string.age_value).replace("{value}", it.age.toString())
            viewDataBinding.storyDetailTitleValue.text = it.title
            viewDataBinding.storyDetailContentValue.text = it.content
            viewDataBinding.storyDetailAffectValue.text = it.affect

            // Statuses are compared and sent as enum ordinals, so the order of StoryStatus
            // constants decides the integers used.
            if (it.status == GetStoryLineApi.StoryStatus.UNLOCKED.ordinal) {
                it.pid?.let { pid ->
                    if (!TextUtils.isEmpty(pid)) {
                        // The subscription is registered through addDisposable. The report is
                        // skipped when pid is null or empty.
                        addDisposable(mVirtualRepository.fetchReportStoryStatus(this, pid, it.id, GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal).subscribe(
                            {
                                LogUtils.d("VirtualStoryDetailActivity", "report story status success:$it")
                                // After a successful report, the story line for this pid is
                                // fetched again.
                                StoryDataHolder.fetchStoryLine(this, pid)
                            }, {
                                // A failed report is only logged, and the story stays displayed.
                                LogUtils.d("VirtualStoryDetailActivity", "report story status error:$it")
                            }
                        ))
                    }
                }
            }
        }
    }

    private fun updateDividerLineVisibility() {
        // E.g. view 800 and content 1200 show the divider, while content of 800 or less hides it.
        viewDataBinding.storyDetailBottomDivider.visibility =
            if (mScrollViewHeight < mScrollContentHeight) View.VISIBLE else View.INVISIBLE
    }
}
