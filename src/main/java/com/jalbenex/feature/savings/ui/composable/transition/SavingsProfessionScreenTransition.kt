/*
 * Defines a navigation style that animates only the profession screen when it is popped off the
 * back stack.
 */
package com.jalbenex.feature.savings.ui.composable.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsProfessionScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.utils.destination

object SavingsProfessionScreenTransition : DestinationStyle.Animated {
    // Only popping away from the profession screen gets a custom animation; everything else uses the defaults.
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        // initialState is the back stack entry being left, so this checks which screen is exiting.
        val initialScreen = initialState.destination()
        return if (initialScreen == SavingsProfessionScreenDestination) {
            // tween(500) runs for 500 ms, and targetOffsetX = -it slides the content a full width
            // to the left, so a 1080 px wide screen ends at x = -1080.
            slideOutHorizontally(tween(500), targetOffsetX = { -it })
        } else {
            null
        }
    }
}
