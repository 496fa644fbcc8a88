/*
 * A zero-argument callable that starts registration. It sets the view model's registration flow to
 * USER_AND_PRODUCT, then navigates to the prepare-documents destination, so the flow is already
 * set before navigation begins.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPrepareDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class StartRegistrationLambda(
    private val model: SavingsViewModel,
    private val navigator: DestinationsNavigator
) : () -> Unit {
        fun startRegistration() {
            model.setRegistrationFlow(RegistrationFlow.USER_AND_PRODUCT)
            navigator.navigate(SavingsPrepareDocumentsScreenDestination.asDirection())
        }

        override fun invoke() {
            startRegistration()
        }
    }
