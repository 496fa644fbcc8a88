/*
 * Declares the navigation destination with no arguments that shows SavingsSettingsScreen and hands
 * it only the destinations navigator for further moves.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsSettingsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

public object SavingsSettingsScreenDestination : DirectionDestination {
    override val route: String
        get() = routeTemplate

    /**
     * Route text is fetched from NativeHelper once; route equals it unchanged because
     * routeTemplate adds no argument placeholders.
     */
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.a(18155)

    private val routeTemplate: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SavingsSettingsScreen(
            destinationsNavigator = destinationsNavigator
        )
    }
}
