/*
 * Decides how a label edit on a receipt is saved once the user's accounts are known. If the
 * receipt involves a shared account, it asks the user whether to share the label. Otherwise it
 * saves the label as unshared and, on success, tracks the edit and emits UserLabelChanged.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.usecase.UpdateUserLabel
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.AskToShareUserLabel

internal class UpdateLabelAccountsHandler(
    private val viewModel: HistoryListViewModelImpl,
    private val label: String,
    private val viewItem: HistoryViewItem,
    private val userLabelId: Int?,
    private val fromLongClick: Boolean,
    private val receiptItem: ReceiptViewItem,
) : (List<AccountV2>) -> Unit {

    override operator fun invoke(accounts: List<AccountV2>) {
        // A match needs an account that is a LydiaAccount, whose label equals the emitter or
        // receiver id and that has more than one contributor. For example, a receiver-matching
        // account with two contributors triggers the prompt, while the same account with one
        // contributor does not.
        val hasSameAccount = accounts.any {
            it is LydiaAccount && (viewItem as ReceiptViewItem).receipt.let { receipt ->
                it.label == receipt.emitter?.id || it.label == receipt.receiver?.id
            } && it.contributors.size > 1
        }

        if (hasSameAccount) {
            viewModel.mutableUserLabelState.value = Event(AskToShareUserLabel(label, viewItem, userLabelId, fromLongClick))
        } else {
            // The ownership check reads viewItem's receipt, but the saved id and source come from
            // receiptItem.
            viewModel.updateUserLabel.executeWithCallbacks(
                UpdateUserLabel.Params(
                    historyId = receiptItem.receipt.id,
                    source = receiptItem.receipt.source,
                    message = label,
                    isShared = false
                ),
                onSuccess = {
                    viewModel.trackEditionLabel(fromLongClick)
                    viewModel.mutableHistoryStateEvents.value = Event(
                        UserLabelChanged(userLabelId!!, user = label, historyItem = viewItem as ReceiptViewItem)
                    )
                }
            )
        }
    }
}
