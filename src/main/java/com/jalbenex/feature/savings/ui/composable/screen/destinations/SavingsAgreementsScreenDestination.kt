/*
 * Defines an argument-free destination whose route is its base route. Content passes the navigator
 * and one dependency, resolved by type from the built container, to SavingsAgreementsScreen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.user.SavingsAgreementsScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

public object SavingsAgreementsScreenDestination : DirectionDestination {

    @get:RestrictTo
    override val baseRoute: String = NativeHelper.getString(16716)

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        SavingsAgreementsScreen(destinationsNavigator, dependenciesContainer.require())
    }
}
