/*
 * Creates a payment request for a user from a TinkPaymentRequest and returns its identifier as a
 * string.
 */
package com.jalbenex.feature.onetimepayment.data

import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest

interface OneTimePaymentRepository {
    suspend fun createTinkPaymentRequest(
        userId: String,
        tinkPaymentRequest: TinkPaymentRequest,
    ): String
}
