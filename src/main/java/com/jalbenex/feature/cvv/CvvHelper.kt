/*
 * Declares how a CVV is kept for each payment source, updated from legacy or current payment
 * state, and requested from the user through an Activity.
 */
package com.jalbenex.feature.cvv

import android.app.Activity
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState

interface CvvHelper {

	fun prepareCvv(paymentSource: PaymentSource)

	fun applyLegacyState(legacyPaymentState: LegacyPaymentState, paymentSource: PaymentSource)

	fun getCvv(paymentSource: PaymentSource?): String

	fun removeCvv(id: String?): Unit?

	fun applyPaymentState(paymentState: PaymentState, paymentParams: PaymentParams)

	/**
	 * The nullable callbacks let callers leave out error or result handling.
	 */
	fun askForCvv(
		activity: Activity,
		paymentSource: PaymentSource?,
		forceAsk: Boolean = false,
		onError: (() -> Unit)? = null,
		onCvv: ((String) -> Unit)? = {}
	)
}
