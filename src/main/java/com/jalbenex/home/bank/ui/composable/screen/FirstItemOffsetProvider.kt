/*
 * Function object that returns readOffset on a held Float state at each call.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.State

internal class FirstItemOffsetProvider(
    private val offset: State<Float>,
) : () -> Float {
    override fun invoke(): Float = readOffset(offset)
}
