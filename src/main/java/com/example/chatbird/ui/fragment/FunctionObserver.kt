/*
 * Adapts a one-argument function into a LiveData Observer that passes each value to it, with
 * equality and hashing taken from the wrapped function.
 */
package com.example.chatbird.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Any Observer that also implements FunctionAdapter matches when its delegate equals this
        // function, so separate wrappers of one lambda compare equal.
        return other is Observer<*> && other is FunctionAdapter && thisFun == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
