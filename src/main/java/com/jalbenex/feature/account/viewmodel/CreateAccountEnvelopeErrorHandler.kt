/*
 * Envelope-creation error callback that passes the throwable to the view model's reportError.
 */
package com.jalbenex.feature.account.viewmodel

private class CreateAccountEnvelopeErrorHandler(
    private val model : AccountViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        model.reportError(error)
    }
}
