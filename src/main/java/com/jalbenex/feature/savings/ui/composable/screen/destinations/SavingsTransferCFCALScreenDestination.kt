/*
 * Declares the navigation destination with no arguments that shows SavingsTransferCFCALScreen and
 * passes it the destinations navigator so it can leave or go further.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsTransferCFCALScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

public object SavingsTransferCFCALScreenDestination : DirectionDestination {
    override val route: String
        get() = routeTemplate

    /**
     * Route text is fetched from NativeHelper once, and route returns it as is because no argument
     * segment is appended.
     */
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.a(9410)

    private val routeTemplate: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SavingsTransferCFCALScreen(
            destinationsNavigator = destinationsNavigator
        )
    }
}
