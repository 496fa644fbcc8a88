/*
 * Forwards each error, possibly null, to the activity's showGooglePayError.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class GooglePayErrorRef(
    private val receiver: LydiaCardActivity,
) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        receiver.showGooglePayError(p1)
    }
}
