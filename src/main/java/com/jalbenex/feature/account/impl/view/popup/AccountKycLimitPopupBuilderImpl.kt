/*
 * Builds a prompt that asks the user to start identity verification (KYC), shows it, and returns
 * it to the caller. The single build call creates the popup from the given activity context. It
 * then adds an image, a title with a description, a start action and a second button, and displays
 * the popup. Tapping the start action closes the popup and then asks the injected KycNavigator to
 * open verification, passing fixed tracking values.
 */
package com.jalbenex.feature.account.impl.view.popup

import android.content.Context
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.view.popup.AccountKycLimitPopupBuilder
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import javax.inject.Inject

class AccountKycLimitPopupBuilderImpl @Inject constructor(
    private val kycNavigator: KycNavigator,
) : AccountKycLimitPopupBuilder {

    /**
     * Returns the popup even when it was not shown, so a caller can receive a popup that is not on
     * screen.
     */
    override fun build(activityContext: Context): LydiaPopup {
        val popup = LydiaPopup.create(activityContext, null)
        with(popup) {

            addDrawable(R.drawable.ic_go_kyc)
            addTitle(
                title = styledOrPlain(CoreR.string.money_pot_kyc_popUp_title),
                description = styledOrPlain(R.string.money_pot_kyc_popUp_text)
            )
            addItem(
                LydiaDialogItem.Button(
                    text = styledOrPlain(R.string.money_pot_kyc_popUp_start_action).resolve(context),
                    true,
                    17,
                    false,
                ).setOnClick {
                    // The popup is closed first, so it is no longer open when the verification
                    // screen is requested.
                    dismiss()
                    kycNavigator.navigateToKycWithResult(
                        context = activityContext,
                        trackingParams = KycInitTrackingParams(trackingReason = "money_pot_pop_up", trackingSource = "app"),
                    )
                },
            )
            addButton(
                text = styledOrPlain(R.string.money_pot_picture_popup_pass)
            )
        }
        // Shown unless the host activity is already finishing
        if (activityContext.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) popup.show()

        return popup
    }
}
