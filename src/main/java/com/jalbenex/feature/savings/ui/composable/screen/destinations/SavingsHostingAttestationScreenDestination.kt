/*
 * Maps a fixed route with no arguments to the hosting attestation screen and passes it this
 * destination's navigator.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsHostingAttestationScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import app.strings.NativeHelper

object SavingsHostingAttestationScreenDestination : DirectionDestination {

    /**
     * The route string is fetched once, when the object is first initialised, and reused unchanged
     * as route because the screen takes no arguments.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute: String = NativeHelper.getString(19232)

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SavingsHostingAttestationScreen(
            navigator = destinationsNavigator
        )
    }
}
