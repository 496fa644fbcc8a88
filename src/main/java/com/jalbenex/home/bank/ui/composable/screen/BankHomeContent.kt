/*
 * Builds the bank home screen as a full-size Box. Inside it, a Column holds the tinted logo, the
 * refresh header and a LazyColumn that fills the remaining height, and the floating message and
 * transfer widget are layered over that Column. All data comes from uiState, countersHomeUIState
 * and animationState. The only state this composable keeps itself is whether the other accounts
 * section is open. Layout results flow back out through callbacks: the logo, the last favourite
 * account and the counters widget report their root bounds, and the favourite account rows write
 * their measured height into accountItemHeight. The card, spendings and scratch ticket sections
 * are composable slots filled by the caller.
 */
package com.jalbenex.home.bank.ui.composable.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.home.bank.R
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.ui.composable.component.BankHomeActionButton
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionHeader
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionStatus
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItem
import com.jalbenex.home.bank.ui.composable.widget.AnimatedFloatingMessageWidget
import com.jalbenex.home.bank.ui.composable.widget.AnimatedTransferWidget
import com.jalbenex.home.bank.ui.composable.widget.BankHomeCreateAccountWidget
import com.jalbenex.home.bank.ui.composable.widget.CheckpointsWidget
import com.jalbenex.home.bank.ui.composable.widget.CountersHomeWidget
import com.jalbenex.home.bank.ui.composable.widget.HistoryWidget
import com.jalbenex.home.bank.ui.composable.widget.RefreshHeader
import com.jalbenex.home.bank.ui.composable.widget.actioncard.ActionCardWidgetItem
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.FloatingMessageUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import kotlinx.coroutines.launch

/**
 * The home dashboard below the background: the logo and refresh header on top, then one list with
 * the account widget first (item 0, the item the scroll ratio and the account widget scroll
 * positions refer to), the other accounts, the Lydia card, the history, the action cards, the
 * checkpoints, the scratch tickets, the spendings, the counters and the navigation buttons. The
 * floating message and the transfer button are drawn over the list.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun BankHomeContent(
    modifier: Modifier,
    uiState: BankHomeUIState,
    countersHomeUIState: CountersHomeUIState,
    lazyListState: LazyListState,
    animationState: AccountWidgetAnimationState,
    canScroll: Boolean,
    context: Context,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    accountItemHeight: MutableState<Dp>,
    accountListOffset: () -> Int,
    accountListTargetOffset: () -> Int,
    scrollRatio: () -> Float,
    coercedScrollRatio: () -> Float,
    isScrolledToInitialPosition: () -> Boolean,
    isBudgetCenterWidgetVisible: () -> Boolean,
    isHistoryAnimationEnabled: Boolean,
    isFloatingMessageVisible: Boolean,
    onHeaderPositioned: (Rect) -> Unit,
    onAccountPositioned: (Rect) -> Unit,
    onBudgetCenterPositioned: (Rect) -> Unit,
    triggerHapticFeedback: () -> Unit,
    canPlayAnimation: () -> Boolean,
    onAccountClick: (AccountV2) -> Unit,
    onAccountsScrollCompleted: () -> Unit,
    onCloseLydiaCardWidget: () -> Unit,
    onAddNewAccountButtonClick: () -> Unit,
    onArchivedAccountsButtonClick: () -> Unit,
    onOtherAccountClick: () -> Unit,
    onCreditButtonClick: () -> Unit,
    onFavoriteButtonClick: () -> Unit,
    onInvestEmptyStateClick: () -> Unit,
    onSavingsEmptyStateClick: () -> Unit,
    onDoALydia: (LydiaAccount) -> Unit,
    onDoAWireTransfer: (LydiaAccount) -> Unit,
    onTransferButtonClick: () -> Unit,
    onProfileButtonClick: () -> Unit,
    onHelpButtonClick: () -> Unit,
    onActionCardClick: (ActionCardItem) -> Unit,
    onActionCardDismiss: (ActionCardItem) -> Unit,
    onCheckpointClick: (CheckPoint) -> Unit,
    onScratchAllActionClick: () -> Unit,
    onBudgetCenterClicked: () -> Unit,
    onHelpFloatingButtonClick: () -> Unit,
    onBudgetCenterAnimationFinished: () -> Unit,
    onBonusInterestAnimationFinished: () -> Unit,
    onOpenReceipt: (String) -> Unit,
    onHistoryItemsAnimationDone: () -> Unit,
    onLottieAnimationDone: () -> Unit,
    onSearchAndAnalyzeClick: (List<HistoryAccount>) -> Unit,
    onUpComingDebitClick: () -> Unit,
    onCardClick: (LydiaCardV2, AccountV2, Boolean) -> Unit,
    setRandomBankHomeDesignCombination: () -> Unit,
    scratchCardContent: @Composable (modifier: Modifier, rouletteItem: RouletteItemViewItem) -> Unit,
    lydiaCardWidget: @Composable (modifier: Modifier) -> Unit,
    spendingsWidget: @Composable (modifier: Modifier) -> Unit,
) {
    // The density converts each account row's measured pixel height into Dp before it is written
    // to accountItemHeight.
    val density = LocalDensity.current
    // This scope is tied to the composition. A floating message scroll launched in it is cancelled
    // if this content leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // One shared gutter for every section: horizontal padding plus the ml top gap. Modifiers are
    // immutable, so chaining clickable or onGloballyPositioned onto this value builds a new chain
    // and leaves the shared one untouched.
    val sectionModifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(top = ElectrumTheme.spacers.ml)
    // The section starts closed on every fresh composition. remember keeps the value across
    // recompositions but not across a configuration change, and the view model never sees it.
    var isOtherAccountsOpen by remember { mutableStateOf(false) }
    // Read once per composition. Every section below reads this same snapshot of the account
    // widget state.
    val accountWidgetState = uiState.accountWidgetUIState
    // This is null when no account is selected or when the selected account has no Lydia account.
    // The transfer actions then fall back to the generic callbacks.
    val selectedLydiaAccount = accountWidgetState.selectedAccount?.lydiaAccount

    // Later children of a Box draw on top, so the floating message and the transfer widget
    // declared after the Column always sit over the list.
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The logo reports its root bounds on every layout pass, including after a size
            // change. It sits outside the LazyColumn, so it never scrolls.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.sumeria_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .padding(top = ElectrumTheme.spacers.l)
                    .fillMaxWidth()
                    .onGloballyPositioned { onHeaderPositioned(it.boundsInRoot()) },
                colorFilter = ColorFilter.tint(ElectrumTheme.colors.brand.primary),
            )
            // Fixed above the list, so the refresh state stays visible however far the user
            // scrolls.
            RefreshHeader(
                modifier = sectionModifier,
                state = uiState.refreshDataState,
            )
            // weight(1f) gives the list the height left over after the logo and header.
            // userScrollEnabled blocks only user gestures, so programmatic scrolls through
            // lazyListState still move the list when canScroll is false.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = ElectrumTheme.spacers.xxxl),
                userScrollEnabled = canScroll,
            ) {
                // Account widget: the favourite accounts, stacked while the list scrolls
                item {
                    // All favourite accounts share a single lazy item. This keeps the whole stack
                    // at index 0, where the scroll ratio and the positions refer to it.
                    Column(modifier = sectionModifier) {
                        // With no favourite accounts, a create-account row takes the stack's
                        // place. The loop below then draws nothing, so item 0 still exists.
                        if (animationState.accountItems.isEmpty()) {
                            BankHomeCreateAccountWidget(onClick = onAddNewAccountButtonClick)
                        }
                        // isLast marks the bottom row of the stack, the only row whose bounds are
                        // reported.
                        animationState.accountItems.forEachIndexed { index, item ->
                            val isLast = index == animationState.accountItems.lastIndex
                            // The scroll ratios are passed to the transformation as lambdas, not
                            // read values. Reading them is left to the modifier, so this
                            // composable is not recomposed on every scroll frame for that reason.
                            AccountWidgetItem(
                                item = item,
                                modifier = with(animationState) {
                                    // The transformation comes first in the chain, so it wraps the
                                    // padding and the size and position callbacks that follow.
                                    Modifier.animatedAccountItemTransformation(item, index, scrollRatio, coercedScrollRatio)
                                }
                                    .padding(top = ElectrumTheme.spacers.xs)
                                    .onSizeChanged { accountItemHeight.value = with(density) { it.height.toDp() } }
                                    .onGloballyPositioned { if (isLast) onAccountPositioned(it.boundsInRoot()) },
                                shouldDisplayCents = uiState.shouldDisplayCents,
                                onClick = { onAccountClick(item.account) },
                            )
                        }
                    }
                }
                // Other accounts, shown once their header is opened
                if (animationState.sectionItems.isNotEmpty()) {
                    // This header appears only when other accounts exist. Its status arrow follows
                    // the local open flag.
                    item {
                        // A tap plays the haptic feedback first and then flips the flag, which
                        // recomposes and adds or removes the rows below.
                        AccountSectionHeader(
                            title = stringResource(R.string.home_section_default_second),
                            modifier = sectionModifier.clickable {
                                // The haptic feedback fires on both opening and closing.
                                triggerHapticFeedback()
                                isOtherAccountsOpen = !isOtherAccountsOpen
                            },
                            status = if (isOtherAccountsOpen) AccountSectionStatus.OPENED else AccountSectionStatus.CLOSED,
                        )
                    }
                    // While the section is closed its rows are not in the list at all. The lazy
                    // list's item count therefore changes with every toggle.
                    if (isOtherAccountsOpen) {
                        // These rows use only sectionModifier, without the scroll transformation
                        // or the size and position callbacks that the favourite rows carry.
                        items(animationState.sectionItems) { item ->
                            AccountWidgetItem(
                                item = item,
                                modifier = sectionModifier,
                                shouldDisplayCents = uiState.shouldDisplayCents,
                                onClick = { onAccountClick(item.account) },
                            )
                        }
                        // A create-account row closes the open section. It is separate from the
                        // one shown at the top when there are no favourites, so both can appear at
                        // once.
                        item {
                            BankHomeCreateAccountWidget(modifier = sectionModifier, onClick = onAddNewAccountButtonClick)
                        }
                    }
                }
                // The credit header acts as a link only. It has no status, and its tap goes
                // straight to the caller.
                if (accountWidgetState.isCreditLineAvailable) {
                    item {
                        AccountSectionHeader(
                            title = stringResource(R.string.home_section_credit),
                            modifier = sectionModifier.clickable(onClick = onCreditButtonClick),
                        )
                    }
                }
                // This header is shown only when archived accounts exist, and it also acts as a
                // link only.
                if (accountWidgetState.hasArchivedAccounts) {
                    item {
                        AccountSectionHeader(
                            title = stringResource(R.string.home_section_archived_accounts),
                            modifier = sectionModifier.clickable(onClick = onArchivedAccountsButtonClick),
                        )
                    }
                }
                // The caller fills this slot. It receives the shared section modifier so that its
                // spacing matches the other sections.
                item {
                    lydiaCardWidget(sectionModifier)
                }
                // The history widget is always present, even when empty.
                item {
                    // The search callback reads historyAccountsWithoutHistoryDisplay from the
                    // uiState of the composition that built the lambda, not from any later state.
                    HistoryWidget(
                        modifier = sectionModifier,
                        maxVisibleItems = uiState.historyWidgetState.maxNumberOfItemsToShow,
                        upcomingCount = uiState.historyWidgetState.upComingTransactionsCount,
                        isEnabled = uiState.historyWidgetState.hasEnoughFunds,
                        historyItems = uiState.historyWidgetState.newHistoryItems,
                        oldHistoryItems = uiState.historyWidgetState.oldHistoryItems,
                        scrollToIndex = -1,
                        animateOnOpen = isHistoryAnimationEnabled,
                        onLottieAnimationDone = onLottieAnimationDone,
                        onHistoryItemsAnimationDone = onHistoryItemsAnimationDone,
                        onSearchAndAnalyzeClick = {
                            onSearchAndAnalyzeClick(uiState.historyWidgetState.historyAccountsWithoutHistoryDisplay)
                        },
                        onUpComingDebitClick = onUpComingDebitClick,
                        onOpenReceipt = onOpenReceipt,
                    )
                }
                // Keying by uuid lets the lazy list keep each card's identity when others are
                // dismissed. uuids must be unique across the list, because LazyColumn rejects
                // duplicate keys.
                items(uiState.actionCardItems, key = { it.uuid }) { item ->
                    ActionCardWidgetItem(
                        item = item,
                        onActionCardClick = onActionCardClick,
                        onActionCardDismiss = onActionCardDismiss,
                        modifier = sectionModifier,
                    )
                }
                // Copying the state into a local value allows the smart cast to Loaded below. Any
                // other state adds no item.
                val checkpointsState = uiState.checkpointsState
                // Only a Loaded state carries the checkpoints to draw.
                if (checkpointsState is CheckpointsState.Loaded) {
                    item {
                        CheckpointsWidget(
                            checkpoints = checkpointsState.checkpoints,
                            modifier = sectionModifier,
                            onPointClicked = onCheckpointClick,
                        )
                    }
                }
                // The scratch-all button needs at least 3 tickets.
                if (uiState.rouletteViewItems.size >= 3) {
                    // The button shows the ticket count. With 2 tickets it is absent and both
                    // tickets still render below. With 3 tickets it appears with count 3.
                    item {
                        // The button's tap is handed to the caller, which decides how all tickets
                        // are scratched.
                        BankHomeActionButton(
                            modifier = sectionModifier,
                            text = stringResource(R.string.home_button_scratch_all_tickets),
                            count = uiState.rouletteViewItems.size,
                            onButtonClick = onScratchAllActionClick,
                        )
                    }
                }
                // Each ticket is passed to the caller's slot in list order. These items have no
                // key, so their identity follows their position.
                itemsIndexed(uiState.rouletteViewItems) { _, item ->
                    scratchCardContent(sectionModifier, item)
                }
                // The spendings slot is added only when the summary has entries. Otherwise no item
                // or spacing is left for it.
                if (uiState.spendingsSummaryState.isNotEmpty()) {
                    // The slot receives only the section modifier and reads its data elsewhere.
                    item {
                        spendingsWidget(sectionModifier)
                    }
                }
                // Read outside any item because both the counters condition and the navigation
                // buttons below use it.
                val budgetCenterWidgetState = countersHomeUIState.budgetCenterWidgetState
                // The widget shows when an interest state exists or when there is plus access. If
                // the interest state is null and there is no access, there is no widget and
                // onBudgetCenterPositioned is never called.
                if (countersHomeUIState.interestWidgetUIState != null || budgetCenterWidgetState.hasAccessToSumeriaPlusFeature) {
                    // The counters widget reports its root bounds through onBudgetCenterPositioned
                    // on each layout pass.
                    item {
                        // The string is resolved here because the click lambda cannot call a
                        // composable. The lambda captures the resolved value.
                        val remunerationDoc = stringResource(R.string.home_counters_remuneration_doc)
                        // hasAccess and budgetCenterWidgetState come from the same source, so the
                        // widget and the plus button below always agree.
                        CountersHomeWidget(
                            modifier = sectionModifier.onGloballyPositioned { onBudgetCenterPositioned(it.boundsInRoot()) },
                            interestWidgetUIState = countersHomeUIState.interestWidgetUIState,
                            budgetCenterWidgetState = budgetCenterWidgetState,
                            hasAccess = budgetCenterWidgetState.hasAccessToSumeriaPlusFeature,
                            onInfoIconClick = { context.openWebView(remunerationDoc) },
                            onBudgetCenterClicked = onBudgetCenterClicked,
                            onBudgetCenterAnimationFinished = onBudgetCenterAnimationFinished,
                            onBonusInterestAnimationFinished = onBonusInterestAnimationFinished,
                        )
                    }
                }
                // Navigation buttons
                item {
                    // All navigation buttons share one lazy item, so they scroll as a single block
                    // at the end of the list.
                    Column(modifier = sectionModifier) {
                        // The plus center button appears only with plus access. It opens the same
                        // budget center as the counters widget.
                        if (budgetCenterWidgetState.hasAccessToSumeriaPlusFeature) {
                            // A count of 0 is passed because this button has no counter of its
                            // own.
                            BankHomeActionButton(
                                text = stringResource(R.string.home_button_open_sumeria_plus_center),
                                count = 0,
                                onButtonClick = onBudgetCenterClicked,
                            )
                        }
                        // The help button is always shown, with the unread help message count as
                        // its counter.
                        BankHomeActionButton(
                            text = stringResource(R.string.home_button_open_help_center),
                            count = uiState.unreadHelpMessageCount,
                            onButtonClick = onHelpButtonClick,
                        )
                        // The profile button is always last. Its count is fixed at 0.
                        BankHomeActionButton(
                            text = stringResource(R.string.home_button_open_profil_and_setting),
                            count = 0,
                            onButtonClick = onProfileButtonClick,
                        )
                    }
                }
            }
        }

        // Read once so that the visibility check and the text below use the same state.
        val floatingMessageState = uiState.floatingMessageState
        // The text is resolved from textId with count as its format argument even while the
        // message is hidden, so every state, None included, needs a valid textId.
        AnimatedFloatingMessageWidget(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            visible = isFloatingMessageVisible && floatingMessageState != FloatingMessageUIState.None,
            text = stringResource(floatingMessageState.textId, floatingMessageState.count),
            offset = verticalPadding,
            onClick = {
                coroutineScope.launch {
                    // Launched in the remembered scope, so the work outlives the click handler and
                    // is cancelled if this content leaves composition.
                    scrollToFloatingMessage(uiState, onHelpFloatingButtonClick, lazyListState)
                }
            },
        )

        // The transfer button opens its two actions, preselecting the selected account when
        // there is one.
        AnimatedTransferWidget(
            modifier = Modifier.align(Alignment.BottomEnd),
            visible = true,
            transfer = false,
            bottomOffset = horizontalPadding,
            endOffset = verticalPadding,
            onFabRect = {},
            onFabClick = triggerHapticFeedback,
            onDoALydiaActionClick = {
                selectedLydiaAccount?.let(onDoALydia) ?: onFavoriteButtonClick()
            },
            onDoAWireTransferActionClick = {
                selectedLydiaAccount?.let(onDoAWireTransfer) ?: onTransferButtonClick()
            },
        )
    }
}
