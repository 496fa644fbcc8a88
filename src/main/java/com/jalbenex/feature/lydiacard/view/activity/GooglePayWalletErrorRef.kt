/*
 * Argument-free callback that calls onGooglePayWalletCreationError without passing any Throwable.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class GooglePayWalletErrorRef(
    private val receiver: LydiaCardActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.onGooglePayWalletCreationError()
    }
}
