// Stand-in for the entry object of the bank-link SDK com.raltavik.link (not the real thing): the tree
// holds the SDK's request/response/theme types and the TinkPayments interface, but not the entry
// that runs the flows. Only the member the app calls (Payments) is here. It has no flow to show, so
// every payment ends at once in onError, with an undefined error that carries the request id.
package com.raltavik.link.core.base

import android.app.Activity
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment
import com.raltavik.link.core.data.response.error.ErrorStatus
import com.raltavik.link.core.data.response.error.TinkError
import com.raltavik.link.core.data.response.success.payments.TinkPaymentsSuccess
import com.raltavik.link.core.features.payments.TinkPayments
import com.raltavik.link.core.navigator.LaunchMode

object Tink {

    val Payments: TinkPayments = object : TinkPayments {
        override fun startPayment(
            activity: Activity,
            configuration: Configuration,
            request: InitiateOneTimePayment,
            launchMode: LaunchMode,
            onSuccess: (TinkPaymentsSuccess) -> Unit,
            onError: (TinkError) -> Unit,
        ) {
            onError(
                TinkError(
                    code = ErrorStatus.Undefined,
                    errorStatus = null,
                    errorReason = null,
                    trackingId = null,
                    errorDescription = null,
                    paymentRequestId = request.paymentRequestId,
                )
            )
        }
    }
}
