/*
 * Handles the positive button of the parameter-change popup shown after a maturity pick, branching
 * on the popup state stored on that maturity. One case opens the credit line account. Another
 * resets to the default maturity and starts the credit line flow. Every other case clears the
 * maturity field, re-runs its card click and switches to standard delivery. The handler mutates
 * the activity's state and bindings directly.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState
import com.jalbenex.feature.instantloan.yc.domain.model.InstantLoanMaturityProvider

/**
 * Positive button action of the popup asking to change the loan parameters after a maturity was picked.
 */
internal class MaturityPopupAction(
    private val popup: LydiaPopup,
    private val maturityState: InstantLoanMaturityState,
    private val activity: ChooseCreditDeliveryActivity,
) : (View) -> Unit {

    private fun onClick(view: View) {
        // Dismissed before branching, so the popup closes whichever case runs.
        popup.dismiss()
        val popupState = maturityState.maturityItemState.popupState
        when (popupState) {
            is InstantLoanChangeParameterPopupState.GoToCreditLineAccount -> {
                with(activity) {
                    // error() throws IllegalStateException when the subscription state holds no
                    // credit line account.
                    navigator.accountNavigator.navigateToAccount(this, creditLineSubscriptionState.creditLineAccount ?: error("Required value was null."))
                }
            }
            is InstantLoanChangeParameterPopupState.SwitchToThreeMonthsMaturity -> {
                // The maturity is assigned before the flow is triggered, so the flow sees the
                // default value.
                activity.maturityFromResult = InstantLoanMaturityProvider.getDefaultMaturity()
                activity.triggerCreditLineAccountFlow()
            }
            else -> {
                // Reached for every other state, such as UpdateParametersForExpressDelivery or
                // ChangeMaturityForAmount. The field is emptied first, then performClick runs the
                // card's click handler.
                activity.getBindingOf().creditChooseMaturity.setText("")
                activity.getBindingOf().creditChooseMaturityCard.performClick()
                activity.triggerStandardDelivery()
            }
        }
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
