/*
 * Passes each nullable error to showGooglePayError, the handler GooglePayErrorRef also uses.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class GooglePayStateErrorRef(
    private val receiver: LydiaCardActivity,
) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        receiver.showGooglePayError(p1)
    }
}
