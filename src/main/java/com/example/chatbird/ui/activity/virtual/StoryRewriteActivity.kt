/*
 * Runs a story-rewrite flow in one frame layout, swapping an input fragment and a result fragment
 * with replace transactions. The fragments and this activity talk only through FragmentManager
 * fragment results: the input fragment posts a request, the activity subscribes to the
 * repository's rewrite stream, and each event is turned into an outcome key posted back to the
 * fragments. mShowRewriteSuccess decides whether a COMPLETED event swaps in the result screen or
 * only refreshes it. Returning to the input screen clears that flag and disposes the running
 * subscription.
 */
package com.example.chatbird.ui.activity.virtual

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.OnBackPressedCallback

import app.core.ActivityStack
import app.core.ReportManager
import app.core.ViewModelLocator

import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.databinding.ActivityStoryRewriteBinding
import com.example.chatbird.http.api.virtual.RewriteStoryApi
import com.example.chatbird.model.virtual.RewriteStoryResultModel
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.ui.fragment.virtual.RewriteResultFragment
import com.example.chatbird.ui.fragment.virtual.StoryRewriteFragment
import com.example.chatbird.util.LogUtils

import io.reactivex.disposables.Disposable

import story.StoryDataHolder

class StoryRewriteActivity : AppActivity<ActivityStoryRewriteBinding>() {
    companion object {
        const val TAG = "StoryRewriteActivity"
        const val FRAGMENT_REWRITE_RESULT = "fragment_rewrite_result"
        const val FRAGMENT_REWRITE_STORY = "fragment_rewrite_story"
        const val DATA_BACKGROUND_COLOR = "background_color"
        const val DATA_STORY_INDEX = "story_index"
        /**
         * The story index and background colour travel as intent extras, which initStoryData reads
         * back with -1 and white as defaults.
         */
        fun launch(context: Context, storyIndex: Int, backgroundColor: Int) {
            val starter = Intent(context, StoryRewriteActivity::class.java)
            starter.putExtra(DATA_STORY_INDEX, storyIndex)
            starter.putExtra(DATA_BACKGROUND_COLOR, backgroundColor)
            context.startActivity(starter)
        }
    }

    /**
     * -1 means no index was passed, so initData creates no fragments and the frame stays empty.
     */
    private var mStoryIndex: Int = -1
    /**
     * White also means "no custom colour": the root background is only set when a different value
     * arrives.
     */
    private var mBackgroundColor: Int = Color.WHITE
    private var mRewriteStoryFragment: StoryRewriteFragment? = null
    private var mRewriteResultFragment: RewriteResultFragment? = null
    private val mVirtualRepository = VirtualRepository()
    /**
     * Holds only the latest stream subscription; it is disposed by switchRewriteFragment and
     * onDestroy.
     */
    private var mDisposable: Disposable? = null
    /**
     * False while the input screen shows, and true after the first COMPLETED event has swapped in
     * the result screen.
     */
    private var mShowRewriteSuccess: Boolean = false
    /**
     * The pid of the latest fetch request, later passed to StoryDataHolder.fetchStoryLine once a
     * result is shown.
     */
    private var mPid:String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_story_rewrite
    }

    override fun initView() {
    }

    /**
     * initStoryData must run first because the colour and index checks below read the fields it
     * sets.
     */
    override fun initData() {
        initStoryData()
        if (mBackgroundColor != Color.WHITE) {
            viewDataBinding.rootLayout.setBackgroundColor(mBackgroundColor)
        }

        if (mStoryIndex != -1) {
            mRewriteStoryFragment = StoryRewriteFragment.newInstance(mStoryIndex)
            // The input screen is attached first; the result fragment is only created here and
            // attached later by switchResultFragment.
            switchRewriteFragment()
            mRewriteResultFragment = RewriteResultFragment.create(mStoryIndex)
        }


        ViewModelLocator.getInstance().userViewModel.queryDiamond(this)

    }

    override fun initListener() {
        super.initListener()
        // Missing string extras in the request become empty strings, and missing ints become 0
        // through Bundle.getInt's default.
        supportFragmentManager.setFragmentResultListener(
            "event_fetch_rewrite_result",
            this
        ) { _, bundle ->
            val pid = bundle.getString("pid") ?: ""
            val storyId = bundle.getInt("story_id")
            val round = bundle.getInt("round")
            val inputText = bundle.getString("user_answer") ?: ""
            mPid = pid
            fetchRewriteResult(pid, storyId, round, inputText)
        }

        // Going back to input also disposes the running stream; the same bundle is then forwarded
        // as "event_reset_data".
        supportFragmentManager.setFragmentResultListener(
            "rewrite_again",
            this
        ) { _, bundle ->
            switchRewriteFragment()
            supportFragmentManager.setFragmentResult(
                "event_reset_data",
                bundle
            )
        }

        supportFragmentManager.setFragmentResultListener(
            "show_next_story",
            this
        ) { _, bundle ->
            val storyIndex = bundle.getInt(DATA_STORY_INDEX)
            VirtualStoryDetailActivity.start(this, storyIndex, mBackgroundColor)
        }


        // Back does not simply pop this screen: it finishes every detail activity and rewrite
        // activity that ActivityStack tracks, this one included.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActivityStack.getInstance().finishAllOf(VirtualStoryDetailActivity::class.java)
                ActivityStack.getInstance().finishAllOf(StoryRewriteActivity::class.java)
            }
        })

    }

    private fun initStoryData() {
        mBackgroundColor = intent.getIntExtra(DATA_BACKGROUND_COLOR, Color.WHITE)
        mStoryIndex = intent.getIntExtra(DATA_STORY_INDEX, -1)
        LogUtils.dLocal(TAG, "story index: $mStoryIndex")
    }


    private fun fetchRewriteResult(
        pid: String, storyId: Int, round: Int, userAnswer: String
    ) {
        val source = mVirtualRepository.fetchRewriteStorySSE(
            this, pid, storyId, round, userAnswer
        )

        // Each event is handled on its own. An INVALID_ROUND error wins over any status, COMPLETED
        // leads to onRewriteSuccess, UNPAID posts a not-enough-diamonds notice, and any other
        // status is only logged.
        mDisposable = source.subscribe(
            {
                val event = it as RewriteStoryApi.EventBean
                LogUtils.dLocal(TAG, "story rewrite event: $event")
                if (TextUtils.equals(event.errorCode, "INVALID_ROUND")) {
                    supportFragmentManager.setFragmentResult("event_invalid_round", Bundle())
                    return@subscribe
                }
                val status = event.storyStatus

                if (status == VirtualConstant.RewriteStatus.COMPLETED.value) {
                    onRewriteSuccess(event)
                } else if (status == VirtualConstant.RewriteStatus.UNPAID.value) {
                    supportFragmentManager.setFragmentResult("event_diamond_not_enough", Bundle())
                } else {
                    LogUtils.wLocal(TAG, "fetch rewrite result ,story status wrong:$event")
                }
            }, {
                LogUtils.iLocal(TAG, "fetch rewrite result error:$it")
                val bundle = Bundle()
                // A null exception message becomes "RewriteError", so listeners always get a
                // non-null string.
                bundle.putString("error_message",it.message ?:"RewriteError")
                supportFragmentManager.setFragmentResult("event_rewrite_result_", bundle)
            })

    }

    /**
     * Completed events can arrive more than once: the first one switches screens, and later ones
     * only send updated data.
     */
    private fun onRewriteSuccess(result: RewriteStoryApi.EventBean) {

        val rewriteResult = parseRewriteResultModel(result)
        if (!mShowRewriteSuccess) {
            showRewriteSuccessFragment(rewriteResult)
        } else {
            updateRewriteResult(rewriteResult)
        }
    }

    private fun parseRewriteResultModel(event: RewriteStoryApi.EventBean): RewriteStoryResultModel {
        val originalContent = event.originalContent
        val submission = event.myContent
        val nextStory = event.content
        val rewriteAffect = event.rewriteAffect
        val rewriteChange = event.rewriteChange
        val attributes = event.deltaAttributes
        val intimacy = event.deltaIntimacy

        // The arguments are positional, so their order must match RewriteStoryResultModel's
        // constructor parameters.
        val rewriteResult = RewriteStoryResultModel(
            rewriteAffect,
            rewriteChange,
            submission,
            nextStory,
            originalContent,
            attributes,
            intimacy
        )
        return rewriteResult
    }

    private fun showRewriteSuccessFragment(result: RewriteStoryResultModel) {
        // The flag is set before anything else so that further COMPLETED events take the update
        // path.
        mShowRewriteSuccess = true
        ReportManager.getInstance().reportStoryRewrite()
        StoryDataHolder.fetchStoryLine(this, mPid)

        // The fragment result is kept until a listener for "init_rewrite_result" is registered, so
        // the freshly attached result fragment still receives it.
        switchResultFragment()
        val bundle = Bundle()
        bundle.putParcelable("rewrite_result", result)
        supportFragmentManager.setFragmentResult(
            "init_rewrite_result",
            bundle
        )
    }



    /**
     * Does nothing when the story index was -1, because the result fragment was then never
     * created.
     */
    private fun switchResultFragment() {
        if (mRewriteResultFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.story_rewrite_frame_layout,
                    mRewriteResultFragment!!,
                    FRAGMENT_REWRITE_RESULT
                )
                .commit()
        }
    }

    private fun switchRewriteFragment() {
        // Clearing the flag and disposing the stream here means that a later rewrite starts over
        // with the init path.
        mShowRewriteSuccess = false
        mDisposable?.dispose()
        if (mRewriteStoryFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.story_rewrite_frame_layout, mRewriteStoryFragment!!,
                    FRAGMENT_REWRITE_STORY
                ).commit()
        }
    }

    /**
     * No screen swap happens; the new model goes to the result screen already showing under
     * "update_rewrite_result".
     */
    private fun updateRewriteResult(result: RewriteStoryResultModel) {
        val bundle = Bundle()
        bundle.putParcelable("rewrite_result", result)
        supportFragmentManager.setFragmentResult(
            "update_rewrite_result",
            bundle
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the stream so that its callbacks stop posting to this activity's
        // FragmentManager after destruction.
        mDisposable?.dispose()
    }
}
