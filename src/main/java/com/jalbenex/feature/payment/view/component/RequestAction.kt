package com.jalbenex.feature.payment.view.component

import androidx.compose.runtime.MutableState

/**
 * Listener function that submits REQUEST operation.
 *
 * @param onOperation Function that receives the amount and the REQUEST operation.
 * @param amount [MutableState] holding the entered amount.
 */
internal class RequestAction(
    private val onOperation: (Float, TransferMoneyWidgetOperation) -> Unit,
    private val amount: MutableState<String>
) : () -> Unit {
    /**
     * Submits a request operation for the current amount.
     */
    override fun invoke() {
        // Passes the state holder rather than its value, so the submitted amount is the one
        // current when invoked.
        submitAmount(onOperation, amount, TransferMoneyWidgetOperation.REQUEST)
    }
}
