/*
 * Receives the result of the maturity-change screen. When the result code matches, it stores the
 * chosen offer in a shared holder and reports it to the activity together with the request id, the
 * offer list and the maturity in months. The holder is the same object the creator passed in, so
 * the selection stays visible to the creator.
 */
package com.jalbenex.feature.instantloan.ui.activity

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.domain.model.RequestCreditResponse
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import app.strings.O
import kotlin.jvm.internal.Ref

class OfferSelectionResultListener(
    private val requestCode: Int,
    private val selectedOffer: Ref.ObjectRef<Offer?>,
    private val activity: SubscriptionCreditActivity,
    private val response: RequestCreditResponse,
    private val offers: List<Offer>,
    private val model: RequestCreditModel
) : ActivityResultListener {

    override fun onSuccess(result: Result?) {
        // requestCode is compared with the result code, not with a request code;
        // YCChangeMaturityClick passes Activity.RESULT_OK, so only an OK result proceeds.
        if (result != null && result.resultCode == requestCode) {
            val data = result.data!!
            selectedOffer.element = data
                .getParcelableExtra(O.a(25318))
            activity.onOfferSelected(
                response.requestId,
                offers,
                selectedOffer.element!!,
                model.maturity.months
            )
        } else {
            result?.data
        }
    }

    override fun onFailed(result: Result?) {
        result?.data
    }

}
