/*
 * Shows a rotating row of banner cards for the currently selected circle. It reports page views
 * and clicks through ReportManager and opens a tapped card's target through JumpManager. A host
 * must call setViewModelStoreOwner before setLifecycle: the first builds bannerViewModel, and the
 * second stores the owner and subscribes to the selected-circle LiveData and the banner LiveData.
 * A new circle with data triggers fetchBanners, whose result fills the adapter and shows or hides
 * the carousel. lifecycleObserver starts, stops and destroys the carousel as the host resumes,
 * pauses and is destroyed.
 */
package com.example.chatbird.views.achieve

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core.ReportManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.databinding.AchievementBannerBinding
import com.example.chatbird.http.api.GetBannerApi
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.repository.BannerRepository
import com.example.chatbird.ui.adapter.CardAdapter
import com.example.chatbird.util.DoubleClickUtil
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.BannerViewModel
import com.example.chatbird.viewmodel.BannerViewModelFactory
import com.unity3d.player.From
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import jump.JumpManager

/**
 * Every constructor calls initView, so binding is inflated before any other member can touch it.
 */
class AchievementBanner : ConstraintLayout {

    private lateinit var binding: AchievementBannerBinding
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModelStoreOwner: ViewModelStoreOwner? = null
    private val adapter = CardAdapter(null)
    /**
     * Holds the circle last delivered by the selected-circle LiveData and may become null. Page
     * reports are skipped while it is null, and so is banner loading.
     */
    private var circle: GetUserCirclesApi.Bean.Circle? = null
    /**
     * Stays null until setViewModelStoreOwner runs; while it is null, banner loading and banner
     * observation are silently skipped.
     */
    private var bannerViewModel: BannerViewModel? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Ties the carousel's auto-play to the host lifecycle: resume turns looping on and starts it,
     * pause stops it, and destroy releases it. It is attached in observeViewModel, not in the
     * constructor.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            LogUtils.d(TAG, "onDestroy: $owner")
            binding.achievementBanner.destroy()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            LogUtils.d(TAG, "onPause: $owner")
            binding.achievementBanner.stop()
        }

        override fun onResume(owner: LifecycleOwner) {
            LogUtils.d(TAG, "onResume: $owner")
            binding.achievementBanner.isAutoLoop(true).start()
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.achievement_banner,
            this,
            true
        )

        // The same adapter instance is later filled through setDatas, so the carousel picks up new
        // cards without being rebound.
        binding.achievementBanner.setAdapter(adapter).setIndicator(CircleIndicator(context))

        binding.achievementBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.d(
                    TAG,
                    "onPageSelected:$position",
                    "banner adapter get item count:${adapter.itemCount}",
                    "banner adapter get real count:${adapter.realCount}",
                    "lifecycle currentState:${lifecycleOwner?.lifecycle?.currentState}"
                )
                // A page change while the host is not resumed stops the carousel, turns looping
                // off and skips the report, so no view is counted off screen. onResume turns
                // looping back on.
                if (lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
                    LogUtils.d(TAG, "mBinding.achievementBanner.stop()")
                    binding.achievementBanner.stop().isAutoLoop(false)
                    return
                }

                // Ensure position is within valid range
                if (position >= 0 && position < adapter.realCount) {
                    val dto = adapter.getData(position)
                    // A page selected before the first circle arrives is never reported.
                    if (circle != null && dto != null) {
                        ReportManager.getInstance().reportBanner(
                            "attainment_tab", "banner",
                            dto.id.toString(), dto.planName,
                            circle!!.circleName, circle!!.id.toString()
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Clicks are acted on only when checkDoubleClick returns true. Unlike page reports, a
        // missing circle is sent as empty strings instead of skipping the report.
        adapter.setOnBannerListener { dto, position ->
            if (DoubleClickUtil.checkDoubleClick() && context != null && dto != null) {
                ReportManager.getInstance().reportBannerClick(
                    "attainment_tab", "banner",
                    dto.id.toString(), dto.planName, null, null,
                    circle?.circleName ?: "",
                    circle?.id?.toString() ?: ""
                )

                // Cards of jump type 4 that target "unity" are tagged with the FIND_TAB origin
                // before the jump; the dto object itself is modified.
                if (dto.jumpType == 4 && "unity" == dto.jumpTarget) {
                    dto.from = From.FIND_TAB.value
                }

                JumpManager.jump(context, dto)
            }
        }
    }

    /**
     * Does nothing if no lifecycle owner is set. Each LiveData observer is bound to that owner, so
     * it stops receiving once the owner is destroyed.
     */
    private fun observeViewModel() {
        lifecycleOwner?.apply {
            val userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel()
            userCircleViewModel.getSelectedCircleLive().observe(this) { result ->
                result?.let {
                    // The circle is replaced whenever a non-null result arrives, even one without
                    // data, but banners are reloaded only when it has data.
                    circle = it.data as GetUserCirclesApi.Bean.Circle?
                    if (result.hasData()) {
                        fetchBanners()
                    }
                }
            }
            // Removing before adding keeps lifecycleObserver registered only once if setLifecycle
            // is called again with the same owner.
            lifecycle.removeObserver(lifecycleObserver)
            lifecycle.addObserver(lifecycleObserver)

            // Skipped entirely while bannerViewModel is null, which is why setViewModelStoreOwner
            // must be called first.
            bannerViewModel?.getOtherBanners()?.observe(this) { result ->
                if (result.hasData() && result.data != null) {
                    LogUtils.d(TAG, "achievement banners: ${result.data}")
                    adapter.setDatas(result.data as List<GetBannerApi.Bean.DataDTO>?)
                    binding.achievementBanner.visibility = View.VISIBLE
                    // Data that arrives while the host is not resumed leaves the carousel stopped;
                    // onResume starts it again.
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        binding.achievementBanner.stop()
                    }
                } else {
                    // An empty or failed result clears the old cards and sets the view to GONE, so
                    // it takes no space.
                    adapter.setDatas(emptyList())
                    binding.achievementBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Needs both a lifecycle owner and a circle. The circle id is narrowed with toInt, and the
     * result comes back through getOtherBanners as observed in observeViewModel.
     */
    fun fetchBanners() {
        lifecycleOwner?.apply {
            circle?.let { bannerViewModel?.loadOtherBanners(this, it.id.toInt()) }
        }
    }

    /**
     * Reports the card on screen now, for callers that need a view report outside page changes.
     * currentItem is mapped through getRealPosition before the range check. Any exception is
     * logged and dropped so that reporting cannot crash the caller.
     */
    fun reportVisibleBanner() {
        try {
            circle?.let {
                val circleName = it.circleName
                val circleId = it.id
                var dto: GetBannerApi.Bean.DataDTO? = null
                val currentItem: Int = binding.achievementBanner.currentItem
                val position: Int = adapter.getRealPosition(currentItem)
                val itemCount: Int = adapter.itemCount
                val realCount: Int = adapter.realCount
                LogUtils.d(
                    TAG,
                    "reportShowBannerItem",
                    "currentItem:$currentItem",
                    "realPosition:$position",
                    "itemCount:$itemCount",
                    "realCount:$realCount"
                )
                if (position >= 0 && position < adapter.realCount) {
                    dto = adapter.getData(position)
                }
                if (dto != null) {
                    ReportManager.getInstance().reportBanner(
                        "attainment_tab", "banner",
                        dto.id.toString(), dto.planName,
                        circleName,
                        circleId.toString()
                    )
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "reportShowBannerItem $e")
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d(TAG, "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d(TAG, "onDetachedFromWindow")
    }

    /**
     * Call after setViewModelStoreOwner. This stores the owner and starts all observation.
     */
    fun setLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        observeViewModel()
    }

    /**
     * The BannerViewModel comes from the owner's store, so views that share that owner also share
     * one instance and its loaded banners.
     */
    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner
        viewModelStoreOwner?.let {
            bannerViewModel = ViewModelProvider(
                viewModelStoreOwner,
                BannerViewModelFactory(BannerRepository())
            ).get(BannerViewModel::class.java)
        }
    }

    companion object {
        private const val TAG = "AchievementBanner"
    }
}
