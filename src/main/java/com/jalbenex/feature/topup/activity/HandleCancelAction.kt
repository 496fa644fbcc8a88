/*
 * On cancel, returns the activity to transfer type selection by calling selectTransferType.
 */
package com.jalbenex.feature.topup.activity

internal class HandleCancelAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        activity.apply {
            selectTransferType()
        }
    }
}
