package com.jalbenex.feature.payment.view.component

/**
 * Shared no-op action for the transfer button.
 */
internal object TransferButtonNoop : () -> Unit {
    /**
     * A single shared instance gives callers a stable action that does nothing.
     */
    override fun invoke() = Unit
}
