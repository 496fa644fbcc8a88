/*
 * Defines an argument-free destination that renders SavingsAccountScreen. Content builds a
 * dependency container and resolves five dependencies, each by the screen's parameter type. It
 * also passes a result recipient, which delivers the Float results sent back from
 * SavingsChooseAmountScreenDestination.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsAccountScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient

public object SavingsAccountScreenDestination : DirectionDestination {

    @get:RestrictTo
    override val baseRoute: String = NativeHelper.getString(10359)

    /**
     * With no arguments, the route is the base route unchanged, so navigation needs no value
     * serialization.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        SavingsAccountScreen(
            destinationsNavigator,
            dependenciesContainer.require(),
            dependenciesContainer.require(),
            dependenciesContainer.require(),
            dependenciesContainer.require(),
            dependenciesContainer.require(),
            resultRecipient<SavingsChooseAmountScreenDestination, Float>()
        )
    }
}
