package com.jalbenex.feature.payment.view.component

import androidx.compose.runtime.MutableState

/**
 * Listener function that submits SEND operation.
 *
 * @param onOperation Function that receives the amount and the SEND operation.
 * @param amount [MutableState] holding the entered amount.
 */
internal class SendAction(
    private val onOperation: (Float, TransferMoneyWidgetOperation) -> Unit,
    private val amount: MutableState<String>
) : () -> Unit {
    /**
     * Submits a send operation for the current amount.
     */
    override fun invoke() {
        // The state holder is handed over, not a snapshot, so the amount reflects the moment of
        // invocation.
        submitAmount(onOperation, amount, TransferMoneyWidgetOperation.SEND)
    }
}
