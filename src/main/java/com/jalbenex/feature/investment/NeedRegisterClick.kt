/*
 * Popup click handler that dismisses the popup first and then reports NEED_REGISTER to onResult as
 * the gift rejection reason.
 */
package com.jalbenex.feature.investment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.investment.view.tracking.InvestTracker

internal class NeedRegisterClick(
    private val popup: LydiaPopup,
    private val onResult: (
        InvestTracker.GiftRejectReason
    ) -> Unit
) : (View) -> Unit {
    override operator fun invoke(v: View) {
        popup.dismiss()
        onResult(
            InvestTracker.GiftRejectReason.NEED_REGISTER
        )
    }
}
