/*
 * Reports three moments of the selfie step (start, face positioned and completion) by converting
 * GetKycState.Params to KycParameterData and tracking the matching KycSelfieTrackingEvent with the
 * application context. No state is shared between calls, so they can happen in any order.
 */
package com.jalbenex.feature.kycv3.tracking

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.usecase.GetKycState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("FunctionName")
internal class KycSelfieTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun trackSelfieComplete(
        kycParam: GetKycState.Params,
    ) {
        KycSelfieTrackingEvent.KycSelfieCompleteTrackingEvent(
            data = kycParam.toKycParameterData(),
        ).track(context)
    }

    fun trackFacePositioned(
        kycParam: GetKycState.Params,
    ) {
        KycSelfieTrackingEvent.KycSelfieFacePositionedTrackingEvent(
            data = kycParam.toKycParameterData(),
        ).track(context)
    }

    fun trackSelfieStarted(
        kycParam: GetKycState.Params,
    ) {
        KycSelfieTrackingEvent.KycSelfieStartedTrackingEvent(
            data = kycParam.toKycParameterData(),
        ).track(context)
    }
}
