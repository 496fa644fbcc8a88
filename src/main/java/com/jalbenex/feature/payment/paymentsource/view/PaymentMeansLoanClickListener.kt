/*
 * Click handler for the loan option in the payment-means sheet: it opens credit details through
 * the layout's InstantLoanNavigator, tagged with the "payment_means" origin and using the sheet's
 * context, then dismisses the sheet.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import app.strings.O

internal class PaymentMeansLoanClickListener(
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet
) : View.OnClickListener {

    override fun onClick(v: View) {
        val instantLoanNavigator: InstantLoanNavigator = layout.instantLoanNavigator
        instantLoanNavigator.navigateToCreditDetails(O.a(11433), "payment_means", sheet.context)
        sheet.dismiss()
    }
}
