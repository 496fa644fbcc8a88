/*
 * Wraps a continuation lambda as a function object that simply runs it when invoked.
 */
package com.jalbenex.feature.bankconnect

class NavigateToReauthenticationContinue(
    private val onContinue: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onContinue()
    }
}
