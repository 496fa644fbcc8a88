/*
 * Renders a snapping horizontal carousel of limit circles, a row of indicator dots, a label under
 * them and a fee callout. A derived state reads the LazyRow's layout info to find the items that
 * are fully in view, and the dots highlight the last of them. Each carousel item is wrapped in a
 * custom Layout that adds space before the first item and after the last, so either can sit in the
 * middle of the row. The label text comes from the first item that has reached its limit, or else
 * from the first item, while the label type depends on the first item's key. The callout sums the
 * amounts in fees and is drawn whether or not limitItems is null.
 */
package com.jalbenex.feature.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.ui.model.LimitViewItem

@Composable
fun LimitCircleScreen(limitItems: List<LimitViewItem>?, fees: TimelineFees?) {
    val context = LocalContext.current
    // One list state drives the row's scrolling, the snapping and the derived index list, so all
    // three stay in step.
    val listState = rememberLazyListState()
    // Snapping makes a fling settle on an item position rather than stopping part-way between
    // items.
    val snapFlingBehavior = rememberSnapFlingBehavior(listState)
    // Indices of the items that lie entirely inside the viewport
    val fullyVisibleIndices = remember {
        // derivedStateOf recomputes when layoutInfo changes, but readers such as the dots
        // recompose only when the resulting index list differs; remember keeps one instance across
        // recompositions.
        derivedStateOf {
            val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) {
                emptyList()
            } else {
                // visibleItemsInfo includes items that are only partly shown, so at most one
                // clipped item is trimmed at each end; items in the middle are taken as whole.
                visibleItemsInfo.toMutableList().apply {
                    val viewportBottomOffset = listState.layoutInfo.viewportStartOffset + listState.layoutInfo.viewportEndOffset
                    // Example: with viewportStartOffset 0 and viewportEndOffset 1080, an item at
                    // offset 900 with size 300 ends at 1200, which is past 1080, so it is dropped.
                    if (last().offset + last().size > viewportBottomOffset) {
                        removeAt(lastIndex)
                    }
                    // This runs after the end check, so if the only visible item was already
                    // removed, firstOrNull gives null and nothing more is removed.
                    if (firstOrNull()?.offset?.let { it < listState.layoutInfo.viewportStartOffset } == true) {
                        removeAt(0)
                    }
                }.map { it.index }
            }
        }
    }

    // Card limit carousel
    if (limitItems != null) {
        // BoxWithConstraints supplies maxWidth, which the measure policy reads as the width the
        // first and last items are centered against.
        BoxWithConstraints {
            LazyRow(
                state = listState,
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = snapFlingBehavior
            ) {
                // index is captured by the measure policy, which is how the policy knows whether
                // it is measuring the first or the last item.
                items(limitItems.size) { index ->
                    val item = limitItems[index]
                    Layout(
                        content = {
                            // Item content
                            LimitCircleComponent(item = item)
                        },
                        measurePolicy = object : MeasurePolicy {
                            override fun MeasureScope.measure(
                                measurables: List<Measurable>,
                                constraints: Constraints
                            ): MeasureResult {
                                //'measurables' contains all children composables
                                val placeable = measurables.first().measure(constraints)

                                // Calculate the widths to use so that the first and last items can be centered

                                val parentWidth: Int = this@BoxWithConstraints.maxWidth.roundToPx()

                                var extraWidthStart = 0
                                // Example: a parentWidth of 1080 and a 300 px circle give (1080 -
                                // 300) / 2 = 390 px of leading space, which puts the first circle
                                // in the middle when the row is scrolled to its start; a circle
                                // wider than the parent makes this negative.
                                if (index == 0) {
                                    extraWidthStart = (parentWidth - placeable.width) / 2
                                }

                                // The trailing space widens the slot but holds no child, which
                                // lets the last item scroll to the middle; with a single item both
                                // the leading and trailing space apply.
                                val extraWidthEnd = if (index == limitItems.lastIndex) {
                                    (parentWidth - placeable.width) / 2
                                } else {
                                    0
                                }

                                val totalWidth: Int = placeable.width + extraWidthStart + extraWidthEnd

                                val placeableHeight = placeable.height

                                // The height reported is the child's own, so the extra space only
                                // widens the slot.
                                return layout(totalWidth, placeableHeight) {
                                    // Only the first item is shifted right; the last item stays at
                                    // x 0 and its extra space lies to its right.
                                    var xPosition = 0
                                    if (index == 0) {
                                        xPosition += extraWidthStart
                                    }

                                    placeable.placeRelative(
                                        x = xPosition,
                                        y = 0
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

        // Page indicator dots, highlighting the dot of the last fully visible item
        if (limitItems.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.s),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                for (index in 0 until limitItems.size) {

                    // The value is the same for every dot in one pass; it is null before the row
                    // has laid out any items, and the fallback to 0 then lights the first dot.
                    val currentIndex = fullyVisibleIndices.value.lastOrNull()

                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(
                                if ((currentIndex ?: 0) == index) {
                                    ElectrumTheme.colors.background.highlight.z0
                                } else {
                                    ElectrumTheme.colors.background.neutral.z1
                                }
                            )
                            .size(8.dp)

                    )
                }
            }
        }

        // Label underneath the carousel
        val itemListOne = limitItems.firstOrNull() // Get the first item of the list
        // An empty limitItems list leaves itemListOne and the message null, so no label is shown.
        var message: String?
        var type: ElectrumLabelType

        // We consider that when a fee warning is present
        // we want to show it to the user directly
        if (limitItems.any { it.isLimitReached }) {
            // first with a predicate cannot throw here because any has already found a match.
            message = limitItems.first { it.isLimitReached }.getFeeLabel(context)
        } else {
            message = limitItems.firstOrNull()?.getFeeLabel(context)
        }

        // The key is null when the list is empty, which selects the else branch.
        when (itemListOne?.key) {
            // For this key only the first item decides on a warning, so a reached limit on a later
            // item still gives Default even though the message was taken from that later item.
            LimitName.LCARD_VIRTUAL_CREATION_COUNT -> {
                // When it's card creation label
                if (itemListOne?.isLimitReached == true) {
                    type = ElectrumLabelType.Warning
                } else {
                    type = ElectrumLabelType.Default
                }
            }
            else -> {
                // For other cases
                if (limitItems.any { it.isLimitReached }) {
                    // For the other keys, a reached limit on any item makes the label a warning.
                    type = ElectrumLabelType.Warning
                } else {
                    type = ElectrumLabelType.Default
                }
            }
        }

        message?.let {
            // An empty fee label is treated the same as no label.
            if (it.isNotEmpty()) {
                ElectrumLabel(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.m),
                    text = it,
                    type = type
                )
            }
        }
    }

    // Callout for LCARD TOP UP fee's
    val feeList = fees?.fees
    if (feeList != null) {
        // Each amount is converted to Double before summing, and the total is narrowed to Float
        // for formatEuro; for example, 1.5 and 2 sum to 3.5.
        val totalFees = feeList.sumOf { it.fees.toDouble() }.toFloat()

        // Shown independently of the limit items.
        if (totalFees > 0) {
            // A total of zero or less, which includes an empty fee list, shows no callout; the
            // string resource takes the total, formatted as euros, as its argument.
            callout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.l)
                    .padding(top = ElectrumTheme.spacers.l),
                description = context.getString(R.string.limit_screen_card_top_up_fees_callout_title, MappingManager.formatEuro(totalFees)),
                horizontalAlignment = Alignment.CenterHorizontally,
                textAlign = TextAlign.Center
            )
        }
    }
}
