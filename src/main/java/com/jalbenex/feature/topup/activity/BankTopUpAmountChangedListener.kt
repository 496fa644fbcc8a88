package com.jalbenex.feature.topup.activity

/**
 * Listener invoked when the user modifies the top-up amount input.
 *
 * Updates the top-up state with the new amount, then reopens the section from the
 * deep link parameters (if any) with the amount closed.
 */
internal class BankTopUpAmountChangedListener(
    private val activity: BankTopUpActivity,
) : (Float) -> Unit {
    override fun invoke(amount: Float) = activity.run {
        // The new amount is stored before the section reopens. When there are no deep link params,
        // null is passed instead.
        bankTopUpViewModel.updateTopUpState(amount = amount)
        bankTopUpViewModel.openSection(
            isFromP2P = isFromP2P,
            topUpDeepLinkParams = topUpDeepLinkParams?.copy(isAmountOpened = false),
        )
    }
}
