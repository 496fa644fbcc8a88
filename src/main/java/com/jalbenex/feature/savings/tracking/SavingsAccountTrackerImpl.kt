/*
 * Defines the savings analytics events and sends the one that the tracker interface exposes.
 * recordAmount builds a save-flow-ended event carrying the amount and tracks it with the injected
 * context. Each event is a TrackingEvent subclass whose annotation sets some of the braze,
 * appsFlyer and vero options to false. Event names and property keys come either from string
 * literals or from NativeHelper.a calls.
 */
package com.jalbenex.feature.savings.tracking

import android.content.Context
import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.savings.api.tracking.SavingsAccountTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt injects the application context here rather than the context of any screen.
 */
class SavingsAccountTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SavingsAccountTracker {

    // region TRACKING ------------------------------------------------------------------------------
    override fun recordAmount(amount: Float) {
        // A new event object is built on every call, and the amount goes into its properties map
        // unchanged.
        SavingsSaveFlowEnded(amount).track(context)
    }

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    /**
     * All three options are set to false here, as they are for most events in this file.
     */
    class SavingsRegistrationStarted : TrackingEvent(
        eventName = NativeHelper.a(9164)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsReachedAml : TrackingEvent(
        eventName = NativeHelper.a(18382)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsUploadedProofFlowStarted : TrackingEvent(
        eventName = NativeHelper.a(7558)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    /**
     * Carries two strings supplied by the caller as properties. The key for types comes from
     * NativeHelper.a, while media uses a literal key.
     */
    class SavingsUploadedProofFlowEnded(
        types: String,
        media: String
    ) : TrackingEvent(
        eventName = "savings_uploaded_proof_flow_ended",
        properties = mapOf(
            NativeHelper.a(6453) to types,
            "media" to media
        )
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsDocuSignFlowStarted : TrackingEvent(
        eventName = NativeHelper.a(11130)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsDocuSignFlowEnded : TrackingEvent(
        eventName = NativeHelper.a(20631)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsSaveFlowStarted : TrackingEvent(
        eventName = NativeHelper.a(10612)
    )

    /**
     * Unlike most events here, braze is not set, so it keeps whatever default the annotation
     * declares.
     */
    @TrackingEventOptions(
        appsFlyer = false,
        vero = false
    )
    /**
     * This is the only event that recordAmount builds, and it stores the amount as a Float
     * property.
     */
    class SavingsSaveFlowEnded(
        amount: Float
    ) : TrackingEvent(
        eventName = "savings_save_flow_ended",
        properties = mapOf(NativeHelper.a(24147) to amount)
    )

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        vero = false
    )
    class SavingsWithdrawal : TrackingEvent(
        eventName = NativeHelper.a(11084)
    )

    /**
     * As with the save-flow-ended event, braze is left at the annotation's default.
     */
    @TrackingEventOptions(
        vero = false,
        appsFlyer = false
    )
    /**
     * Built with an empty name and null properties; the constructor is not public.
     */
    class SavingsAcceptedCgu protected constructor() : TrackingEvent(
        eventName = "",
        properties = null
    )
    // endregion

    companion object
}
