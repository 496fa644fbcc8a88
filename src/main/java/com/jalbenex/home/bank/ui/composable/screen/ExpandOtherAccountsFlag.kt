/*
 * Function object that returns readFlag on a held Boolean state at each call.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState

internal class ExpandOtherAccountsFlag(
    private val state: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = readFlag(state)
}
