/*
 * Draws a floating callout at the bottom of the history screen that shows how many expenses there
 * are and their formatted total, and slides it in and out vertically. AnimatedTotalExpensesCallout
 * is an extension on BoxScope so it can pin itself to the bottom centre of the parent Box. It
 * draws the callout only when the UI state is Success and carries totals. TotalExpensesCallout is
 * the static box, and the preview renders it with sample data.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryTotalExpenses
import com.jalbenex.feature.history.model.HistoryUIState

@Composable
internal fun BoxScope.AnimatedTotalExpensesCallout(
    modifier: Modifier = Modifier,
    visible: Boolean,
    historyUIState: HistoryUIState
) {

    // Vertical slide distance, in pixels, used for both entering and exiting
    val heightDp = 100.dp
    // Converts 100.dp with the current density and truncates to Int. For example, at density 2.75
    // this gives 275 px, so entering starts 275 px below the final spot and exiting ends there.
    val heightPx = with(LocalDensity.current) { heightDp.toPx() }.toInt()

    // Padding is applied before align, and align exists only inside BoxScope.
    AnimatedVisibility(
        modifier = modifier
            .run {
                padding(bottom = ElectrumTheme.spacers.s)
            }
            .run {
                padding(horizontal = ElectrumTheme.spacers.m)
            }
            .run {
                align(Alignment.BottomCenter)
            },
        visible = visible,
        enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { heightPx }),
        exit = slideOutVertically(animationSpec = tween(400), targetOffsetY = { heightPx })
    ) {
        (historyUIState as? HistoryUIState.Success)
            ?.historySubUIState
            ?.historyTotalExpenses
            ?.let {
                // For a non-Success state or null totals, the animated content is empty even when
                // visible is true, so nothing shows.
                TotalExpensesCallout(
                    historyTotalExpenses = it
                )
            }
    }
}

@Composable
internal fun TotalExpensesCallout(
    modifier: Modifier = Modifier,
    historyTotalExpenses: HistoryTotalExpenses
) {
    // The 0.95 alpha lets content behind the callout show faintly.
    Box(
        modifier = modifier
            .border(
                width = 3.dp,
                color = ElectrumTheme.colors.background.neutral.z2,
                shape = ElectrumTheme.radius.mShape
            )
            .background(
                color = ElectrumTheme.colors.background.neutral.z0.copy(
                    alpha = 0.95f
                )
            )
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The count is passed first and the formatted amount second, so this order must match the
        // placeholders in the string resource.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = ElectrumTheme.spacers.l,
                    vertical = ElectrumTheme.spacers.m
                ),
            text = stringResource(
                R.string.history_adv_search_total_expenses_callout,
                historyTotalExpenses.number,
                BalanceFormat(
                    historyTotalExpenses.totalAmount
                ).formatBalance()
            )
        )
    }
}

@Preview
@Composable
private fun TotalExpensesCalloutPreview() {
    ElectrumTheme {
        // ElectrumTheme is needed because the callout reads its colours, radius and spacers from
        // the theme.
        TotalExpensesCallout(
            historyTotalExpenses = HistoryTotalExpenses(
                number = 4,
                totalAmount = 2400f
            )
        )
    }
}
