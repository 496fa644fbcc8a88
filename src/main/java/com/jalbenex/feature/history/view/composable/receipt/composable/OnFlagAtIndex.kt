/*
 * Ignores both its Boolean and Int arguments; the receipt preview uses it for souvenir picture
 * clicks.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnFlagAtIndex : (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) = Unit
}
