/*
 * Ignores the Int it receives; the receipt preview passes it as setIndex.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnIndexChange : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
