/*
 * Runs a suspending scroll of the account widget to whatever scroll state the UI state holds, with
 * onExpanded passed as the completion callback. The flag and both index states are passed as
 * Expand* function objects, so scrollToPosition gets functions that read them at call time rather
 * than fixed values.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetScrollState

/** Effect that animates the account widget to the scroll state of the UI state. */
internal class ExpandAccountWidgetEffect(
    private val uiState: BankHomeUIState,
    private val animationState: AccountWidgetAnimationState,
    private val listState: LazyListState,
    private val onExpanded: () -> Unit,
    private val otherAccountsFlag: MutableState<Boolean>,
    private val firstIndex: MutableIntState,
    private val secondIndex: MutableIntState,
) {
    suspend operator fun invoke() {
        // setFlag is called with true only for the OTHER_ACCOUNTS target, and it runs before the
        // scroll starts, so the flag provider passed below reads the flag after that call. Other
        // targets leave the flag untouched.
        if (uiState.accountWidgetUIState.scrollState == AccountWidgetScrollState.OTHER_ACCOUNTS) {
            setFlag(otherAccountsFlag, true)
        }
        animationState.scrollToPosition(
            accountWidgetScrollState = uiState.accountWidgetUIState.scrollState,
            listState = listState,
            isOtherAccountSectionOpen = ExpandOtherAccountsFlag(otherAccountsFlag),
            accountWidgetIndex = ExpandFirstIndex(firstIndex),
            otherAccountsSectionIndex = ExpandSecondIndex(secondIndex),
            onScrollCompleted = onExpanded,
        )
    }
}
