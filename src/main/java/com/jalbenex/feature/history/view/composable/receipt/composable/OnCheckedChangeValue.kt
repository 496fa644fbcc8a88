/*
 * Ignores its Boolean argument; the receipt preview passes it for souvenir clicks.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnCheckedChangeValue: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
