/*
 * Maps each GetKycState parameter type to the tracking flow and persona sent with KYC events, and
 * JvmName keeps the Java facade class name stable.
 */
@file:JvmName("KycTrackingEventKt")

package com.jalbenex.feature.kyc

import com.jalbenex.feature.kycv3.usecase.GetKycState

/**
 * The when has no else branch, so adding a new Params subtype requires a new mapping here. Only
 * Persona supplies a persona, taken from its personaSlug and reported under the remediation flow.
 */
internal fun GetKycState.Params.toKycParameterData() =
    when (this) {
        is GetKycState.Params.DefaultKyc -> KycTrackingEvent.KycParameterData(
            flow = KycTrackingEvent.KycTrackingFlow.KYC,
            persona = null
        )
        is GetKycState.Params.Persona -> KycTrackingEvent.KycParameterData(
            flow = KycTrackingEvent.KycTrackingFlow.REMEDIATION,
            persona = personaSlug
        )
        is GetKycState.Params.Signup -> KycTrackingEvent.KycParameterData(
            flow = KycTrackingEvent.KycTrackingFlow.SIGNUP,
            persona = null
        )
        is GetKycState.Params.UploadId -> KycTrackingEvent.KycParameterData(
            flow = KycTrackingEvent.KycTrackingFlow.UPLOAD_ID,
            persona = null
        )
    }
