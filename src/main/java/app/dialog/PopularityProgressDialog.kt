/*
 * Shows a centered, cancelable dialog with the user's avatar, level, title and popularity score,
 * plus a list of popularity milestones. The list stays empty until refresh() fetches progress for
 * the currently selected circle. handleResult then turns each milestone into an item with a pixel
 * range and a fill height based on the stored popularity. Virtual friends are read once, when the
 * dialog is built, and attached to milestones whose award pid matches. The chainable setters write
 * into the binding only after the layout has been bound. Each dismissal reports the screen closed
 * and starts another fetch.
 */
package app.dialog

import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.PopularityProgressData
import app.core.AccountManager
import app.core.ReportManager
import app.core.ViewModelLocator
import app.popularity.PopularityUtils
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.adapter.achievement.PopularityProgressAdapter
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.constants.ProtocolConstants
import com.example.chatbird.databinding.DialogPopularityProgressBinding
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.achievement.PopularityProgressApi
import com.example.chatbird.repository.AchievementRepository
import com.example.chatbird.ui.activity.WebViewActivity
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils
import com.example.chatbird.util.DebounceClickListener
import com.example.chatbird.util.LogUtils

class PopularityProgressDialog(private val context: Context) {
    private val dialog: DataBindingDialog
    private var binding: DialogPopularityProgressBinding? = null
    private val adapter = PopularityProgressAdapter(context)
    private val repository = AchievementRepository()
    /**
     * Keyed by pid and filled once from the view model's current value during construction. If
     * that list has not loaded yet, the map stays empty and no milestone gets a virtual friend.
     */
    private val virtualFriends = HashMap<String, VirtualListApi.Bean.Data>()
    /**
     * Read only when a fetch result is turned into items. Calling setPopularity after the list is
     * built does not change the existing items until the next refresh.
     */
    private var popularity = 0

    init {
        dialog = createDialog(context)
    }

    fun show() {
        dialog.show()
        // Pairs with reportProcessClose in the dismiss listener added in createDialog.
        ReportManager.getInstance()
            .reviewProcessScreen(this)
    }

    private fun unregisterOnDismiss(dialog: BaseDialog) {
        ReportManager.getInstance().reportProcessClose(this)
    }

    private fun createDialog(context: Context): DataBindingDialog {
        // Takes a single snapshot of the virtual friend list. Later updates to the view model are
        // not seen by this dialog.
        loadVirtualFriends()
        val dialog = DataBindingDialog(context, R.layout.dialog_popularity_progress).bindWith { binding ->
            bindView(context, binding as DialogPopularityProgressBinding)
        }
        (dialog.binding as DialogPopularityProgressBinding).closeButton.setOnClickListener { view ->
            dismissOnClick(dialog, view)
        }
        // Every dismissal calls refresh(), so progress is fetched again whenever the dialog
        // closes. show() itself does not fetch.
        dialog.addOnDismissListener { onDismiss(it) }
        //report close when dismissed
        dialog.addOnDismissListener { unregisterOnDismiss(it) }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true)
        dialog.setGravity(Gravity.CENTER)
        return dialog
    }

    private fun bindView(context: Context, binding: DialogPopularityProgressBinding) {
        // Kept so the public setters can reach the views. Until this runs, the setters skip the
        // views, and only setPopularity keeps its value.
        this.binding = binding
        BlurUtils.setBlur2(context, binding.maskImage)

        binding.userIcon.clipToOutline = true
        // Clipping to this outline rounds the avatar into a rect with a dp_26 corner radius.
        binding.userIcon.outlineProvider = RoundOutlineProvider(context)

        val userInfo = AccountManager.getUserInfo()
        userInfo?.let {
            Glide.with(context).load(it.avatar)
                .into(binding.userIcon)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A blank spacer, 30dp tall and full width, is added as a footer before the inflated
        // footer layout.
        val footer = View(context)
        footer.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.dp_30).toInt()
            )
        binding.recyclerView.addFooterView(footer)
        binding.recyclerView.addFooterView(android.view.LayoutInflater.from(context).inflate(R.layout.footer_popularity_progress_list, binding.recyclerView, false))

        binding.introIcon.setOnClickListener(DebounceClickListener { view ->
            onIntroClicked(view)
        })

    }

    private fun onIntroClicked(view: View) {
        openIntro()
    }

    private fun dismissOnClick(dialog: DataBindingDialog, view: View) {
        dialog.dismiss()
    }

    private fun onDismiss(dialog: BaseDialog) {
        refresh()
    }

    private fun handleResult(result: PopularityProgressApi.Bean) {
        LogUtils.d("PopularityProgressDialog", "result: $result")
        val list = result.data ?: emptyList()
        val dataList = buildProgressItems(list, popularity)
        LogUtils.d("PopularityProgressDialog", "popularity list data: $dataList")
        adapter.setData(dataList)
    }

    private fun handleError(error: Throwable) {
        LogUtils.d("PopularityProgressDialog", "fetch Popularity Progress error: ${error.message}")
    }

    private fun openIntro() {
        val config = WebViewActivity.WebViewConfig()
        config.hasTitleBar = true
        config.hasBackButton = true
        config.titleBarColor = ContextCompat.getColor(context, R.color.popularity_intro_bg)
        config.titleColor = ContextCompat.getColor(context, R.color.white90)
        config.title = context.resources.getString(R.string.popularity_intro)
        WebViewActivity.openUrl(context, ProtocolConstants.URL_POPULARITY_INTRO, config)
    }

    /**
     * Gives each non-zero milestone a range [viewStartValue, viewEndValue] that chains on from the
     * previous one. For example, with values 100 and 200, normal height 100 and minHeight 20, the
     * first range is [0, 180] and the last is [180, 360].
     */
    private fun buildProgressItems(list: List<PopularityProgressApi.Bean.DataDTO>, popularity: Int): List<PopularityProgressData> {
        val dataList = ArrayList<PopularityProgressData>();
        val minHeight = PopularityUtils.getMinHeight(context)
        var lastRangeValue = 0f
        var order = 0
        for (eachPopularityProgress in list) {
            // Incremented before the skip, so order equals the current index plus one. list[order]
            // is therefore the next entry, and subList(order, size) holds everything after it.
            order++
            if (eachPopularityProgress.popularity == 0) { //skip entries with zero popularity
                continue
            }
            val data = PopularityProgressData(eachPopularityProgress.popularity, eachPopularityProgress.awards)
            val award = PopularityUtils.getProductAward(data.awards)
            val phase1Height = if (award != null) PopularityUtils.getGiftItemHeight(context) else PopularityUtils.getNormalItemHeight(context)
            if (!TextUtils.isEmpty(award?.pid)) {//attach the virtual friend of the award
                val friend = virtualFriends[award?.pid]
                data.virtualFriendData = friend
            }
            // True when no later entry has non-zero popularity, including when this is the final
            // element.
            if(list.subList(order, list.size).all { it.popularity == 0 }){//last one, range size x2
                data.viewStartValue = lastRangeValue
                // The last range ends at twice its start. If this is the only non-zero milestone,
                // start and end are both 0.
                data.viewEndValue = lastRangeValue * 2
                if (popularity > data.viewEndValue) { //beyond the last range
                    data.isUserInRange = true
                    // When the user is past the final range, the bar is drawn fully filled.
                    data.heightInRange = phase1Height.toFloat()
                }
            }else{
                data.viewStartValue = lastRangeValue
                // Stretches the range past the milestone value by the share of the item height
                // above minHeight. For example, value 100, next 200, height 100, minHeight 20
                // gives 100 + (100/100)*80 = 180.
                data.viewEndValue = data.value + ((list[order].popularity - data.value).toFloat() / phase1Height) * (phase1Height - minHeight)
                lastRangeValue = data.viewEndValue
            }

            data.isUnlocked = popularity >= data.value
            // The lower bound is exclusive, so a popularity equal to the start belongs to the
            // previous item. A popularity of 0 is never in range.
            if (popularity > data.viewStartValue && popularity <= data.viewEndValue) {//in range
                data.isUserInRange = true
                // The fill grows linearly from 0 to minHeight over [start, value]. It then grows
                // from minHeight to the full height over [value, end]. For example, in range [0,
                // 180] with value 100: popularity 50 gives 20/100*50 = 10, and popularity 150
                // gives 20 + 80/80*50 = 70.
                data.heightInRange = if (popularity <= data.value) { // in range[start,initial]
                    minHeight / (data.value - data.viewStartValue) * (popularity - data.viewStartValue)
                } else { //in range[initial, end]
                    minHeight + (phase1Height - minHeight) / (data.viewEndValue - data.value) * (popularity - data.value)
                }
            }
            dataList.add(data)
        }
        return dataList
    }

    private fun loadVirtualFriends() {
        //load friends
        val viewModel = ViewModelLocator.getInstance().virtualViewModel
        val viewResult = viewModel.virtualListStatus.value
        // A missing status or data value yields an empty list, leaving the map unchanged.
        val friends = viewResult?.data as VirtualListApi.Bean?
        val list = friends?.data ?: emptyList()
        for (item in list) {
            virtualFriends[item.pid] = item
        }
    }

    private fun fetchPopularityProgress() {
        //current circle id, -1 when there is none
        val circuitViewModel = ViewModelLocator.getInstance().userCircleViewModel
        val circuitResult = circuitViewModel.selectedCircle.value
        val circuitInfo = circuitResult?.data as GetUserCirclesApi.Bean.Circle?
        val circuitId = circuitInfo?.id?.toInt() ?: -1
        // No request is made when there is no selected circle or when the context is not a
        // LifecycleOwner. In those cases the list keeps its previous data.
        if (circuitId > -1) {
            (context as? LifecycleOwner)?.let {
                repository.fetchPopularityProgress(it, circuitId).subscribe(
                    { result -> handleResult(result) },
                    { error -> handleError(error) }
                )
            }
        }
    }

    fun refresh() {
        fetchPopularityProgress()
    }

    /**
     * Writes only to a bound view and stores nothing. A level set before binding is lost, unlike
     * popularity.
     */
    fun setLevel(value: Int): PopularityProgressDialog {
        val levelText = "Lv$value"
        binding?.userLevel?.text = levelText
        return this
    }

    fun setPopularity(value: Int): PopularityProgressDialog {
        val levelText = context.resources.getString(R.string.popularity_value) + ": $value"
        popularity = value
        binding?.progressValue?.text = levelText
        return this
    }

    fun setTitle(text: String): PopularityProgressDialog {
        binding?.userTitle?.text = text
        return this
    }

    companion object

    /**
     * The corner radius is fixed at dp_26 whatever the view's size.
     */
    class RoundOutlineProvider(val context: Context) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width,
                view.height, context.resources.getDimension(R.dimen.dp_26)
            )
        }
    }
}
