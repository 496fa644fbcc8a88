/*
 * Models each outcome of a payment request as one sealed hierarchy, so callers can branch on it
 * exhaustively with `when`. Several variants also extend Exception, so they can be thrown as
 * errors and still be matched as states. Singleton objects carry no data; the other classes hold
 * what the next step needs, such as a card source, a 3DS holder, redirect URLs or transaction ids.
 */
package com.jalbenex.feature.payment.model

import app.strings.NativeHelper
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.Error
import com.jalbenex.feature.limit.domain.usecase.CheckLimits

sealed interface PaymentState {
    object PaymentInProgress : PaymentState

    data class PaymentError(val throwable: Throwable? = null) : PaymentState {
        override fun toString(): String {
            // Overrides the generated data-class text: a decoded prefix, then the throwable
            // (printed as "null" when absent), then a closing parenthesis.
            return NativeHelper.decode(3484) + throwable + ")"
        }
    }

    /**
     * Equality compares only popup, since it is the sole constructor property.
     */
    data class PaymentDeclined(
        val popup: PaymentErrorPopup? = null,
    ) : Exception(), PaymentState {
        override fun toString(): String {
            return NativeHelper.decode(12785) + popup + ")"
        }
    }

    class PayRequestKO(
        val error: Error? = null,
        val errorName: String? = null,
        val errorCode: String? = null,
        val info: String? = null,
        val title: String? = null,
        val showErrorPopup: Boolean = true,
    ) : Exception(), PaymentState

    data class PayRequestNeedCVV(
        val source: PaymentSource
    ) : PaymentState, Exception()

    class PayRequestNeedThreeDS(
        val holder: Pay3DSHolder,
    ) : PaymentState

    class PayRequestSuggestCreditCard(
        val error: String?,
        val info: String?,
        val title: String?,
    ) : Exception(), PaymentState

    object PayRequestRedirectedToLWeb : PaymentState

    class PayRequestRedirect(
        val redirect: String? = null,
        val mobileUrl: String? = null,
        val orderRef: String? = null,
    ) : Exception(), PaymentState {
        // Falls back to the mobile URL with the order reference substituted in.
        fun resolveRedirectUrl(): String? {
            // If redirect is non-null it wins unchanged. Otherwise a null mobileUrl yields null,
            // and a null orderRef removes the placeholder instead of inserting text.
            return redirect ?: mobileUrl?.replace(
                NativeHelper.decode(14549),
                orderRef ?: ""
            )
        }
    }

    class PayRequestSuccess(val transactionId: String?, val requestId: String?) : PaymentState

    object PayRedirectedToLWeb : PaymentState

    class PayWithCreditCardThreeDS(
        val url: String,
        val transactionId: String
    ) : PaymentState

    class PayWithCreditCardSuccess(val historyRefId: String) : PaymentState

    data class CheckLimit(val params: CheckLimits.Params) : PaymentState
}
