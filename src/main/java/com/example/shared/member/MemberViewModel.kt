/*
 * Keeps the diamond count, the voice call time product and the current voice call duration as
 * state flows, each filled by coroutines that call the member and voice call APIs. Buying call
 * time reads the product id, so fetchVoiceCallTimeEquipment has to succeed first, and a successful
 * purchase then refreshes the duration. A collector started at construction pushes every change of
 * the duration flow to the registered callback listeners.
 */
package com.example.shared.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import app.imageutils.ToastUtils
import com.example.shared.voicecall.VoiceCallApi
import com.example.shared.voicecall.VoiceCallDurationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import statusbar.StatusBarConfig

class MemberViewModel(
    private val memberRepository: MemberApi = MemberApi(),
    private val voiceCallRepository: VoiceCallApi = VoiceCallApi()
) : ViewModel() {

    /**
     * Starts at 0 and changes only when a successful query returns a non-null value.
     */
    private val mutableCount = MutableStateFlow(0)
    val count = mutableCount.asStateFlow()

    private val mutableVoiceCall = MutableStateFlow<VoiceCallDurationModel?>(null)
    val voiceCall = mutableVoiceCall.asStateFlow()

    /**
     * Stays null until fetchVoiceCallTimeEquipment succeeds, and buyVoiceCallTime does nothing
     * while it is null.
     */
    private val mutableEquipment = MutableStateFlow<ProductItemModel?>(null)
    val equipment = mutableEquipment.asStateFlow()

    private fun logMessage(message: String) {
        Logger.instance.debug("MemberViewModel", "MemberViewModel: $message")
    }

    companion object

    // 监听 voiceCall 变化的回调列表
    private val listeners = mutableSetOf<(VoiceCallDurationModel?) -> Unit>()

    // 添加监听器
    fun addListener(callback: (VoiceCallDurationModel?) -> Unit) {
        // Because this is a set, adding the same callback instance twice registers it only once.
        listeners.add(callback)
    }

    // 移除监听器
    fun removeListener(callback: (VoiceCallDurationModel?) -> Unit) {
        listeners.remove(callback)
    }

    init {
        // 监听 voiceCall 的变化并通知所有回调
        viewModelScope.launch {
            // A StateFlow sends its current value first, so listeners registered by then get null
            // at once. Assigning a value equal to the current one is not sent again. A listener
            // added later only sees changes made after it joined.
            voiceCall.collect { voiceCall ->
                for (listener in listeners) {
                    listener(voiceCall)
                }
            }
        }
    }

    fun fetchDiamondCount() {
        viewModelScope.launch {
            val result = memberRepository.queryDiamond()
            result.onSuccess {
                logMessage("fetchDiamondCount success: $it")
                // If the successful value is null, the count stays as it was.
                result.getOrNull()?.let { value -> mutableCount.value = value }
            }
            result.onFailure { logMessage("fetchDiamondCount failure: $it") }
        }
    }

    // 按编码获取道具信息
    fun fetchPurchaseEquipment(productCode: String, onSuccess: ((ProductItemModel) -> Unit)?, onFailure: ((String?) -> Unit)?) {
        viewModelScope.launch {
            val r = memberRepository.getProductByCode(productCode)
            r.onSuccess {
                logMessage("fetchPurchaseEquipment success: $it")
                // If the product on success is null, neither callback runs.
                r.getOrNull()?.also {onSuccess?.invoke(it)}
            }
            r.onFailure {
                logMessage("fetchPurchaseEquipment failure: $it")
                onFailure?.invoke(it.message)
            }
        }
    }

    // 增加时长
    fun buyVoiceCallTime(count: Int, onSuccess: (()->Unit)? = null, onFailed: (()->Unit)?=null) {

        viewModelScope.launch {

            logMessage("fetch buy voice call time, count: ${count}")

            // With no product loaded, the purchase is skipped silently and neither callback is
            // invoked.
            val rot = mutableEquipment.value ?: return@launch

            val productId = rot.id
            val objectId = StatusBarConfig.circleId()

            val r = memberRepository.purchaseEquipment(objectId, productId, count)

            r.onSuccess {
                logMessage("fetchPurchaseEquipment success: ${it}")
                // fetchVoiceCall starts its own coroutine, so onSuccess below may run before the
                // new duration arrives.
                fetchVoiceCall()
                onSuccess?.invoke()
            }
            r.onFailure {
                logMessage("fetchPurchaseEquipment failure: $it")
                ToastUtils.showToast("道具购买失败")
                onFailed?.invoke()
            }

        }
    }

    fun fetchVoiceCallTimeEquipment() {
        // Failures are ignored here, so any product loaded earlier stays in place.
        fetchPurchaseEquipment("VoiceCallTime", { result: ProductItemModel -> mutableEquipment.value = result }, fun(it:String?) {} )
    }

    // 获取时长
    fun fetchVoiceCall(onSuccess: ((VoiceCallDurationModel)->Unit)?=null, onFailure: ((String)->Unit)?=null) {

        viewModelScope.launch {

            val r = voiceCallRepository.getVoiceCallDuration()

            r.onSuccess {
                if (it == null) {
                    onFailure?.invoke("获取时长为空")
                } else {
                    onSuccess?.invoke(it)
                }
                // This runs even for null, so listeners are told when the duration becomes null.
                mutableVoiceCall.value = it
            }

            r.onFailure {
                // When the call fails, the duration flow keeps its last value.
                onFailure?.invoke(it.message ?: "")
            }

        }
    }

}
