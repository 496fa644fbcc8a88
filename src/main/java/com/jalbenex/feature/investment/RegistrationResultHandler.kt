/*
 * Ignores the returned Intent and asks the navigator's registration state manager to refresh its
 * state.
 */
package com.jalbenex.feature.investment

import android.content.Intent

internal class RegistrationResultHandler(
    private val impl: InvestmentNavigatorImpl
) : (Intent?) -> Unit {
    override operator fun invoke(it: Intent?) {
        impl.investmentRegistrationStateManager.refreshState()
    }
}
