/*
 * Wraps a function as a LiveData Observer that forwards every emitted value to it.
 */
package com.jalbenex.feature.account.view.v2

import androidx.lifecycle.Observer

private class AccountActivityObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
