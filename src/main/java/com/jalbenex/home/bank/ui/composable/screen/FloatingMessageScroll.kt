package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.FloatingMessageUIState

/**
 * Reacts to the floating message of [uiState].
 *
 * Help messages invoke [onHelpMessages], while a scratch ticket or an action card is
 * revealed by scrolling [listState] to the end of the list.
 *
 * @param uiState current state holding the floating message.
 * @param onHelpMessages invoked when the message is a help message.
 * @param listState the list to scroll.
 */
internal suspend fun scrollToFloatingMessage(
    uiState: BankHomeUIState,
    onHelpMessages: () -> Unit,
    listState: LazyListState,
) {
    // Only the help, scratch ticket and action card messages trigger anything. None is a no-op.
    when (uiState.floatingMessageState) {
        is FloatingMessageUIState.HelpMessages -> onHelpMessages()

        // Scroll to the end of the list.
        is FloatingMessageUIState.ScratchTickets,
        is FloatingMessageUIState.ActionCards,
        -> {
            // totalItemsCount is one past the last valid index, read from the latest layout pass.
            // This asks for a position beyond the last item, so the list settles at its end. The
            // call suspends until the animation finishes or is cancelled.
            listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
        }

        FloatingMessageUIState.None -> Unit
    }
}
