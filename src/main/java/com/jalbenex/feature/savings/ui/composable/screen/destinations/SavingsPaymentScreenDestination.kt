/*
 * Connects a route with no arguments to the savings payment screen. Content builds the dependency
 * container and pulls the payment navigator and the savings view model out of it, so the
 * navigation host must register both or the lookup throws.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsPaymentScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

object SavingsPaymentScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute: String = NativeHelper.getString(10597)

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        // The view model is taken from the container rather than created here, so the screen uses
        // whatever instance the host supplied.
        SavingsPaymentScreen(
            destinationsNavigator = destinationsNavigator,
            paymentNavigator = dependenciesContainer.require<PaymentNavigator>(),
            savingsViewModel = dependenciesContainer.require<SavingsViewModel>()
        )
    }
}
