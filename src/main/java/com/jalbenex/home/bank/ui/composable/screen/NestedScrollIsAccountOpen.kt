/*
 * Wraps a Boolean state as a function returning isAccountOpen applied to it.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState

private class NestedScrollIsAccountOpen(
    private val openState: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = isAccountOpen(openState)
}
