/*
 * Binds a route with no arguments to the maintenance screen, passing it the navigator and a click
 * callback taken from the destination's dependency container.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.screen.featureflip.SavingsMaintenanceScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

object SavingsMaintenanceScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute: String = NativeHelper.getString(14020)

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require throws if no () -> Unit was provided, so whoever hosts the navigation must
        // register the customer-care callback before this screen is shown.
        val dependenciesContainer = buildDependencies()
        SavingsMaintenanceScreen(
            destinationsNavigator = destinationsNavigator,
            onContactCustomerCareCTAButtonClick = dependenciesContainer.require<() -> Unit>()
        )
    }
}
