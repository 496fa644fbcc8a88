/*
 * Argument-free destination for the user AML screen. Content builds the dependency container and
 * passes the navigator, a HumanBankingNavigator and a SavingsViewModel to SavingsAMLScreen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.compose.runtime.Composable
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.savings.ui.composable.screen.signup.user.SavingsAMLScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

object SavingsAMLScreenDestination : DirectionDestination {

    /**
     * Used unchanged as both route and baseRoute, because no arguments are appended.
     */
    private val routeTemplate = NativeHelper.lookup(2161)

    override val route: String = routeTemplate
    override val baseRoute: String = routeTemplate

    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        val navigator1 = destinationsNavigator
        // Both dependencies come from the container built above, so the host must register a
        // HumanBankingNavigator as well as the view model.
        val humanBankingNavigator: HumanBankingNavigator = dependencies.require()
        val savingsViewModel: SavingsViewModel = dependencies.require()
        SavingsAMLScreen(
            destinationsNavigator = navigator1,
            humanBankingNavigator = humanBankingNavigator,
            savingsViewModel = savingsViewModel,
        )
    }
}
