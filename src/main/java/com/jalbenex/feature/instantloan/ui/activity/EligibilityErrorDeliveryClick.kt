/*
 * Popup button handler for an eligibility error. It reopens the credit delivery choice screen with
 * the highest allowed amount, then closes the subscription screen.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Intent
import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.instantloan.domain.usecase.SubmitInstantLoanRequest
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.singleTop

class EligibilityErrorDeliveryClick(
    private val popup: LydiaPopup,
    private val activity: SubscriptionCreditActivity,
    private val error: Throwable
) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
        // The error is cast to SubmitInstantLoanRequest.EligibilityError, so this handler fits
        // only that error type; its amountMax goes under the amount key.
        activity.startActivity(
            Intent(activity, ChooseCreditDeliveryActivity::class.java).putExtra(
                "AMOUNT_KEY", (error as SubmitInstantLoanRequest.EligibilityError).amountMax
            )
                .clearTop()
                .singleTop()
        )
        // Finishing removes the subscription screen, so going back does not return to it.
        activity.finish()
    }
}
