/*
 * Same shape as NestedScrollIsAccountOpen: returns isAccountOpen of the held Boolean state.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState

private class OpenAccountIsOpen(
    private val openState: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = isAccountOpen(openState)
}
