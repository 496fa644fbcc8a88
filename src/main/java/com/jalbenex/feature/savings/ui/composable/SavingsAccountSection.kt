/*
 * Renders the savings account actions as a column of seven rows whose colours, arrows and enabled
 * state depend on the current SavingsUIState. SavingsAccountSection reads the state once and
 * derives a readiness flag and two formatted interest amounts. It passes these into AccountRow
 * calls in a fixed display order. AccountRow builds coloured title and subtitle text, hands them
 * to electrumInteractiveLine and adds a divider under every row not marked last. The preview
 * functions render the section against prepared states with empty callbacks.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import app.strings.NativeHelper

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.SavingsUIState

/**
 * Renders one row. Only titleRes is required; the rest have defaults, so callers pass only what
 * differs. For example, the interest rows pass no onClick and keep EndLineStyle.None.
 */
@Suppress("LongParameterList")
@Composable
private fun AccountRow(
    @StringRes titleRes: Int,
    subtitle: String = NativeHelper.getString(9272),
    isActive: Boolean = true,
    isLast: Boolean = false,
    activeColor: Color = ElectrumTheme.colors.text.secondary,
    endLineStyle: EndLineStyle = EndLineStyle.None,
    onClick: (() -> Unit)? = null,
) {
    // The title colour depends only on isActive (primary text when active, disabled text
    // otherwise), so callers cannot change it.
    val title =
        buildAnnotatedString {
            withStyle(
                style =
                    SpanStyle(
                        color =
                            if (isActive) {
                                ElectrumTheme.colors.text.primary
                            } else {
                                ElectrumTheme.colors.text.disabled
                            },
                    ),
            ) {
                append(stringResource(titleRes))
            }
        }

    // While active, the subtitle uses activeColor, which the interest rows set to the brand
    // colour. When inactive, it falls back to the disabled colour whatever activeColor holds.
    val description =
        buildAnnotatedString {
            withStyle(
                style =
                    SpanStyle(
                        color =
                            if (isActive) {
                                activeColor
                            } else {
                                ElectrumTheme.colors.text.disabled
                            },
                    ),
            ) {
                append(subtitle)
            }
        }

    // isActive drives both the text colours and isEnabled, so the row's disabled look and its
    // disabled interaction stay in step.
    electrumInteractiveLine(
        title = title,
        subtitle = description,
        endLineStyle = endLineStyle,
        isEnabled = isActive,
        // Rows without a click action pass no callback to the line.
        onClick =
            if (onClick != null) {
                // remember keyed on onClick keeps the same wrapper lambda across recompositions
                // while the caller passes the same callback, and builds a new wrapper when the
                // callback changes.
                remember(onClick) { { onClick() } }
            } else {
                null
            },
    )

    // Only the row with isLast = true omits the divider, so the column ends without a trailing
    // separator.
    if (!isLast) {
        divider()
    }
}

@Composable
fun SavingsAccountSection(
    modifier: Modifier = Modifier,
    savingsUIState: SavingsUIState,
    onMoreInformationClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onTransactionsHistoryClick: () -> Unit,
    onIbanClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // Any state other than Success becomes null here. The fallbacks below then apply: readiness is
    // false, both amounts are formatted from 0, and every state-dependent row renders disabled.
    val savingsSuccessData = savingsUIState as? SavingsUIState.Success

    val isAccountReady = savingsSuccessData?.isAccountReady ?: false
    // interest feeds the cumulated-interest row and totalInterest feeds the all-time row, even
    // though the rows appear in the opposite order to these declarations.
    val cumulatedInterest = BalanceFormat(savingsSuccessData?.user?.interest ?: 0.toFloat()).formatBalance()
    val allTimeInterest = BalanceFormat(savingsSuccessData?.user?.totalInterest ?: 0.toFloat()).formatBalance()
    // Only the withdraw row uses this value. The history row computes the same condition inline.
    val endLineStyle = if (isAccountReady) EndLineStyle.Arrow else EndLineStyle.None

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The withdraw and history rows always receive their callbacks. While the account is not
        // ready, they are disabled through isActive and show no arrow.
        AccountRow(
            titleRes = R.string.savings_account_view_actions_withdraw_money_title,
            subtitle = stringResource(R.string.savings_account_view_actions_withdraw_money_description),
            isActive = isAccountReady,
            endLineStyle = endLineStyle,
            onClick = onWithdrawClick,
        )

        // The interest rows have no click action. They only display amounts, in brand colour when
        // the account is ready.
        AccountRow(
            titleRes = R.string.savings_account_view_actions_all_time_interest_title,
            subtitle = allTimeInterest,
            isActive = isAccountReady,
            activeColor = ElectrumTheme.colors.brand.primary,
        )

        AccountRow(
            titleRes = R.string.savings_account_view_actions_cumulated_interest_title,
            subtitle = cumulatedInterest,
            isActive = isAccountReady,
            activeColor = ElectrumTheme.colors.brand.primary,
        )

        AccountRow(
            titleRes = R.string.savings_account_view_actions_history_title,
            subtitle = stringResource(R.string.savings_account_view_actions_history_description),
            isActive = isAccountReady,
            endLineStyle = if (isAccountReady) EndLineStyle.Arrow else EndLineStyle.None,
            onClick = onTransactionsHistoryClick,
        )

        // The IBAN row is enabled when the account is ready or canOpenProduct is true, but only
        // canOpenProduct adds the arrow. A ready account with canOpenProduct false therefore gives
        // an enabled row without an arrow.
        AccountRow(
            titleRes = R.string.savings_account_view_actions_rib_title,
            subtitle = stringResource(R.string.savings_account_view_actions_inactive_iban_description),
            isActive = isAccountReady || savingsSuccessData?.canOpenProduct == true,
            endLineStyle =
                if (savingsSuccessData?.canOpenProduct == true) {
                    EndLineStyle.Arrow
                } else {
                    EndLineStyle.None
                },
            onClick = onIbanClick,
        )

        // Comparing the nullable value with == true gives the same result as isAccountReady above:
        // false for any non-Success state.
        AccountRow(
            titleRes = R.string.savings_account_view_actions_parameters_title,
            subtitle = stringResource(R.string.savings_account_view_actions_parameters_description),
            isActive = savingsSuccessData?.isAccountReady == true,
            endLineStyle =
                if (savingsSuccessData?.isAccountReady == true) {
                    EndLineStyle.Arrow
                } else {
                    EndLineStyle.None
                },
            onClick = onSettingsClick,
        )

        // This row leaves isActive at its default of true, so it is enabled with an arrow in every
        // state. It is marked last, so no divider follows it.
        AccountRow(
            titleRes = R.string.savings_account_view_actions_moreinfo_title,
            subtitle = stringResource(R.string.savings_account_view_actions_moreinfo_description),
            endLineStyle = EndLineStyle.Arrow,
            isLast = true,
            onClick = onMoreInformationClick,
        )
    }
}

/**
 * Each preview passes one prepared state and no-op callbacks, so only the row appearance for that
 * state differs between previews.
 */
@Preview
@Composable
private fun SavingsAccountSectionPreviewValid() {
    SavingsAccountSection(
        savingsUIState = successAccountSuccess,
        onMoreInformationClick = {},
        onWithdrawClick = {},
        onTransactionsHistoryClick = {},
        onIbanClick = {},
        onSettingsClick = {},
    )
}

@Preview
@Composable
private fun SavingsAccountSectionPreviewMigration() {
    SavingsAccountSection(
        savingsUIState = successAccepted,
        onMoreInformationClick = {},
        onWithdrawClick = {},
        onTransactionsHistoryClick = {},
        onIbanClick = {},
        onSettingsClick = {},
    )
}

@Preview
@Composable
private fun SavingsAccountSectionPreviewTodo() {
    SavingsAccountSection(
        savingsUIState = needAccountCreationCopy,
        onMoreInformationClick = {},
        onWithdrawClick = {},
        onTransactionsHistoryClick = {},
        onIbanClick = {},
        onSettingsClick = {},
    )
}

@Preview
@Composable
private fun SavingsAccountSectionPreviewPending() {
    SavingsAccountSection(
        savingsUIState = successPendingWithProduct,
        onMoreInformationClick = {},
        onWithdrawClick = {},
        onTransactionsHistoryClick = {},
        onIbanClick = {},
        onSettingsClick = {},
    )
}

@Preview
@Composable
private fun SavingsAccountSectionPreviewRefused() {
    SavingsAccountSection(
        savingsUIState = successRefused,
        onMoreInformationClick = {},
        onWithdrawClick = {},
        onTransactionsHistoryClick = {},
        onIbanClick = {},
        onSettingsClick = {},
    )
}
