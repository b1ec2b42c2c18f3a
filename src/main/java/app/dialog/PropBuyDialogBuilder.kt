/*
 * Drives a purchase-confirmation dialog where the user picks a quantity of an item, sees the total
 * cost and pays with a diamond balance. Callers chain setters for the item data, the balance, the
 * lifecycle owner and the listener, then call show(). Setters that change views only do so once
 * the dialog's binding has been stored. The plus and minus buttons keep count, price and
 * totalPrice in step. The buy button either sends the user to the mall when the balance is short,
 * or starts one of two purchase requests chosen by isPopularityProduct, whose Rx results notify
 * the listener, show a toast and reset the dialog through close().
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import app.core.ReportManager
import app.core.ViewModelLocator
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.databinding.DialogBuypropsConfirmBinding
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.api.member.GetPopularityProductApi
import com.example.chatbird.http.api.member.GetProductByCodeApi
import com.example.chatbird.http.api.member.PurchaseEquipmentApi
import com.example.chatbird.http.api.member.PurchasePopularityPropApi
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.ui.activity.BackPackActivity
import com.example.chatbird.ui.activity.settings.ShopMallActivity
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.viewmodel.ViewResult
import com.hjq.toast.ToastUtils
import io.reactivex.functions.Consumer

class PropBuyDialogBuilder(private val context: Context) {

    /**
     * Receives the purchased quantity and unit price. Both values are read before close() resets
     * them to 1 and 0.
     */
    interface PropBuyListener {
        fun onEquipmentBought(productId: Int, count: Int, price: Int)
        fun onPopularityBought(product: GetBackpackApi.Bean.Data, count: Int, price: Int)
    }

    private val memberRepository = MemberRepository()

    private var binding: DialogBuypropsConfirmBinding? = null

    /**
     * The plus and minus buttons keep count between 1 and maxCount, and recompute totalPrice as
     * count * price after each change. For example, price 30 and count 3 give 90.
     */
    private var count: Int = 1
    private var price: Int = 0
    private var totalPrice: Int = 0
    /**
     * Compared with totalPrice at purchase time. It is only set through setTotalDiamond and stays
     * 0 otherwise, so any positive total redirects to the mall.
     */
    private var totalDiamond: Int = 0
    private var maxCount: Int = 99

    private var listener: PropBuyListener? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var productCode: String? = null
    private var isPopularityProduct: Boolean = false
    /**
     * The value -1 means no id was given and selects the generic page tag. buyEquipment still
     * sends this field as the item id.
     */
    private var propId: Int = -1

    // Created last so the initializers above do not reset the bound views
    private val dialog: DataBindingDialog = createDialog(context)

    private fun createDialog(context: Context): DataBindingDialog {
        return DataBindingDialog(context, R.layout.dialog_buyprops_confirm)
            .bindWith { binding ->
                bindViews(binding as DialogBuypropsConfirmBinding)
            }
            .apply {
                setWidth(context.resources.getDimension(R.dimen.dp_314).toInt())
                // Every dismissal goes through onDialogDismiss, including the one triggered by
                // close().
                addOnDismissListener { dismissedDialog: BaseDialog? ->
                    onDialogDismiss(dismissedDialog)
                }
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setGravity(Gravity.CENTER)
            }
    }

    private fun bindViews(binding: DialogBuypropsConfirmBinding) {
        this.binding = binding
        binding.apply {
            totalPriceText.text = "0"
            plusButton.setOnClickListener { v: View? ->
                onPlusClicked(v)
            }
            minusButton.setOnClickListener { v: View? ->
                onMinusClicked(v)
            }
            buyButton.setOnClickListener { v: View? ->
                onBuyClicked(v)
            }
            closeButton.setOnClickListener { v: View? ->
                onCloseClicked(v)
            }
        }
    }

    private fun onPlusClicked(v: View?) {
        increaseCount()
    }

    private fun onMinusClicked(v: View?) {
        decreaseCount()
    }

    /**
     * The click is reported after submitPurchase runs, including when the purchase was redirected
     * to the mall or skipped.
     */
    private fun onBuyClicked(v: View?) {
        submitPurchase()
        trackBuyClick()
    }

    private fun onCloseClicked(v: View?) {
        close()
    }

    /**
     * When the dismissal comes from close(), resetState() has already set isPopularityProduct to
     * false and productCode to null. Any detail request made here therefore uses those reset
     * values.
     */
    private fun onDialogDismiss(dismissedDialog: BaseDialog?) {
        fetchDetailIfNotPopularity()
    }

    fun setProductName(name: String): PropBuyDialogBuilder {
        this.binding?.apply {
            this.nameText.text = name
        }
        return this
    }

    fun setImageUrl(url: String): PropBuyDialogBuilder {
        binding?.apply {
            Glide.with(context)
                .load(url)
                .into(this.propIcon)
        }
        return this
    }

    fun setDescription(desc: String): PropBuyDialogBuilder {
        this.binding?.apply {
            this.descriptionText.text = desc
        }
        return this
    }

    fun setPropId(id: Int): PropBuyDialogBuilder {
        this.propId = id
        return this
    }

    /**
     * Marks the dialog as a popularity item even when no binding exists yet. The price and totals
     * are only filled in when the binding is present, and the count restarts at 1 so the total
     * equals the unit price.
     */
    fun setPopularityProduct(product: GetPopularityProductApi.Bean.ProductDTO): PropBuyDialogBuilder {
        this.isPopularityProduct = true
        this.binding?.let { holder ->
            Glide.with(context).load(product.productIcon)
                .into(holder.propIcon)
            holder.nameText.text = product.productName
            holder.priceText.text = product.price.toString()
            price = product.price
            holder.descriptionText.text = product.description
            count = 1
            totalPrice = price
            holder.countText.text = "1"
            holder.totalPriceText.text = (count * price).toString()
        }
        return this
    }

    /**
     * Equipment prices are not set here. They arrive from fetchProductDetail, which this class
     * only calls from the dismiss listener.
     */
    fun setProductCode(code: String): PropBuyDialogBuilder {
        this.isPopularityProduct = false
        this.productCode = code
        return this
    }

    fun setListener(listener: PropBuyListener): PropBuyDialogBuilder {
        this.listener = listener
        return this
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): PropBuyDialogBuilder {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    fun setTotalDiamond(total: Int): PropBuyDialogBuilder {
        this.totalDiamond = total
        this.binding?.apply {
            diamondText.text = total.toString()
        }
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * State is reset before dismissing, so the dismiss listener and any later show() see count 1,
     * price 0 and no product code.
     */
    fun close() {
        resetState()
        dialog.dismiss()
    }

    private fun resetState() {
        totalPrice = 0
        count = 1
        price = 0
        isPopularityProduct = false
        productCode = null
        binding?.apply {
            countText.text = "1"
            totalPriceText.text = "0"
            priceText.text = "0"
        }
    }

    private fun trackBuyClick() {
        // Only the backpack screen gets a page name; from any other context null is reported.
        var pageName: String? = null
        if (context is BackPackActivity) {
            pageName = "bag_page"
        }
        ReportManager.getInstance().reportDialogClick(pageName, getPageTag(), "buy_btn", count.toString())
    }

    /**
     * For example, propId 12 gives buy_item_window_12, while the default -1 gives buy_item_window.
     */
    fun getPageTag(): String {
        if (propId == -1) {
            return "buy_item_window"
        }
        return "buy_item_window_$propId"
    }

    private fun increaseCount() {
        // Stops at maxCount, so once the count reaches 99 further taps are ignored. The total uses
        // the price known so far, which stays 0 until a product price has been set.
        if (count < maxCount) {
            count++
            binding?.apply {
                countText.text = count.toString()
            }
            totalPrice = count * price
            binding?.apply {
                totalPriceText.text = totalPrice.toString()
            }
        }
    }

    private fun decreaseCount() {
        // Never goes below 1. With price 30, going from 3 to 2 drops the total from 90 to 60.
        if (count > 1) {
            count--
            binding?.apply {
                countText.text = count.toString()
            }
            totalPrice = count * price
            binding?.apply {
                totalPriceText.text = totalPrice.toString()
            }
        }
    }

    private fun fetchDetailIfNotPopularity() {
        if (!isPopularityProduct) {
            fetchProductDetail()
        }
    }

    private fun submitPurchase() {
        if (count == 0) {
            return
        }
        LogUtils.d(
            "CircleManager",
            "buy prop, totalPrice:$totalPrice, totalDiamond:$totalDiamond"
        )
        // When diamonds are short, the mall opens on my_tab instead of buying, and the dialog
        // stays open. For example, a total of 90 against a balance of 50 takes this path.
        if (totalPrice > totalDiamond) {
            ShopMallActivity.enterMall(context, "my_tab")
            return
        }
        if (isPopularityProduct) {
            buyPopularityProp()
        } else {
            buyEquipment()
        }
    }

    private fun buyPopularityProp() {
        val userId = AccountManager.getUserId2()
        // The circle comes from the user circle view model's selected value, unwrapped from its
        // ViewResult. A missing result, data or id all make circleId null.
        val currentCircle =
            (ViewModelLocator.getInstance().userCircleViewModel.selectedCircle.value as ViewResult<*>?)?.data as GetUserCirclesApi.Bean.Circle?
        val circleId: Long? = currentCircle?.id

        // If the user id, lifecycle owner or circle id is missing, no request is made and nothing
        // is shown to the user.
        if (userId != null && lifecycleOwner != null && circleId != null) {
            val observable = memberRepository.purchasePopularityProp(
                lifecycleOwner!!,
                userId,
                circleId.toInt(),
                count
            )
            val onSuccess: (PurchasePopularityPropApi.Bean) -> Unit = { onBuyPopularitySuccess(it) }
            val onError: (Throwable) -> Unit = { onBuyPopularityError(it) }
            // The Rx consumers pass untyped values, so the dispatch helpers below cast them to the
            // expected bean or Throwable before calling the handler.
            observable.subscribe(
                Consumer { data -> dispatchBuyPopularity(onSuccess, data) },
                Consumer { throwable -> dispatchBuyPopularityError(onError, throwable) }
            )
        }
    }

    private fun dispatchBuyPopularity(
        onSuccess: (PurchasePopularityPropApi.Bean) -> Unit,
        data: Any
    ) {
        onSuccess(data as PurchasePopularityPropApi.Bean)
    }

    private fun dispatchBuyPopularityError(onError: (Throwable) -> Unit, t: Any) {
        onError(t as Throwable)
    }

    private fun onBuyPopularityError(t: Throwable) {
        LogUtils.d("CircleManager", "buy popularity prop error:$t")
        ToastUtils.show(R.string.buy_prop_failed)
    }

    private fun onBuyPopularitySuccess(purchasePopularityPropBean: PurchasePopularityPropApi.Bean) {
        // The listener runs only when the response carries data, and it must run before close(),
        // because close() resets count and price.
        purchasePopularityPropBean.data?.let {
            listener?.onPopularityBought(it, count, price)
        }
        ToastUtils.show(R.string.buy_prop_succeed)
        close()
    }

    private fun buyEquipment() {
        val userId = AccountManager.getUserId2()
        if (userId == null || lifecycleOwner == null) {
            return
        }
        // Sends propId, not productCode, as the item identifier. The check above makes this return
        // silently when there is no user id or lifecycle owner.
        memberRepository.purchaseEquipment(lifecycleOwner!!, userId, propId, count).subscribe(
            Consumer { v -> dispatchBuyEquipment(this::onBuyEquipmentSuccess, v) },
            Consumer { v -> dispatchBuyEquipmentError(this::onBuyEquipmentError, v) }
        )
    }

    private fun dispatchBuyEquipment(
        success: (PurchaseEquipmentApi.Bean) -> Unit,
        v: Any
    ) {
        success(v as PurchaseEquipmentApi.Bean)
    }

    private fun dispatchBuyEquipmentError(error: (Throwable) -> Unit, v: Any) {
        error(v as Throwable)
    }

    private fun onBuyEquipmentSuccess(purchaseEquipmentBean: PurchaseEquipmentApi.Bean) {
        LogUtils.d(
            "CircleManager",
            "purchase prop success: $purchaseEquipmentBean"
        )
        ToastUtils.show(R.string.buy_prop_succeed)
        // Must run before close(), which would reset count to 1 and price to 0.
        listener?.onEquipmentBought(propId, count, price)
        close()
    }

    private fun onBuyEquipmentError(throwable: Throwable) {
        LogUtils.d(
            "CircleManager",
            "purchase prop error: ${throwable.message}"
        )
        ToastUtils.show(R.string.buy_prop_failed)
    }

    private fun fetchProductDetail() {
        // Without a lifecycle owner no detail request is made, and the price keeps its current
        // value.
        if (lifecycleOwner == null) {
            return
        }
        memberRepository.getProductDetail(lifecycleOwner!!, productCode).subscribe(
            Consumer { v -> dispatchProductDetail(this::onProductDetailSuccess, v) },
            Consumer { v -> dispatchProductDetailError(this::onProductDetailError, v) }
        )
    }

    private fun dispatchProductDetail(
        success: (GetProductByCodeApi.Bean) -> Unit,
        v: Any
    ) {
        success(v as GetProductByCodeApi.Bean)
    }

    private fun dispatchProductDetailError(error: (Throwable) -> Unit, v: Any) {
        error(v as Throwable)
    }

    private fun onProductDetailSuccess(productDetailBean: GetProductByCodeApi.Bean) {
        LogUtils.d(
            "CircleManager",
            "fetch product detail success " + productDetailBean.data
        )
        // Needs both the response data and the binding. The total is rebuilt from the fetched
        // price and the current count; for example, price 25 with count 2 shows 50.
        productDetailBean.data?.let { holder ->
            binding?.let { binding ->
                price = holder.price
                binding.priceText.text = holder.price.toString()
                binding.countText.text = count.toString()
                totalPrice = count * price
                binding.totalPriceText.text = totalPrice.toString()
            }
        }
    }

    private fun onProductDetailError(throwable: Throwable) {
        LogUtils.d("CircleManager", "fetch product detail error $throwable")
        // On failure the error is only logged and a toast is shown; price and totals keep their
        // previous values.
        MyToastUtil.show(R.string.query_failed)
    }
}
