package com.jalbenex.feature.account

/**
 * Wraps a no-argument function and calls it when invoked.
 */
class SplitAccountRunCallback(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
