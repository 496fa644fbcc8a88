/*
 * Argument-free destination for the product AML screen. Content builds the dependency container,
 * takes a SavingsViewModel from it, and creates a result recipient for the profession screen's
 * String result. It then passes these and the navigator to SavingsAMLForProductScreen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.screen.signup.product.SavingsAMLForProductScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

object SavingsAMLForProductScreenDestination : DirectionDestination {

    /**
     * route and baseRoute share this looked-up string, since there are no arguments to append.
     */
    private val routeTemplate = NativeHelper.lookup(25739)

    override val route: String = routeTemplate
    override val baseRoute: String = routeTemplate

    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        val navigator1 = destinationsNavigator
        // The navigation host must register a SavingsViewModel in this destination's dependencies.
        val savingsViewModel: SavingsViewModel = dependencies.require()
        // Delivers the String that SavingsProfessionScreenDestination returns when navigating
        // back.
        val theProfessionElement = resultRecipient<SavingsProfessionScreenDestination,  String>()
        SavingsAMLForProductScreen(
            destinationsNavigator = navigator1,
            savingsViewModel = savingsViewModel,
            resultRecipientProfession = theProfessionElement,
        )
    }
}
