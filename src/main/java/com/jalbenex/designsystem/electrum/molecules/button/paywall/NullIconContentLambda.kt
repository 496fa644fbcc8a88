/*
 * Takes no input and only invokes its sibling text-button composable with no arguments.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.runtime.Composable

@Composable
internal fun NullIconContentLambda() {
    PayWallButtonLydiaPlusText()
}
