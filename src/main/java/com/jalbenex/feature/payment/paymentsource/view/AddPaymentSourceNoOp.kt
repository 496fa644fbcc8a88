/*
 * A do-nothing action for places that require a no-argument callback.
 */
package com.jalbenex.feature.payment.paymentsource.view

object AddPaymentSourceNoOp : () -> Unit {
    override fun invoke() = Unit
}
