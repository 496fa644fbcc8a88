/*
 * Ignores every animation state passed to invoke and returns Unit, giving one shared do-nothing
 * callback.
 */
package com.jalbenex.feature.payment.view.component

/**
 * Shared no-op animation state callback.
 */
internal object TransferMoneyWidgetAnimationListener : (TransferMoneyWidgetAnimationState) -> Unit {
    override fun invoke(state: TransferMoneyWidgetAnimationState) = Unit
}
