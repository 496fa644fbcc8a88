/*
 * Does nothing when invoked; the receipt preview passes it for payment retry.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnClick : () -> Unit {
    override fun invoke() = Unit
}
