/*
 * Renders the bank home screen from state holders and callbacks supplied by BankHomeActivity. Its
 * invoke composable reads the current state values and passes them, or the holders themselves,
 * into BankHomeScreen. It wires each user action to an activity method or a small lambda. Some
 * lambdas write back into shared state: a page selection sets indexState, and another sets
 * flagState to true. The security check overlay is added only while showSecurityCheckState is
 * true.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalbenex.home.bank.ui.composable.screen.BankHomeScreen
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.shared_ui.HomeOverlaySecurityCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps State objects rather than plain values, so reads happen during composition and a change to
 * any of them triggers recomposition.
 */
class BankHomeActivityContent(
    private val activity: BankHomeActivity,
    private val listState: LazyListState,
    private val accountWidgetAnimationState: AccountWidgetAnimationState,
    private val flagState: MutableState<Boolean>,
    private val bankHomeUiState: State<BankHomeUIState>,
    private val countersHomeUiState: State<CountersHomeUIState>,
    private val expandedState: MutableState<Boolean>,
    private val blockedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val hapticFeedback: HapticFeedback,
    private val indexState: MutableIntState,
    private val offsetState: State<Float>,
    private val collapsedOffsetPx: Float,
    private val expandedOffsetPx: Float,
    private val blurEnabledState: State<Boolean>,
    private val showSecurityCheckState: State<Boolean>,
) {
    /**
     * Each recomposition reads the states again, so the screen always reflects their latest
     * values.
     */
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match the parameters of BankHomeScreen.
        // The flag setter is wrapped in remember keyed on flagState, so the same lambda instance
        // is reused across recompositions. The balance lambda reads bankHomeUiState when clicked,
        // not when composed.
        BankHomeScreen(
            Modifier,
            // Interactions are only enabled while neither blocked nor expanded
            !blockedState.value && !expandedState.value,
            listState,
            accountWidgetAnimationState,
            activity.actionCardsViewModel::refresh,
            bankHomeUiState.value,
            countersHomeUiState.value,
            expandedState.value,
            { scope.launch { activity.onRefresh() } },
            activity::onAccountWidgetClick,
            { page: Int ->
                scope.launch {
                    // Inside the launched coroutine, feedback fires before the page index is
                    // stored; selecting page 2 vibrates and then sets indexState to 2.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    indexState.intValue = page
                }
            },
            { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
            activity::onSettingsClick,
            activity::onHistoryClick,
            activity::onActionCardClick,
            activity::onActionCardDismiss,
            activity::onTransactionClick,
            activity::onSeeAllTransactionsClick,
            activity::onPendingTransferClick,
            activity::onBudgetCenterClick,
            activity::onCountersClick,
            activity::onAccountDetailsClick,
            activity::onDoAWireTransfer,
            activity::onRibClick,
            activity::onAddAccountClick,
            activity::onMoneyPotClick,
            activity::onTopUpClick,
            activity::onRequestMoneyClick,
            activity::onSendMoneyClick,
            remember(flagState) { { flagState.value = true } },
            activity::onProfileClick,
            activity::onSpendingsSummaryClick,
            activity::onNotificationsClick,
            activity::onHelpClick,
            { activity.onBalanceClick(bankHomeUiState.value) },
            activity::onOffersClick,
            activity::onSponsorshipClick,
            activity::onCashbackClick,
            activity::onInvestClick,
            activity::onSavingsClick,
            activity::onCardsClick,
            activity::onCardClick,
            { activity.onScrollToTop() },
            { _, _ -> activity.BankHomeTopBar(offsetState, blockedState, flagState) },
            {
                // The bottom sheet receives expandedState, the same holder that gates the enabled
                // flag above, so any change it makes also toggles screen interactions.
                activity.BankHomeBottomSheet(
                    offsetState,
                    collapsedOffsetPx,
                    expandedOffsetPx,
                    blurEnabledState,
                    scope,
                    expandedState,
                )
            },
            { activity.BankHomeBackground(offsetState, bankHomeUiState) },
        )
        // Reading the state here adds or removes the overlay on the recomposition that follows a
        // change to showSecurityCheckState.
        if (showSecurityCheckState.value) {
            HomeOverlaySecurityCheck()
        }
    }
}
