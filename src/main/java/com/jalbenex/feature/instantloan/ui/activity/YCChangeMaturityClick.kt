/*
 * Popup button handler that closes the popup and opens the maturity-change screen for a result,
 * passing the offer list. The answer goes to an OfferSelectionResultListener built with RESULT_OK
 * as the expected code. That listener writes the pick into the shared selectedOffer holder and
 * notifies the activity.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.app.Activity
import android.view.View
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.domain.model.RequestCreditResponse
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import com.jalbenex.feature.instantloan.yc.ui.activity.YCChangeMaturityActivity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.intentFor

class YCChangeMaturityClick(
    private val popup: LydiaPopup,
    private val activity: SubscriptionCreditActivity,
    private val offers: List<Offer>,
    private val selectedOffer: Ref.ObjectRef<Offer?>,
    private val response: RequestCreditResponse,
    private val model: RequestCreditModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
        // Offers travel under the PARAM_LIST_OFFERS extra. The same list is also given to the
        // listener, so the activity receives it back with the choice.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<YCChangeMaturityActivity>("PARAM_LIST_OFFERS" to offers),
                null
            ),
            OfferSelectionResultListener(Activity.RESULT_OK, selectedOffer, activity, response, offers, model)
        )
    }
}
