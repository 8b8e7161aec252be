/*
 * Adapts a function to a LiveData Observer: each onChanged value goes to the function, and
 * equality and hash code come from that function, so a second adapter built from the same function
 * can be matched when removing the observer.
 */
package com.hikvision.thermal.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any observer adapting the same function
internal class FunctionObserver<T>(delegateHolder: (Any?) -> Unit) : Observer<T>, FunctionAdapter {
    private val function = delegateHolder

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
