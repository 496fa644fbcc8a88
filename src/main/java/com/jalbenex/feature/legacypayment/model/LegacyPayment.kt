/*
 * Holds the data of one legacy payment: amount, source and recipient, plus optional text fields
 * that default to null.
 */
package com.jalbenex.feature.legacypayment.model

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.payment.model.recipient.Recipient

data class LegacyPayment(
		val amount: Float,
		val paymentSource: PaymentSource,
		val recipient: Recipient,
		val message: String?     = null,
		val cypher: String?      = null,
		val md: String?          = null,
		val paRes: String?       = null,
		val remoteTransactionId: String? = null,
		val fromHistoryId: String? = null,
		val souvenirPictureUrl: String? = null,
)
{
	/**
	 * True when the recipient reports itself complete or a non-blank remoteTransactionId is
	 * present, so an incomplete recipient still passes once a remote id exists.
	 */
	val isComplete: Boolean
		get() = recipient.isComplete() || !remoteTransactionId.isNullOrBlank()
}
