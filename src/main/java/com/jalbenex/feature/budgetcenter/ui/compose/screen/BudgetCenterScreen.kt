/*
 * Builds the budget center as one lazy column inside a titled sub-page scaffold whose back click
 * calls onBackPressed. All data comes from BudgetCenterUiState, and every user action leaves
 * through a callback parameter, so the screen keeps no state of its own. Sections are added in a
 * fixed order. Only the onboarding steps and the empty project card depend on the state; every
 * other section is always present.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.compose.section.AdviceMethodSection
import com.jalbenex.feature.budgetcenter.ui.compose.section.CollectedAmountsGraph
import com.jalbenex.feature.budgetcenter.ui.compose.section.ExpensesReportSection
import com.jalbenex.feature.budgetcenter.ui.compose.section.GuideSection
import com.jalbenex.feature.budgetcenter.ui.compose.section.OnboardingStepsSection
import com.jalbenex.feature.budgetcenter.ui.compose.section.ProjectEmptyStateSection
import com.jalbenex.feature.budgetcenter.ui.compose.section.SavingsShortcutSection
import com.jalbenex.feature.budgetcenter.ui.model.uistate.BudgetCenterUiState
import org.joda.time.LocalDateTime

/**
 * The budget center: onboarding steps while unfinished, the project and savings shortcuts, the
 * collected amounts, the expenses report, then advice and guide sections, one under the other.
 */
@Composable
fun BudgetCenterScreen(
    state: BudgetCenterUiState,
    spendingsSummaryView: @Composable (Modifier) -> Unit,
    onBackPressed: () -> Unit,
    onTopCardClicked: () -> Unit,
    openAutomaticSavings: () -> Unit,
    openRecurringSubscriptions: () -> Unit,
    onSavingsCardInteractiveLineClicked1: () -> Unit,
    onSavingsCardInteractiveLineClicked2: () -> Unit,
    onSavingsCardLearnMoreClicked: () -> Unit,
    onSumeriaCardCtaClicked: () -> Unit,
    onSpendingWidgetAddClicked: () -> Unit,
    onAccountClick: (Long) -> Unit,
    onAddAccountClick: () -> Unit,
    onSavingsChartHelpClicked: () -> Unit,
    onThisMonthAmountClicked: (LocalDateTime) -> Unit,
    onSumeriaCardSecondButtonClicked: () -> Unit,
    onEnergySupplierClicked: () -> Unit,
    onAnalysisOverviewClicked: () -> Unit,
) {
    // The column extends the modifier the scaffold passes in, instead of starting from a new
    // Modifier.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.budget_center_title),
        onBackClick = onBackPressed,
    ) { modifier ->
        LazyColumn(modifier = modifier.fillMaxWidth()) {
            // Onboarding appears only while the state still lists steps. Its finish button is
            // wired to the same callback as the card CTA.
            if (state.onboardingSteps.isNotEmpty()) {
                item {
                    OnboardingStepsSection(
                        steps = state.onboardingSteps,
                        onFinishOnboardingClicked = onSumeriaCardCtaClicked,
                    )
                }
            }
            // A null project account list is treated as empty, so the empty-state card appears
            // both for null and for an empty list.
            val projectAccounts = state.projectAccounts.orEmpty()
            if (projectAccounts.isEmpty()) {
                item { ProjectEmptyStateSection(onClick = onTopCardClicked) }
            }
            // The savings slot shows only when a reserve account exists, the second slot shows the
            // first project account when there is one, and the third slot is always on. For
            // example, with no reserve and two projects, savings is hidden, the second slot shows
            // the first project, and the third slot is shown. Tapping savings calls
            // onAddAccountClick.
            item {
                SavingsShortcutSection(
                    showSavings = state.reserveAccount != null,
                    savingsAccount = state.reserveAccount,
                    showSecond = projectAccounts.isNotEmpty(),
                    secondAccount = projectAccounts.firstOrNull(),
                    showThird = true,
                    onSavingsClicked = onAddAccountClick,
                    onAccountClicked = onAccountClick,
                    onAutomaticSavingsClicked = openAutomaticSavings,
                )
            }
            // The amounts are clickable only when the user can access history. A tap passes a
            // LocalDateTime to onThisMonthAmountClicked.
            item {
                CollectedAmountsGraph(
                    collectedAmounts = state.collectedAmounts,
                    isClickable = state.isUserCanAccessHistory,
                    onCollectedAmountsHelpButtonClicked = onSavingsChartHelpClicked,
                    onCollectedAmountClicked = onThisMonthAmountClicked,
                )
            }
            // The spendings summary is a caller-supplied composable drawn inside this section. The
            // title action shows only when the state flag is set.
            item {
                ExpensesReportSection(
                    content = spendingsSummaryView,
                    showAction = state.isSpendingsSectionTitleActionVisible,
                    topStats = state.historyTopStats,
                    onAddSpendingsSummaryClicked = onSpendingWidgetAddClicked,
                    onHandleFixedExpensesClicked = openRecurringSubscriptions,
                    onTopDebitSectionClicked = onEnergySupplierClicked,
                    onTopMerchantsSectionClicked = onAnalysisOverviewClicked,
                )
            }
            // The three advice lines map, in order, to the two interactive-line callbacks and the
            // learn-more callback.
            item {
                AdviceMethodSection(
                    onFirstLineClicked = onSavingsCardInteractiveLineClicked1,
                    onEnvelopeMethodClicked = onSavingsCardInteractiveLineClicked2,
                    onCommunityTipsClicked = onSavingsCardLearnMoreClicked,
                )
            }
            // The guide card's action reuses the card's second-button callback.
            item { GuideSection(onActionCardClick = onSumeriaCardSecondButtonClicked) }
        }
    }
}
