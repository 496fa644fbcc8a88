/*
 * Registers the profession signup screen as an argument-free destination that can send a String
 * back to the screen that opened it. It applies its own transition style instead of the default.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsProfessionScreen
import com.jalbenex.feature.savings.ui.composable.transition.SavingsProfessionScreenTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle

object SavingsProfessionScreenDestination : DirectionDestination {
    @get:RestrictTo
    override val route: String = NativeHelper.getString(3305)

    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // This screen gets no view model, only two navigators: one for moving forward and one
        // typed to hand a String result back when it closes.
        SavingsProfessionScreen(
                resultBackNavigator = resultBackNavigator<String>(),
                destinationsNavigator = destinationsNavigator
        )
    }

    /**
     * Overrides the default style so entering and leaving this screen use the custom transition.
     */
    override val style: DestinationStyle = SavingsProfessionScreenTransition
}
