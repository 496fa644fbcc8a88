/*
 * Shorthand alias for a typed destination of any argument type.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

typealias Destination = TypedDestination<*>
