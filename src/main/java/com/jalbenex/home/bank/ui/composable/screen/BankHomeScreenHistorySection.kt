/*
 * Renders the history widget as a lazy list item whose data all comes from historyWidgetState of
 * the given UI state. Footer clicks and receipt clicks go straight to the constructor callbacks,
 * and the search-and-analyze button passes the accounts without history display to contractEffect.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.widget.HistoryWidget
import com.jalbenex.home.bank.ui.model.BankHomeUIState

/**
 * Lazy section that provides history widget.
 */
internal class BankHomeScreenHistorySection(
    private val enabled: Boolean,
    private val onDisabledClick: () -> Unit,
    private val horizontalPadding: Dp,
    private val state: BankHomeUIState,
    private val canShowFloatingMessage: () -> Boolean,
    private val onHistoryTitleClick: () -> Unit,
    private val onHistoryFooterClick: () -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onAccountClick: (String?) -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val contractEffect: (List<HistoryAccount>) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Remembered per onDisabledClick, so the same wrapper instance is reused across
        // recompositions until the callback changes.
        val disableGesture = remember(onDisabledClick) { BankHomeScreenDisableGesture(onDisabledClick) }

        // modifierIf gets !enabled together with the gesture wrapper, placed first so it sits
        // outside the padding; zIndex -1 draws below siblings at the default zero, and
        // animateContentSize animates size changes of the padded widget.
        val modifier = Modifier
            .modifierIf(!enabled, disableGesture)
            .padding(horizontal = horizontalPadding)
            .padding(top = ElectrumTheme.spacers.ml)
            .zIndex(-1f)
            .animateContentSize()

        val historyState = state.historyWidgetState

        // isEnabled follows hasEnoughFunds, not the section's enabled flag; scroll and animation
        // arguments are fixed, and their done callbacks do nothing.
        HistoryWidget(
            modifier = modifier,
            maxVisibleItems = historyState.maxNumberOfItemsToShow,
            upcomingCount = historyState.upComingTransactionsCount,
            isEnabled = historyState.hasEnoughFunds,
            historyItems = historyState.newHistoryItems,
            oldHistoryItems = historyState.oldHistoryItems,
            scrollToIndex = -1,
            animateOnOpen = false,
            onLottieAnimationDone = {},
            onHistoryItemsAnimationDone = {},
            onSearchAndAnalyzeClick = { contractEffect(historyState.historyAccountsWithoutHistoryDisplay) },
            onUpComingDebitClick = onHistoryFooterClick,
            onOpenReceipt = onAccountClick,
        )
    }
}
