/*
 * Wraps a function as a LiveData Observer that also exposes that function as a FunctionAdapter, so
 * two adapters around the same function compare equal.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality rests only on the delegate, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
