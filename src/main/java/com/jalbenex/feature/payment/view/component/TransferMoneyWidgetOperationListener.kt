/*
 * Discards the amount and operation passed to invoke and returns Unit, giving one shared
 * do-nothing callback.
 */
package com.jalbenex.feature.payment.view.component

/**
 * Shared no-op operation callback.
 */
internal object TransferMoneyWidgetOperationListener : (Float, TransferMoneyWidgetOperation) -> Unit {
    override fun invoke(amount: Float, operation: TransferMoneyWidgetOperation) = Unit
}
