/*
 * Same shape as NestedScrollInitialIndex: returns initialIndex of the held int state.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableIntState

private class OpenAccountInitialIndex(
    private val indexState: MutableIntState
) : () -> Int {
    override fun invoke(): Int = initialIndex(indexState)
}
