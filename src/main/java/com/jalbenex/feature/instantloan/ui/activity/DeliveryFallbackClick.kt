/*
 * Click handler that opens the credit delivery choice screen in fallback mode, passing the
 * requested amount taken from the model.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Intent
import android.view.View
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.singleTop

class DeliveryFallbackClick(
    private val activity: SubscriptionCreditActivity,
    private val model: RequestCreditModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        // clearTop and singleTop reuse an existing ChooseCreditDeliveryActivity in the task and
        // clear the activities above it instead of stacking a new copy; the fallback flag is
        // always sent as true.
        activity.startActivity(
            Intent(activity, ChooseCreditDeliveryActivity::class.java)
                .putExtra("AMOUNT_KEY", model.amount.amount)
                .putExtra("PARAM_FLOA_FALLBACK", true)
                .clearTop().singleTop()
        )
    }
}
