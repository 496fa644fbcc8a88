/*
 * Wraps a float State as a lambda returning its value clamped to 0..1, so 1.3 becomes 1.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.State

internal class CoercedScrollRatio(
    // Not used by the ratio computation.
    val onScroll: (Int) -> Unit,
    val scrollRatio: State<Float>
) : () -> Float {
    override fun invoke(): Float {
        return scrollRatio.value.coerceIn(0f, 1f)
    }
}
