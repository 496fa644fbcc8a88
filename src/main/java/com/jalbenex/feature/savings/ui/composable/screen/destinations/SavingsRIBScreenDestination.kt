/*
 * Registers the savings RIB screen, from the home section, as an argument-free destination. It
 * uses the same wiring as the signup screens: a NativeHelper route plus the navigator and a
 * savings view model.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsRIBScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object SavingsRIBScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val route: String = NativeHelper.getString(14580)

    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model must be obtainable from this container, because require() does not fall
        // back to a default.
        val dependencyContainer = buildDependencies()
        SavingsRIBScreen(
                destinationsNavigator = destinationsNavigator,
                savingsViewModel = dependencyContainer.require()
        )
    }
}
