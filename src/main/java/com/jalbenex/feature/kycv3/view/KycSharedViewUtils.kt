/*
 * Shows the popup that follows a refused video selfie, offering a bank account connection as the
 * fallback or a return to the selfie. The refusal is tracked once on opening, and each button
 * tracks which fallback was chosen before dismissing the popup.
 */
package com.jalbenex.feature.kycv3.view

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.tracking.KycVideoSelfieTrackingEvent
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.kycv3.view.activity.KycBankAccountActivity
import org.jetbrains.anko.startActivity

object KycSharedViewUtils {
    fun openBsRefuseVideo(activity: FragmentActivity,
                          kycParam: GetKycState.Params) {
        // The refusal is tracked before the popup is built, so it is recorded even if the user
        // closes the popup without picking a button.
        KycVideoSelfieTrackingEvent.KycVideoSelfieChoiceTrackingEvent(kycParam.toKycParameterData(),
                KycVideoSelfieTrackingEvent.KycVideoSelfieChoiceTrackingEvent.SelfieChoice.REFUSED).track(activity)

        val brandBuilder = ElectrumPopupBuilder(activity)
        brandBuilder.apply {
            setImage(R.drawable.ic_popup_bank)
            setTitleRes(com.jalbenex.feature.kyc.impl.R.string.kyc_voucher_bank_account_popup_title)
            setDescriptionRes(com.jalbenex.feature.kyc.impl.R.string.kyc_voucher_bank_account_popup_description)

            addBrandButton(activity.getString(com.jalbenex.feature.kyc.impl.R.string.kyc_voucher_bank_account_popup_bank)) {
                KycVideoSelfieTrackingEvent.KycFallbackChoiceTrackingEvent(kycParam.toKycParameterData(),
                        KycVideoSelfieTrackingEvent.KycFallbackChoiceTrackingEvent.SelfieFallBack.BankAccount).track(activity)
                // Opens the bank account screen first, so it starts even though the popup is
                // dismissed right after.
                activity.startActivity<KycBankAccountActivity>()
                it.dismiss()
            }
            // This button only tracks the choice and dismisses the popup, which leaves the user on
            // the current screen to continue the video selfie.
            addNeutralButton(activity.getString(com.jalbenex.feature.kyc.impl.R.string.kyc_voucher_bank_account_popup_selfie)) {
                KycVideoSelfieTrackingEvent.KycFallbackChoiceTrackingEvent(kycParam.toKycParameterData(),
                        KycVideoSelfieTrackingEvent.KycFallbackChoiceTrackingEvent.SelfieFallBack.VideoSelfie).track(activity)
                it.dismiss()
            }
        }
        brandBuilder.show()
    }

}
