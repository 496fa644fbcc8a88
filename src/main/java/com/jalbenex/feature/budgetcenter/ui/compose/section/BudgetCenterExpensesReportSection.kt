/*
 * Builds the expenses report block of the budget center screen as a single Column. From top to
 * bottom it shows a section title, a content slot supplied by the caller, optional biggest-expense
 * and top-merchants rows taken from the history stats, and a fixed-expenses line. Children are
 * spaced xs apart. It holds no state, and each click is passed on to one of the caller's lambdas.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.compose.component.TopDebit
import com.jalbenex.feature.budgetcenter.ui.compose.component.TopMerchants
import com.jalbenex.feature.history.model.HistoryTopStats

/**
 * The content slot receives a Modifier built here, so the caller's block gets the same horizontal
 * inset as the rows around it. A null topStats hides both stat rows.
 */
@Composable
internal fun ExpensesReportSection(
  modifier: Modifier = Modifier,
  content:
    @Composable
    (Modifier) -> Unit,
  showAction: Boolean,
  topStats: HistoryTopStats?,
  onAddSpendingsSummaryClicked: () -> Unit,
  onHandleFixedExpensesClicked: () -> Unit,
  onTopDebitSectionClicked: () -> Unit,
  onTopMerchantsSectionClicked: () -> Unit,
) {
  Column(
    modifier = modifier.padding(top = ElectrumTheme.spacers.xl),
    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
    horizontalAlignment = Alignment.Start,
  ) {
    // Title
    ElectrumSectionTitle(
      title = stringResource(R.string.budget_center_expenses_report_section_title),
      type = ElectrumSectionTitleType.Secondary,
      actionText =
        if (showAction) {
          // When showAction is false, actionText is null. onActionClick is still passed in both
          // cases.
          stringResource(R.string.budget_center_expenses_report_section_action)
        } else {
          null
        },
      onActionClick = onAddSpendingsSummaryClicked,
      modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.sm),
    )

    // Applies full width, then sm top padding, then sm horizontal padding. That horizontal sm
    // matches the padding on the title and stat rows, so their edges line up.
    content(
      Modifier
        .fillMaxWidth()
        .padding(top = ElectrumTheme.spacers.sm)
        .padding(horizontal = ElectrumTheme.spacers.sm),
    )

    // Each stat row is dropped on its own: the top debit when topLydiaCardDebit is null, and the
    // merchants row when the list is empty.
    topStats?.let {
      // Biggest expense
      it.topLydiaCardDebit?.let { topDebit ->
        TopDebit(
          modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.sm),
          amount = topDebit.amount,
          name = topDebit.merchantName,
          onTopDebitSectionClicked = onTopDebitSectionClicked,
        )
      }

      // Top merchants
      if (it.topThreeMerchants.isNotEmpty()) {
        // Each merchant becomes a pair of its name and its transaction count, so a merchant with 4
        // transactions maps to (name, 4). The number of pairs follows the list size; nothing here
        // caps it.
        TopMerchants(
          modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.sm),
          merchants =
            it.topThreeMerchants.map { merchant ->
              Pair(
                first = merchant.merchantName,
                second = merchant.numberOfTransactions,
              )
            },
          onTopMerchantsSectionClicked = onTopMerchantsSectionClicked,
        )
      }
    }

    // This line is shown whether or not topStats is present.
    val interactiveLineTitle =
      stringResource(R.string.budget_center_expenses_report_section_interactive_line_1)

    // Handle fixed expenses
    electrumInteractiveLine(
      title = interactiveLineTitle,
      startLineStyle = StartLineStyle.Icon(com.jalbenex.designsystem.R.drawable.ic_calendar_recurring),
      onClick = { onHandleFixedExpensesClicked() },
    )
  }
}

/**
 * With topStats null, the preview shows only the title with its action, an empty Spacer as the
 * content, and the fixed-expenses line.
 */
@Composable
@Preview
private fun ExpensesReportSectionPreview() {
  ExpensesReportSection(
    content = { Spacer(modifier = it) },
    showAction = true,
    topStats = null,
    onAddSpendingsSummaryClicked = {},
    onHandleFixedExpensesClicked = {},
    onTopDebitSectionClicked = {},
    onTopMerchantsSectionClicked = {},
  )
}
