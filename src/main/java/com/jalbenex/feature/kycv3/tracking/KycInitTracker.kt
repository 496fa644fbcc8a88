/*
 * Sends the events that open the KYC flow: the discovery screen being shown, the manual option
 * being clicked there, and the flow starting. Each method converts GetKycState.Params with
 * toKycParameterData, pairs the result with its own arguments in a KycInitTrackingEvent and tracks
 * it with the application context.
 */
package com.jalbenex.feature.kycv3.tracking

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kycv3.usecase.GetKycState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("FunctionName")
class KycInitTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * source and reason are optional and forwarded as is; the named arguments below keep them from
     * being swapped, even though Properties declares reason before source.
     */
    fun trackDiscovery(
        kycParam: GetKycState.Params,
        source: String?,
        reason: String?,
    ) {
        KycInitTrackingEvent.KycDiscoveryTrackingEvent(
            data = kycParam.toKycParameterData(),
            source = source,
            reason = reason,
        ).track(context)
    }

    fun trackDiscoveryManualClicked(
        kycParam: GetKycState.Params,
    ) {
        KycInitTrackingEvent.KycDiscoveryManualClickedEvent(
            data = kycParam.toKycParameterData(),
        ).track(context)
    }

    /**
     * nextStep may be null, but kycScoreAtStart must be a String; both are passed straight into
     * the kyc_flow_start event along with the two flags.
     */
    fun trackStart(
        kycParam: GetKycState.Params,
        addressKnown: Boolean,
        nextStep: String?,
        pobDobKnown: Boolean,
        kycScoreAtStart: String,
    ) {
        KycInitTrackingEvent.KycStartTrackingEvent(
            data = kycParam.toKycParameterData(),
            addressKnown = addressKnown,
            nextStep = nextStep,
            pobDobKnown = pobDobKnown,
            kycScoreAtStart = kycScoreAtStart,
        ).track(context)
    }
}
