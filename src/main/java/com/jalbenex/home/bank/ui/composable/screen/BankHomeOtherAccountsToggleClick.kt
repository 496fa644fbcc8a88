package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableState

/**
 * Handles a toggle for other accounts.
 *
 * Invokes both header/toggle callbacks, then flips the open state.
 *
 * @param onHeaderClick Callback invoked when user taps the header.
 * @param onToggle Callback invoked when user toggles the section.
 * @param isOpenState Mutable state that stores the current open/close state.
 */
internal class BankHomeOtherAccountsToggleClick(
    private val onHeaderClick: () -> Unit,
    private val onToggle: () -> Unit,
    private val isOpenState: MutableState<Boolean>,
) {
    /**
     * Both callbacks run before the open state is flipped. The new value is the negation of the
     * one read here, so two taps bring the state back to where it started.
     */
    fun runToggleClick() {
        onHeaderClick()
        onToggle()
        isOpenState.setOpen(!isOpenState.isOpen())
    }
}
