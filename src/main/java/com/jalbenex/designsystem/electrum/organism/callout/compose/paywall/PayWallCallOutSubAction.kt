/*
 * Holds a secondary action's label and its click handler, which defaults to doing nothing.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose.paywall

data class PayWallCallOutSubAction(
    val text: String,
    val onClick: () -> Unit = {}
)
