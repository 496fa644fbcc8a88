/*
 * Data-class implementation of NavGraphSpec holding a graph's route, start route, destination list
 * and nested graphs.
 */
package com.jalbenex.feature.savings.ui.composable.screen

import com.jalbenex.feature.savings.ui.composable.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
): NavGraphSpec {
    /**
     * Built once at construction and keyed by route; if two destinations share a route, the later
     * one in the list wins.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
