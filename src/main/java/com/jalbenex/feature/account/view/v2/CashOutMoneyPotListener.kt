/*
 * Wraps a Float callback, passing each received limit to it unchanged.
 */
package com.jalbenex.feature.account.view.v2

private class CashOutMoneyPotListener(private val callback: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(limit: Float) {
        callback(limit)
    }
}
