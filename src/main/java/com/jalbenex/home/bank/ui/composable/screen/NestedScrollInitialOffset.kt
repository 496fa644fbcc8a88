/*
 * Wraps an int state as a function returning initialOffset applied to it.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableIntState

private class NestedScrollInitialOffset(
    private val offsetState: MutableIntState
) : () -> Int {
    override fun invoke(): Int = initialOffset(offsetState)
}
