/*
 * Wraps the ID-choice events behind injectable methods. Each method converts the KYC state
 * parameters with toKycParameterData, builds the matching event and tracks it against the
 * application context.
 */
package com.jalbenex.feature.kycv3.tracking

import android.content.Context
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.usecase.GetKycState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds only the application context, so an instance can outlive any screen that calls it.
 */
class KycVideoScanTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun trackIdChoiceConfirmed(kycParam: GetKycState.Params, accepted: Boolean) {
        KycVideoScanPickerTrackingEvent.KycIdChoiceConfirmedTrackingEvent(
            data = kycParam.toKycParameterData(),
            accepted = accepted
        ).track(context)
    }

    fun trackIdChoice(kycParam: GetKycState.Params, type: String) {
        KycVideoScanPickerTrackingEvent.KycIdChoiceTrackingEvent(
            data = kycParam.toKycParameterData(),
            type = type
        ).track(context)
    }
}
