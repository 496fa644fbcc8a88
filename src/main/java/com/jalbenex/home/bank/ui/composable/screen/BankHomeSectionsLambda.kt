/*
 * Builds the bank home screen's lazy list as a function value. The class holds every state
 * snapshot, state holder, layout value and callback the sections need. When it is invoked with a
 * LazyListScope, it emits the sections in a fixed top-to-bottom order. Which optional sections
 * appear is decided from the uiState and countersState captured at construction, so the set of
 * sections only changes when the list is given an instance built with new states. Several sections
 * receive the same holders (isOtherAccountsExpanded, isCardsExpanded, scrollTrigger,
 * cardScrollIndex, accountAnimationState) and the same listState, so a change one section makes to
 * them is seen by the others when they recompose.
 */
package com.jalbenex.home.bank.ui.composable.screen

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimatedSection
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.HistoryWidget
import com.jalbenex.home.bank.ui.model.accountwidget.LydiaCardWidget
import com.jalbenex.home.bank.ui.model.accountwidget.OtherAccountsSection
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import kotlinx.coroutines.CoroutineScope

/**
 * Implements (LazyListScope) -> Unit so the whole list content can be handed to a lazy list as one
 * value. All constructor parameters are vals. uiState, countersState and the plain Int, Float and
 * Dp values stay fixed for the life of the instance. The State, MutableState and MutableIntState
 * fields are holders whose current value is read when each section composes. Being private, the
 * class can only be built inside this file.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
private class BankHomeSectionsLambda(
    private val uiState: BankHomeUIState,
    private val countersState: CountersHomeUIState,
    private val spacing: Float,
    // Header callbacks
    private val onCreateAccount: () -> Unit,
    private val designIndex: Int,
    // Archive callbacks
    private val onArchivedAccounts: () -> Unit,
    // Credit callbacks
    private val onCreditClick: () -> Unit,
    // Other Accounts callbacks
    private val onOtherAccountsClick: () -> Unit,
    private val onOtherAccountsMore: () -> Unit,
    private val isOtherAccountsExpanded: MutableState<Boolean>,
    private val listState: LazyListState,
    private val scrollTrigger: MutableIntState,
    private val sectionSpacing: Int,
    // Account Animation callbacks
    private val accountAnimationState: AccountWidgetAnimationState,
    private val onAccountSelected: (AccountV2) -> Unit,
    private val onAccountClick: () -> Unit,
    private val onAccountLongClick: () -> Unit,
    private val cardSize: Int,
    private val isCardsExpanded: MutableState<Boolean>,
    private val onCardAction: (card: LydiaCardV2, account: AccountV2?, isShowDetail: Boolean) -> Unit,
    // Other callbacks
    private val onCreditRefresh: () -> Unit,
    private val isLegacyLayout: Boolean,
    private val onHistoryClick: () -> Unit,
    private val cardScrollIndex: MutableIntState,
    private val topOffset: State<Float>,
    private val bottomOffset: State<Float>,
    private val topBounds: MutableState<Rect?>,
    private val coroutineScope: CoroutineScope,
    private val onScrollReset: () -> Unit,
    private val headerContent: (@Composable (modifier: Modifier) -> Unit)?,
    private val bottomBounds: MutableState<Rect?>,
    private val density: Density,
    private val rouletteIndex: Int,
    private val onRouletteClick: () -> Unit,
    private val isScrollBlocked: State<Boolean>,
    private val rouletteSpacing: Dp,
    private val canShowTooltip: () -> Boolean,
    private val onTooltipShown: () -> Unit,
    private val onTooltipDismissed: () -> Unit,
    private val onHelpRequested: () -> Unit,
    private val onDeepLink: (String) -> Unit,
    private val helpMessageCount: Int,
    private val isHelpVisible: MutableState<Boolean>,
    private val onHistoryLoaded: (List<HistoryAccount>) -> Unit,
    private val onActionCardClick: (ActionCardItem) -> Unit,
    private val onActionCardDismiss: (ActionCardItem) -> Unit,
    private val onCheckpointClick: (CheckPoint) -> Unit,
    private val onCheckpointsDismiss: () -> Unit,
    private val rouletteItemContent: @Composable (modifier: Modifier, item: RouletteItemViewItem) -> Unit,
    private val floatingContent: (@Composable (modifier: Modifier) -> Unit)?,
    private val onAddCard: () -> Unit,
    private val onAddFunds: () -> Unit,
    private val onSeeAll: () -> Unit,
    private val isFloatingVisible: State<Boolean>,
    private val context: Context,
    private val onNavigationClick: () -> Unit,
    private val onNavigationSecondary: () -> Unit,
) : (LazyListScope) -> Unit {
    // Keys are given only to action cards, roulette items and the navigation footer. Every other
    // item is identified by its position, so adding or removing a conditional section shifts the
    // identity of the unkeyed items below it.
    override fun invoke(scope: LazyListScope) {
        // apply makes each item and itemsIndexed call below resolve against the given scope, so
        // items are added in exactly the order written.
        scope.apply {
            // Greeting section
            item {
                // The greeting, refresh header and create-account items are emitted on every
                // invocation, whatever the account state.
                GreetingSection(
                    spacing = spacing,
                )
            }

            // Refresh header section
            item {
                // Receives the whole uiState rather than a slice of it, so it reads whatever
                // fields it needs at composition time.
                RefreshHeaderSection(
                    spacing = spacing,
                    uiState = uiState,
                )
            }

            // Create account section
            item {
                CreateAccountSection(
                    spacing = spacing,
                    onCreateAccount = onCreateAccount,
                    designIndex = designIndex,
                )
            }

            // Every account-related item, including the top accounts header and the animated
            // account widgets, sits inside this check. With an empty accounts() list, the list
            // goes straight from the create-account section to the Lydia card widget.
            if (uiState.accountWidgetUIState.accounts().isNotEmpty()) {
                // Archived accounts header
                if (uiState.accountWidgetUIState.isArchivedAccountsHeaderVisible()) {
                    // The archived header depends on both a non-empty account list and
                    // isArchivedAccountsHeaderVisible(); either one being false drops it.
                    item {
                        ArchivedAccountsHeaderSection(
                            spacing = spacing,
                            onArchivedAccounts = onArchivedAccounts,
                            designIndex = designIndex,
                        )
                    }
                }

                // Credit section
                if (uiState.accountWidgetUIState.isCreditVisible()) {
                    // As with the archived header, credit appears only when accounts exist and
                    // isCreditVisible() is true.
                    item {
                        CreditSection(
                            spacing = spacing,
                            onCreditClick = onCreditClick,
                            designIndex = designIndex,
                        )
                    }
                }

                // Other accounts section
                if (uiState.accountWidgetUIState.otherAccounts().isNotEmpty()) {
                    // contentType lets Compose reuse this item's composition only with items of
                    // the same OtherAccountsSection type. The pair of items in this block exists
                    // only while otherAccounts() is non-empty.
                    item(contentType = OtherAccountsSection) {
                        // Receives listState, scrollTrigger and sectionSpacing, the same objects
                        // later given to AccountWidgetsContent, so scrolling driven from here
                        // works on the one shared list.
                        OtherAccountsContent(
                            spacing = spacing,
                            onOtherAccountsClick = onOtherAccountsClick,
                            onOtherAccountsMore = onOtherAccountsMore,
                            isOtherAccountsExpanded = isOtherAccountsExpanded,
                            designIndex = designIndex,
                            listState = listState,
                            scrollTrigger = scrollTrigger,
                            sectionSpacing = sectionSpacing,
                        )
                    }

                    // Account animation section
                    item {
                        // Shares accountAnimationState, isOtherAccountsExpanded and
                        // isCardsExpanded with AccountWidgetsContent. Both therefore react to the
                        // same expansion flags and animation state, even though only this one
                        // depends on otherAccounts being non-empty.
                        AnimatedAccountsContent(
                            isOtherAccountsExpanded = isOtherAccountsExpanded,
                            spacing = spacing,
                            accountAnimationState = accountAnimationState,
                            uiState = uiState,
                            countersState = countersState,
                            onAccountSelected = onAccountSelected,
                            onAccountClick = onAccountClick,
                            onAccountLongClick = onAccountLongClick,
                            designIndex = designIndex,
                            cardSize = cardSize,
                            isCardsExpanded = isCardsExpanded,
                            onCardAction = onCardAction,
                        )
                    }
                }

                // Top accounts header
                item {
                    // Emitted whenever any account exists, even when otherAccounts() is empty and
                    // the two items above are skipped.
                    TopAccountsHeaderSection(
                        spacing = spacing,
                        onCreditRefresh = onCreditRefresh,
                        designIndex = designIndex,
                    )
                }

                // Animated accounts section
                item(contentType = AccountWidgetAnimatedSection) {
                    // The item with the most shared state. topOffset, bottomOffset and topBounds
                    // are only passed here, while cardScrollIndex, scrollTrigger and onScrollReset
                    // are also handed to LydiaCardWidgetContent, so both items coordinate through
                    // the same holders.
                    AccountWidgetsContent(
                        accountAnimationState = accountAnimationState,
                        isLegacyLayout = isLegacyLayout,
                        onHistoryClick = onHistoryClick,
                        sectionSpacing = sectionSpacing,
                        spacing = spacing,
                        listState = listState,
                        cardScrollIndex = cardScrollIndex,
                        uiState = uiState,
                        topOffset = topOffset,
                        bottomOffset = bottomOffset,
                        topBounds = topBounds,
                        countersState = countersState,
                        isCardsExpanded = isCardsExpanded,
                        onAccountSelected = onAccountSelected,
                        coroutineScope = coroutineScope,
                        onScrollReset = onScrollReset,
                        isOtherAccountsExpanded = isOtherAccountsExpanded,
                        scrollTrigger = scrollTrigger,
                        onAccountClick = onAccountClick,
                        onAccountLongClick = onAccountLongClick,
                        onCardAction = onCardAction,
                    )
                }
            }

            // Lydia card widget section
            item(contentType = LydiaCardWidget) {
                // Emitted on every invocation, including when there are no accounts. It still
                // receives accountAnimationState, cardScrollIndex and the expansion flag, so those
                // holders must exist even when no account item reads them.
                LydiaCardWidgetContent(
                    uiState = uiState,
                    headerContent = headerContent,
                    bottomBounds = bottomBounds,
                    density = density,
                    rouletteIndex = rouletteIndex,
                    onRouletteClick = onRouletteClick,
                    accountAnimationState = accountAnimationState,
                    listState = listState,
                    onScrollReset = onScrollReset,
                    onOtherAccountsMore = onOtherAccountsMore,
                    isScrollBlocked = isScrollBlocked,
                    isOtherAccountsExpanded = isOtherAccountsExpanded,
                    cardScrollIndex = cardScrollIndex,
                    scrollTrigger = scrollTrigger,
                )
            }

            // History section
            item(contentType = HistoryWidget) {
                // Always emitted. helpMessageCount and isHelpVisible are shared with the counters
                // and footer sections, so all three see the same help values.
                HistoryWidgetContent(
                    isLegacyLayout = isLegacyLayout,
                    onHistoryClick = onHistoryClick,
                    sectionSpacing = sectionSpacing,
                    rouletteSpacing = rouletteSpacing,
                    uiState = uiState,
                    canShowTooltip = canShowTooltip,
                    onTooltipShown = onTooltipShown,
                    onTooltipDismissed = onTooltipDismissed,
                    onHelpRequested = onHelpRequested,
                    onDeepLink = onDeepLink,
                    helpMessageCount = helpMessageCount,
                    isHelpVisible = isHelpVisible,
                    onHistoryLoaded = onHistoryLoaded,
                )
            }

            // Action cards section
            val actionCardItems = uiState.actionCardItems
            // Each action card is keyed by ActionCardKey(). Lazy list keys must be unique across
            // the whole list, including the roulette keys and the footer's fixed key, or
            // composition fails. An empty actionCardItems emits no items.
            itemsIndexed(
                items = actionCardItems,
                key = { _, item -> item.ActionCardKey() },
            ) { _, item ->
                item.ActionCardItemContent(
                    isLegacyLayout = isLegacyLayout,
                    onHistoryClick = onHistoryClick,
                    sectionSpacing = sectionSpacing,
                    rouletteSpacing = rouletteSpacing,
                    onClick = onActionCardClick,
                    onDismiss = onActionCardDismiss,
                    cardSize = cardSize,
                )
            }

            // Checkpoints section
            if (uiState.checkpointsState is CheckpointsState.Loaded) {
                // Checkpoints appear only in the Loaded state; any other CheckpointsState adds
                // nothing here.
                item {
                    CheckpointsContent(
                        rouletteSpacing = rouletteSpacing,
                        uiState = uiState,
                        onCheckpointClick = onCheckpointClick,
                        cardSize = cardSize,
                    )
                }
            }

            // Roulette section header
            if (uiState.rouletteViewItems.size >= 3) {
                // The header needs at least three roulette items. For example, with two items no
                // header is emitted and the first roulette item follows the checkpoints or action
                // cards directly.
                item {
                    RouletteSectionHeader(
                        rouletteSpacing = rouletteSpacing,
                        onCheckpointsDismiss = onCheckpointsDismiss,
                        cardSize = cardSize,
                    )
                }
            }

            // Roulette items
            val rouletteItems = uiState.rouletteViewItems
            // Roulette items are keyed by RouletteItemKey(), under the same list-wide uniqueness
            // rule as the action card keys. The index is used only to single out the first item
            // for top padding.
            itemsIndexed(
                items = rouletteItems,
                key = { _, item -> item.RouletteItemKey() },
            ) { index, item ->
                val paddingTopWhenNoHeader = if (uiState.rouletteViewItems.size >= 3) {
                    ElectrumTheme.spacers.ml
                } else {
                    ElectrumTheme.spacers.ml
                }

                // Paddings stack in order: rouletteSpacing plus the xs spacer on each side, xs
                // below, and extra top space only when index is 0. zIndex(-1f) lowers the item's
                // drawing order relative to siblings in the same parent layout.
                val mod = Modifier
                    .padding(horizontal = rouletteSpacing)
                    .padding(horizontal = ElectrumTheme.spacers.xs)
                    .padding(bottom = ElectrumTheme.spacers.xs)
                    .padding(top = if (index == 0) paddingTopWhenNoHeader else 0.dp)
                    .zIndex(-1f)
                // The padding and zIndex only take effect if the caller-supplied
                // rouletteItemContent applies mod to its content.
                rouletteItemContent(mod, item)
            }

            // Floating content section
            if (uiState.spendingsSummaryState.isNotEmpty()) {
                // Shown only when spendingsSummaryState is non-empty. floatingContent is nullable
                // and is passed through unchanged for the section to handle.
                item {
                    FloatingContentSection(
                        floatingContent = floatingContent,
                        rouletteSpacing = rouletteSpacing,
                        rouletteIndex = rouletteIndex,
                    )
                }
            }

            // Counters section
            if (countersState.interestWidgetUIState != null || countersState.budgetCenterWidgetState.isVisible()) {
                // Either a non-null interestWidgetUIState or a visible budget center widget is
                // enough to emit the counters item.
                item {
                    // Also receives isFloatingVisible and an Android Context, so this item depends
                    // on state and resources beyond countersState.
                    CountersWidgetContent(
                        rouletteSpacing = rouletteSpacing,
                        countersState = countersState,
                        onAddCard = onAddCard,
                        onAddFunds = onAddFunds,
                        onSeeAll = onSeeAll,
                        helpMessageCount = helpMessageCount,
                        isFloatingVisible = isFloatingVisible,
                        context = context,
                    )
                }
            }

            // Navigation footer section
            item(key = "NAVIGATION_FOOTER_WIDGET_KEY") {
                // A fixed string key keeps the footer's identity stable however many conditional
                // items precede it. No other item key may equal this string.
                NavigationFooterContent(
                    rouletteSpacing = rouletteSpacing,
                    countersState = countersState,
                    uiState = uiState,
                    onNavigationClick = onNavigationClick,
                    onAddCard = onAddCard,
                    onNavigationSecondary = onNavigationSecondary,
                    cardSize = cardSize,
                    helpMessageCount = helpMessageCount,
                )
            }

            // Trailing item
            item {
                // Always the final item, so it stays last regardless of which conditional sections
                // above it were emitted.
                BankHomeListEndContent()
            }
        }
    }

}
