/*
 * A no-argument callback that starts the activity's wire transfer flow, always passing null to
 * onDoAWireTransfer.
 */
package com.jalbenex.home.bank.ui.activity

internal class TransferButtonClickReference(
    private val receiver: BankHomeActivity,
) : () -> Unit {
    override fun invoke() = callTransferButtonClick()

    private fun callTransferButtonClick() = receiver.onDoAWireTransfer(null)
}
