/*
 * Same shape as NestedScrollInitialOffset: returns initialOffset of the held int state.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableIntState

private class OpenAccountInitialOffset(
    private val offsetState: MutableIntState
) : () -> Int {
    override fun invoke(): Int = initialOffset(offsetState)
}
