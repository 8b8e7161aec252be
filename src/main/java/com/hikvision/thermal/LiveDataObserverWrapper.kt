/*
 * Adapts a one-argument function into a LiveData Observer whose identity is that function.
 */
package com.hikvision.thermal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 把函数适配为 LiveData 的 Observer，按所包装的函数判断相等。 */
private class LiveDataObserverWrapper(
    private val observer: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = observer

    override fun onChanged(value: Any?): Unit = observer(value)

    /**
     * Any Observer adapter wrapping the same function is equal, so a new wrapper matches an old
     * one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
