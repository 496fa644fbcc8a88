/*
 * Registers the prepare-documents signup screen as an argument-free navigation destination whose
 * route text is fetched from NativeHelper once, when the object is first used. Content builds a
 * dependency container on each composition and passes the screen the navigator and a savings view
 * model taken from that container.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsPrepareDocumentsScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SavingsPrepareDocumentsScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val route: String = NativeHelper.getString(1080)

    /**
     * The destination takes Unit arguments, so there is no argument suffix and the base route is
     * the whole route.
     */
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        SavingsPrepareDocumentsScreen(
                destinationsNavigator = destinationsNavigator,
                savingsViewModel = dependencyContainer.require()
        )
    }

    /**
     * Returns the object itself, since a destination without arguments can serve as its own
     * Direction.
     */
    fun asDirection(): Direction = this
}
