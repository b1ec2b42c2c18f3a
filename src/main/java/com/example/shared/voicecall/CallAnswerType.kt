package com.example.shared.voicecall

// MARK: - 通话类型

sealed class CallAnswerType(val type: Int) {
    /**
     * Each object has its own Int code from 0 to 4, and NoAnswerType is 0.
     */
    data object FreeAnswerCall : CallAnswerType(2)
    data object PaidCall : CallAnswerType(4)
    data object FreePushCall : CallAnswerType(1)
    data object FreeCallBack : CallAnswerType(3)
    data object NoAnswerType : CallAnswerType(0)

}
