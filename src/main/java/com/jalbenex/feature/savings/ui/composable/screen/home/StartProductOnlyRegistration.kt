/*
 * Wraps the start of product-only registration as a no-argument function object that can be passed
 * where a callback is expected; invoking it records the PRODUCT_ONLY flow on the view model, then
 * navigates to the document-preparation screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPrepareDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Helper class for starting product-only registration
 */
internal class StartProductOnlyRegistration(
    private val viewModel: SavingsViewModel,
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        // Set before navigating, so the view model already holds this flow when the next
        // destination opens.
        viewModel.setRegistrationFlow(RegistrationFlow.PRODUCT_ONLY)
        navigator.navigate(SavingsPrepareDocumentsScreenDestination)
    }
}
