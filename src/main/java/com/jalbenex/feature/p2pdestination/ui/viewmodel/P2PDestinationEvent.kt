/*
 * One-off screen events; the only one signals that a destination change was saved.
 */
package com.jalbenex.feature.p2pdestination.ui.viewmodel

sealed class P2PDestinationEvent {
    data object OnChangeAccountDestination : P2PDestinationEvent()
}
