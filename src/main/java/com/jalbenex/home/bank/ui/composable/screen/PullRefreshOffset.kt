/*
 * Supplies a pixel offset that follows the pull-to-refresh progress, converting through the held
 * Density on every call so each read reflects the current pull.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

@OptIn(ExperimentalMaterialApi::class)
private class PullRefreshOffset(
    private val density: Density,
    private val offset: Dp,
    private val refreshState: PullRefreshState
) : () -> Float {
    // Interpolates from zero to the full offset by the pull progress, capped at 1.
    override fun invoke(): Float = density.run {
        // Example: offset 40.dp, progress 0.5 and density 2 give 20.dp, so 40f pixels.
        lerp(0.dp, offset, refreshState.progress.coerceAtMost(1f)).toPx()
    }
}
