/*
 * Screen state: the rows, the selected row if any, and whether to show the call-out.
 */
package com.jalbenex.feature.p2pdestination.ui.model

data class P2PDestinationChoiceUIState(
    val accountsDestination: List<P2PAccountDestinationUI> = emptyList(),
    val selectedAccountDestination: P2PAccountDestinationUI? = null,
    val shouldShowCallOut: Boolean = false,
)
