/*
 * Hosts a navigation graph with one fixed set of slide-and-fade screen transitions and a
 * controller rebuilt from a saved bundle. Three transitions are built, wrapped into destination
 * transition objects and passed as root defaults to an animated engine. The engine creates the
 * controller, which restores the bundle and is handed to the caller before the host draws the
 * graph from the given route.
 */
package com.jalbenex.core.platform.view.compose

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.DestinationEnterTransition
import com.ramcosta.composedestinations.animations.defaults.DestinationExitTransition
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
@Composable
fun LydiaDestinationsNavHost(
    navGraph: NavGraphSpec,
    modifier: Modifier = Modifier,
    route: Route = navGraph.startRoute,
    onNavHostControllerCreated: (navController: NavHostController) -> Unit,
    savedState: Bundle?,
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit =
        {},
    manualComposableCallsBuilder: ManualComposableCallsBuilder.() -> Unit = {}
) {
    // Forward navigation brings the new screen in from a fixed 200 pixels to the right, whatever
    // the screen width, with a spring slide and a 100 ms fade.
    val defaultEnter: EnterTransition =
        slideInHorizontally(animationSpec = spring(), initialOffsetX = { 200 })
            .plus(fadeIn(animationSpec = tween(100)))
    // The outgoing screen slides 200 pixels left and fades out; this value also serves as the pop
    // exit below.
    val defaultExit: ExitTransition = slideOutHorizontally(
        animationSpec = spring(),
        targetOffsetX = { -200 }
    )
        .plus(fadeOut(animationSpec = tween(100)))
    // On back navigation the returning screen enters from 200 pixels left, opposite to the forward
    // enter.
    val defaultPop: EnterTransition =
        slideInHorizontally(animationSpec = spring(), initialOffsetX = { -200 })
            .plus(fadeIn(animationSpec = tween(100)))

    // Each wrapper is remembered with its transition as key, so it is rebuilt only when the key no
    // longer compares equal.
    val enterTransition = remember(defaultEnter) {
        object : DestinationEnterTransition {
            override fun AnimatedContentTransitionScope<NavBackStackEntry>.enter(): EnterTransition =
                defaultEnter
        }
    }
    val exitTransition = remember(defaultExit) {
        object : DestinationExitTransition {
            override fun AnimatedContentTransitionScope<NavBackStackEntry>.exit(): ExitTransition =
                defaultExit
        }
    }
    val popEnterTransition = remember(defaultPop) {
        object : DestinationEnterTransition {
            override fun AnimatedContentTransitionScope<NavBackStackEntry>.enter(): EnterTransition =
                defaultPop
        }
    }
    // Popped screens reuse the forward exit, so on back the leaving screen also slides left.
    val popExitTransition = remember(defaultExit) {
        object : DestinationExitTransition {
            override fun AnimatedContentTransitionScope<NavBackStackEntry>.exit(): ExitTransition =
                defaultExit
        }
    }
    val animations = RootNavGraphDefaultAnimations(
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    )
    // TopCenter sets the content alignment while destinations animate.
    val engine = rememberAnimatedNavHostEngine(
        Alignment.Companion.TopCenter,
        rootDefaultAnimations = animations
    )
    val controller = engine.rememberNavController()
    // Runs before the host attaches the graph, so the controller can rebuild its back stack from
    // the bundle; a null bundle restores nothing.
    controller.restoreState(savedState)
    // The callback runs on every recomposition and receives the same remembered controller each
    // time.
    onNavHostControllerCreated(controller)

    DestinationsNavHost(
        navGraph,
        modifier,
        route,
        engine,
        controller,
        dependenciesContainerBuilder,
        manualComposableCallsBuilder
    )
}
