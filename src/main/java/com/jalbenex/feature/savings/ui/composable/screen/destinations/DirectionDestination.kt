/*
 * Marks destinations that take no navigation arguments by fixing their argument type to Unit.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination: TypedDestination<Unit>, DirectionDestinationSpec
