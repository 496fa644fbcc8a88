/*
 * Builds a vertical stack of status rows for a savings account from a SavingsUIState, and a state
 * that is not Success yields no rows. Each row has its own condition on the state, and the checks
 * do not exclude each other, so several rows can stack in the order written. All rows share one
 * horizontal padding and are spaced by the medium spacer. The migration row calls
 * onTransferBottomSheetMainCTAClicked, and every other row calls onFinalizeSavingsAccountClick.
 * The previews render the composable against named sample states with no-op callbacks.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.isRejectedOrRefused
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.component.SavingsLineRow
import com.jalbenex.feature.savings.ui.model.SavingsUIState

/**
 * Stateless: it only reads state and forwards clicks to the two callbacks, so the caller owns all
 * navigation and state changes.
 */
@Composable
fun SavingsAccountInformationRow(
    modifier: Modifier = Modifier,
    state: SavingsUIState,
    onFinalizeSavingsAccountClick: () -> Unit,
    onTransferBottomSheetMainCTAClicked: () -> Unit,
) {
    // Resolves in order: a non-Success state gives false, and a Success state that is neither
    // inactive nor missing a status gives false. Any other state gives true only when maxAmount is
    // at most 0f. For example, an inactive Success state with maxAmount 0f gives true, while the
    // same state with maxAmount 50f gives false.
    val isStandardMode = when {
        state !is SavingsUIState.Success -> false
        !state.isInactive() && !state.hasMissingStatus() -> false
        else -> state.maxAmount <= 0f
    }

    // The small spacer, used below as the top padding in the standard mode.
    val alignTextHorizontalPadding = ElectrumTheme.spacers.s

    // The top padding goes through modifierIf with isStandardMode as the condition, so it depends
    // only on the check computed above and not on which rows follow.
    Column(
        modifier = modifier.modifierIf(isStandardMode) {
            it.padding(top = alignTextHorizontalPadding)
        },
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start,
    ) {
        // A fresh Modifier rather than the caller's modifier, so the caller's modifier affects
        // only the Column and each row gets only the horizontal spacer.
        val rowModifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m)

        // The safe cast gives null for any non-Success state, and comparing with true turns that
        // null into false. Every row check below uses this same pattern.
        if ((state as? SavingsUIState.Success)?.hasMissingStatus() == true) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup1),
                description = null,
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_direction_size_16,
                    tint = ElectrumTheme.colors.text.primary,
                    background = ElectrumTheme.colors.background.highlight.z1,
                ),
                colorStartLine = ElectrumTheme.colors.background.highlight.z0,
                textColor = ElectrumTheme.colors.text.primary,
                onActionClick = onFinalizeSavingsAccountClick,
            )
        }

        // Checked independently of the missing-status row, so a state that meets both conditions
        // shows both rows.
        if ((state as? SavingsUIState.Success)?.isPendingFirstDeposit() == true) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup2),
                description = null,
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_clock_size_16,
                    tint = ElectrumTheme.colors.text.primary,
                    background = ElectrumTheme.colors.background.highlight.z1,
                ),
                colorStartLine = ElectrumTheme.colors.background.highlight.z0,
                textColor = ElectrumTheme.colors.text.primary,
                onActionClick = onFinalizeSavingsAccountClick,
            )
        }

        // The only row that adds a description in action-highlight colors and routes its click to
        // the transfer callback instead of the finalize callback.
        if ((state as? SavingsUIState.Success)?.isMigrationNeeded() == true) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup6),
                description = stringResource(R.string.savings_account_view_popup6_description),
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_graph_arrow,
                    tint = ElectrumTheme.colors.text.highlight.action,
                    background = ElectrumTheme.colors.background.highlight.z1,
                ),
                colorStartLine = ElectrumTheme.colors.background.highlight.z0,
                textColor = ElectrumTheme.colors.text.highlight.action,
                onActionClick = onTransferBottomSheetMainCTAClicked,
            )
        }

        // The safe calls skip this row when user or signingStatus is null. It uses danger colors
        // for the icon, the start line and the text.
        if ((state as? SavingsUIState.Success)?.user?.signingStatus?.isRejectedOrRefused() == true) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup5),
                description = stringResource(R.string.savings_account_view_popup5_description),
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_exclamation_size_24,
                    tint = ElectrumTheme.colors.text.status.danger,
                    background = ElectrumTheme.colors.background.status.danger,
                ),
                colorStartLine = ElectrumTheme.colors.background.status.danger,
                textColor = ElectrumTheme.colors.text.status.danger,
                onActionClick = onFinalizeSavingsAccountClick,
            )
        }

        // Uses the same icon and danger styling as the signature row, but tests documentsStatus
        // and shows its own strings.
        if ((state as? SavingsUIState.Success)?.user?.documentsStatus?.isRejectedOrRefused() == true) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup3),
                description = stringResource(R.string.savings_account_view_popup3_description),
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_exclamation_size_24,
                    tint = ElectrumTheme.colors.text.status.danger,
                    background = ElectrumTheme.colors.background.status.danger,
                ),
                colorStartLine = ElectrumTheme.colors.background.status.danger,
                textColor = ElectrumTheme.colors.text.status.danger,
                onActionClick = onFinalizeSavingsAccountClick,
            )
        }

        // Null unless the state is Success with a user that has a non-null firstPaymentLeft, which
        // is converted to Float for the comparison below.
        val paymentLeft =
            (state as? SavingsUIState.Success)?.user?.firstPaymentLeft?.toFloat()
        // Shows the row for any non-null value below 1000f except exactly 0f. For example, 250
        // shows it, while 0 and 1000 hide it. A negative value such as -5 also passes, because
        // only these two bounds are checked.
        if (paymentLeft != null && paymentLeft < 1000f && paymentLeft != 0f) {
            SavingsLineRow(
                modifier = rowModifier,
                title = stringResource(R.string.savings_account_view_popup4),
                description = stringResource(R.string.savings_account_view_popup4_description),
                iconStartLine = StartLineStyle.Icon(
                    iconRes = DesignSystemR.drawable.ic_exclamation_size_24,
                    tint = ElectrumTheme.colors.text.status.danger,
                    background = ElectrumTheme.colors.background.status.danger,
                ),
                colorStartLine = ElectrumTheme.colors.background.status.danger,
                textColor = ElectrumTheme.colors.text.status.danger,
                onActionClick = onFinalizeSavingsAccountClick,
            )
        }
    }
}

/**
 * Each preview passes one sample state and empty lambdas, so the rows render but clicks do
 * nothing.
 */
@Preview
@Composable
private fun SavingsAccountPopupPreviewFinalize() {
    SavingsAccountInformationRow(
        state = successWithProduct,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountPopupPreviewSignatureRejected() {
    // Renders successRejected, so the rows shown depend on that state's signing and document
    // statuses under the checks above.
    SavingsAccountInformationRow(
        state = successRejected,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountInformationRowPreviewValid() {
    SavingsAccountInformationRow(
        state = successAccountSuccess,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountInformationRowPreviewPending() {
    // Renders successPendingWithProduct. Whether the pending-first-deposit row appears depends on
    // what isPendingFirstDeposit returns for that state.
    SavingsAccountInformationRow(
        state = successPendingWithProduct,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountPopupPreviewDocumentRejected() {
    SavingsAccountInformationRow(
        state = successRejectedWallet,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountPopupPreviewNeedsMigration() {
    // Renders successAccepted. The migration row appears only if isMigrationNeeded returns true
    // for that state.
    SavingsAccountInformationRow(
        state = successAccepted,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}

@Preview
@Composable
private fun SavingsAccountInformationRowPreviewBelowAmount() {
    // Renders successWithBalance, and the payment row appears only if that state's
    // firstPaymentLeft is nonzero and below 1000.
    SavingsAccountInformationRow(
        state = successWithBalance,
        onFinalizeSavingsAccountClick = {},
        onTransferBottomSheetMainCTAClicked = {},
    )
}
