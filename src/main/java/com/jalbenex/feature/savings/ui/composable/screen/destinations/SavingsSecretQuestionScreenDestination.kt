/*
 * Declares a navigation destination with no arguments that renders SavingsSecretQuestionScreen. It
 * takes the savings view model and the human-banking navigator from the destination's dependency
 * container. It also wires in a result recipient, so an answer picked on
 * SavingsPickSecretQuestionScreenDestination comes back to this screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.ui.composable.screen.signup.product.SavingsSecretQuestionScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import app.strings.NativeHelper

public object SavingsSecretQuestionScreenDestination : DirectionDestination {
    override val route: String
        get() = routeTemplate

    /**
     * The route string comes from NativeHelper when the object is initialised, and route resolves
     * to exactly this value because routeTemplate appends no path arguments.
     */
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.a(8634)

    private val routeTemplate: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        val navigator = destinationsNavigator
        // require() looks up each dependency by its type in the container built just above.
        val viewModel: SavingsViewModel = dependenciesContainer.require()
        val humanBankingNavigator: HumanBankingNavigator = dependenciesContainer.require()
        // Typed on both the sending destination and AMLQuestion, so this screen only receives
        // question results coming back from SavingsPickSecretQuestionScreenDestination.
        val amlQuestionResultNavigator: ResultRecipient<SavingsPickSecretQuestionScreenDestination, SavingsArkeaParameters.AMLQuestion> =
            resultRecipient<SavingsPickSecretQuestionScreenDestination, SavingsArkeaParameters.AMLQuestion>()
        SavingsSecretQuestionScreen(
            destinationsNavigator = navigator,
            savingsViewModel = viewModel,
            humanBankingNavigator = humanBankingNavigator,
            resultRecipientQuestion = amlQuestionResultNavigator,
        )
    }
}
