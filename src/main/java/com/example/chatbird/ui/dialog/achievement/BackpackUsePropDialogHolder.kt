/*
 * Controls a centered, cancelable dialog that shows one backpack prop and either hands it to a
 * listener or applies it through a member repository request. Callers chain setLifecycleOwner,
 * setListener and setPropData, then call show. setPropData fills the views only after the dialog's
 * bind callback has stored the binding. Popularity props switch on gift mode, where friends of the
 * selected circle are loaded into a horizontal list and the giving button stays disabled until one
 * is picked. The prop and friend captured when a request starts are the ones the success callback
 * reports.
 */
package com.example.chatbird.ui.dialog.achievement

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.chat.model.VirtualFriendData
import app.core.AccountManager
import app.core.ReportManager
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.achievement.UsePropFriendsAdapter
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.databinding.DialogUseBackpackPropBinding
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.http.api.ListFriendsApi
import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.api.member.ApplyEquipmentV2Api
import com.example.chatbird.repository.CircleRepository
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil

/**
 * 使用背包道具弹框控制
 */
internal class BackpackUsePropDialogHolder(
    private val context: Context
) {
    /**
     * Callbacks for the two outcomes: chat and combat selections are passed on without a request,
     * and the two used callbacks fire only after a successful apply request whose bean has data.
     */
    interface OnPropUseListener {
        fun onChatPropSelected(propData: GetBackpackApi.Bean.Data)
        fun onCombatPropSelected(propData: GetBackpackApi.Bean.Data)
        fun onPropUsed(propData: GetBackpackApi.Bean.Data, result: ApplyEquipmentV2Api.Bean.Data)
        fun onPropUsedForFriend(
            propData: GetBackpackApi.Bean.Data,
            result: ApplyEquipmentV2Api.Bean.Data,
            friend: ListFriendsApi.Bean.DataDTO
        )
    }

    companion object

    /**
     * Null until doBindDialog runs, so every view access goes through a safe call.
     */
    private var binding: DialogUseBackpackPropBinding? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var selectedProp: GetBackpackApi.Bean.Data? = null
    private var selectedFriend: ListFriendsApi.Bean.DataDTO? = null
    /**
     * Snapshots taken when a request starts, so the success callback reports the prop and friend
     * the request was made for, even if the selection changes while it is in flight.
     */
    private var requestProp: GetBackpackApi.Bean.Data? = null
    private var requestFriend: ListFriendsApi.Bean.DataDTO? = null
    private var listener: OnPropUseListener? = null

    /**
     * True from the moment a request is sent until its success or error callback, which blocks
     * repeated taps from sending duplicate requests.
     */
    private var isRequesting = false
    private var isGiftMode = false
    private val memberRepository = MemberRepository()
    private val circleRepository = CircleRepository()
    private var friends: List<VirtualFriendData> = mutableListOf()
    /**
     * The shader is rebuilt on every resize, so the horizontal gradient always spans the divider's
     * current width: transparent at both ends and partly opaque white at the midpoint.
     */
    private val background = PaintDrawable().also {
        it.shape = RectShape()
        it.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader? {
                return LinearGradient(
                    0F,
                    0F,
                    width.toFloat(),
                    0F,
                    intArrayOf(
                        Color.parseColor("#00FFFFFF"),
                        Color.parseColor("#99FFFFFF"),
                        Color.parseColor("#00FFFFFF")
                    ),
                    floatArrayOf(0F, 0.5F, 1F),
                    Shader.TileMode.CLAMP
                )
            }
        }
    }

    /**
     * A null selection (deselecting) disables the giving button and clears selectedFriend, so
     * giveOrUseProp cannot send a gift without a chosen friend.
     */
    private val friendsAdapter = UsePropFriendsAdapter(context).also {
        it.setListener(object : UsePropFriendsAdapter.OnFriendSelectListener{
            override fun onFriendSelected(data: ListFriendsApi.Bean.DataDTO?, position: Int) {
                binding?.givingButton?.isEnabled = data != null
                setSelectedFriend(data)
            }
        })
    }

    /**
     * Declared after background and friendsAdapter so both are already initialized when
     * createDialog runs.
     */
    private var dialog: DataBindingDialog = createDialog(context)

    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    private fun onBackgroundClick(view: View) {
        dismissDialog()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * The self-use button is visible only in gift mode.
     */
    private fun onUseClick(view: View) {
        useProp()
    }

    /**
     * The same button either sends a gift or passes the prop to the listener, depending on
     * isGiftMode.
     */
    private fun onConfirmClick(view: View) {
        giveOrUseProp()
    }

    // Uses the prop on oneself (no friend pid)
    private fun useProp() {
        // The empty pid is what onUsePropSuccess checks to choose onPropUsed over
        // onPropUsedForFriend.
        requestUseProp("")
    }

    private fun setSelectedFriend(friend: ListFriendsApi.Bean.DataDTO?) {
        this.selectedFriend = friend
    }


    private fun onDialogDismiss(dialog: BaseDialog) {
        onDismissed()
    }

    /**
     * Keeps the input order and wraps each friend with a false flag; an empty list yields an empty
     * list.
     */
    private fun toFriendItems(friends: List<ListFriendsApi.Bean.DataDTO>): List<VirtualFriendData> {
        val mappedFriends = mutableListOf<VirtualFriendData>()
        for (friend in friends) {
            mappedFriends.add(VirtualFriendData(friend, false))
        }
        return mappedFriends
    }

    /**
     * A null bean or null data leaves the adapter's current items unchanged.
     */
    private fun onFriendsLoaded(bean: ListFriendsApi.Bean?) {
        if (bean?.data != null) {
            friendsAdapter.setData(toFriendItems(bean.data))
            LogUtils.d("BackpackUsePropDialogHolder", "fetch circle friends success ${bean.data.size}")
        }
    }

    private fun onFriendsError(error: Throwable) {
        LogUtils.d("BackpackUsePropDialogHolder", "fetch circle friends error $error")
    }

    /**
     * Does nothing, without setting isRequesting, if a request is already running or if the
     * lifecycle owner, the selected circle id or the prop is missing.
     */
    private fun requestUseProp(friendPid: String) {
        if (isRequesting) {
            return
        }
        val circleData = ViewModelLocator.getInstance().getUserCircleViewModel().getSelectedCircleLive()
        // The selected circle comes from the shared circle view model; if there is no value,
        // circleId stays null and no request is made.
        val circle: GetUserCirclesApi.Bean.Circle? = circleData?.value?.data as GetUserCirclesApi.Bean.Circle?
        val circleId = circle?.id?.toInt()
        val memberId = AccountManager.getUserId2()

        LogUtils.d("BackpackUsePropDialogHolder", "fetch use prop: ${selectedProp?.name}")
        val owner = lifecycleOwner
        val propData = selectedProp
        if (owner != null && circleId != null && propData != null) {
            isRequesting = true
            requestProp = propData
            requestFriend = selectedFriend
            memberRepository.applyEquipmentV2(
                owner,
                propData.id,
                memberId,
                friendPid,
                circleId,
                1
            ).subscribe(
                {
                    onUsePropSuccess(friendPid, it)
                },
                {
                    onUsePropError(friendPid, it)
                }
            )
        }
    }

    /**
     * In gift mode, a missing friend returns early. Otherwise combat and battle props go to
     * onCombatPropSelected and chat props go to onChatPropSelected, each reported with a null pid.
     * Any other type does nothing and the dialog stays open.
     */
    private fun giveOrUseProp() {
        if (isGiftMode) {
            LogUtils.d("BackpackUsePropDialogHolder", "send gift to : ${selectedFriend?.name ?: "null"}")
            val friend = selectedFriend ?: return
            requestUseProp(friend.pid)
        } else {
            val propData = selectedProp
            if (propData != null) {
                val propType = propData.type
                if (propType == PropConstants.GOODS_TYPE_COMBAT || propType == PropConstants.GOODS_TYPE_BATTLE) {
                    listener?.onCombatPropSelected(propData)
                    ReportManager.getInstance().reportUseBagProps(null, propData.productId, propData.name, null)
                } else if (propType == PropConstants.GOODS_TYPE_CHAT) {
                    listener?.onChatPropSelected(propData)
                    ReportManager.getInstance().reportUseBagProps(null, propData.productId, propData.name, null)
                }
            }
        }
    }

    /**
     * Requires both a lifecycle owner and a selected circle id. Results are switched through
     * observableToMain before they reach the adapter.
     */
    private fun fetchVirtualFriends() {
        LogUtils.d("BackpackUsePropDialogHolder", "fetch virtual friends: lifecycle owner:$lifecycleOwner")
        val owner = lifecycleOwner
        if (owner != null) {
            val circleData =
                ViewModelLocator.getInstance().getUserCircleViewModel().getSelectedCircleLive()
            val circle: GetUserCirclesApi.Bean.Circle? = circleData?.value?.data as GetUserCirclesApi.Bean.Circle?
            val circleId = circle?.id
            LogUtils.d("BackpackUsePropDialogHolder", "fetch virtual friends: circle id :$circleId")
            if (circleId != null) {
                circleRepository.fetchCircleFriends(owner, circleId)
                    .compose(RxThreadCompose.observableToMain())
                    .subscribe(
                        {
                            onFriendsLoaded(it)
                        },
                        {
                            onFriendsError(it)
                        }
                    )
            }
        }
    }

    private fun onDismissed() {
    }

    /**
     * Dismisses first, then notifies the listener using the snapshots from request time. If the
     * bean has no data, no listener call is made, but the flag is still reset and the use is still
     * reported with null effects.
     */
    private fun onUsePropSuccess(friendPid: String, bean: ApplyEquipmentV2Api.Bean) {
        dismissDialog()
        val data = bean.data
        if (data != null) {
            if (TextUtils.isEmpty(friendPid)) {
                listener?.onPropUsed(requestProp!!, data)
            } else {
                listener?.onPropUsedForFriend(requestProp!!, data, requestFriend!!)
            }
        }
        isRequesting = false

        val propData = selectedProp!!
        ReportManager.getInstance().reportUseBagProps(
            friendPid, propData.productId, propData.name, bean.data?.effects
        )
    }

    /**
     * Resetting isRequesting lets the user tap again to retry; the report carries null effects.
     */
    private fun onUsePropError(friendPid: String, error: Throwable) {
        MyToastUtil.show(R.string.request_failed)
        LogUtils.d("BackpackUsePropDialogHolder", "use prop v2 error: $error")
        isRequesting = false

        val propData = selectedProp!!
        ReportManager.getInstance().reportUseBagProps(
            friendPid, propData.productId, propData.name, null
        )
    }

    /**
     * Both the back press and a touch outside the dialog cancel it, and each dismissal is
     * forwarded to onDismissed through the dismiss listener.
     */
    private fun createDialog(context: Context): DataBindingDialog {
        val useBackpackPropDialog = DataBindingDialog(context, R.layout.dialog_use_backpack_prop)
            .bindWith { binding ->
                doBindDialog(context, binding as DialogUseBackpackPropBinding)
            } as DataBindingDialog
        useBackpackPropDialog.addOnDismissListener {
            onDialogDismiss(it)
        }
        useBackpackPropDialog.setCancelable(true)
        useBackpackPropDialog.setCanceledOnTouchOutside(true)
        useBackpackPropDialog.setGravity(Gravity.CENTER)
        return useBackpackPropDialog
    }

    /**
     * Stores the binding so that later setPropData calls can fill in the views; taps on the
     * blurred mask close the dialog like the close button does.
     */
    private fun doBindDialog(context: Context, binding: DialogUseBackpackPropBinding) {
        this.binding = binding
        BlurUtils.setBlur2(context, binding.maskImage)
        binding.closeButton.setOnClickListener(this::onCancelClick)
        binding.maskImage.setOnClickListener(this::onBackgroundClick)
        binding.yourselfButton.setOnClickListener(this::onUseClick)
        binding.givingButton.setOnClickListener(this::onConfirmClick)
        binding.divider.background = background
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = friendsAdapter
        val edgeMarginRes: Int = R.dimen.dp_30
        val edgeMargin = context.resources.getDimension(edgeMarginRes)
        val itemMargin = context.resources.getDimension(R.dimen.dp_15)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first item gets edgeMargin on its left and every other item gets itemMargin.
                // With three items, positions 0, 1 and 2 get edgeMargin, itemMargin and itemMargin
                // on the left, and position 2 also gets edgeMargin on its right.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) {
                    edgeMargin.toInt()
                } else {
                    itemMargin.toInt()
                }
                val adapter = parent.adapter as UsePropFriendsAdapter
                val items = adapter.items
                // With a single item, position 0 is both first and last, so it gets edgeMargin on
                // both sides.
                if (items != null && position + 1 == items.size) {
                    outRect.right = edgeMargin.toInt()
                }
            }
        })
    }

    /**
     * Must be set before setPropData for gift mode to fetch friends, and before any request, since
     * both need the owner.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): BackpackUsePropDialogHolder {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * Always records the prop, even when the binding is not set yet; in that case no view or
     * gift-mode state changes.
     */
    fun setPropData(propData: GetBackpackApi.Bean.Data): BackpackUsePropDialogHolder {
        this.selectedProp = propData
        binding?.let {
            // Shows the have_prop text followed by " x" and the prop's value.
            val countText = context.resources.getString(R.string.have_prop) + " x" + propData.value
            it.countText.text = countText
            it.nameText.text = propData.name
            it.descriptionText.text = propData.description
            Glide.with(context)
                .load(propData.productIcon)
                .into(it.propIcon)
            // The exclusive badge appears only when the prop carries a non-empty pid.
            it.exclusiveIcon.visibility = if (TextUtils.isEmpty(propData.pid)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Popularity props enter gift mode. The friend list and the self-use button are shown,
            // and the giving button is disabled until the adapter reports a selection. Friends are
            // fetched only when the friends field has no entries.
            if (propData.type == PropConstants.GOODS_TYPE_POPULARITY) {
                isGiftMode = true
                it.recyclerView.visibility = View.VISIBLE
                it.titleText.visibility = View.VISIBLE
                it.yourselfButton.visibility = View.VISIBLE
                it.givingButton.text = context.resources.getString(R.string.giving_prop)
                it.givingButton.isEnabled = false
                if (this.friends.isEmpty()) {
                    fetchVirtualFriends()
                } else {
                    this.friendsAdapter.setData(this.friends)
                }
            } else {
                // Other types hide the friend list and the self-use button, and enable the button
                // that hands the prop to the listener.
                isGiftMode = false
                it.recyclerView.visibility = View.GONE
                it.titleText.visibility = View.GONE
                it.yourselfButton.visibility = View.GONE
                it.givingButton.text = context.resources.getString(R.string.go_use_it)
                it.givingButton.isEnabled = true
            }
        }
        return this
    }

    fun setListener(listener: OnPropUseListener): BackpackUsePropDialogHolder {
        this.listener = listener
        return this
    }

    /**
     * The prop should already be set, since no view is filled in here.
     */
    fun show() {
        dialog.show()
    }
}
