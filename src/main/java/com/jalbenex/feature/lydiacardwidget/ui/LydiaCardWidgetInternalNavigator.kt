/*
 * Shows a centred bottom sheet asking the user to start identity verification before using the
 * card, and launches the KYC flow if they accept. The sheet's title, description and button labels
 * come from string resources. The primary button starts KYC for a result and then closes the
 * sheet, and the cancel button only closes it.
 */
package com.jalbenex.feature.lydiacardwidget.ui

import androidx.fragment.app.FragmentActivity
import app.strings.NativeHelper
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.tracking.IdvBottomSheetReason
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker
import com.jalbenex.feature.lydiacardwidget.impl.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LydiaCardWidgetInternalNavigator @Inject constructor(
    private val kycNavigator: KycNavigator,
    private val kycBottomSheetTracker: KycBottomSheetTracker
) {

    fun navigateToKycFlow(context: FragmentActivity) {
        // The sheet view is tracked before anything is shown, so it is counted even when the user
        // cancels.
        kycBottomSheetTracker.track(IdvBottomSheetReason.CARD)
        val bottomSheet = ElectrumBottomSheetCustomBuilder(
            context,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false
        )
        bottomSheet.apply {
            withTitle(context.getString(R.string.lydiacardwidget_kyc_bottom_sheet_title))
            withDescription(context.getString(R.string.lydiacardwidget_kyc_bottom_sheet_description))
            addPrimaryButton(
                context.getString(R.string.lydiacardwidget_kyc_bottom_sheet_main_button)
            ) {
                // The result goes to the given activity, which must handle it.
                kycNavigator.navigateToKycWithResult(
                    context,
                    KycInitTrackingParams(
                        trackingReason = NativeHelper.a(15270)
                    )
                )
                // Dismissal follows navigation, so the sheet closes once KYC has been launched.
                bottomSheet.dismiss()
            }
            addCancelButton(
                context.getString(R.string.lydiacardwidget_kyc_bottom_sheet_cancel_button)
            ) {
                bottomSheet.dismiss()
            }
            // show() is called last, after the title, description and both buttons are set.
            show()
        }
    }
}
