/*
 * Draws the bank statement screen: a scaffold with the header title and an optional subtitle wraps
 * a column that puts a year selector above a month list, and an error popup and a blocking
 * progress dialog are laid over it when their flags are set. Data comes in as lists and a
 * State<Boolean>, and clicks go back out through callbacks, so the caller owns selection, loading
 * and dialog state. MonthList reads the loading state to show either placeholder rows or one row
 * per statement. The previews fill each list with 30 generated items.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.itemsWithDividers
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.core.compose.components.InteractiveLineShimmer
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankstatement.impl.R
import com.jalbenex.feature.bankstatement.model.MonthStatement
import com.jalbenex.feature.bankstatement.model.SelectableYear

/**
 * Stacks the year selector over the month list, passing each click callback straight through.
 */
@Composable
internal fun BankStatements(
    modifier: Modifier = Modifier,
    selectableYears: List<SelectableYear>,
    monthStatements: List<MonthStatement>,
    loadingState: State<Boolean>,
    onSelectableYearClick: (SelectableYear) -> Unit,
    onMonthStatementClick: (MonthStatement) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal padding applies only to the year row, so the month list below keeps the
        // full width.
        Years(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            selectableYears = selectableYears,
            onSelectableYearClick = { onSelectableYearClick(it) }
        )
        // The spacer has no size of its own, so vertical padding of s gives it a height of two s
        // spacers.
        Spacer(modifier = Modifier.padding(vertical = ElectrumTheme.spacers.s))
        // MonthList receives no modifier; its own LazyColumn uses fillMaxSize to take the space
        // left under the years.
        MonthList(
            monthStatements,
            loadingState,
            onMonthStatementClick = onMonthStatementClick
        )
    }
}

/**
 * Holds no state: both overlay flags and the loading state come from the caller, which must set
 * them back once they are handled.
 */
@Composable
fun BankStatementsScreen(
    subtitle: String? = null,
    selectableYears: List<SelectableYear>,
    monthStatements: List<MonthStatement>,
    loadingState: State<Boolean>,
    onSelectableYearClick: (SelectableYear) -> Unit,
    onMonthStatementClick: (MonthStatement) -> Unit,
    onBackButtonClicked: () -> Unit,
    showProgressDialog: Boolean,
    showErrorPopup: Boolean,
    onDismissError: () -> Unit,
) {
    // The modifier the scaffold gives to its content goes onto the outer column of BankStatements,
    // not onto the overlays.
    ElectrumSubPageStringScaffold(
        stringResource(id = com.jalbenex.core.R.string.bank_statement_header_title),
        subtitle = subtitle,
        onBackClick = onBackButtonClicked,
        hasLazyContent = true,
        content = { contentModifier ->
            BankStatements(
                modifier = contentModifier,
                selectableYears = selectableYears,
                monthStatements = monthStatements,
                loadingState = loadingState,
                onSelectableYearClick = { onSelectableYearClick(it) },
                onMonthStatementClick = { onMonthStatementClick(it) }
            )

            if (showErrorPopup) {
                // Dismissing only calls onDismissError, so the popup stays on screen until the
                // caller sets showErrorPopup to false. Both overlays can be shown together if both
                // flags are true.
                ErrorPopup(onDismiss = {
                    onDismissError()
                })
            }

            if (showProgressDialog) {
                // The user cannot dismiss this dialog, so it stays until the caller sets
                // showProgressDialog to false.
                ProgressDialog()
            }
        }
    )
}

@Preview
@Composable
fun BankStatementsScreenPreview() {
    val monthStatements = mutableListOf<MonthStatement>()
    repeat(30) {
        monthStatements.add(
            MonthStatement(
                nowInDefaultZone(),
                true
            )
        )
    }

    // With loading set to false, MonthList draws the 30 statement rows instead of placeholders.
    val loadingState = remember {
        mutableStateOf(
            false
        )
    }

    val selectableYears = mutableListOf<SelectableYear>()
    // Each year gets the repeat index as its first argument, giving 0 through 29.
    repeat(30) {
        selectableYears.add(
            SelectableYear(
                it,
                true
            )
        )
    }
    BankStatementsScreen(
        subtitle = "Acme account",
        selectableYears = selectableYears ,
        monthStatements =monthStatements,
        loadingState = loadingState,
        onSelectableYearClick = { },
        onMonthStatementClick = { },
        onBackButtonClicked = { },
        showProgressDialog = false,
        showErrorPopup = false,
        onDismissError = { }
    )
}

@Preview
@Composable
fun BankStatementsScreenLoadingPreview() {
    val monthStatements = mutableListOf<MonthStatement>()
    repeat(30) {
        monthStatements.add(
            MonthStatement(
                nowInDefaultZone(),
                true
            )
        )
    }

    // With loading set to true, MonthList shows the 12 shimmer rows and the statements built above
    // are not drawn.
    val loadingState = remember {
        mutableStateOf(
            true
        )
    }

    val selectableYears = mutableListOf<SelectableYear>()
    repeat(30) {
        selectableYears.add(
            SelectableYear(
                it,
                true
            )
        )
    }
    BankStatementsScreen(
        subtitle = "Acme account",
        selectableYears = selectableYears ,
        monthStatements =monthStatements,
        loadingState = loadingState,
        onSelectableYearClick = { },
        onMonthStatementClick = { },
        onBackButtonClicked = { },
        showProgressDialog = false,
        showErrorPopup = false,
        onDismissError = { }
    )
}

@Composable
fun ErrorPopup(onDismiss: () -> Unit) {
    // Both a dismiss request and the single primary button call the same onDismiss, so each way of
    // closing takes the same path.
    ElectrumPopup(
        onDismissRequest = { onDismiss() },
        pictureRes = com.jalbenex.monolith.R.drawable.ic_popup_3ds_rejected,
        titleRes = R.string.bank_statement_not_available_popup_title,
        descriptionRes = R.string.bank_statement_not_available_popup_description,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(id = R.string.bank_statement_not_available_popup_cta),
                type = ElectrumPopUpButtonType.Primary
            ) {
                onDismiss()
            }
        }
    )
}

@Preview
@Composable
fun ErrorPopupPreview() {
    ElectrumTheme {
        ErrorPopup(
            onDismiss = { }
        )
    }
}

@Composable
internal fun ProgressDialog() {
    // The empty dismiss handler, together with back press and outside clicks turned off, keeps the
    // loader up until the composition stops showing it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        content = {
            ElectrumLoader()
        }
    )
}

@Preview
@Composable
fun ProgressDialogPreview() {
    ElectrumTheme {
        ProgressDialog()
    }
}

@Composable
internal fun MonthList(
    monthStatements: List<MonthStatement>,
    loadingState: State<Boolean>,
    onMonthStatementClick: (MonthStatement) -> Unit,
) {

    // Reading the State value here makes MonthList recompose when the loading state changes.
    if (loadingState.value) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The placeholder count is fixed at 12, no matter how many statements there are.
            items(
                12
            ) {
                InteractiveLineShimmer()
            }
        }
    } else {
        // When loading is false and the list is empty, no list is drawn at all, so the area under
        // the years stays blank.
        if (monthStatements.isNotEmpty()) {
            LazyColumn(
               modifier = Modifier.fillMaxSize(),
            ) {
                // Each row title is the formatted month name and year; for the current month a
                // space and the current-month label are added after it. Each click passes that
                // row's statement back.
                itemsWithDividers(monthStatements) { monthStatement ->
                    electrumInteractiveLine(
                        title = stringResource(R.string.bank_statement_clickable_statement_name, monthStatement.monthName, monthStatement.year) + if (monthStatement.isCurrentMonth) {
                            " ${stringResource(R.string.bank_statement_current_month)}"
                        } else "",
                        endLineStyle = EndLineStyle.Arrow,
                        onClick = {
                            onMonthStatementClick(
                                monthStatement
                            )
                        }
                    )
                }
            }
        }
    }

}
