package com.jalbenex.feature.payment.view.component

import androidx.compose.runtime.MutableState

/**
 * Listener function that submits TOP_UP operation.
 *
 * @param onOperation Function that receives the amount and the TOP_UP operation.
 * @param amount [MutableState] holding the entered amount.
 */
internal class TopUpAction(
    private val onOperation: (Float, TransferMoneyWidgetOperation) -> Unit,
    private val amount: MutableState<String>
) : () -> Unit {
    /**
     * Submits a top up operation for the current amount.
     */
    override fun invoke() {
        // The MutableState itself is passed, not a copied string, so submitAmount sees the amount
        // held at invocation time.
        submitAmount(onOperation, amount, TransferMoneyWidgetOperation.TOP_UP)
    }
}
