/*
 * Runs a bottom-sheet diamond store. Each time it is shown, it fetches the user's balance and the
 * diamond product list together, fills in the balance and a price-sorted three-column grid, and
 * then shows how many diamonds are still missing for userProductPrice. Tapping a product opens a
 * payment dialog for that product's id. The payment result closes that dialog and, on success,
 * marks the user as purchased, may toast the credited amount and re-queries the balance through
 * the shared user view model. The result is always forwarded to the caller's listener. The
 * companion functions take the holder as a parameter and write its private state, so they act as
 * its callbacks.
 */
package com.example.chatbird.ui.dialog.settings

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AnimStyles
import app.core.ReportManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.virtual.DiamondMallAdapter
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.databinding.DialogDiamondMallBinding
import com.example.chatbird.http.api.member.GetProductListApi
import com.example.chatbird.http.api.member.QueryDiamondApi
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.util.ScreenHManager
import com.ralsadex.chatbird.payment.PaymentUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class DiamondMallDialogHolder(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
) {

    companion object {

        /**
         * Called from the holder's dialog initializer. Each show triggers a new fetch and a store
         * page report, and each dismiss reports that the store was closed.
         */
        private fun createDialog(holder: DiamondMallDialogHolder): DataBindingDialog {
            val dialog =
                DataBindingDialog(holder.activity, R.layout.dialog_diamond_mall)
                    .bindWith { binding -> bindDialog(holder, binding as DialogDiamondMallBinding) }
            dialog.setCancelable(false)
            dialog.addOnShowListener { baseDialog -> onDialogShow(holder, baseDialog) }
            dialog.addOnDismissListener { baseDialog -> onDialogDismiss(baseDialog) }
            dialog.setAnimStyle(AnimStyles.bottomAnimStyle)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setFullWidth(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setImmersionBar(true)
            return dialog
        }

        private fun bindDialog(holder: DiamondMallDialogHolder, binding: DialogDiamondMallBinding) {
            holder.binding = binding

            holder.adapter.setOnItemClickListener { recyclerView, itemView, position ->
                onItemClick(
                    holder,
                    recyclerView,
                    itemView,
                    position
                )
            }
            binding.recyclerView.apply {
                // Makes three equal columns with gaps of dp_8 between them and none at the outer
                // edges. paddingLeft works out to two thirds of that spacing. For example, with
                // width 1080 and spacing 24, itemWidth is 344 and paddingLeft is 16. The middle
                // column gets 8 on each side, so every cell is 360-16=344 wide and each gap is
                // 16+8=24.
                val expectedSpacing = context.resources.getDimension(R.dimen.dp_8)
                val screenWidth = ScreenHManager.getRealWidth(context)
                val itemWidth = (screenWidth - expectedSpacing * 2) / 3;
                val paddingLeft = (screenWidth / 3.0f - itemWidth).toInt()
                val spacing5 = context.resources.getDimension(R.dimen.dp_14)
                adapter = holder.adapter
                layoutManager = GridLayoutManager(context, 3)
                //设置RecyclerView的item的间距
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // The column index relies on every item spanning one column.
                        val posMode = position % 3
                        if (posMode == 0) {
                            outRect.left = 0
                            outRect.right = paddingLeft
                        } else if (posMode == 2) {
                            outRect.left = paddingLeft
                            outRect.right = 0
                        } else {
                            outRect.right = (expectedSpacing - paddingLeft).toInt()
                            outRect.left = (expectedSpacing - paddingLeft).toInt()
                        }
                        // Every item gets dp_14 below it, which spaces the rows.
                        outRect.bottom = spacing5.toInt()
                    }

                })
            }

            holder.paymentDialog.setOnPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
                override fun onPayResult(result: PaymentUtils.PayResult) {
                    holder.paymentDialog.dismissDialog()
                    // Only status 0 counts as success; any other result just closes the payment
                    // dialog and is forwarded.
                    if (result.status == 0) {
                        holder.hasPurchased = true
                        if (holder.needSuccessToast) holder.showPaySuccessToast(result)
                        ViewModelLocator.getInstance().userViewModel.queryDiamond(holder.lifecycleOwner)
                    }

                    holder.payResultListener?.onPayResult(result)
                }
            })
        }

        private fun onItemClick(holder: DiamondMallDialogHolder, recyclerView: RecyclerView, view: View, i: Int) {
            // The !! throws if the adapter has no item at the clicked position.
            val item = holder.adapter.getItem(i)!!
            holder.selectProduct(item)
        }

        private fun onDialogShow(holder: DiamondMallDialogHolder, dialog: BaseDialog) {
            holder.fetchData()
            ReportManager.getInstance().reportStorePageView()
        }

        private fun onDialogDismiss(dialog: BaseDialog) {
            ReportManager.getInstance().reportStorePageClose()
        }

        private fun bindDataAndProducts(
            binding: DialogDiamondMallBinding, holder: DiamondMallDialogHolder,
            diamondRes: QueryDiamondApi.Bean, productListRes: GetProductListApi.Bean
        ) {
            // The balance is shown and stored even if the product data is null or the list is
            // empty. In those cases the grid, minPrice and hasPurchased keep their previous
            // values.
            binding.countValueText.text = diamondRes.data.toString()
            holder.diamondCount = diamondRes.data
            if (productListRes.data != null) {
                val productList = productListRes.data.productList
                if (productList.isNullOrEmpty()) return
                if (productList.size > 1) {
                    // Sorts the list in place by ascending price, so the cheapest product comes
                    // first in the grid.
                    productList.sortWith { o1, o2 ->
                        return@sortWith compareValues(o1.price, o2.price)
                    }
                }
                holder.minPrice = productList.map { it.price.toInt() }.min()
                // The server's flag replaces the local one, including a true value set by a
                // payment before this fetch.
                holder.hasPurchased = productListRes.data.isHasPurchased
                holder.adapter.updateData(productList, holder.hasPurchased)
            }
        }

    }

    private var binding: DialogDiamondMallBinding? = null
    private val adapter by lazy { createAdapter() }
    private val memberRepository by lazy { createRepository() }
    private val paymentDialog by lazy { createPaymentDialog() }

    /**
     * Stays -1 until a fetch stores the balance.
     */
    private var diamondCount = -1
    private var minPrice = 0

    //标识用户是否是新用户
    private var hasPurchased = false
    private var needSuccessToast = true

    private var pid: String = ""
    /**
     * Kotlin initializes properties in declaration order, so payResultListener and
     * userProductPrice, declared below, get their initial values only after createDialog returns.
     */
    private val dialog: DataBindingDialog = createDialog(this)

    private var payResultListener: PaymentChooseDialogHolder.PayResultListener? = null

    protected fun createAdapter(): DiamondMallAdapter {
        return DiamondMallAdapter(activity)
    }

    protected fun createRepository(): MemberRepository {
        return MemberRepository()
    }

    protected fun createPaymentDialog(): PaymentChooseDialogHolder {
        return PaymentChooseDialogHolder(activity, lifecycleOwner)
    }

    fun fetchData() {
        // Does nothing before the layout is bound. zip pairs one result from each request. An
        // error from either request goes to logFetchError, and refreshRemaining is skipped.
        val binding = this.binding ?: return
        val diamondCount = memberRepository.queryDiamond(lifecycleOwner)
        val productList = memberRepository.getProductList(lifecycleOwner, PropConstants.GOODS_TYPE_DIAMOND)
        Observable.zip(
            diamondCount,
            productList,
            BiFunction { diamondRes: QueryDiamondApi.Bean, productListRes: GetProductListApi.Bean ->
                bindDataAndProducts(
                    binding,
                    this@DiamondMallDialogHolder, diamondRes, productListRes
                )
            })
            .compose(RxThreadCompose.observableToMain())
            .subscribe(Consumer { refreshRemaining() }, Consumer { e -> logFetchError(e) })
    }

    private fun logFetchError(e: Throwable) {
        LogUtils.d("DiamondMallDialogHolder", "fetch product list error:$e")
    }

    private fun selectProduct(dto: GetProductListApi.Bean.DataDTO.ProductListDTO) {
        paymentDialog.setProductId(dto.id.toInt())
        paymentDialog.showDialog()
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun showPaySuccessToast(result: PaymentUtils.PayResult) {
        // No toast is shown if the paid product id is not among the loaded items. The amount is
        // the quantity plus givenQuantity while hasPurchased is false; for example, 100 + 20 shows
        // 120.
        val product = adapter.items?.firstOrNull { it.id == result.productId } ?: return
        var amount = product.quantity
        if (!hasPurchased) amount += product.givenQuantity.toInt()
        val template = activity.resources.getString(R.string.pay_succeed)
        MyToastUtil.show(template.replace("{value}", amount.toString()))
    }

    private fun refreshRemaining() {
        val binding = this.binding ?: return
        val a = diamondCount
        val b = this.userProductPrice
        // For example, a balance of 30 against a price of 50 shows the text with 20, while a
        // balance of 50 or more hides it.
        if (a >= b) {
            binding.minRechargeText.visibility = View.GONE
        } else {
            binding.minRechargeText.visibility = View.VISIBLE
            binding.minRechargeText.text =
                activity.resources.getString(R.string.diamond_for_pay).replace("{value}", (b - a).toString())
        }
    }

    fun setNeedSuccessToast(needSuccessToast: Boolean) {
        this.needSuccessToast = needSuccessToast
    }

    fun setPayResultListener(payResultListener: PaymentChooseDialogHolder.PayResultListener) {
        this.payResultListener = payResultListener
    }

    fun setPid(pid: String) {
        this.pid = pid
    }

    fun setUserProductPrice(userProductPrice: Int) {
        // Refreshes at once from the currently stored balance, and again after every successful
        // fetch.
        this.userProductPrice = userProductPrice
        refreshRemaining()
    }

    /**
     * Read by refreshRemaining. At the default of 0, any fetched balance of 0 or more hides the
     * shortfall text.
     */
    private var userProductPrice: Int = 0

}
