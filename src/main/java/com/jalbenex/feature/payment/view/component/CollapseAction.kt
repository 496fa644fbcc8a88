package com.jalbenex.feature.payment.view.component

/**
 * Listener function that passes COLLAPSING to [onStateChanged].
 *
 * @param onStateChanged Function that receives the new animation state.
 */
internal class CollapseAction(
    private val onStateChanged: (TransferMoneyWidgetAnimationState) -> Unit
) : () -> Unit {
    /**
     * Reports [TransferMoneyWidgetAnimationState.COLLAPSING].
     */
    override fun invoke() {
        // Mirrors ExpandAction: it reports COLLAPSING and starts no animation itself.
        onStateChanged(TransferMoneyWidgetAnimationState.COLLAPSING)
    }
}
