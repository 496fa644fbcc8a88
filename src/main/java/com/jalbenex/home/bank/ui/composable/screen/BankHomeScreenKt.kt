/*
 * Builds the bank home screen around a local scroll model. A scroll ratio is derived from the lazy
 * list state and the account list offset, then clamped to 0..1. The clamped ratio drives scroll
 * haptics, the themed background and the nested scroll connection. The account list is scrolled to
 * the favourites position when the number of account widget items changes, when a selected account
 * is set, and before an account is opened unless it is already fully scrolled. The content reports
 * its header, account and budget center bounds, which a tooltip overlay then reads. Preview
 * functions build a fixed home state from a given account list.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems
import com.jalbenex.home.bank.ui.composable.allAccounts
import com.jalbenex.home.bank.ui.composable.mainAccounts
import com.jalbenex.home.bank.ui.composable.mainAccount
import com.jalbenex.home.bank.ui.composable.lydiaAccounts
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItemDefaultSize
import com.jalbenex.home.bank.ui.composable.widget.SumeriaToolTip
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.BudgetCenterWidgetState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.FloatingMessageUIState
import com.jalbenex.home.bank.ui.model.RefreshDataState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetScrollState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetUIState
import com.jalbenex.home.bank.ui.model.accountwidget.rememberAccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.rememberAccountWidgetNestedScrollConnection
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import com.jalbenex.home.bank.ui.model.action.OperationActionCardItem
import com.jalbenex.home.shared_ui.BankHomeBackground
import com.jalbenex.home.shared_ui.bankHomeRippleTheme
import com.jalbenex.home.sharedui.defaultTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import kotlinx.coroutines.launch

/**
 * Stateless toward business data: it keeps only scroll, animation and layout state in composition
 * and sends every user action out through callbacks. When uiState.bankHomeTheme is null it emits
 * nothing, so neither the content nor the tooltip is drawn. The opt-in is needed for the Material
 * pull-refresh APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BankHomeScreen(
    modifier: Modifier = Modifier,
    isAtTheTop: Boolean = true,
    lazyListState: LazyListState,
    animationState: AccountWidgetAnimationState,
    onAccountsScrollCompleted: () -> Unit,
    uiState: BankHomeUIState,
    countersHomeUIState: CountersHomeUIState,
    canScroll: Boolean,
    onCloseLydiaCardWidget: () -> Unit,
    onPullToRefresh: () -> Unit,
    triggerScrollHapticFeedback: (Int) -> Unit,
    triggerHapticFeedback: () -> Unit,
    canPlayAnimation: () -> Boolean,
    onAccountClick: (AccountV2) -> Unit,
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
    onActionCardClick : (ActionCardItem) -> Unit,
    onActionCardDismiss : (ActionCardItem) -> Unit,
    onCheckpointClick: (CheckPoint) -> Unit,
    onScratchAllActionClick: () -> Unit,
    onBudgetCenterClicked: () -> Unit,
    onHelpFloatingButtonClick: () -> Unit,
    onBudgetCenterAnimationFinished: () -> Unit,
    onBonusInterestAnimationFinished: () -> Unit,
    onOpenReceipt: (String) -> Unit,
    onHistoryItemsAnimationDone: () -> Unit,
    onLottieAnimationDone: () -> Unit,
    resetHistoryAnimation: () -> Unit,
    onSearchAndAnalyzeClick: (List<HistoryAccount>) -> Unit,
    onUpComingDebitClick: () -> Unit,
    onTooltipFinished: () -> Unit,
    onCardClick : (LydiaCardV2, AccountV2, Boolean) -> Unit,
    setRandomBankHomeDesignCombination: () -> Unit,
    scratchCardContent: @Composable (modifier: Modifier, rouletteItem: RouletteItemViewItem) -> Unit,
    lydiaCardWidget: @Composable (modifier: Modifier) -> Unit,
    spendingsWidget: @Composable (modifier: Modifier) -> Unit,
) {
    // The ripple theme applies to everything composed inside this block, including the tooltip
    // overlay.
    CompositionLocalProvider(LocalRippleTheme provides bankHomeRippleTheme()) {
        val density = LocalDensity.current
        val context = LocalContext.current
        // Converts the configured screen height from dp to pixels for the nested scroll
        // connection; for example, 800dp at a density of 2.5 gives 2000f px.
        val screenHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        val coroutineScope = rememberCoroutineScope()
        // This one value is both the pull distance that triggers a refresh and the basis of the
        // content's top padding computed below.
        val refreshThreshold = 50.dp
        // The indicator counts as refreshing only while the refresh state is Loading, so Success
        // or any other state ends the refresh.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = uiState.refreshDataState is RefreshDataState.Loading,
            onRefresh = onPullToRefresh,
            refreshThreshold = refreshThreshold
        )

        // Both offsets start at 0 and are handed out only as getter lambdas, so the scroll
        // connection and scrollToPosition read the current value when they run rather than a
        // captured copy.
        var accountListOffset by remember { mutableIntStateOf(0) }
        var accountListTargetOffset by remember { mutableIntStateOf(0) }
        // The MutableState object itself is passed to the content, not its value, so the content
        // can update the item height it measures.
        val accountItemHeight = remember { mutableStateOf(AccountWidgetItemDefaultSize) }
        // Holds the ratio recorded the last time the list sat at its initial position; the
        // background receives it as its starting ratio.
        var lastScrollRatio by remember { mutableFloatStateOf(0f) }

        // Reading lazyListState and accountListOffset inside derivedStateOf makes the ratio
        // recompute whenever either changes. The remember key discards the derived state and
        // creates a new one when the number of account widget items changes.
        val scrollRatio by remember(uiState.accountWidgetUIState.accountWidgetViewItems.size) {
            derivedStateOf { animationState.scrollRatio(lazyListState, accountListOffset) }
        }
        // Clamps the raw ratio and reports it as a whole percentage to the haptic callback each
        // time the value recomputes; a raw 1.3 becomes 1.0 and reports 100, while 0.456 reports 45
        // because toInt truncates.
        val coercedScrollRatio by remember(uiState.accountWidgetUIState.accountWidgetViewItems.size) {
            derivedStateOf {
                val ratio = scrollRatio.coerceIn(0f, 1f)
                triggerScrollHapticFeedback((ratio * 100).toInt())
                ratio
            }
        }
        // Keyed on both the item count and animationState, so swapping either rebuilds this
        // derived state.
        val isScrolledToInitialPosition by remember(uiState.accountWidgetUIState.accountWidgetViewItems.size, animationState) {
            derivedStateOf {
                // All three conditions must hold: first item visible, no scroll offset inside it,
                // and no account list offset.
                val isInitialPosition = lazyListState.firstVisibleItemIndex == 0 &&
                    lazyListState.firstVisibleItemScrollOffset == 0 &&
                    accountListOffset == 0
                // Remember the ratio reached when the list is back at its starting point
                if (isInitialPosition) {
                    lastScrollRatio = scrollRatio
                }
                isInitialPosition
            }
        }

        // Built with remember and mutableStateOf rather than derivedStateOf, so the value is
        // recomputed only when one of the four keys changes. The message shows only when the
        // screen cannot scroll, the list is at its initial position and the floating message state
        // is not None.
        val isFloatingMessageVisible by remember(
            uiState.floatingMessageState,
            isScrolledToInitialPosition,
            canScroll,
            uiState.actionCardItems
        ) {
            mutableStateOf(
                !canScroll && isScrolledToInitialPosition &&
                    uiState.floatingMessageState != FloatingMessageUIState.None
            )
        }

        // Pull distance in pixels: the threshold in px times the pull progress. At density 2 the
        // threshold is 100px, so a progress of 0.5 gives 50px, which is converted back to dp as
        // top padding to move the content down with the pull.
        val pullToRefreshOffset by remember(pullRefreshState) {
            derivedStateOf { with(density) { refreshThreshold.toPx() } * pullRefreshState.progress }
        }

        // Starts false and is shared through getter lambdas; on account clicks it is also passed
        // as skipScroll, so a click during an animation opens the account directly.
        var isAnimationRunning by remember { mutableStateOf(false) }

        // Receives the screen height, the list state and getters for the running flag, both
        // offsets and the clamped ratio, so its scroll handling always sees live values.
        val nestedScrollConnection = rememberAccountWidgetNestedScrollConnection(
            animationState,
            screenHeightPx,
            lazyListState,
            { isAnimationRunning },
            { accountListOffset },
            { accountListTargetOffset },
            { coercedScrollRatio },
            onAccountsScrollCompleted
        )

        // True only while the first list item is the first one visible; content passes it along as
        // a getter.
        val isBudgetCenterWidgetVisible by remember {
            derivedStateOf { lazyListState.firstVisibleItemIndex == 0 }
        }

        // Runs on first composition and again whenever the item count changes; a new run cancels
        // the previous one, then scrolls the accounts to the favourites position.
        LaunchedEffect(uiState.accountWidgetUIState.accountWidgetViewItems.size) {
            animationState.scrollToPosition(
                AccountWidgetScrollState.FAVOURITES,
                lazyListState,
                { isAnimationRunning },
                { accountListOffset },
                { accountListTargetOffset },
                onAccountsScrollCompleted
            )
        }

        // A null selected account skips the scroll; any non-null change of selection scrolls the
        // accounts back to the favourites position.
        LaunchedEffect(uiState.accountWidgetUIState.selectedAccount) {
            if (uiState.accountWidgetUIState.selectedAccount != null) {
                animationState.scrollToPosition(
                    AccountWidgetScrollState.FAVOURITES,
                    lazyListState,
                    { isAnimationRunning },
                    { accountListOffset },
                    { accountListTargetOffset },
                    onAccountsScrollCompleted
                )
            }
        }

        // Resets the history animation each time the transaction lines change
        val isHistoryAnimationEnabled by remember(uiState.historyWidgetState.newHistoryItems) {
            // Runs inside the remember calculation, so it is called during composition once for
            // each new newHistoryItems value, not on every recomposition.
            resetHistoryAnimation()
            // History animation is enabled only when there is at least one new history item.
            mutableStateOf(uiState.historyWidgetState.newHistoryItems.isNotEmpty())
        }

        // All three bounds stay at Rect.Zero until the content's positioned callbacks report real
        // bounds; the tooltip reads whatever values are current.
        var headerBounds by remember { mutableStateOf(Rect.Zero) }
        var accountBounds by remember { mutableStateOf(Rect.Zero) }
        var budgetCenterBounds by remember { mutableStateOf(Rect.Zero) }

        // Scrolls the accounts list to the favourites first unless it is already fully scrolled
        fun openAccountOrScroll(skipScroll: Boolean, openAccount: () -> Unit) {
            // The account opens only when skipScroll is true or the clamped ratio has reached 1.
            // Otherwise this call only scrolls, and opening needs another click; for example, at a
            // ratio of 0.6 with no animation running it scrolls, while at 1.0 it opens.
            if (!skipScroll && coercedScrollRatio < 1f) {
                // Click handlers are not suspending, so the scroll runs in the composition-bound
                // coroutine scope, which is cancelled when this composable leaves composition.
                coroutineScope.launch {
                    animationState.scrollToPosition(
                        AccountWidgetScrollState.FAVOURITES,
                        lazyListState,
                        { isAnimationRunning },
                        { accountListOffset },
                        { accountListTargetOffset },
                        onAccountsScrollCompleted
                    )
                }
            } else {
                openAccount()
            }
        }

        uiState.bankHomeTheme?.let { theme ->
            val horizontalSpacing = ElectrumTheme.spacers.l
            // Both spacings come from the design system theme and become the content's horizontal
            // and vertical padding.
            val verticalSpacing = ElectrumTheme.spacers.s
            // The clamped ratio is passed as a lambda so the background reads it when it draws
            // instead of recomposing this block on every ratio change.
            BankHomeBackground(
                modifier = modifier.fillMaxSize(),
                theme = theme,
                showLightBeam = true,
                scrollRatio = { coercedScrollRatio },
                initialScrollRatio = lastScrollRatio
            ) {
                // The nested scroll connection wraps the pull-refresh modifier; pull-refresh
                // responds only when isAtTheTop is true.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection)
                        .pullRefresh(state = pullRefreshState, enabled = isAtTheTop)
                ) {
                    // Most scroll values are passed as getters so content reads them late. Account
                    // clicks go through openAccountOrScroll with isAnimationRunning as skipScroll,
                    // while the other callbacks are forwarded unchanged.
                    BankHomeContent(
                        modifier = Modifier.padding(top = with(density) { pullToRefreshOffset.toDp() }),
                        uiState = uiState,
                        countersHomeUIState = countersHomeUIState,
                        lazyListState = lazyListState,
                        animationState = animationState,
                        canScroll = canScroll,
                        context = context,
                        horizontalPadding = horizontalSpacing,
                        verticalPadding = verticalSpacing,
                        accountItemHeight = accountItemHeight,
                        accountListOffset = { accountListOffset },
                        accountListTargetOffset = { accountListTargetOffset },
                        scrollRatio = { scrollRatio },
                        coercedScrollRatio = { coercedScrollRatio },
                        isScrolledToInitialPosition = { isScrolledToInitialPosition },
                        isBudgetCenterWidgetVisible = { isBudgetCenterWidgetVisible },
                        isHistoryAnimationEnabled = isHistoryAnimationEnabled,
                        isFloatingMessageVisible = isFloatingMessageVisible,
                        onHeaderPositioned = { headerBounds = it },
                        onAccountPositioned = { accountBounds = it },
                        onBudgetCenterPositioned = { budgetCenterBounds = it },
                        triggerHapticFeedback = triggerHapticFeedback,
                        canPlayAnimation = canPlayAnimation,
                        onAccountClick = { account ->
                            openAccountOrScroll(isAnimationRunning) { onAccountClick(account) }
                        },
                        onAccountsScrollCompleted = onAccountsScrollCompleted,
                        onCloseLydiaCardWidget = onCloseLydiaCardWidget,
                        onAddNewAccountButtonClick = onAddNewAccountButtonClick,
                        onArchivedAccountsButtonClick = onArchivedAccountsButtonClick,
                        onOtherAccountClick = onOtherAccountClick,
                        onCreditButtonClick = onCreditButtonClick,
                        onFavoriteButtonClick = onFavoriteButtonClick,
                        onInvestEmptyStateClick = onInvestEmptyStateClick,
                        onSavingsEmptyStateClick = onSavingsEmptyStateClick,
                        onDoALydia = onDoALydia,
                        onDoAWireTransfer = onDoAWireTransfer,
                        onTransferButtonClick = onTransferButtonClick,
                        onProfileButtonClick = onProfileButtonClick,
                        onHelpButtonClick = onHelpButtonClick,
                        onActionCardClick = onActionCardClick,
                        onActionCardDismiss = onActionCardDismiss,
                        onCheckpointClick = onCheckpointClick,
                        onScratchAllActionClick = onScratchAllActionClick,
                        onBudgetCenterClicked = onBudgetCenterClicked,
                        onHelpFloatingButtonClick = onHelpFloatingButtonClick,
                        onBudgetCenterAnimationFinished = onBudgetCenterAnimationFinished,
                        onBonusInterestAnimationFinished = onBonusInterestAnimationFinished,
                        onOpenReceipt = onOpenReceipt,
                        onHistoryItemsAnimationDone = onHistoryItemsAnimationDone,
                        onLottieAnimationDone = onLottieAnimationDone,
                        onSearchAndAnalyzeClick = onSearchAndAnalyzeClick,
                        onUpComingDebitClick = onUpComingDebitClick,
                        onCardClick = onCardClick,
                        setRandomBankHomeDesignCombination = setRandomBankHomeDesignCombination,
                        scratchCardContent = scratchCardContent,
                        lydiaCardWidget = lydiaCardWidget,
                        spendingsWidget = spendingsWidget,
                    )
                }
            }
            // Declared after the background inside the same theme block, so the tooltip is drawn
            // on top of the screen using the last reported bounds.
            if (uiState.showTooltip) {
                SumeriaToolTip(
                    accountBounds,
                    budgetCenterBounds,
                    headerBounds,
                    uiState.isCustomWalletDesign,
                    onTooltipFinished
                )
            }
        }
    }
}

/**
 * Preview with the full account list from allAccounts.
 */
@Composable
@Preview
fun BankHomeScreenPreview() {
    // Each preview differs only in the account list it hands to the shared builder.
    BaseBankHomeScreenPreview(allAccounts)
}

@Composable
@Preview
fun BankHomeEmptySateListScreenPreview() {
    // Preview built from mainAccounts.
    BaseBankHomeScreenPreview(mainAccounts)
}

@Composable
@Preview
fun BankHomeSmallListScreenPreview() {
    // Preview built from lydiaAccounts.
    BaseBankHomeScreenPreview(lydiaAccounts)
}

@Composable
@Preview
fun BankHomeScreenSmallScreenEmptySatePreview() {
    // Uses the same mainAccounts list as BankHomeEmptySateListScreenPreview; no device
    // configuration is given here.
    BaseBankHomeScreenPreview(mainAccounts)
}

@Composable
@Preview
fun BankHomeScreenSmallScreenPreview() {
    // Uses the same lydiaAccounts list as BankHomeSmallListScreenPreview.
    BaseBankHomeScreenPreview(lydiaAccounts)
}

/**
 * Builds one AccountWidgetUIState and passes it both inside uiState and to
 * rememberAccountWidgetAnimationState, so the screen and its animation state start from the same
 * items and selected account.
 */
@Composable
fun BaseBankHomeScreenPreview(accountsList: List<AccountV2>) {
    // with(ObserveAccountWidgetViewItems) brings its buildAccountWidgetViewItemList extension into
    // scope for the account list; mainAccount is set as the selected account.
    val accountWidgetUIState = AccountWidgetUIState(
        accountWidgetViewItems = with(ObserveAccountWidgetViewItems) { accountsList.buildAccountWidgetViewItemList() },
        selectedAccount = SelectedAccount(mainAccount)
    )
    ElectrumTheme {
        // The refresh state is Success, so the indicator is not refreshing. Three action cards
        // carry priorities 1 to 3 with background levels NONE, HIGH and HIGHEST. canScroll and
        // canPlayAnimation are false, and every callback is a no-op.
        BankHomeScreen(
            uiState = BankHomeUIState(
                refreshDataState = RefreshDataState.Success(nowInDefaultZone()),
                accountWidgetUIState = accountWidgetUIState,
                checkpointsState = CheckpointsState.Loaded(emptyList()),
                actionCardItems = listOf(
                    OperationActionCardItem(
                        id = "1",
                        title = textOf("Title 1"),
                        description = textOf("Description 1"),
                        priority = 1,
                        backgroundLevel = BackgroundLevel.NONE
                    ),
                    OperationActionCardItem(
                        id = "2",
                        title = textOf("Title 2"),
                        description = textOf("Description 2"),
                        priority = 2,
                        backgroundLevel = BackgroundLevel.HIGH
                    ),
                    OperationActionCardItem(
                        id = "3",
                        title = textOf("Title 3"),
                        description = textOf("Description 3"),
                        priority = 3,
                        backgroundLevel = BackgroundLevel.HIGHEST
                    )
                ),
                walletDesign = LydiaCardWidgetWalletDesign.Design1,
                bankHomeTheme = defaultTheme
            ),
            lazyListState = rememberLazyListState(),
            setRandomBankHomeDesignCombination = {},
            lydiaCardWidget = { _ -> },
            spendingsWidget = { _ -> },
            canPlayAnimation = { false },
            scratchCardContent = { _, _ -> },
            animationState = rememberAccountWidgetAnimationState(accountWidgetUIState, LocalDensity.current),
            isAtTheTop = true,
            onActionCardClick = {},
            canScroll = false,
            onAccountsScrollCompleted = {},
            onAddNewAccountButtonClick = {},
            onScratchAllActionClick = {},
            countersHomeUIState = CountersHomeUIState(
                budgetCenterWidgetState = BudgetCenterWidgetState(true)
            ),
            onHistoryItemsAnimationDone = {},
            onLottieAnimationDone = {},
            resetHistoryAnimation = {},
            onSearchAndAnalyzeClick = {},
            onUpComingDebitClick = {},
            onTooltipFinished = {},
            onArchivedAccountsButtonClick = {},
            onInvestEmptyStateClick = {},
            onSavingsEmptyStateClick = {},
            onDoAWireTransfer = {},
            onTransferButtonClick = {},
            onOtherAccountClick = {},
            onCreditButtonClick = {},
            onFavoriteButtonClick = {},
            onCheckpointClick = {},
            onBudgetCenterClicked = {},
            onAccountClick = {},
            onDoALydia = {},
            onHelpButtonClick = {},
            onProfileButtonClick = {},
            onBudgetCenterAnimationFinished = {},
            onBonusInterestAnimationFinished = {},
            onHelpFloatingButtonClick = {},
            onOpenReceipt = {},
            onPullToRefresh = {},
            triggerHapticFeedback = { },
            triggerScrollHapticFeedback = { },
            onCloseLydiaCardWidget = { },
            onActionCardDismiss = { },
            onCardClick = { _, _, _ -> },
        )
    }
}
