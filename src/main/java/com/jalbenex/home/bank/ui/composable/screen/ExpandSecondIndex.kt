/*
 * Function object that returns readSecondIndex on a held int state at each call.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableIntState

internal class ExpandSecondIndex(
    private val state: MutableIntState,
) : () -> Int {
    override fun invoke(): Int = readSecondIndex(state)
}
