/*
 * Turns a list of VirtualStoryModel rows into a story-line RecyclerView with four card kinds:
 * locked story, unlocked story, single ending, and a horizontal strip of all endings.
 * getItemViewType picks the kind from which fields the row holds and, for stories, their status;
 * onCreateViewHolder then inflates the matching binding. Settings made through the setters (card
 * colour, pid, intimacy, unlock-card drawable, click listener) are read at bind or click time, and
 * only setUnlockCardBg asks for rows to rebind itself. Scorch frames are decoded on a background
 * coroutine when the adapter is built. Until they are ready, an unlocked row that still carries
 * its old story binds straight to the new one instead of playing the burn transition.
 */
package com.example.chatbird.adapter.virtual

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.databinding.ItemNormalVirtualStoryBinding
import com.example.chatbird.databinding.ItemStoryLineEndingBinding
import com.example.chatbird.databinding.ItemUnlockedVirtualStoryBinding
import com.example.chatbird.databinding.ItemVirtualStoryLineEndingListBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.manager.chat.CustomTypefaceSpan
import com.example.chatbird.ui.activity.virtual.EndingDetailActivity
import com.example.chatbird.ui.activity.virtual.VirtualStoryDetailActivity
import com.example.chatbird.ui.view.virtual.StoryScorchView
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.util.VirtualPersonUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every holder reads its row with getItem(position) and casts it to VirtualStoryModel at bind
 * time, so items must be that type.
 */
class VirtualStoryAdapter(
    private val context: Context
) : AppAdapter<VirtualStoryModel>(context) {

    companion object

    /**
     * Handed to the ending album adapter and to VirtualStoryDetailActivity; stays white until
     * setBackgroundColor is called.
     */
    private var cardBackgroundColor: Int = Color.WHITE
    /**
     * Used only for the rewrite-count digits in bindStory; when the font cannot be loaded this is
     * null and only the colour span is applied.
     */
    private val typeface = ResourcesCompat.getFont(context, R.font.jost_regular)
    private val cache = HashMap<Any, Any>()
    /**
     * The drawable is also held strongly in unlockCardBg, so it stays reachable. bindStory checks
     * get() on every bind, and when it is gone it leaves cardBgImage as it was.
     */
    private var unlockCardBgRef: WeakReference<BitmapDrawable>? = null
    /**
     * Strong reference that keeps the drawable behind unlockCardBgRef alive; both are replaced
     * together in setUnlockCardBg.
     */
    private var unlockCardBg: BitmapDrawable? = null
    /**
     * Receives ending-card clicks and rewrite-button clicks; until setListener is called those
     * clicks are dropped by the safe calls.
     */
    private var listener: StoryClickListener? = null
    /**
     * Forwarded to EndingDetailActivity when an album ending is tapped; the lambda reads the field
     * at click time, so a later setPid also applies to album rows already shown.
     */
    private var pid = ""
    /**
     * One album adapter instance is shared by all ending-list rows, and each bind of
     * AllStoryEndingListViewHolder replaces its colour and data.
     */
    private val endingAlbumAdapter = StoryLineEndingAlbumAdapter(context).apply {
        setListener(object : StoryLineEndingAlbumAdapter.EndingClickListener {
            override fun onEndingClick(ending: GetStoryLineApi.Bean.Ending) {
                EndingDetailActivity.start(context, ending, pid)
            }
        })
    }
    /**
     * Current intimacy compared against each story's intimacy in NormalStoryViewHolder to choose
     * the locked-card hint; 0 until setVirtualIntimacy.
     */
    private var virtualIntimacy: Int = 0
    /**
     * Frames for StoryScorchView; null until the background decode finishes, then assigned as a
     * whole list in a single step.
     */
    private var bitmapPool: List<Bitmap>? = null

    /**
     * Decoding starts at construction; UnlockedStoryViewHolder checks bitmapPool and falls back to
     * a plain bind while it is still null or empty.
     */
    init {
        loadScorchBitmaps()
    }

    /**
     * The three unlocked states share one card kind, while LOCKED and any status not listed fall
     * back to the locked card. story.status is an Int compared with enum ordinals, so the
     * StoryStatus declaration order must match the values the server sends.
     */
    private fun resolveStoryType(story: GetStoryLineApi.Bean.Story): StoryItemType {
        LogUtils.d("VirtualStoryAdapter", "story age:${story.age}, status: ${story.status}")
        when (story.status) {
            GetStoryLineApi.StoryStatus.UNLOCKED.ordinal,
            GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal,
            GetStoryLineApi.StoryStatus.UNLOCKED_REWRITE.ordinal -> return StoryItemType.UNLOCKED_STORY
            GetStoryLineApi.StoryStatus.LOCKED.ordinal -> return StoryItemType.NORMAL_STORY
            else -> return StoryItemType.NORMAL_STORY
        }
    }

    /**
     * viewType is a StoryItemType ordinal produced by getItemViewType; any other value gets a
     * locked story card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        when (viewType) {
            StoryItemType.NORMAL_STORY.ordinal -> return NormalStoryViewHolder(
                ItemNormalVirtualStoryBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            StoryItemType.UNLOCKED_STORY.ordinal -> return UnlockedStoryViewHolder(
                ItemUnlockedVirtualStoryBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            StoryItemType.ENDING.ordinal -> return StoryEndingViewHolder(
                ItemStoryLineEndingBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            StoryItemType.ENDING_LIST.ordinal -> return AllStoryEndingListViewHolder(
                ItemVirtualStoryLineEndingListBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            else -> return NormalStoryViewHolder(
                ItemNormalVirtualStoryBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Decodes the 39 frames rewrite_ending_bright_5 through rewrite_ending_bright_43 in list order
     * on Dispatchers.Default. bitmapPool is assigned only after the last frame is added, so
     * readers see either null or the full ordered list, never a partial one.
     */
    private fun loadScorchBitmaps() {
        val imageIdList = listOf(
            R.drawable.rewrite_ending_bright_5,
            R.drawable.rewrite_ending_bright_6,
            R.drawable.rewrite_ending_bright_7,
            R.drawable.rewrite_ending_bright_8,
            R.drawable.rewrite_ending_bright_9,
            R.drawable.rewrite_ending_bright_10,
            R.drawable.rewrite_ending_bright_11,
            R.drawable.rewrite_ending_bright_12,
            R.drawable.rewrite_ending_bright_13,
            R.drawable.rewrite_ending_bright_14,
            R.drawable.rewrite_ending_bright_15,
            R.drawable.rewrite_ending_bright_16,
            R.drawable.rewrite_ending_bright_17,
            R.drawable.rewrite_ending_bright_18,
            R.drawable.rewrite_ending_bright_19,
            R.drawable.rewrite_ending_bright_20,
            R.drawable.rewrite_ending_bright_21,
            R.drawable.rewrite_ending_bright_22,
            R.drawable.rewrite_ending_bright_23,
            R.drawable.rewrite_ending_bright_24,
            R.drawable.rewrite_ending_bright_25,
            R.drawable.rewrite_ending_bright_26,
            R.drawable.rewrite_ending_bright_27,
            R.drawable.rewrite_ending_bright_28,
            R.drawable.rewrite_ending_bright_29,
            R.drawable.rewrite_ending_bright_30,
            R.drawable.rewrite_ending_bright_31,
            R.drawable.rewrite_ending_bright_32,
            R.drawable.rewrite_ending_bright_33,
            R.drawable.rewrite_ending_bright_34,
            R.drawable.rewrite_ending_bright_35,
            R.drawable.rewrite_ending_bright_36,
            R.drawable.rewrite_ending_bright_37,
            R.drawable.rewrite_ending_bright_38,
            R.drawable.rewrite_ending_bright_39,
            R.drawable.rewrite_ending_bright_40,
            R.drawable.rewrite_ending_bright_41,
            R.drawable.rewrite_ending_bright_42,
            R.drawable.rewrite_ending_bright_43
        )
        val bitmapList = ArrayList<Bitmap>()
        // A new scope on Dispatchers.Default keeps resource decoding off the main thread; it is
        // not tied to any lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            imageIdList.forEach {
                val bitmap = BitmapFactory.decodeResource(context.resources, it)
                bitmapList.add(bitmap!!)
            }
            bitmapPool = bitmapList
        }

    }

    /**
     * Fields are checked in a fixed order: a story wins over an ending, and an ending wins over an
     * ending list. Example: a model with a story in status UNLOCKED_READ and an ending set yields
     * UNLOCKED_STORY. A row with none of the three renders as a locked story card.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position) as VirtualStoryModel
        model.story?.let {
            return resolveStoryType(it).ordinal
        }

        if (model.ending != null) {
            return StoryItemType.ENDING.ordinal
        }
        if (model.endingList != null) {
            return StoryItemType.ENDING_LIST.ordinal
        }
        return StoryItemType.NORMAL_STORY.ordinal
    }

    /**
     * Only stored; rows already on screen keep their old colour until they are bound again.
     */
    fun setBackgroundColor(cardBackgroundColor: Int) {
        this.cardBackgroundColor = cardBackgroundColor
    }

    fun setListener(listener: StoryClickListener) {
        this.listener = listener
    }

    fun setPid(pid: String) {
        this.pid = pid
    }

    /**
     * Wraps the bitmap once, then calls notifyItemChanged only for rows whose story
     * VirtualPersonUtil.isUnlockStory accepts, so their bindStory can pick up the new card image.
     * When getItems() is null nothing is refreshed.
     */
    fun setUnlockCardBg(bitmap: Bitmap) {
        val drawable = BitmapDrawable(context.resources, bitmap)
        unlockCardBg = drawable
        unlockCardBgRef = WeakReference(drawable)
        LogUtils.d("VirtualStoryAdapter", "update card bg, data null ? ${getItems() == null}")
        getItems()?.forEachIndexed { index, item ->
            val virtualStoryModel = item as VirtualStoryModel
            if (VirtualPersonUtil.isUnlockStory(virtualStoryModel.story)) {
                LogUtils.d("VirtualStoryAdapter", "update card bg, index: $index")
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only stored; locked cards use the new value on their next bind.
     */
    fun setVirtualIntimacy(virtualIntimacy: Int) {
        this.virtualIntimacy = virtualIntimacy
    }

    /**
     * onStoryClick is given the adapter position as storyId (see dispatchStoryClick), not an id
     * taken from the story.
     */
    interface StoryClickListener {
        fun onStoryClick(storyId: Int, story: GetStoryLineApi.Bean.Story)
        fun onEndingClick(ending: GetStoryLineApi.Bean.Ending)
    }

    /**
     * Shows a single ending. Its real title and text appear only once endingUnlocked is
     * SETTLED_ENDING; otherwise a locked placeholder is shown, chosen by isHidden.
     */
    inner class StoryEndingViewHolder(val binding: ItemStoryLineEndingBinding) : ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val model = getItem(position) as VirtualStoryModel
            val ending = model.ending!!
            // extendFlag (settled ending) drives the subtitle, title, background and lock icon
            // below.
            var extendFlag = model.endingUnlocked == VirtualConstant.StoryEndingUIStatus.SETTLED_ENDING
            val isHidden = ending.isHidden
            var content: String? = context.getString(R.string.story_ending_unlock_tips)
            if (extendFlag) {
                content = ending.content
            }
            binding.storySubtitle.text = content

            // Example: a settled ending with priority 2 and title "Dawn" shows "2 · Dawn"; an
            // unsettled one shows the hidden or the normal locked title depending on isHidden.
            var title = if(isHidden) context.getString(R.string.story_hidden_ending_locked_title) else context.getString(R.string.story_normal_ending_locked_title)
            if (extendFlag) {
                title = "${ending.priority} · ${ending.title}"
            }
            binding.storyTitle.text = title

            // The arrow also appears for MULTIPLE_ENDINGS, even though the text stays in its
            // locked form in that state.
            binding.storyLineEndingRightArrow.visibility =
                if (model.endingUnlocked == VirtualConstant.StoryEndingUIStatus.SETTLED_ENDING || model.endingUnlocked == VirtualConstant.StoryEndingUIStatus.MULTIPLE_ENDINGS) View.VISIBLE else View.INVISIBLE

            binding.storyLineAgeValue.text = ending.age.toString()

            // The hidden background needs the ending to be both settled and hidden, so a locked
            // hidden ending uses the normal background.
            val backgroundId =
                if (extendFlag && isHidden) R.drawable.bg_item_story_ending_hidden else
                    R.drawable.bg_item_story_ending_normal
            binding.storyLineEndingContent.background = AppCompatResources.getDrawable(context, backgroundId)

            binding.storyLineEndingLock.visibility = if (extendFlag) View.GONE else View.VISIBLE

            // The click is forwarded whatever the lock state; the listener decides what to do with
            // it.
            binding.root.setOnClickListener {
                listener?.onEndingClick(ending)
            }
        }
    }

    /**
     * Lays out every ending as a horizontal strip backed by the shared endingAlbumAdapter.
     */
    inner class AllStoryEndingListViewHolder(val binding: ItemVirtualStoryLineEndingListBinding) : ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val model = getItem(position) as VirtualStoryModel
            val endings = model.endingList!!

            // The layout manager and adapter are set again on every bind, and the album data is
            // replaced before the adapter is attached.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            endingAlbumAdapter.setBackgroundColor(cardBackgroundColor)
            endingAlbumAdapter.setData(endings)
            binding.recyclerView.adapter = endingAlbumAdapter

            val itemSpace = context.resources.getDimension(R.dimen.dp_12)
            val marginSpace = context.resources.getDimension(R.dimen.dp_16)
            // Holders are reused, so the decoration is added only once per RecyclerView. It
            // captures itemSpace and marginSpace from the bind that added it.
            if(binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Each item gets itemSpace on its right. The first item also gets
                        // marginSpace on its left, and the last item's right gap is widened to
                        // marginSpace. Example with itemSpace 12, marginSpace 16 and 3 items: left
                        // offsets 16/0/0, right offsets 12/12/16.
                        val position = parent.getChildAdapterPosition(view)
                        outRect.right = itemSpace.toInt()

                        if (position == 0) {
                            outRect.left = marginSpace.toInt()
                        }
                        if(position == state.itemCount - 1) {
                            outRect.right = marginSpace.toInt()
                        }
                    }
                })
            }
        }
    }

    /**
     * Locked story card; the hint it shows depends on story.intimacy compared with the adapter's
     * virtualIntimacy.
     */
    inner class NormalStoryViewHolder(val binding: ItemNormalVirtualStoryBinding) : ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val model = getItem(position) as VirtualStoryModel
            // Rows without a story return early and leave the recycled views as they were.
            val story = model.story ?: return
            // The real title shows when the story was never rewritten, or when prevStatus is known
            // and is at least UNLOCKED_READ by ordinal. Every other case shows the placeholder
            // text.
            val title = if(story.rewriteTimes == 0) story.title else if(model.prevStatus != null) {
                if(model.prevStatus!! >= GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal) story.title else "？？？"
            } else "？？？"
            binding.title.text = title
            binding.ageValue.text = story.age.toString()
            // Three cases: a requirement of 0 asks the user to chat, a requirement already met
            // asks them to read the previous story, and otherwise the missing amount is shown.
            // Example: story.intimacy 50 and virtualIntimacy 30 give delta 20.
            if (story.intimacy == 0) {
                val chatToUnlock = resources.getString(R.string.chat_to_unlock_story_line)
                binding.contentText.text = chatToUnlock
                binding.contentText.visibility = View.VISIBLE

                // Each branch sets all four views explicitly because a recycled holder may have
                // last shown a different branch.
                binding.unlockTitleFirst.visibility = View.INVISIBLE
                binding.unlockIntimacyValue.visibility = View.INVISIBLE
                binding.unlockTitleSecond.visibility = View.INVISIBLE

                binding.root.setOnClickListener {
                    showChatToUnlockTip(chatToUnlock, it)
                }
            } else if (story.intimacy <= virtualIntimacy) {
                val readPrevToUnlock = context.resources.getString(R.string.read_prev_story_to_unlock)
                binding.contentText.text = readPrevToUnlock
                binding.contentText.visibility = View.VISIBLE

                binding.unlockTitleFirst.visibility = View.INVISIBLE
                binding.unlockIntimacyValue.visibility = View.INVISIBLE
                binding.unlockTitleSecond.visibility = View.INVISIBLE

                binding.root.setOnClickListener {
                    showReadPrevTip(readPrevToUnlock, it)
                }
            } else {
                val delta = story.intimacy-virtualIntimacy
                val value = "$delta"
                val intimacyTips = context.getString(R.string.story_line_unlock_by_intimacy)
                val keyword = "{value}"
                // The {value} placeholder in the string resource becomes the delta, and the same
                // text is used for the toast on tap.
                val tips = intimacyTips.replace(keyword, value)
                binding.root.setOnClickListener {
                    showIntimacyTip(tips, it)
                }

                binding.contentText.text = ""
                binding.contentText.visibility = View.INVISIBLE
                binding.unlockTitleFirst.visibility = View.VISIBLE
                binding.unlockIntimacyValue.visibility = View.VISIBLE
                binding.unlockTitleSecond.visibility = View.VISIBLE
                binding.unlockIntimacyValue.text = value
            }
        }

        /**
         * All three show* methods ignore the view argument and show the text as a toast.
         */
        fun showChatToUnlockTip(chatToUnlock: String, view: View) {
            MyToastUtil.show(chatToUnlock)
        }

        fun showReadPrevTip(readPrevToUnlock: String, view: View) {
            MyToastUtil.show(readPrevToUnlock)
        }

        fun showIntimacyTip(tips: String, view: View) {
            MyToastUtil.show(tips)
        }
    }

    /**
     * Unlocked story card. When the model still holds the story it replaces, the card plays a
     * scorch transition from the old content to the new.
     */
    inner class UnlockedStoryViewHolder(val binding: ItemUnlockedVirtualStoryBinding) : ViewHolder(binding.root) {

        /**
         * Rounded shape with a transparent stroke, built once per holder and used as the rewrite
         * button background while the button is disabled.
         */
        val defaultBackground = GradientDrawable()

        init {
            defaultBackground.setStroke(resources.getDimension(R.dimen.divider_height).toInt(), Color.TRANSPARENT)
            defaultBackground.setShape(GradientDrawable.RECTANGLE)
            defaultBackground.setCornerRadius(resources.getDimension(R.dimen.dp_12))
        }

        /**
         * The disabled style also makes the label transparent, so only the plain shape remains
         * visible.
         */
        private fun setRewriteButtonStyle(enable: Boolean) {
            if (enable) {
                binding.itemStoryRewriteButtonContainer.isEnabled = true
                binding.itemStoryRewriteButtonContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_story_line_rewrite_button)
                binding.rewriteText.setTextColor(context.getColor(R.color.black90))
            } else {
                binding.itemStoryRewriteButtonContainer.isEnabled = false
                binding.itemStoryRewriteButtonContainer.background = defaultBackground
                binding.rewriteText.setTextColor(Color.TRANSPARENT)
            }
        }

        override fun bindData(position: Int) {
            val model = getItem(position) as VirtualStoryModel
            val story = model.story!!
            val oldStory = model.oldStory
            LogUtils.d("VirtualStoryAdapter", "old story: ${oldStory?.title}")
            // A non-null oldStory marks a row that should animate from the previous content to the
            // new content.
            if (oldStory == null) {
                bindStory(position, story, model.lockHiddenEnding)
            } else {
                val oldStory = model.oldStory!!

                val width = binding.storyContainerView.width
                val height = binding.storyContainerView.height
                LogUtils.d("VirtualStoryAdapter", "item width: $width, item height:$height")
                LogUtils.d("VirtualStoryAdapter", "scorch bitmaps null?${bitmapPool.isNullOrEmpty()}")

                // The snapshot needs a measured container and loaded frames. On an unmeasured
                // first bind, or while the pool is empty, the new story binds directly and
                // model.oldStory is kept, so a later bind can still animate.
                if (width <= 0 || height <= 0 || bitmapPool.isNullOrEmpty()) {
                    bindStory(position, story, model.lockHiddenEnding)
                } else {
                    // Snapshot the old story card, then let the scorch view burn it away before showing the new one
                    val createBitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                    ).apply {
                        val canvas = Canvas(this)
                        // The old story is bound first so the container drawn into the canvas
                        // shows the old content.
                        bindStory(position, oldStory, model.lockHiddenEnding)
                        binding.storyContainerView.draw(canvas)

                        binding.scorchView.run {
                            this.setBitmapPool(bitmapPool!!)
                            this.setImageBitmap(this@apply)
                            this.startAnimation()
                            this.setListener(object : StoryScorchView.FrameListener {
                                override fun onFrameChanged(
                                    frameNum: Int,
                                    bitmapIdx: Int,
                                    progress: Float
                                ) {
                                    // When the view reports frame 1, the container fades out over
                                    // 100 ms and is rebound to the new story behind the scorch
                                    // image. At frame 15 it fades back in over 567 ms.
                                    when (frameNum) {
                                        1 -> {
                                            ObjectAnimator.ofFloat(binding.storyContainerView, "alpha", 1f, 0f).apply {
                                                duration = 100L
                                                start()
                                            }
                                            bindStory(position, story, model.lockHiddenEnding)
                                        }

                                        15 -> {
                                            ObjectAnimator.ofFloat(binding.storyContainerView, "alpha", 0f, 1f).apply {
                                                duration = 567L
                                                start()
                                            }
                                        }
                                    }
                                }

                                override fun onAnimationEnd() {
                                }

                            })
                        }
                    }
                    // Cleared once the animation is started, so the next bind of this row does not
                    // replay the transition.
                    model.oldStory = null
                }
            }
        }

        /**
         * Needs the TextView's laid-out width, which is why bindStory posts it. Text longer than
         * three lines keeps its first two lines whole and squeezes the rest into one ellipsized
         * line. Exactly three lines is trimmed only when the last line leaves less than extraWidth
         * free, and shorter text is kept as is. Every path with content ends in
         * setTextWithExpandIcon.
         */
        fun ellipsizeContent(content: String, holder: UnlockedStoryViewHolder, parent: VirtualStoryAdapter) {
            if (TextUtils.isEmpty(content)) {
                return
            }
            val width = holder.binding.storyContent.width
            val paint = holder.binding.storyContent.paint
            val builder = StaticLayout.Builder.obtain(content, 0, content.length, paint, width).build()
            if (builder.lineCount > 3) {
                // getLineStart(2) is the offset where the third line begins; the text from there
                // on must fit one line's width.
                var firstLineText = builder.getLineStart(2)
                val realTextTail = content.subSequence(firstLineText, content.length)
                val appender = StringBuilder().append(content.subSequence(0, firstLineText))
                // The callback receives the ellipsized range inside realTextTail, and showEllipsis
                // builds the final string from it.
                TextUtils.ellipsize(
                    realTextTail,
                    paint,
                    width.toFloat(),
                    TextUtils.TruncateAt.END,
                    false
                ) { start, end ->
                    showEllipsis(realTextTail, appender, holder, start, end)
                }
            } else if (builder.lineCount == 3) {
                // Leave room for the expand icon when the last line is nearly full
                val lastLineText = content.substring(builder.getLineStart(2))
                val lastLineWidth = paint.measureText(lastLineText)
                LogUtils.d("VirtualStoryAdapter", "last line text: $lastLineText")
                LogUtils.d("VirtualStoryAdapter", "line count = 3, last line width: $lastLineWidth")
                val extraWidth = parent.context.resources.getDimension(R.dimen.dp_12).toInt()
                if (width - lastLineWidth < extraWidth) {
                    val realWidth = paint.measureText("...") + extraWidth
                    // i walks back from the last character, so the measured tail grows by one
                    // character per pass until it is wide enough.
                    var i = content.length - 1
                    var contentTail: String
                    while (true) {
                        contentTail = content.substring(i, content.length)
                        val contentTailWidth = paint.measureText(contentTail)
                        if(contentTailWidth >= realWidth) {
                            break
                        }
                        i--
                    }
                    val realString = content.substring(0, i) + "..."
                    LogUtils.d("VirtualStoryAdapter", "realString: $realString")
                    holder.setTextWithExpandIcon(realString, holder.binding.storyContent)
                } else {
                    holder.setTextWithExpandIcon(content, holder.binding.storyContent)
                }
            } else {
                holder.setTextWithExpandIcon(content, holder.binding.storyContent)
            }
        }

        fun showEllipsis(
            sequence: CharSequence,
            appender: StringBuilder,
            holder: UnlockedStoryViewHolder,
            start: Int,
            end: Int
        ) {
            // start is where the ellipsis begins within sequence. One more character before it is
            // dropped, and the result is capped at the tail's last index. Example: start 10 copies
            // indices 0 to 8. When endIdx is 0 or less, only "..." is appended to the first two
            // lines.
            val endIdx = Math.min(start - 1, sequence.length - 1)
            if (endIdx > 0) {
                appender.append(sequence.subSequence(0, endIdx))
            }
            appender.append("...")
            holder.setTextWithExpandIcon(
                appender.toString(),
                holder.binding.storyContent
            )
        }

        /**
         * Appends one placeholder character and covers it with an ImageSpan, so the expand icon
         * sits inline after the text, bottom-aligned, in a dp_12 square.
         */
        fun setTextWithExpandIcon(content: String, view: TextView) {
            val tailText = "#"
            val realContent = content + tailText
            val spannable = SpannableString(realContent)

            val tailIcon = AppCompatResources.getDrawable(context, R.drawable.ic_story_line_content_expand)!!
            val width = context.resources.getDimension(R.dimen.dp_12).toInt()
            tailIcon.bounds = Rect(0, 0, width, width)

            spannable.setSpan(ImageSpan(tailIcon, ImageSpan.ALIGN_BOTTOM), realContent.length - 1, realContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.text = spannable
        }

        /**
         * Fills every part of the unlocked card from the given story; it is also used to draw the
         * old story for the snapshot. The lockHiddenEnding argument only affects the rewrite
         * button, while story.isLockHiddenEnding decides the tag, ending label and colours.
         */
        fun bindStory(position: Int, story: GetStoryLineApi.Bean.Story, lockHiddenEnding: Boolean) {
            binding.storyTitle.text = story.title
            binding.ageValue.text = story.age.toString()

            var mainCardBgColor = context.getColor(R.color.white60)
            var itemBgColor1 = context.getColor(R.color.white12)
            var itemBgColor2 = context.getColor(R.color.white04)
            // Hidden-ending stories swap the main card colour and the two stacked back-card
            // colours; these locals are applied at the end of the method.
            if (story.isLockHiddenEnding) {
                binding.hiddenEndingTag.visibility = View.VISIBLE

                binding.endingCountTitle.text = context.getString(R.string.story_line_locked_ending)

                mainCardBgColor = context.getColor(R.color.story_line_hidden_ending_card_bg)
                itemBgColor1 = context.getColor(R.color.story_line_hidden_ending_card_bg1)
                itemBgColor2 = context.getColor(R.color.story_line_hidden_ending_card_bg2)

            } else if (story.isLockEnding) {
                binding.hiddenEndingTag.visibility = View.INVISIBLE
                binding.endingCountTitle.text = context.getString(R.string.story_line_locked_ending)
            } else {
                binding.hiddenEndingTag.visibility = View.INVISIBLE
                binding.endingCountTitle.text = context.getString(R.string.story_line_ending_count)
            }
            binding.endingCountValue.text = story.endingCount.toString()

            // With no icon, any pending Glide load is cleared so a recycled card does not show
            // another story's image.
            if(!TextUtils.isEmpty(story.thingIcon)) {
                Glide.with(context)
                    .load(story.thingIcon)
                    .into(binding.itemLineImage)
            } else {
                Glide.with(context).clear(binding.itemLineImage)
                binding.itemLineImage.setImageDrawable(null)
            }
            LogUtils.d("VirtualStoryAdapter", "bind unlock story, card bg null?${unlockCardBgRef == null}")
            unlockCardBgRef?.let {
                LogUtils.d("VirtualStoryAdapter", "bind unlock story, bitmap null?${it.get() == null}")
                if (it.get() != null) {
                    binding.cardBgImage.setImageDrawable(it.get())
                }
            }
            val rewriteTimes = story.rewriteTimes
            // Default text, replaced below by rewriteContent for rewritten stories.
            var content = story.content ?: ""

            val diamonds = story.costDiamonds
            // With no rewrites yet, the button shows a plain rewrite label without a cost. After
            // that it shows costDiamonds next to the rewrite-again label.
            if (rewriteTimes == 0) {
                binding.rewriteDiamondIcon.visibility = View.GONE
                binding.rewriteDiamondCount.visibility = View.GONE

                val rewriteText = context.getText(R.string.rewrite)
                binding.rewriteText.text = rewriteText
            } else {
                binding.rewriteDiamondIcon.visibility = View.VISIBLE
                binding.rewriteDiamondCount.visibility = View.VISIBLE
                binding.rewriteDiamondCount.text = diamonds.toString()
                val rewriteAgain = context.getText(R.string.rewrite_again)
                binding.rewriteText.text = rewriteAgain
            }

            if (story.status == GetStoryLineApi.StoryStatus.UNLOCKED_REWRITE.ordinal) {
                binding.writtenIcon.visibility = View.VISIBLE
                binding.readIcon.visibility = View.GONE
                // Falls back to the original content, then to an empty string, when no rewritten
                // text exists.
                content = story.rewriteContent ?: story.content ?: ""
            } else if (story.status == GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal) {
                binding.writtenIcon.visibility = View.GONE
                binding.readIcon.visibility = View.VISIBLE
            } else {
                binding.writtenIcon.visibility = View.GONE
                binding.readIcon.visibility = View.GONE
            }

            val count = rewriteTimes.toString()
            val haveRewriteStr = context.resources.getString(R.string.have_rewrite_count)
            val keyword = "{value}"
            val completeStr = haveRewriteStr.replace(keyword, count)
            val spannableString = SpannableString(completeStr)
            // The digits are found by indexOf in the filled string, so the colour and font spans
            // cover the first occurrence. Example: if the template fills to "rewritten 2 times",
            // the spans cover the single character "2".
            val startIdx = completeStr.indexOf(count)
            val endIdx = startIdx + count.length
            val colorSpan = ForegroundColorSpan(
                context.resources.getColor(R.color.black70, null)
            )
            spannableString.setSpan(
                colorSpan, startIdx, endIdx,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            typeface?.let {
                spannableString.setSpan(
                    CustomTypefaceSpan(it), startIdx, endIdx,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.rewriteCount.text = spannableString

            // The detail screen is opened with the adapter position and the current card colour,
            // not a story id.
            binding.storyContent.setOnClickListener {
                VirtualStoryDetailActivity.start(context, position, cardBackgroundColor)
            }
            binding.itemStoryRewriteButtonContainer.isClickable = true
            // While the hidden ending is locked, the button is styled as disabled and its click
            // handler does nothing.
            if(lockHiddenEnding) {
                setRewriteButtonStyle(false)
                binding.itemStoryRewriteButtonContainer.setOnClickListener {
                    ignoreClick(it)
                }
            } else {
                setRewriteButtonStyle(true)
                binding.itemStoryRewriteButtonContainer.setOnClickListener {
                    dispatchStoryClick(position, story, it)
                }
            }

            // Posted so ellipsizeContent runs after layout, when storyContent has its real width.
            binding.storyContent.post {
                ellipsizeContent(content, this, this@VirtualStoryAdapter)
            }

            // The back cards are tied to mainCard's bottom and start with negative margins so they
            // sit offset behind it. One rewrite shows one layer, two or more show two, and zero
            // hides both.
            if (story.rewriteTimes == 1) {
                val margin = -context.resources.getDimension(R.dimen.dp_5)
                binding.bgRewriteTimeTwo.visibility = View.VISIBLE

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.storyContainerView)
                constraintSet.connect(
                    binding.bgRewriteTimeTwo.id,
                    ConstraintSet.BOTTOM,
                    binding.mainCard.id,
                    ConstraintSet.BOTTOM,
                    margin.toInt()
                )
                constraintSet.connect(
                    binding.bgRewriteTimeTwo.id,
                    ConstraintSet.START,
                    binding.mainCard.id,
                    ConstraintSet.START,
                    margin.toInt()
                )
                constraintSet.applyTo(binding.storyContainerView)

                binding.bgRewriteTimeThree.visibility = View.GONE

            } else if (story.rewriteTimes >= 2) {
                binding.bgRewriteTimeTwo.visibility = View.VISIBLE
                binding.bgRewriteTimeThree.visibility = View.VISIBLE

                val margin = -context.resources.getDimension(R.dimen.dp_5)
                val margin2 = -context.resources.getDimension(R.dimen.dp_10)

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.storyContainerView)
                constraintSet.connect(
                    binding.bgRewriteTimeTwo.id,
                    ConstraintSet.BOTTOM,
                    binding.mainCard.id,
                    ConstraintSet.BOTTOM,
                    margin.toInt()
                )
                constraintSet.connect(
                    binding.bgRewriteTimeTwo.id,
                    ConstraintSet.START,
                    binding.mainCard.id,
                    ConstraintSet.START,
                    margin.toInt()
                )

                constraintSet.connect(
                    binding.bgRewriteTimeThree.id,
                    ConstraintSet.BOTTOM,
                    binding.mainCard.id,
                    ConstraintSet.BOTTOM,
                    margin2.toInt()
                )
                constraintSet.connect(
                    binding.bgRewriteTimeThree.id,
                    ConstraintSet.START,
                    binding.mainCard.id,
                    ConstraintSet.START,
                    margin2.toInt()
                )

                constraintSet.applyTo(binding.storyContainerView)
            } else {
                binding.bgRewriteTimeTwo.visibility = View.GONE
                binding.bgRewriteTimeThree.visibility = View.GONE
            }

            // Colours are applied last, after the branches above have chosen them.
            binding.mainCard.background = ColorDrawable(mainCardBgColor)
            binding.bgRewriteTimeTwo.setBackgroundColor(itemBgColor1)
            binding.bgRewriteTimeThree.setBackgroundColor(itemBgColor2)
        }

        private fun ignoreClick(view: View) {

        }

        /**
         * Passes the adapter position, not a field of the story, as the storyId argument of
         * onStoryClick.
         */
        private fun dispatchStoryClick(
            position: Int,
            story: GetStoryLineApi.Bean.Story,
            view: View
        ) {
            listener?.onStoryClick(position, story)
        }
    }
}
