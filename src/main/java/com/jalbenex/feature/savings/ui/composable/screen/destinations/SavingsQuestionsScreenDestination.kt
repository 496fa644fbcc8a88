/*
 * Registers the savings questions signup screen as an argument-free destination. Its route comes
 * from NativeHelper, and its content supplies the navigator and a savings view model.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsQuestionsScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope

object SavingsQuestionsScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val route: String = NativeHelper.getString(17281)

    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The container is rebuilt on each composition. require() resolves the SavingsViewModel
        // type from it and fails if none was provided.
        val dependencyContainer = buildDependencies()
        SavingsQuestionsScreen(
                destinationsNavigator = destinationsNavigator,
                savingsViewModel = dependencyContainer.require()
        )
    }
}
