/*
 * An object usable as a () -> Unit callback; calling it does nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

internal object ReceiptScreenOnAction : () -> Unit {

    fun onAction() { /* empty */
    }

    override fun invoke() = onAction()
}
