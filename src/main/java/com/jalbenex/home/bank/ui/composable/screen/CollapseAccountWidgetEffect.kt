/*
 * Runs a suspending scroll of the account widget to the COLLAPSED scroll state, so invoke must be
 * called from a coroutine. The flag and both index states are wrapped in Collapse* function
 * objects, so scrollToPosition receives functions that read them at call time rather than fixed
 * values. onCollapsed is passed on unchanged as the completion callback.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetScrollState

/** Effect that animates the account widget to the collapsed position. */
internal class CollapseAccountWidgetEffect(
    private val animationState: AccountWidgetAnimationState,
    private val listState: LazyListState,
    private val onCollapsed: () -> Unit,
    private val otherAccountsFlag: MutableState<Boolean>,
    private val firstIndex: MutableIntState,
    private val secondIndex: MutableIntState,
) {
    suspend operator fun invoke() {
        animationState.scrollToPosition(
            accountWidgetScrollState = AccountWidgetScrollState.COLLAPSED,
            listState = listState,
            isOtherAccountSectionOpen = CollapseOtherAccountsFlag(otherAccountsFlag),
            accountWidgetIndex = CollapseFirstIndex(firstIndex),
            otherAccountsSectionIndex = CollapseSecondIndex(secondIndex),
            onScrollCompleted = onCollapsed,
        )
    }
}
