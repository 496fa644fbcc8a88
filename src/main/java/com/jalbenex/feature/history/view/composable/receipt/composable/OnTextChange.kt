/*
 * Ignores the String it receives; the receipt preview passes it for souvenir text input.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnTextChange : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
