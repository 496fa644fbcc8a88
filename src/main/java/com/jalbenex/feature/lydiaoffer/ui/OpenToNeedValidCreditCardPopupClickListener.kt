/*
 * Click handler that opens the credit card details screen through the activity's navigator,
 * handing it retry and cancel actions built from the same popup and action.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class OpenToNeedValidCreditCardPopupClickListener(
    private val activity: BaseActivity,
    private val popup: LydiaPopup,
    private val action: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.navigator.creditCardNavigator.navigateToCreditCardDetails(
            activity,
            retryAction = CreditCardRetryAction(popup, action),
            cancelAction = CreditCardCancelAction(popup, action)
        )
    }
}
