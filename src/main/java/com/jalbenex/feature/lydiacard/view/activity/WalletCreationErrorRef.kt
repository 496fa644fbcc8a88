/*
 * Sends each nullable error to showGooglePayError, like the other Throwable-taking refs.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class WalletCreationErrorRef(
    private val receiver: LydiaCardActivity,
) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        receiver.showGooglePayError(p1)
    }
}
