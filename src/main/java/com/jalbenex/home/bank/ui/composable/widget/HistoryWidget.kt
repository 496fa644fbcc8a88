/*
 * Renders the home history card: a tappable search header, a list of recent and then older
 * transactions that users cannot scroll, and, when there are upcoming debits, a button for them.
 * When the history list changes, one effect stores the newest item's id and the number of history
 * items. A second effect, keyed on that id, scrolls the list back toward the top in steps with
 * haptic ticks and then reports completion. Each row records its measured height in a shared
 * array, and the list's maximum height is derived from that array so about maxVisibleItems rows
 * fit. The previews cover populated, empty and disabled states.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.history.sharedui.TransactionLine
import com.jalbenex.history.sharedui.TransactionLineStatus
import com.jalbenex.history.sharedui.TransactionLineUIState
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer
import org.joda.time.LocalDateTime
import kotlin.random.Random
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * historyItems are shown above oldHistoryItems in one list. Row ids must be unique across both
 * lists because they key the lazy rows. Scrolling happens only from the effects below, because
 * userScrollEnabled is false.
 */
@Composable
fun HistoryWidget(
    modifier: Modifier = Modifier,
    maxVisibleItems: Int,
    upcomingCount: Int,
    isEnabled: Boolean,
    historyItems: List<TransactionLineUIState>,
    oldHistoryItems: List<TransactionLineUIState>,
    scrollToIndex: Int,
    animateOnOpen: Boolean,
    animateItemsOnOpen: Boolean = animateOnOpen,
    onLottieAnimationDone: () -> Unit,
    onHistoryItemsAnimationDone: () -> Unit,
    onSearchAndAnalyzeClick: () -> Unit,
    onUpComingDebitClick: () -> Unit,
    onOpenReceipt: (String) -> Unit,
) {

    val hapticFeedback = LocalHapticFeedback.current
    val density = LocalDensity.current
    // Keyed on both list sizes, so a change in either size starts a fresh count. That in turn
    // makes itemHeights a new empty array whose length matches the combined list.
    var count by remember(historyItems.size, oldHistoryItems.size) {
        mutableIntStateOf(historyItems.size + oldHistoryItems.size)
    }
    // Holds the id of the first history item, and changing it restarts the scroll effect. It
    // starts empty, so on first composition that effect runs once with topCount 0.
    val latestReceipt = remember { mutableStateOf("") }
    // Number of history items captured when the head id was last read. It sets how many upward
    // scroll steps the animation takes.
    val topCount = remember { mutableIntStateOf(0) }

    val listState = rememberLazyListState()
    val largeSpace = ElectrumTheme.spacers.m
    // Pixel form of the bottom row padding. Each row adds it back to its measured height because
    // the measuring modifier sits inside that padding.
    val largeSpacePx = with(density) { largeSpace.toPx().toInt() }

    // Only a positive scrollToIndex jumps to the first row; the previews pass -1, which does
    // nothing. The effect reruns only when the value changes.
    LaunchedEffect(scrollToIndex) {
        if (scrollToIndex > 0) {
            listState.scrollToItem(0)
        }
    }

    // Does nothing for an empty history list, so the previous id and topCount are kept. If the
    // head id stays the same, topCount is updated but the scroll effect does not restart.
    LaunchedEffect(historyItems) {
        historyItems
            .firstOrNull()
            ?.id
            ?.let {
                latestReceipt.value = it
                topCount.intValue = historyItems.size
            }
    }

    // Scrolls back up one row per new item, with a haptic tick each time, then settles on the top.
    LaunchedEffect(latestReceipt.value) {
        // Without animation the list simply jumps to the top. No haptics play, and
        // onHistoryItemsAnimationDone is not called on this path.
        if (!animateOnOpen) {
            listState.scrollToItem(0)
            return@LaunchedEffect
        }
        // Negative so each step scrolls toward the start. For example, at density 2.0 the step is
        // -128 px, and topCount 3 gives three 1-second steps, each followed by a long-press
        // haptic.
        val scrollOffset = -with(density) { 64.dp.toPx() }
        repeat(topCount.intValue) {
            listState.animateScrollBy(scrollOffset, tween(1000))
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        // Finishes on item 0 whatever the row heights were, because the fixed 64 dp steps may not
        // match real rows. Only then is completion reported. A restart from a new head id cancels
        // this run before it reports.
        listState.animateScrollToItem(0)
        onHistoryItemsAnimationDone()
    }

    // One slot per row, filled in as rows are laid out. Slots stay null for rows that have not
    // been measured yet.
    val itemHeights =
        remember(count) { mutableStateOf(arrayOfNulls<Int>(count)) }

    // Recomputes whenever a new array is assigned, because the key is the array reference and
    // every update makes a new array.
    val maxHeight by remember(itemHeights.value) {
        derivedStateOf {
            // An empty list gets the same 200 dp as the placeholder row below.
            if (count == 0) {
                200.dp
            } else {
                with(density) {
                    // Sums the first maxVisibleItems heights that have been measured, which may
                    // skip null slots. For example, with 150, 180, 160 and 170 px at density 2.0
                    // and maxVisibleItems 3, the sum is 490 px, or 245 dp.
                    val topItemsHeight =
                        itemHeights.value
                            .filterNotNull()
                            .take(maxVisibleItems)
                            .sum()
                            .toDp()
                    // Floors the result at 64 dp per visible row. With count 5 and maxVisibleItems
                    // 3, the floor is 192 dp, so 245 dp stands; before any row is measured, 192 dp
                    // is used.
                    topItemsHeight.coerceAtLeast(
                        (64 * count.coerceAtMost(maxVisibleItems)).dp,
                    )
                }
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        BankHomeWidgetContainer {
            // A tap on the card body goes to onSearchAndAnalyzeClick. Rows and the upcoming button
            // carry their own click handlers.
            Column(
                modifier = Modifier
                    .debounceClickable {
                        onSearchAndAnalyzeClick()
                    }
                    .padding(vertical = ElectrumTheme.spacers.s),
            ) {
                Column(
                    modifier = Modifier
                        .testTag("history_widget_open_history")
                        .padding(top = ElectrumTheme.spacers.s)
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .padding(bottom = ElectrumTheme.spacers.xs),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
                ) {
                    val contentColor = ElectrumTheme.colors.text.primary
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                DesignSystemR.drawable.ic_search_size_24
                            ),
                            contentDescription = null,
                            tint = contentColor,
                        )
                        Text(
                            stringResource(R.string.home_history_search_bar_placeholder),
                            modifier = Modifier,
                            color = contentColor,
                            style = ElectrumTheme.typography.body.regular,
                        )
                    }
                    // A 1 dp divider under the search row, drawn in the text colour at 40%
                    // opacity.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .drawBehind {
                                drawRoundRect(contentColor.copy(alpha = 0.4f))
                            },
                    )
                }
                // Height stays between 64 dp and the derived maxHeight, so rows beyond that range
                // are clipped until the effects scroll them into view.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(64.dp, maxHeight)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    state = listState,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    userScrollEnabled = false,
                ) {
                    // New history comes first, so index 0 is the newest item. This is the order
                    // the scroll effects and the height array both rely on.
                    val items = historyItems + oldHistoryItems
                    // Keeps the card at a fixed height when there is nothing to show.
                    if (items.isEmpty()) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                            )
                        }
                    } else {
                        // Item ids are the keys, so two rows with the same id in the combined list
                        // would clash.
                        itemsIndexed(
                            items,
                            key = { _, item -> item.id },
                        ) { index, it ->
                            TransactionLine(
                                it,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(bottom = largeSpace)
                                    .rippleClickable {
                                        // Passes the tapped row's id, the same value used as its
                                        // list key.
                                        onOpenReceipt(it.id)
                                    }
                                    .padding(horizontal = ElectrumTheme.spacers.xs)
                                    .onGloballyPositioned { coordinates ->
                                        val listItemHeight =
                                            coordinates.size.height + largeSpacePx
                                        // Writes only when the slot is empty or the height
                                        // differs. Skipping unchanged heights avoids creating a
                                        // new array, which would recompute maxHeight and could
                                        // trigger another layout pass.
                                        if (itemHeights.value[index] == null ||
                                            listItemHeight != itemHeights.value[index]?.let {
                                                it
                                            }
                                        ) {
                                            // Copies into a new array rather than changing the
                                            // slot in place. The state only notices a new
                                            // reference, so an in-place edit would leave maxHeight
                                            // stale.
                                            val newItemHeights =
                                                itemHeights.value
                                                    .toMutableList()
                                            newItemHeights[index] = listItemHeight
                                            itemHeights.value =
                                                newItemHeights.toTypedArray()
                                        }
                                    },
                            )
                        }
                    }
                }
                // The button appears only when upcomingCount is positive, and that count is also
                // formatted into its label.
                if (upcomingCount > 0) {
                    val buttonModifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .padding(top = ElectrumTheme.spacers.s)
                        .padding(bottom = ElectrumTheme.spacers.s)
                    val buttonText = stringResource(
                        R.string.home_button_upcoming_transaction_indicator,
                        upcomingCount,
                    )
                    val textStyle = ElectrumTheme.typography.small.bold
                    // isEnabled switches every colour below between primary and secondary text
                    // tones and between highlight and neutral backgrounds. It is not passed to the
                    // button itself.
                    val textColor = if (isEnabled) {
                        ElectrumTheme.colors.text.primary
                    } else {
                        ElectrumTheme.colors.text.secondary
                    }
                    val iconColor = if (isEnabled) {
                        ElectrumTheme.colors.text.primary
                    } else {
                        ElectrumTheme.colors.text.secondary
                    }
                    val backgroundColor = if (isEnabled) {
                        ElectrumTheme.colors.background.highlight.z0
                    } else {
                        ElectrumTheme.colors.background.neutral.z1
                    }
                    val borderColor = if (isEnabled) {
                        ElectrumTheme.colors.text.primary
                    } else {
                        ElectrumTheme.colors.text.secondary
                    }
                    // When disabled, the pressed colour is transparent at half alpha.
                    val pressedColor = if (isEnabled) {
                        ElectrumTheme.colors.text.secondary
                    } else {
                        Color.Transparent.copy(alpha = 0.5f)
                    }
                    // Arguments before textStyle are positional, so they must follow
                    // BankHomeMainButton's parameter order.
                    BankHomeMainButton(
                        buttonModifier,
                        buttonText,
                        false,
                        ElectrumTheme.spacers.s,
                        ElectrumTheme.spacers.s,
                        borderColor,
                        textColor,
                        iconColor,
                        pressedColor,
                        backgroundColor,
                        textStyle = textStyle,
                        onClick = onUpComingDebitClick,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun HistoryWidgetPreview() = ElectrumTheme {
    // Shows three new rows with no older rows and no upcoming button.
    HistoryWidget(
        maxVisibleItems = 3,
        upcomingCount = 0,
        isEnabled = true,
        animateOnOpen = true,
        onLottieAnimationDone = {},
        onHistoryItemsAnimationDone = {},
        onSearchAndAnalyzeClick = {},
        onUpComingDebitClick = {},
        onOpenReceipt = {},
        historyItems = sampleItems,
        oldHistoryItems = emptyList(),
        scrollToIndex = -1,
    )
}

@Preview
@Composable
private fun HistoryWidgetSufficientFundPreview() = ElectrumTheme {
    // Shows three new rows and three older rows with maxVisibleItems 2, so maxHeight is capped
    // near two rows, plus an enabled button for four upcoming items.
    HistoryWidget(
        maxVisibleItems = 2,
        upcomingCount = 4,
        isEnabled = true,
        animateOnOpen = true,
        onLottieAnimationDone = {},
        onHistoryItemsAnimationDone = {},
        onSearchAndAnalyzeClick = {},
        onUpComingDebitClick = {},
        onOpenReceipt = {},
        historyItems = sampleItems,
        oldHistoryItems = List(3) { createSampleItem() },
        scrollToIndex = -1,
    )
}

@Preview
@Composable
private fun HistoryWidgetEmptyPreview() = ElectrumTheme {
    // With both lists empty, count is 0, so the 200 dp placeholder and a 200 dp maxHeight apply.
    HistoryWidget(
        maxVisibleItems = 1,
        upcomingCount = 0,
        isEnabled = true,
        animateOnOpen = true,
        onLottieAnimationDone = {},
        onHistoryItemsAnimationDone = {},
        onSearchAndAnalyzeClick = {},
        onUpComingDebitClick = {},
        onOpenReceipt = {},
        historyItems = emptyList(),
        oldHistoryItems = emptyList(),
        scrollToIndex = -1,
    )
}

@Preview
@Composable
private fun HistoryWidgetInsufficientFundPreview() = ElectrumTheme {
    // Same lists as the populated case but with isEnabled false, so the upcoming button uses the
    // disabled colours.
    HistoryWidget(
        maxVisibleItems = 3,
        upcomingCount = 3,
        isEnabled = false,
        animateOnOpen = true,
        onLottieAnimationDone = {},
        onHistoryItemsAnimationDone = {},
        onSearchAndAnalyzeClick = {},
        onUpComingDebitClick = {},
        onOpenReceipt = {},
        historyItems = sampleItems,
        oldHistoryItems = List(3) { createSampleItem() },
        scrollToIndex = -1,
    )
}

/**
 * Each call draws a random Long for its id, so sample rows almost surely get distinct list keys.
 * The long title exercises row wrapping and therefore the measured-height path.
 */
fun createSampleItem(): TransactionLineUIState {
    return TransactionLineUIState(
        id = Random.nextLong().toString(),
        title = "Really really long long long Long long long long long Long long long title",
        amount = -100.00f,
        subtitle = "Subtitle",
        merchantPictureUrl = null,
        userLabel = "",
        createdAt = LocalDateTime.now(),
        status = TransactionLineStatus.DONE,
        isSharedPayment = true,
        isSelfPayment = true,
    )
}

/**
 * Built once at top level, so every preview that uses it shares the same three ids.
 */
val sampleItems = listOf(
    createSampleItem(),
    createSampleItem(),
    createSampleItem(),
)
