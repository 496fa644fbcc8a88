/*
 * Does nothing when invoked; the receipt preview passes it as the close action.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object OnDismiss : () -> Unit {
    override fun invoke() = Unit
}
