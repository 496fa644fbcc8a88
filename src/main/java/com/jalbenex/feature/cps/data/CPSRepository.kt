/*
 * Declares a synchronous call that changes the payment source for a given history id, with
 * optional 3-D Secure data, returning a Transaction.
 */
package com.jalbenex.feature.cps.data

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction

interface CPSRepository {
    fun changePaymentSource(historyId: String, paymentSource: PaymentSource, pay3DSHolder: Pay3DSHolder?): Transaction
}
