/*
 * Wraps a Float state as a function returning readProgress applied to it.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.State

private class NestedScrollReadProgress(
    private val progressState: State<Float>
) : () -> Float {
    override fun invoke(): Float = readProgress(progressState)
}
