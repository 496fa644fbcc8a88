/*
 * Maps the proof-of-residency signup screen to a route fetched from NativeHelper, with the base
 * route equal to the route.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsProofOfResidencyScreen
import com.ramcosta.composedestinations.scope.DestinationScope

object SavingsProofOfResidencyScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val route: String = NativeHelper.getString(8627)

    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Only the navigator is passed, so no dependency container is built here.
        SavingsProofOfResidencyScreen(
                destinationsNavigator = destinationsNavigator,
        )
    }
}
