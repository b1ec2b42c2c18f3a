package com.example.chatbird.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.adapter.achievement.BackpackAdapter
import com.example.chatbird.app.AppActivity
import com.example.chatbird.app.KmpActivity
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.databinding.ActivityBackpackBinding
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.http.api.ListFriendsApi
import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.api.achievement.PopularityProgressApi
import com.example.chatbird.http.api.member.ApplyEquipmentV2Api
import com.example.chatbird.http.api.member.GetPopularityProductApi
import com.example.chatbird.model.MessageModel
import com.example.chatbird.model.websocket.PopularityUpgradeModel
import com.example.chatbird.repository.AchievementRepository
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.activity.settings.ShopMallActivity
import com.example.chatbird.ui.dialog.achievement.BackpackUsePropDialogHolder
import com.example.chatbird.util.DebounceClickListener
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.ViewResult
import com.unity3d.player.From
import com.unity3d.player.UnityGameHelp
import app.chat.model.BackpackPropData
import app.core.ReportManager
import app.core.ViewModelLocator
import app.dialog.PropBuyDialogBuilder
import app.dialog.UsePropResultDialog
import app.navigation.destination.Discovery
import event.OnTabClick
import bus.EventBus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class BackPackActivity : AppActivity<ActivityBackpackBinding>() {
    private lateinit var mAdapter: BackpackAdapter
    private val mAchievementRepository: AchievementRepository = AchievementRepository()
    private val mMemberRepository: MemberRepository = MemberRepository()
    private var mUsePropResultDialogHolder: UsePropResultDialog? = null
    private var mBuyPropDialogHolder: PropBuyDialogBuilder? = null
    private var mDiamondTotalCount = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_backpack
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, CELL_COUNT)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Section labels (view type 2) fill the whole row of CELL_COUNT columns, and every
            // other cell takes one column. Each section therefore starts at column 0.
            override fun getSpanSize(position: Int): Int {
                // section labels take the whole row
                return if (mAdapter.getItemViewType(position) == 2) {
                    CELL_COUNT
                } else {
                    1
                }
            }
        }
        viewDataBinding.rvBackpack.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val index = parent.getChildAdapterPosition(view)
            }
        })
        viewDataBinding.rvBackpack.setLayoutManager(layoutManager)
        viewDataBinding.rvBackpack.setAdapter(mAdapter)
        viewDataBinding.btnMall.setOnClickListener(DebounceClickListener { view: View? ->
            goToMall()
        })
        viewDataBinding.tvDiamondCount.setOnClickListener(DebounceClickListener { view: View? ->
            goToMall()
        })
    }

    override fun initData() {
    }

    override fun initListener() {
        // data change listeners
        ViewModelLocator.getInstance().redPointViewModel.hasNewBackpackProp().observe(this, Observer { hasNew: Boolean? ->
            if (hasNew == true) {
                LogUtils.d(TAG, "backpack prop new : $hasNew")
                // The red-point flag is reset to false after a successful fetch, so one true value
                // leads to one reload.
                fetchProps()
            }
        })
        ViewModelLocator.getInstance().globalDialogViewModel.messages.observe(this, Observer { dialogModels: List<MessageModel>? ->
            if (!dialogModels.isNullOrEmpty()) {
                // Only the newest queued dialog model is checked. A popularity upgrade changes the
                // props, so the list is reloaded.
                val dialogModel: MessageModel = dialogModels[dialogModels.size - 1]
                LogUtils.d(TAG, "global dialog model change: $dialogModel")
                when (dialogModel) {
                    is PopularityUpgradeModel -> {
                        fetchProps()
                    }
                }
            }
        })
    }

    private fun fetchProps() {
        val circle: GetUserCirclesApi.Bean.Circle? =
            (ViewModelLocator.getInstance().userCircleViewModel.selectedCircleLive.value as ViewResult<*>?)?.data as GetUserCirclesApi.Bean.Circle?
        var circleId: Int? = null
        if (circle != null) {
            circleId = circle.id.toInt()
        }
        // Without a current circle, no request is made and the list keeps what it showed before.
        if (circleId == null) {
            return
        }
        val observable1: Observable<GetBackpackApi.Bean> =
            mAchievementRepository.fetchBackpack(this, circleId)
        val observable2: Observable<GetPopularityProductApi.Bean> =
            mMemberRepository.getPopularityProduct(this)
        // zip emits only when both requests succeed. If either fails, the error branch just logs
        // and the list on screen stays as it was.
        val observable: Observable<List<BackpackPropData>> = Observable.zip(
            observable1,
            observable2,
            BiFunction<GetBackpackApi.Bean, GetPopularityProductApi.Bean, List<BackpackPropData>> { beanBackpack: GetBackpackApi.Bean, beanProducts: GetPopularityProductApi.Bean ->
                val backpackPropList = beanBackpack.data
                val popularityProducts = beanProducts.data
                if (backpackPropList != null && popularityProducts != null) {
                    return@BiFunction assemblePropDataList(
                        backpackPropList,
                        popularityProducts
                    )
                }
                // If either response has no data, the list is replaced by an empty one, and that
                // includes the section labels.
                emptyList()
            })
        observable
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { cells: List<BackpackPropData> ->
                    viewDataBinding.tvDiamondCount
                        .setText(formatDiamondCount(mDiamondTotalCount))
                    mAdapter.setData(cells)
                    // Clearing the flag stops the hasNewBackpackProp observer, which fetches on
                    // true, from triggering another load.
                    ViewModelLocator.getInstance().redPointViewModel.updateHasNewBackpackProp(false)
                },
                { throwable: Throwable ->
                    LogUtils.w(
                        TAG, "fetch backpack props error: $throwable"
                    )
                }
            )
    }

    private fun assemblePropDataList(
        backpackPropList: List<GetBackpackApi.Bean.Data>,
        popularityProducts: List<GetPopularityProductApi.Bean.ProductDTO>
    ): List<BackpackPropData> {
        val res: MutableList<BackpackPropData> = ArrayList()
        val propList: MutableList<BackpackPropData> = ArrayList()
        val battlePropList: MutableList<BackpackPropData> = ArrayList()
        val popularityPropList: MutableList<BackpackPropData> = ArrayList()

        // classify props
        for (prop: GetBackpackApi.Bean.Data in backpackPropList) {
            val propData: BackpackPropData = BackpackPropData(0, data = prop)
            val propType: Int = prop.type
            // The diamond entry is counted, not listed. Only a positive value replaces
            // mDiamondTotalCount, so a zero or missing entry keeps the previous count.
            if (propType == PropConstants.GOODS_TYPE_DIAMOND) {
                if (prop.value > 0) {
                    mDiamondTotalCount = prop.value
                }
            } else if (propType == PropConstants.GOODS_TYPE_CHAT) {
                // subIndex is the cell's column inside its section. Because sections start after a
                // full-width label, the count restarts per list; the fifth chat prop gets 4 % 4 =
                // 0.
                propData.subIndex = propList.size % CELL_COUNT
                propList.add(propData)
            } else if (propType == PropConstants.GOODS_TYPE_BATTLE) {
                propData.subIndex = battlePropList.size % CELL_COUNT
                battlePropList.add(propData)
            } else if (propType == PropConstants.GOODS_TYPE_COMBAT) {
                propData.subIndex = battlePropList.size % CELL_COUNT
                battlePropList.add(propData)
            } else if (propType == PropConstants.GOODS_TYPE_POPULARITY) {
                // subIndex is taken from the current list size before the value check. A
                // popularity prop with a zero count is dropped and does not use up a column.
                propData.subIndex = popularityPropList.size % CELL_COUNT
                if (prop.value > 0) {
                    popularityPropList.add(propData)
                }
            }
        }
        // The resulting order is: chat label, chat props, special label, owned popularity props,
        // then purchasable popularity products.
        val labelPropSection: BackpackPropData = BackpackPropData(2, "亲密度道具")
        res.add(labelPropSection)
        res.addAll(propList)
        val popularityLabel: BackpackPropData = BackpackPropData(2, "特殊道具")
        res.add(popularityLabel)
        res.addAll(popularityPropList)
        res.addAll(
            convertPopularityProductList(
                popularityProducts,
                popularityPropList.size
            )
        )
        return res
    }

    private fun convertPopularityProductList(
        popularityProducts: List<GetPopularityProductApi.Bean.ProductDTO>,
        specialPropListSize: Int
    ): List<BackpackPropData> {
        val res: MutableList<BackpackPropData> = ArrayList()
        var i = 0
        for (popularityProduct: GetPopularityProductApi.Bean.ProductDTO in popularityProducts) {
            val data: BackpackPropData = convertPopularityProduct(
                popularityProduct, (i + specialPropListSize) % CELL_COUNT
            )
            res.add(data)
            i++
        }
        return res
    }

    private fun convertPopularityProduct(
        popularityProduct: GetPopularityProductApi.Bean.ProductDTO,
        index: Int
    ): BackpackPropData {
        // View type 3 marks a purchasable product. Only these cells carry popularityProduct, which
        // onItemClick checks to open the buy dialog.
        return BackpackPropData(
            3,
            popularityProduct.productName,
            popularityProduct = popularityProduct,
            subIndex = index
        )
    }

    private fun formatDiamondCount(diamondCount: Int): String {
        // Counts up to 99999 are shown as they are, and from 100000 up the label reads "99999+".
        return if (diamondCount < 100000) {
            diamondCount.toString()
        } else {
            "99999+"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns, for example from the mall or a purchase, so
        // counts match the server.
        fetchProps()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    private val onUsePropResultDismiss: BaseDialog.DialogListener =
        object : BaseDialog.DialogListener {
            override fun onDismiss(dialog: BaseDialog) {
                // Closing the result dialog triggers recheckMessageList, so messages held back
                // meanwhile can be shown.
                recheckMessageList()
            }
        }

    private val gift: PopularityProgressApi.Bean.Award? = PopularityProgressApi.Bean.Award(
        10, "玫瑰花", "", "chatbird0001",
        "https://file-gpt.test.example/20/gpt-api/011607835208900010020887153.png",
        1
    )
    private val mGiftList: MutableList<PopularityProgressApi.Bean.Award?> = java.util.ArrayList()
    private val mUsePropListener: BackpackUsePropDialogHolder.OnPropUseListener =
        object : BackpackUsePropDialogHolder.OnPropUseListener {
            override fun onPropUsed(propData: GetBackpackApi.Bean.Data, result: ApplyEquipmentV2Api.Bean.Data) {
                onPropCountDecrease(propData)
                showUsePropResultDialog(propData, result)
            }

            override fun onPropUsedForFriend(
                propData: GetBackpackApi.Bean.Data,
                result: ApplyEquipmentV2Api.Bean.Data,
                virtualFriend: ListFriendsApi.Bean.DataDTO
            ) {
                onPropCountDecrease(propData)
                showUsePropResultDialog(propData, result, virtualFriend)
            }

            override fun onChatPropSelected(propData: GetBackpackApi.Bean.Data) {
                // Re-enable message dialogs before leaving this screen, because onUseClick
                // disabled them.
                enableMessageDialog()
                if (mUsePropDialogHolder != null) {
                    mUsePropDialogHolder!!.dismissDialog()
                }
                KmpActivity.startWithFragment(getContext(), "fragment_find")
                EventBus.post(OnTabClick(Discovery))
            }
            override fun onCombatPropSelected(propData: GetBackpackApi.Bean.Data) {
                // Same as onNavigateToFind: restore message dialogs and close the use dialog
                // before opening Unity.
                enableMessageDialog()
                if (mUsePropDialogHolder != null) {
                    mUsePropDialogHolder!!.dismissDialog()
                }

                UnityGameHelp.getInstance().toUnityFragment(
                        this@BackPackActivity, From.NULL.getValue());
            }
        }

    private val mBuyPropListener: PropBuyDialogBuilder.PropBuyListener =
        object : PropBuyDialogBuilder.PropBuyListener {
            override fun onEquipmentBought(propId: Int, price: Int, totalPrice: Int) {
                mDiamondTotalCount -= totalPrice * price
                viewDataBinding.tvDiamondCount
                    .setText(formatDiamondCount(mDiamondTotalCount))
                // The count shown is only adjusted locally here, and fetchProps then reloads the
                // list and the diamond entry.
                fetchProps()
            }

            override fun onPopularityBought(
                product: GetBackpackApi.Bean.Data,
                count: Int,
                price: Int
            ) {
                LogUtils.d(
                    TAG,
                    "buy popularity props: count:$count, price:$price"
                )
                mDiamondTotalCount -= count * price
                viewDataBinding.tvDiamondCount
                    .setText(formatDiamondCount(mDiamondTotalCount))

                val dataList = mAdapter.getItems() as MutableList<BackpackPropData>?
                if (dataList != null) {
                    var popularityIndex = -1
                    for (i in dataList.indices) {
                        val itemData: GetBackpackApi.Bean.Data? = dataList[i].data
                        // A bought popularity prop is matched on both productId and pid. A match
                        // updates the existing cell in place instead of adding a second one.
                        if (itemData != null && itemData.productId == product.productId && itemData.pid == product.pid
                        ) {
                            popularityIndex = i
                            break
                        }
                    }
                    if (popularityIndex >= 0) {
                        val propData: BackpackPropData = dataList[popularityIndex]
                        propData.data = product
                        mAdapter.notifyItemChanged(popularityIndex)
                    } else {
                        var specialPropIndex = -1
                        for (i in dataList.indices) {
                            val propData: BackpackPropData = dataList[i]
                            // This title has to be the same literal as the label built in
                            // assemblePropDataList. If no label is found, the index stays -1 and
                            // the new cell goes in at position 0.
                            if (propData.title == "特殊道具") {
                                specialPropIndex = i
                                break
                            }
                        }
                        // insert right after the special props label
                        popularityIndex = specialPropIndex + 1
                        // The inserted cell gets no subIndex; columns are only renumbered by the
                        // next fetchProps.
                        val propData: BackpackPropData = BackpackPropData(
                            0,
                            product.name,
                            product
                        )
                        dataList.add(popularityIndex, propData)
                        mAdapter.notifyItemInserted(popularityIndex)
                    }
                }
            }
        }

    private fun onPropCountDecrease(propData: GetBackpackApi.Bean.Data) {
        val dataList = mAdapter.getItems() as MutableList<BackpackPropData>?
        if (dataList != null) {
            var index = -1
            for (i in dataList.indices) {
                val itemData: GetBackpackApi.Bean.Data? = dataList[i].data
                // The cell is matched by backpack id. When the count reaches 0, the cell is
                // removed; otherwise only that position is redrawn.
                if (itemData != null && itemData.id == propData.id) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                val propData1: BackpackPropData = dataList[index]
                val backpackProp: GetBackpackApi.Bean.Data = propData1.data!!
                backpackProp.value = backpackProp.value - 1
                if (backpackProp.value == 0) {
                    dataList.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                } else {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun showUsePropResultDialog(
        propData: GetBackpackApi.Bean.Data,
        result: ApplyEquipmentV2Api.Bean.Data,
        virtualFriend: ListFriendsApi.Bean.DataDTO? = null
    ) {
        // Only one result dialog is kept, and the earlier one is dismissed before the new one
        // shows.
        if (mUsePropResultDialogHolder != null) {
            mUsePropResultDialogHolder!!.dismiss()
        }
        val resultDialog = UsePropResultDialog(getContext())
        resultDialog
            .setDismissListener(onUsePropResultDismiss)
            .setProp(propData)
            .setEquipResult(result)
            .setFriend(virtualFriend)
            .show()
        mUsePropResultDialogHolder = resultDialog
    }

    private var mUsePropDialogHolder: BackpackUsePropDialogHolder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Makes sure message dialogs are not left disabled if the screen closes while the use
        // dialog is open.
        enableMessageDialog()
    }

    private fun goToMall() {
        ShopMallActivity.enterMall(getContext(), "my_tab")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mAdapter is lateinit and initView hands it to the list and the span lookup, so it is
        // assigned before super.onCreate and before anything else can read it.
        mAdapter = BackpackAdapter(this)
        mAdapter.setOnItemClickListener(object : BackpackAdapter.OnItemOperationListener {
            override fun onItemClick(propData: BackpackPropData) {
                val popularityProduct: GetPopularityProductApi.Bean.ProductDTO? =
                    propData.popularityProduct
                if (popularityProduct != null) {
                    // Only one buy dialog is kept open, and it is seeded with the current diamond
                    // total.
                    if (mBuyPropDialogHolder != null) {
                        mBuyPropDialogHolder!!.close()
                    }
                    val buyDialog = PropBuyDialogBuilder(getContext())
                    buyDialog
                        .setLifecycleOwner(this@BackPackActivity)
                        .setListener(mBuyPropListener)
                        .setPopularityProduct(popularityProduct)
                        .setTotalDiamond(mDiamondTotalCount)
                        .show()
                    mBuyPropDialogHolder = buyDialog
                    ReportManager.getInstance().reportDialogReview("bag_page", "buy_item_window", null, null)
                }
            }

            override fun onAcquireClick(propData: BackpackPropData) {
                val backpackData: GetBackpackApi.Bean.Data? = propData.data
                if (backpackData != null) {
                    if (mBuyPropDialogHolder != null) {
                        mBuyPropDialogHolder!!.close()
                    }
                    val buyDialog = PropBuyDialogBuilder(getContext())
                    buyDialog
                        .setLifecycleOwner(this@BackPackActivity)
                        .setPropId(backpackData.productId)
                        .setProductName(backpackData.name)
                        .setImageUrl(backpackData.productIcon)
                        .setProductCode(backpackData.productCode)
                        .setDescription(backpackData.description ?: "")
                        .setTotalDiamond(mDiamondTotalCount)
                        .setListener(mBuyPropListener)
                        .show()
                    mBuyPropDialogHolder = buyDialog
                    ReportManager.getInstance().reportDialogReview("bag_page",
                        "buy_item_window_" + backpackData.productId, null, null)

                }
            }

            override fun onUseClick(propData: BackpackPropData) {
                // Global message dialogs are held back while a prop is being used. They are
                // enabled again when leaving for Discovery or Unity, and in onDestroy.
                disableMessageDialog()
                val backpackData: GetBackpackApi.Bean.Data? = propData.data
                if (backpackData != null) {
                    // Any open use dialog is closed first, so mUsePropDialogHolder always refers
                    // to the visible one.
                    if (mUsePropDialogHolder != null) {
                        mUsePropDialogHolder!!.dismissDialog()
                    }
                    val useDialog = BackpackUsePropDialogHolder(getContext())
                    useDialog
                        .setLifecycleOwner(this@BackPackActivity)
                        .setListener(mUsePropListener)
                        .setPropData(backpackData)
                        .show()
                    mUsePropDialogHolder = useDialog
                    ReportManager.getInstance().reportReviewBagProps(backpackData.productId, backpackData.name)
                }
            }
        })

        super.onCreate(savedInstanceState)
    }

    companion object {
        const val TAG: String = "BackPackActivity"
        private const val CELL_COUNT = 4
        fun start(context: Context) {
            val intent = Intent(context, BackPackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
