/*
 * Registers the savings finalize screen as a destination that takes no arguments, so its route is
 * just the base route. `Content` builds the dependency container, takes a SavingsViewModel from
 * it, and hands that to SavingsFinalizeScreen with the navigator. It also passes a result
 * recipient through which the screen receives String results that
 * SavingsWebContractScreenDestination sends back.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsFinalizeScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

object SavingsFinalizeScreenDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.decode(13775)

    /**
     * With no placeholders, navigating here needs no argument serialization.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // The result recipient is typed to SavingsWebContractScreenDestination and String, so only
        // that destination's String results arrive here.
        SavingsFinalizeScreen(
            navigator = destinationsNavigator,
            savingsViewModel = dependencyContainer.require<SavingsViewModel>(),
            resultRecipientSignature = resultRecipient<SavingsWebContractScreenDestination, String>(),
        )
    }
}
