/*
 * Wraps a Kotlin function as an androidx Observer and bases equality and hash on that function, so
 * two wrappers of the same function compare equal.
 */
package com.jalbenex.feature.account.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccountViewModelObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val input = getFunctionDelegate()
        // Arguments that are not an Observer implementing FunctionAdapter map to null, which never
        // equals the wrapped function.
        val output = (other as? Observer<*>)?.takeIf {
            it is FunctionAdapter
        }?.let {
            it as FunctionAdapter
        }?.getFunctionDelegate()
        return input == output
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
