/*
 * Wraps the action cards view model as a function value that forwards each accepted pending
 * transfer to onPendingTransferAccepted.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.home.bank.viewmodel.BankHomeActionCardsViewModel

internal class AcceptPendingTransfer(private val viewModel: BankHomeActionCardsViewModel) : (PendingTransfer) -> Unit {

    override fun invoke(transfer: PendingTransfer) {
        viewModel.onPendingTransferAccepted(transfer)
    }
}
