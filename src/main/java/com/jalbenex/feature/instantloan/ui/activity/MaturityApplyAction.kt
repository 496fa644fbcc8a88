/*
 * Turns a picked maturity into a no-argument callback. When run, it sends the activity's current
 * amount, converted with toInt, and the picked item's month count to the view model's
 * updateParameters.
 */
package com.jalbenex.feature.instantloan.ui.activity

import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState

/**
 * Sends the picked maturity to the view model.
 */
internal class MaturityApplyAction(
    private val activity: ChooseCreditDeliveryActivity,
    private val maturityState: InstantLoanMaturityState,
) : () -> Unit {

    private fun applyMaturity() {
        activity.viewModel.updateParameters(
            activity.amount.toInt(),
            maturityState.maturityItem.months,
        )
    }

    override fun invoke() {
        applyMaturity()
    }
}
