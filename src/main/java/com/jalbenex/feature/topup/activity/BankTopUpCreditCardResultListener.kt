package com.jalbenex.feature.topup.activity

import android.content.Intent
import app.strings.NativeHelper
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

/**
 * Listener invoked with the result of the credit card top-up flow.
 *
 * Tracks the credit card section selection and selects the credit card payment
 * method in the view model.
 */
internal class BankTopUpCreditCardResultListener(
    private val activity: BankTopUpActivity,
) : (Intent?) -> Unit {
    /**
     * The result Intent is never read, so a null result is handled like any other.
     */
    override fun invoke(result: Intent?) = activity.run {
        // initialSection is read before selectPaymentMethod runs, so it reflects the card that was
        // expanded when the result arrived.
        topUpTracker.trackSectionSelected(
            initialSection = bankTopUpViewModel
                .expandedCard == BankTopUpViewModel.ExpandableCard.ExternalCard,
            paymentMethod = NativeHelper.a(4323),
        )

        bankTopUpViewModel.onTopUpClicked(
            paymentMethodUsed = BankTopUpViewModel.PaymentMethod.CreditCard,
            buttonText = getString(R.string.top_up_external_card_section_top_up_action_button),
        )
    }
}
