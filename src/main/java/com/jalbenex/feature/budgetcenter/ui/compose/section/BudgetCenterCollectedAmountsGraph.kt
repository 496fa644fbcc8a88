/*
 * Draws a card with a title, a help icon and a horizontally scrolling bar chart of collected
 * amounts per month. CollectedAmountsGraph lays out the header and a reversed LazyRow fed by the
 * caller's snapshot list. GraphItem draws each bar and animates its height toward the entry's
 * barHeight. The list is read newest first: index 0 is highlighted as the current month and index
 * 1 is labelled as last month. Taps on the help icon and on clickable bars are passed to the
 * caller's callbacks.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.extension.printMonthYearShort
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.model.CollectedAmountGraphData
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

import org.joda.time.LocalDateTime

/**
 * Because collectedAmounts is a SnapshotStateList, adding, removing or replacing entries
 * recomposes only the affected bars; the composable itself keeps no state.
 */
@Composable
fun CollectedAmountsGraph(
    modifier: Modifier = Modifier,
    collectedAmounts: SnapshotStateList<CollectedAmountGraphData>,
    isClickable: Boolean,
    onCollectedAmountsHelpButtonClicked: () -> Unit,
    onCollectedAmountClicked: (LocalDateTime) -> Unit
) {
    BankHomeWidgetContainer(
        modifier = modifier.fillMaxWidth(),
        borderColor = ElectrumTheme.colors.background.neutral.z2,
        backgroundColor = ElectrumTheme.colors.background.neutral.z0
    ) {
        Column(modifier = Modifier.padding(vertical = ElectrumTheme.spacers.m)) {
            Row(
                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l)
            ) {
                Text(
                    text = stringResource(R.string.budget_center_collected_amount_graph_title),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.big.bold
                )
                Icon(
                    imageVector = ImageVector.vectorResource(com.jalbenex.designsystem.R.drawable.ic_info_size_16),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable { onCollectedAmountsHelpButtonClicked() },
                    tint = ElectrumTheme.colors.text.primary
                )
            }

            // Bars are laid out from the right, current month first
            LazyRow(
                reverseLayout = true,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                verticalAlignment = Alignment.Bottom
            ) {
                // With reverseLayout the first item sits at the right edge, so this spacer is the
                // rightmost element; it has no width, leaving only the row's xs spacing before the
                // current month's bar.
                item {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                }

                // Months serve as lazy keys, so each month must appear once in the list, since
                // LazyRow rejects duplicate keys. The index counts only data entries, so the
                // leading spacer does not shift it.
                itemsIndexed(
                    items = collectedAmounts,
                    key = { _, data -> data.month }
                ) { index, data ->
                    GraphItem(
                        modifier = Modifier.modifierIf(data.collectedAmount != 0f && isClickable) {
                            noRippleClickable { onCollectedAmountClicked(data.month) }
                        },
                        data = data,
                        isCurrentMonth = index == 0,
                        isLastMonth = index == 1
                    )
                }

                // As the last item, this spacer lands at the far left and adds s of padding after
                // the oldest month.
                item {
                    Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))
                }
            }
        }
    }
}

/**
 * The list is empty, so the preview shows only the header and the two spacers.
 */
@Preview
@Composable
fun CollectedAmountsGraphPreview() {
    val collectedAmounts: SnapshotStateList<CollectedAmountGraphData> =
        remember { mutableStateListOf() }
    CollectedAmountsGraph(
        collectedAmounts = collectedAmounts,
        isClickable = true,
        onCollectedAmountsHelpButtonClicked = { },
        onCollectedAmountClicked = { }
    )
}

/**
 * Draws one bar with two text lines below it: the bar's own label, then a two-line legend naming
 * the month.
 */
@Composable
private fun GraphItem(
    modifier: Modifier = Modifier,
    data: CollectedAmountGraphData,
    isCurrentMonth: Boolean,
    isLastMonth: Boolean
) {
    // The state starts at the entry's barHeight, so the first frame shows the bar at full size
    // rather than growing from zero. The remember has no key, so later values reach it only
    // through the LaunchedEffect below.
    var _height by remember { mutableFloatStateOf(data.barHeight) }
    val animatedHeight: Float by animateFloatAsState(
        targetValue = _height,
        animationSpec = tween(durationMillis = 500, easing = EaseInOutCubic),
        label = "Graph Item Height animation"
    )

    // The effect restarts only when collectedAmount changes. It then sets the new barHeight as the
    // target, and the bar grows or shrinks to it over 500 ms with an ease-in-out curve.
    LaunchedEffect(data.collectedAmount) {
        _height = data.barHeight
    }

    Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 40 by 130 dp track holds the bar at its bottom. barHeight is used directly as
        // dp, so a value of 65 fills half of the track.
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(130.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedHeight.dp)
                    .background(
                        color = if (isCurrentMonth) ElectrumTheme.colors.background.highlight.z0
                        else ElectrumTheme.colors.background.neutral.z1,
                        shape = ElectrumTheme.radius.sShape
                    )
            )
        }

        Text(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
            text = data.label,
            color = if (isCurrentMonth) ElectrumTheme.colors.text.highlight.action
            else ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.tiny.bold
        )

        // Every space in the last-month text and in the formatted month becomes a line break, so a
        // two-word result takes two lines. The formatted month also has its first character
        // upper-cased. The current-month text is not split.
        val legend = when {
            isCurrentMonth -> stringResource(R.string.budget_center_collected_amount_graph_legend_this_month)
            isLastMonth -> stringResource(R.string.budget_center_collected_amount_graph_legend_last_month)
                .replace(" ", "\n")

            else -> data.month.printMonthYearShort()
                .replace(" ", "\n")
                .replaceFirstChar { it.titlecase() }
        }

        // Setting minLines and maxLines to 2 gives every legend the same height, so the legends
        // stay aligned across bars even when a text fits on one line.
        Text(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
            text = legend,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.tiny.regular,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2
        )
    }
}
