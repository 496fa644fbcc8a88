/*
 * Names DestinationSpec as the typed-argument interface that SavingsWebContractScreenDestination
 * implements.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

public interface TypedDestination<T> : DestinationSpec<T>
