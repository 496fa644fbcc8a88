package com.jalbenex.feature.topup.activity

/**
 * Listener invoked when the credit card top-up flow is canceled.
 */
internal class BankTopUpCreditCardCancelListener(
    private val activity: BankTopUpActivity,
) : () -> Unit {
    override fun invoke() = activity.run {
        // All cancel handling is delegated to the activity.
        onCreditCardTopUpCancelled()
    }
}
