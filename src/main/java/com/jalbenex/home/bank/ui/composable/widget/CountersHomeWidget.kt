/*
 * Builds the bank home counters card: an optional interest block on top and an optional
 * budget-center block below, inside one shared widget container. The interest block, its info icon
 * and the divider appear only when the interest state is non-null. The budget-center block appears
 * only when hasAccessToSumeriaPlusFeature is set. Each block's amounts are formatted against the
 * other block's figures through truncateIfLong and pickStringOrFallback. Clicks and animation
 * completions go back to the caller through the lambdas, and the widget keeps no remembered state
 * of its own.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.jalbenex.core.extension.printHourMinutesColons
import com.jalbenex.core.extension.printNumberDayShortStringMonth
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R as BankR
import com.jalbenex.home.bank.extension.formatAmount
import com.jalbenex.home.bank.extension.formatFloat
import com.jalbenex.home.bank.extension.truncateIfLong
import com.jalbenex.home.bank.ui.model.BudgetCenterWidgetState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.InterestWidgetUIState
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

/**
 * hasAccess only sets the budget widget's isVisible flag. Whether that block is composed at all
 * depends on budgetCenterWidgetState.hasAccessToSumeriaPlusFeature.
 */
@Composable
fun CountersHomeWidget(
    modifier: Modifier = Modifier,
    interestWidgetUIState: InterestWidgetUIState?,
    budgetCenterWidgetState: BudgetCenterWidgetState,
    hasAccess: Boolean,
    onInfoIconClick: () -> Unit,
    onBudgetCenterClicked: () -> Unit,
    onBudgetCenterAnimationFinished: () -> Unit,
    onBonusInterestAnimationFinished: () -> Unit
) {
    BankHomeWidgetContainer(modifier = modifier) {
        // The Box places the info icon row and the column in the same top-start area. The icon
        // therefore overlays the column's top-right corner instead of pushing the content down.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            interestWidgetUIState?.let {
                InfoIcon(
                    onClick = onInfoIconClick
                )
            }
            Column(
                modifier = Modifier
                    .padding(all = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each bonus is passed to truncateIfLong together with the budget final amount and
                // the other bonus. The animation's start and end strings are thus shaped against
                // the same set of figures.
                interestWidgetUIState?.let {
                    val initialStringValue =
                        it.initialBonus.truncateIfLong(
                            budgetCenterWidgetState.finalAmount,
                            it.currentBonus
                        )
                    val finalStringValue =
                        it.currentBonus.truncateIfLong(
                            budgetCenterWidgetState.finalAmount,
                            it.initialBonus
                        )
                    // subtitle is null when subtitleRes is null; otherwise its format argument
                    // comes from formatInterestAmount. description uses syncedAt twice: once
                    // printed as day and short month, once as hour and minutes.
                    InterestGainWidget(
                        modifier = Modifier.testTag("qa_accumulated_remuneration"),
                        amount = initialStringValue,
                        targetAmount = finalStringValue,
                        title = stringResource(it.title),
                        subtitle = it.subtitleRes?.let { subtitleFormat ->
                            stringResource(
                                subtitleFormat,
                                it.formatInterestAmount()
                            )
                        },
                        description = stringResource(
                            BankR.string.home_counters_remuneration_update,
                            it.syncedAt.printNumberDayShortStringMonth(),
                            it.syncedAt.printHourMinutesColons(),
                        ),
                        onAnimationFinished = onBonusInterestAnimationFinished
                    )
                }
                // The divider needs both blocks to be present, since it separates the interest
                // block from the budget block.
                if (budgetCenterWidgetState.hasAccessToSumeriaPlusFeature) {
                    interestWidgetUIState?.let {
                        divider(
                            horizontalPadding = 0.dp,
                            verticalPadding = ElectrumTheme.spacers.m,
                            thickness = 2.dp,
                            color = ElectrumTheme.colors.text.primary.copy(alpha = 0.05f),
                        )
                    }

                    // Each budget amount is formatted with a hint: the longest of the other budget
                    // amount and the two bonuses. For example, finalAmount "120,50", currentBonus
                    // "3,2" and initialBonus null pass "120,50" to initialAmount.formatAmount.
                    val prevAmountValue = budgetCenterWidgetState.initialAmount.formatAmount(
                        pickStringOrFallback(
                            budgetCenterWidgetState.finalAmount,
                            interestWidgetUIState?.currentBonus,
                            interestWidgetUIState?.initialBonus
                        )
                    )
                    // A null finalAmount skips formatAmount entirely and falls back to
                    // 0f.formatFloat(4).
                    val newAmountValue = budgetCenterWidgetState.finalAmount?.let {
                        it.formatAmount(
                            pickStringOrFallback(
                                budgetCenterWidgetState.initialAmount,
                                interestWidgetUIState?.currentBonus,
                                interestWidgetUIState?.initialBonus
                            )
                        )
                    }
                        ?: 0f.formatFloat(4)
                    // zIndex(-1f) draws this widget beneath the column's other children.
                    // isAnimated is the negation of isAnimationPlayed, so the animation is
                    // requested only while that flag is false.
                    BudgetCenterWidget(
                        modifier = Modifier
                            .testTag("qa_thismonth_saving")
                            .zIndex(-1f),
                        currentAmount = prevAmountValue,
                        finalAmount = newAmountValue,
                        isAnimated = budgetCenterWidgetState.isAnimationPlayed.not(),
                        isVisible = hasAccess,
                        onBudgetCenterClicked = onBudgetCenterClicked,
                        onBudgetCenterAnimationFinished = onBudgetCenterAnimationFinished,
                    )
                }
            }
        }
    }
}

@Composable
private fun InfoIcon(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The clickable box is spacers.l square, while the centred icon is only spacers.s, so the
        // tap area is larger than the glyph.
        Box(
            modifier = Modifier
                .size(ElectrumTheme.spacers.l)
                .clickable { onClick.invoke() },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_information),
                contentDescription = null,
                modifier = Modifier
                    .size(ElectrumTheme.spacers.s)
                    .align(Alignment.Center),
                tint = ElectrumTheme.colors.text.primary
            )
        }
    }
}

@Preview
@Composable
private fun InterestCountersHomeWidgetPreview() {
    // Uses the default CountersHomeUIState, so the preview shows whichever blocks those defaults
    // enable.
    val homeUIState = CountersHomeUIState()
    ElectrumTheme() {
        CountersHomeWidget(
            modifier = Modifier
                .padding(all = ElectrumTheme.spacers.m),
            interestWidgetUIState = homeUIState.interestWidgetUIState,
            budgetCenterWidgetState = homeUIState.budgetCenterWidgetState,
            hasAccess = true,
            onInfoIconClick = {},
            onBudgetCenterClicked = {},
            onBudgetCenterAnimationFinished = {},
            onBonusInterestAnimationFinished = {}
        )
    }
}

/**
 * Supplies the argument for the interest subtitle format string. For LackOfCapitalState it is
 * thresholdAmount formatted as a balance; for every other state it is missingTransactionCount as
 * plain digits.
 */
private fun InterestWidgetUIState.formatInterestAmount(): String {
    return when (this) {
        is InterestWidgetUIState.LackOfCapitalState -> {
            BalanceFormat(this.thresholdAmount).formatBalance()
        }

        else -> {
            this.missingTransactionCount.toString()
        }
    }
}

// Returns the longest non-null value, the earliest one on ties.
private fun pickStringOrFallback(
    value: String?,
    fallback: String?,
    fallback2: String?
): String? {
    // maxByOrNull keeps the first maximum, so ("12,00", "34,00", null) gives "12,00". All-null
    // input leaves an empty list and returns null.
    return listOfNotNull(value, fallback, fallback2)
        .maxByOrNull { it.length }
}
