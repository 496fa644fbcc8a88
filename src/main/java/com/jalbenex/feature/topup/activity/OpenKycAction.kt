/*
 * Opens the KYC flow from this activity. Its tracking params are built from the string that
 * NativeHelper returns for a fixed id.
 */
package com.jalbenex.feature.topup.activity

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams

internal class OpenKycAction(private val activity: BankTopUpActivity) : () -> Unit {
    private fun openKyc() {
        activity.navigator.kycNavigator
            .navigateToKyc(activity, KycInitTrackingParams(NativeHelper.getString(5573)))
    }

    override fun invoke() = openKyc()
}
