/*
 * Declares the contract for a payment screen model. legacyPay starts a payment from an amount, a
 * source, a recipient and optional fields such as md, paRes and a souvenir picture URL. Outcomes
 * arrive as LegacyPaymentState values wrapped in Event on the LiveData returned by observeState.
 */
package com.jalbenex.feature.legacypayment

import androidx.lifecycle.LiveData
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.result.Event
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState

interface LegacyPaymentViewModel {
    fun observeState(): LiveData<Event<LegacyPaymentState>>

    fun legacyPay(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String?,
        md: String?,
        paRes: String?,
        remoteTransactionId: String?,
        fromHistoryId: String?,
        souvenirPictureUrl: String?,
    )

}
