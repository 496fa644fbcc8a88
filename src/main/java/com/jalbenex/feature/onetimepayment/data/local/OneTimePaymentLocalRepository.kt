/*
 * Local implementation of the payment-request repository, built as a singleton with no
 * dependencies; the module's Local-qualified binding resolves to this class.
 */
package com.jalbenex.feature.onetimepayment.data.local

import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneTimePaymentLocalRepository @Inject constructor(
) : OneTimePaymentRepository {
    override suspend fun createTinkPaymentRequest(
        userId: String,
        tinkPaymentRequest: TinkPaymentRequest,
    ): String {
        throw NotImplementedError()
    }
}
