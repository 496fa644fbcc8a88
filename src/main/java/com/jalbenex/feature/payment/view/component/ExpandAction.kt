package com.jalbenex.feature.payment.view.component

/**
 * Listener function that passes EXPANDING to [onStateChanged].
 *
 * @param onStateChanged Function that receives the new animation state.
 */
internal class ExpandAction(
    private val onStateChanged: (TransferMoneyWidgetAnimationState) -> Unit
) : () -> Unit {
    /**
     * Reports [TransferMoneyWidgetAnimationState.EXPANDING].
     */
    override fun invoke() {
        // Only reports the state; this class starts no animation itself.
        onStateChanged(TransferMoneyWidgetAnimationState.EXPANDING)
    }
}
