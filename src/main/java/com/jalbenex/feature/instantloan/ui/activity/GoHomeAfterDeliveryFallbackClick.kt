/*
 * Dismisses the popup and navigates home through the activity's home navigator, the same two steps
 * as the other GoHome handlers.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class GoHomeAfterDeliveryFallbackClick(private val popup: LydiaPopup, private val activity: SubscriptionCreditActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
        activity.navigator.homeNavigator.navigateToHome(activity)
    }
}
