/*
 * Models the outcomes of a legacy payment request as a closed set of states and maps each one onto
 * the shared PaymentState type used by the payment feature. Each state carries the fields its
 * PaymentState counterpart takes, and toPaymentState copies them across in the same order.
 */
package com.jalbenex.feature.legacypayment.model

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.Error
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.PaymentState.PayRequestKO
import com.jalbenex.feature.payment.model.PaymentState.PayRequestNeedCVV
import com.jalbenex.feature.payment.model.PaymentState.PayRequestNeedThreeDS
import com.jalbenex.feature.payment.model.PaymentState.PayRequestRedirect
import com.jalbenex.feature.payment.model.PaymentState.PayRequestSuggestCreditCard
import com.jalbenex.feature.payment.model.PaymentState.PayWithCreditCardSuccess
import com.jalbenex.feature.payment.model.PaymentState.PaymentInProgress
import app.strings.O

sealed class LegacyPaymentState
{
	object Loading : LegacyPaymentState()

	class Success(val transactionId: String?) : LegacyPaymentState()

	// showErrorPopup defaults to true, so a failure shows a popup unless the caller opts out,
	// while every other field may be null.
	class KO(
			val error: Error?       = null,
			val errorName: String?  = null,
			val errorCode: String?  = null,
			val info: String?       = null,
			val title: String?      = null,
			val showErrorPopup: Boolean = true,
	) : LegacyPaymentState()

	class SuggestCreditCard(
			val error: String?,
			val info: String?,
			val title: String?,
	) : LegacyPaymentState()

	class Redirect(
			val redirect: String? = null,
			val mobileUrl: String? = null,
			val orderRef: String? = null,
	) : LegacyPaymentState()

	data class NeedCVV(val source: PaymentSource) : LegacyPaymentState()

	class NeedThreeDS(val holder: Pay3DSHolder) : LegacyPaymentState()

	// The when covers the sealed subclasses with no else branch, so a newly added state will not
	// compile until it is mapped here.
	fun toPaymentState(): PaymentState
		= when (this) {
			Loading -> PaymentInProgress
			is Success -> PayWithCreditCardSuccess(transactionId ?: O.a(24317))
			is KO -> PayRequestKO(error, errorName, errorCode, info, title, showErrorPopup)
			is SuggestCreditCard -> PayRequestSuggestCreditCard(error, info, title)
			is Redirect -> PayRequestRedirect(redirect, mobileUrl, orderRef)
			is NeedCVV -> PayRequestNeedCVV(source)
			is NeedThreeDS -> PayRequestNeedThreeDS(holder)
		}
}
