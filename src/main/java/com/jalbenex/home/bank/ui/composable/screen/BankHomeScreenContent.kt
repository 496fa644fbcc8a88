/*
 * Draws the bank home screen inside a Box: first a scrolling LazyColumn whose items come from
 * addSections, then three bottom overlays drawn above it, since later Box children paint on top.
 * Most parameters are passed unchanged into addSections. isPromoShown, onPromoAction, buttonRect,
 * onTransferSecondaryClick and the two Lydia account callbacks are used only by the overlays.
 * Shared MutableState holders such as buttonRect, footerRect and summaryRect carry layout bounds
 * and visibility between this code and its callers. The list fades as scrollRatio rises and
 * ignores user scrolls while the transfer widget is expanded.
 */
package com.jalbenex.home.bank.ui.composable.screen

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.roulette.model.RouletteItemViewItem
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.ui.composable.widget.AnimatedFloatingMessageWidget
import com.jalbenex.home.bank.ui.composable.widget.AnimatedGradientFooter
import com.jalbenex.home.bank.ui.composable.widget.animatedTransferWidget
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared on BoxScope so the overlays can call align() against the enclosing Box.
 * ExperimentalMaterialApi is required for PullRefreshState and the pullRefresh modifier.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BoxScope.renderContent(
    nestedScrollConnection: NestedScrollConnection,
    scrollRatio: State<Float>,
    pullRefreshState: PullRefreshState,
    isRefreshEnabled: Boolean,
    isTransferExpanded: Boolean,
    listState: LazyListState,
    uiState: BankHomeUIState,
    buttonRect: MutableState<Rect>,
    onTransferClick: () -> Unit,
    onTransferSecondaryClick: () -> Unit,
    sectionCount: Int,
    rouletteCount: Int,
    countersUIState: CountersHomeUIState,
    collapseFraction: Float,
    onAddClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPayClick: () -> Unit,
    onSendClick: () -> Unit,
    isAccountSheetVisible: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    accountWidgetAnimationState: AccountWidgetAnimationState,
    onAccountSelected: (AccountV2) -> Unit,
    onAccountAdd: () -> Unit,
    onAccountLeft: () -> Unit,
    isCardSheetVisible: MutableState<Boolean>,
    onCardSelected: (LydiaCardV2, AccountV2, Boolean) -> Unit,
    onCardLong: () -> Unit,
    onCardAdd: () -> Unit,
    cardIndexState: MutableIntState,
    fabOffsetState: State<Float>,
    fabAlphaState: State<Float>,
    footerRect: MutableState<Rect>,
    coroutineScope: CoroutineScope,
    onRefresh: () -> Unit,
    floatingMessageContent: @Composable (Modifier) -> Unit,
    summaryRect: MutableState<Rect>,
    density: Density,
    index: Int,
    onSummaryClick: () -> Unit,
    isSummaryVisibleState: State<Boolean>,
    summaryOffset: Float,
    canShowTooltip: () -> Boolean,
    onTooltipDismiss: () -> Unit,
    onHelpClick: () -> Unit,
    onHelpPrimary: () -> Unit,
    onMessageShown: (String) -> Unit,
    messageCount: Int,
    isTooltipVisible: MutableState<Boolean>,
    onHistoryLoaded: (List<HistoryAccount>) -> Unit,
    onActionPrimary: (ActionCardItem) -> Unit,
    onActionSecondary: (ActionCardItem) -> Unit,
    onCheckpointSelected: (CheckPoint) -> Unit,
    onRouletteClick: () -> Unit,
    rouletteContent: @Composable (Modifier, RouletteItemViewItem) -> Unit,
    actionContent: @Composable (Modifier) -> Unit,
    onRouletteSpin: () -> Unit,
    onRouletteEnd: () -> Unit,
    onRouletteStart: () -> Unit,
    isRouletteEnabled: State<Boolean>,
    context: Context,
    onCarouselNext: () -> Unit,
    onCarouselBack: () -> Unit,
    isPromoShown: MutableState<Boolean>,
    onPromoAction: () -> Unit,
    onLydiaAccountSelected: (LydiaAccount?) -> Unit,
    onLydiaAccountLongSelected: (LydiaAccount?) -> Unit
){
    // The nested-scroll connection is attached before the pullRefresh added further down the
    // chain, so it is the outer, parent node for scroll deltas from the list; reordering them
    // changes which handler is the parent.
    val listModifier = Modifier
        .testableHierarchy()
        .nestedScroll(nestedScrollConnection)

    // User dragging works only when refresh is enabled and the transfer widget is collapsed, so
    // isRefreshEnabled true with isTransferExpanded true leaves the list fixed under the finger.
    // Scrolls made in code through listState are not blocked by this flag.
    LazyColumn(
        listModifier.animateContentSize().graphicsLayer(
            {
                // Opacity falls as scrollRatio rises: 0.25 gives 0.75. Results outside 0..1 are
                // clamped, so 1.4 gives 0 and -0.5 gives 1. Because scrollRatio is read inside the
                // graphicsLayer block, its changes update the layer without recomposing the list.
                alpha=  (1f - scrollRatio.value).coerceIn(0f, 1f)
            }
        ).pullRefresh(pullRefreshState),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(top = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
        userScrollEnabled = isRefreshEnabled && !isTransferExpanded
    ){



        // The list items come from this call. listState and coroutineScope are the same instances
        // the floating message below uses, so its scroll-to-top acts on this list.
        addSections(uiState = uiState,
            countersUIState = countersUIState,
            collapseFraction = collapseFraction,
            onAddClick = onAddClick,
           sectionCount = sectionCount,
            onCloseClick = onCloseClick,
            onPayClick = onPayClick,
            onSendClick = onSendClick,
            onTransferClick = onTransferClick,
            isAccountSheetVisible=isAccountSheetVisible,
            listState = listState,
            selectedIndex = selectedIndex,
            accountWidgetAnimationState = accountWidgetAnimationState,
            onAccountSelected =onAccountSelected ,
            onAccountAdd = onAccountAdd,
            onAccountLeft = onAccountLeft,
            rouletteCount = rouletteCount,
            isCardSheetVisible =isCardSheetVisible ,
            onCardSelected = onCardSelected,
            onCardLong = onCardLong,
            onCardAdd =onCardAdd ,
            isTransferExpanded = isTransferExpanded,
            cardIndexState = cardIndexState,
            fabOffsetState = fabOffsetState,
            fabAlphaState = fabAlphaState,
            footerRect=footerRect ,
            coroutineScope=coroutineScope,
            onRefresh = onRefresh,
            floatingMessageContent = floatingMessageContent,
            summaryRect = summaryRect ,
            density = density ,
            index = index,
            onSummaryClick = onSummaryClick,
            isSummaryVisibleState = isSummaryVisibleState,
            summaryOffset = summaryOffset,
            canShowTooltip = canShowTooltip,
            onTooltipDismiss = onTooltipDismiss,
            onHelpClick = onHelpClick,
            onHelpPrimary = onHelpPrimary,
            onMessageShown =onMessageShown ,
            messageCount =messageCount ,
            isTooltipVisible = isTooltipVisible,
            onHistoryLoaded = onHistoryLoaded,
            onActionPrimary = onActionPrimary,
            onActionSecondary =onActionSecondary ,
            onCheckpointSelected =onCheckpointSelected,
            onRouletteClick = onRouletteClick,
            rouletteContent = rouletteContent,
            actionContent = actionContent,
            onRouletteSpin = onRouletteSpin,
            onRouletteEnd =onRouletteEnd ,
            onRouletteStart = onRouletteStart,
            isRouletteEnabled = isRouletteEnabled,
            context=context,
            onCarouselNext = onCarouselNext,
            onCarouselBack= onCarouselBack
        )
    }


    // A fixed 150dp band pinned to the bottom centre of the Box, independent of the list's content
    // padding.
    val footerModifier = Modifier
        .align(Alignment.BottomCenter)
        .height(150.dp)

    // The footer gets true when either the promo message or the summary is showing; with the promo
    // hidden but the summary visible it still gets true.
    AnimatedGradientFooter(footerModifier, isPromoShown.value || isSummaryVisibleState.value)

    // One spacer value sets the message padding, its sparkle spacing and the transfer widget
    // padding, so changing it moves all bottom overlays together.
    val horizontalMargin = ElectrumTheme.spacers.m
    val bottomMargin = ElectrumTheme.spacers.m

    // The text is resolved with stringResource on every composition, even when show is false, so
    // messageRes must always name an existing string resource. show needs both the promo flag and
    // areUserAndHPReady.
    AnimatedFloatingMessageWidget(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(horizontal = horizontalMargin)
            .padding(bottom = bottomMargin),
        show = isPromoShown.value && uiState.areUserAndHPReady,
        text = stringResource(
            id = uiState.floatingMessageState.messageRes,
            uiState.floatingMessageState.messageArg
        ),
        theme = uiState.bankHomeTheme.floatingMessageTheme(),
        sparkleSpacing = horizontalMargin,
        onClick = {
            coroutineScope.launch {
               // Launched in the caller-supplied coroutineScope rather than run inline, so the
               // click handler returns at once and the work stops if that scope is cancelled. It
               // receives the current uiState, onPromoAction and listState.
               scrollToTopAndRefresh(uiState,onPromoAction,listState)
            }
        }
    )

    // Each tap path calls onTransferClick first, then its own callback. The Lydia account is read
    // from the selected account and is null when none is selected, which the nullable callbacks
    // accept. onPositioned writes the widget's bounds into buttonRect for anything reading that
    // shared state.
    animatedTransferWidget(
        isImageLoaded = true,
        isEnlarged = isTransferExpanded,
        horizontalPadding = horizontalMargin,
        bottomPadding = bottomMargin,
        onPositioned ={
           buttonRect.value = it
        },
        onClick = {
            onTransferClick()
            onTransferSecondaryClick()
        },
        onLydiaAccountSelected = {
            onTransferClick()
            onLydiaAccountSelected(uiState.accountWidgetUIState.selectedAccount?.lydiaAccount)
        },
        onLydiaAccountLongSelected = {
            onTransferClick()
            onLydiaAccountLongSelected(uiState.accountWidgetUIState.selectedAccount?.lydiaAccount)
        }
    )
}
