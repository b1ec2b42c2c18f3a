/*
 * Shows each string emitted into it as a toast message.
 */
package com.example.feature.friends

import app.imageutils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

object ChatTabCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ToastUtils.showToast(value)
    }
}
