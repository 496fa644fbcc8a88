/*
 * A no-op callback that returns Unit and does nothing.
 */
package com.jalbenex.feature.payment.paymentsource.view

object CreationSelectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
