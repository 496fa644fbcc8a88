/*
 * Contract for turning optional payment error data, which may be null, into a configured popup
 * builder bound to an activity context.
 */
package com.jalbenex.feature.payment.view

import android.content.Context
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.payment.model.PaymentErrorPopup

interface PaymentErrorPopupBuilder {
    fun buildPopup(
        activityContext: Context,
        errorPopupData: PaymentErrorPopup?
    ): ElectrumPopupBuilder
}
