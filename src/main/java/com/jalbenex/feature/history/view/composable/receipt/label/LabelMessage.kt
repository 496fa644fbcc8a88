/*
 * Shows the short-lived UI for editing a receipt label, chosen by the current ReceiptLabelUIState.
 * The caller owns the state, and this code never changes it directly. Each user action is reported
 * through a callback: dismissing the popup sends Canceled, and a popup button sends the chosen
 * save mode as a NewLabel. The Error and Success states show a toast, and Success also calls
 * onSuccess. The three previews each render one visible branch.
 */
package com.jalbenex.feature.history.view.composable.receipt.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionDestination
import com.jalbenex.feature.history.view.model.receipt.SpecialTransactionOrigin
import org.joda.time.LocalDateTime
import com.jalbenex.feature.history.model.receipt.label.NewLabel
import com.jalbenex.feature.history.model.receipt.label.NewLabelMode
import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.core.R as CoreR
import com.jalbenex.feature.history.impl.R as HistoryR

/**
 * Draws at most one element per state: a popup, a toast, or nothing. A null state, Loading, and
 * any state without its own branch draw nothing.
 */
@Composable
fun LabelMessage(
    state: ReceiptLabelUIState?,
    onStateChanged: (ReceiptLabelUIState) -> Unit,
    onSelectModeClicked: (NewLabel) -> Unit,
    onToastDisappear: () -> Unit,
    onSuccess: () -> Unit
) {
    // The when checks the state parameter. Because a parameter cannot change, Kotlin smart-casts
    // it, so the button lambdas below can read receiptViewItem and newLabel without casting.
    when (state) {
        is ReceiptLabelUIState.AskForSharedModification -> {
            // Dismissing the popup sends Canceled rather than a save mode. The three buttons build
            // the same NewLabel from the state's receiptViewItem and newLabel and differ only in
            // the mode. Primary sends SAVE_AND_SHARE, Secondary sends SAVE_AND_SHARE_FOREVER, and
            // Danger sends SAVE_ONLY.
            ElectrumPopup(
                onDismissRequest = { onStateChanged(ReceiptLabelUIState.Canceled) },
                title = stringResource(id = HistoryR.string.history_action_modify_reason_title),
                description = stringResource(id = HistoryR.string.history_receipt_user_label_update_popup_description),
                buttons = {
                    ElectrumPopUpButton(
                        text = stringResource(id = HistoryR.string.history_receipt_user_label_update_popup_save_and_share),
                        type = ElectrumPopUpButtonType.Primary,
                        onClick = {
                            onSelectModeClicked(
                                NewLabel(
                                    receiptViewItem = state.receiptViewItem,
                                    newLabel = state.newLabel,
                                    newLabelMode = NewLabelMode.SAVE_AND_SHARE
                                )
                            )
                        }
                    )
                    ElectrumPopUpButton(
                        text = stringResource(id = HistoryR.string.history_receipt_user_label_update_popup_save_and_share_stop_asking),
                        type = ElectrumPopUpButtonType.Secondary,
                        onClick = {
                            onSelectModeClicked(
                                NewLabel(
                                    receiptViewItem = state.receiptViewItem,
                                    newLabel = state.newLabel,
                                    newLabelMode = NewLabelMode.SAVE_AND_SHARE_FOREVER
                                )
                            )
                        }
                    )
                    ElectrumPopUpButton(
                        text = stringResource(id = HistoryR.string.history_receipt_user_label_update_popup_save_for_myself),
                        type = ElectrumPopUpButtonType.Danger,
                        onClick = {
                            onSelectModeClicked(
                                NewLabel(
                                    receiptViewItem = state.receiptViewItem,
                                    newLabel = state.newLabel,
                                    newLabelMode = NewLabelMode.SAVE_ONLY
                                )
                            )
                        }
                    )
                }
            )
        }

        // The visibility flag starts as true. It is remembered only while this branch stays in
        // composition. If the state leaves Error and later returns, a new flag is created and the
        // toast can show again. Dismissal is passed to onToastDisappear.
        ReceiptLabelUIState.Error -> {
            ElectrumToast(
                visible = remember { mutableStateOf(true) },
                text = stringResource(id = CoreR.string.error_default),
                onDismiss = onToastDisappear
            )
        }

        // Uses the same remembered-visibility pattern as the error toast, but shows the
        // label-updated message.
        ReceiptLabelUIState.Success -> {
            ElectrumToast(
                visible = remember { mutableStateOf(true) },
                text = stringResource(id = HistoryR.string.receipt_label_updated),
                onDismiss = onToastDisappear
            )
            // onSuccess is called directly in the composable body, not inside an effect. It
            // therefore runs on every composition of this branch, not just once per Success. A
            // caller whose work must happen once needs to handle repeated calls.
            onSuccess()
        }

        // Loading is listed so that it visibly draws nothing, the same result as the else branch.
        ReceiptLabelUIState.Loading -> {}

        else -> {}
    }
}

/**
 * Renders the popup branch. The receipt has every flag false, zero amounts, empty strings and null
 * optional fields, because the popup only passes receiptViewItem through and never reads it.
 */
@Preview
@Composable
private fun LabelMessageAskForSharedModificationPreview() {
    ElectrumTheme {
        // The callbacks are empty, so tapping a button or dismissing the popup in the preview does
        // nothing.
        LabelMessage(
            state = ReceiptLabelUIState.AskForSharedModification(
                receiptViewItem = ReceiptViewItem(
                    receipt = HistoryReceiptImpl(
                        amount = 0f,
                        canAddPicture = false,
                        canAskRefund = false,
                        canBeWithdrawn = false,
                        canCancelPending = false,
                        canCps = false,
                        canDoP2pToSameUser = false,
                        canDoRecurring = false,
                        canDonate = false,
                        canEditLabel = false,
                        canHelp = false,
                        canMakeCredit = false,
                        canOpenPdf = false,
                        canRefund = false,
                        canSplit = false,
                        card = null,
                        createdAt = LocalDateTime(0L),
                        emitter = null,
                        recipient = null,
                        fees = 0f,
                        id = "",
                        isInstant = false,
                        isSelfPayment = false,
                        isRefundDone = false,
                        isRefundRequested = false,
                        mainPicture = null,
                        payer = null,
                        receiver = null,
                        source = "",
                        souvenirPicture = null,
                        refId = "",
                        status = null,
                        subtitle = null,
                        title = LocalisationKey("", ""),
                        type = HistoryReceiptType.UNKNOWN,
                        userLabel = null,
                        receiptAttachment = null,
                        splitterPubUuid = null,
                        pfmCategory = null,
                        originalAmount = null,
                        originalAmountFormatted = null,
                        refundedCard = null,
                        events = null,
                        specialTransactionOrigin = SpecialTransactionOrigin.UNKNOWN_BUSINESS,
                        specialTransactionDestination = SpecialTransactionDestination.UNKNOWN_BUSINESS,
                        adviceDate = null,
                    ),
                    account = null,
                    memberId = null,
                ),
                newLabel = "foo"
            ),
            onStateChanged = {},
            onSelectModeClicked = {},
            onToastDisappear = {},
            onSuccess = {}
        )
    }
}

/**
 * Renders the error toast. It needs no receipt data because Error carries none.
 */
@Preview
@Composable
private fun LabelMessageErrorPreview() {
    ElectrumTheme {
        LabelMessage(
            state = ReceiptLabelUIState.Error,
            onStateChanged = {},
            onSelectModeClicked = {},
            onToastDisappear = {},
            onSuccess = {}
        )
    }
}

/**
 * Renders the success toast. onSuccess is an empty lambda here, so running it on every composition
 * has no effect in the preview.
 */
@Preview
@Composable
private fun LabelMessageSuccessPreview() {
    ElectrumTheme {
        LabelMessage(
            state = ReceiptLabelUIState.Success,
            onStateChanged = {},
            onSelectModeClicked = {},
            onToastDisappear = {},
            onSuccess = {}
        )
    }
}
