/*
 * Defines the limit feature's analytics events as subclasses of TrackingEvent. Each has a fixed
 * event name, and three of them also carry a typed Properties payload. The parameterised events
 * are data classes that LimitTracker builds per call. The parameterless ones are objects whose
 * names are read through NativeHelper.getString with a numeric index when each object is first
 * initialised.
 */
package com.jalbenex.feature.ui.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import app.strings.NativeHelper

/**
 * Turns on the amplitude flag and turns off the appsFlyer, braze and vero flags.
 */
@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = false,
    vero = false
)
open class LimitTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

    /**
     * Each data class overrides properties with its typed Properties and passes only the event
     * name up. The constructor's properties argument stays at its null default.
     */
    data class ProfileLimitsOpened(
        override val properties: Properties
    ) : LimitTrackingEvent("profile_limits_opened") {
        /**
         * SerializedName pins the Gson key, so renaming a Kotlin property leaves the key
         * unchanged.
         */
        data class Properties(
            @SerializedName("source")
            val source: LimitTrackingSource,
            @SerializedName("reason")
            val reason: LimitTrackingReason
        )
    }

    data class LimitScreenPdfDownloaded(
        override val properties: Properties
    ) : LimitTrackingEvent("limits_screen_pdf_downloaded") {
        data class Properties(
            @SerializedName("reason")
            val reason: LimitPastFeesGranularity
        )
    }

    data class LimitsPastFeeScreenOpened(
        override val properties: Properties
    ) : LimitTrackingEvent("documents_fee_statement_opened") {
        data class Properties(
            @SerializedName("reason")
            val reason: LimitPastFeesReason
        )
    }

    object LimitsIncidentScreenOpened : LimitTrackingEvent(NativeHelper.getString(576))
    object LimitsLCardScreenOpened : LimitTrackingEvent(NativeHelper.getString(263))
    object LimitsTopUpScreenOpened : LimitTrackingEvent(NativeHelper.getString(1347))
    object LimitsWithdrawalScreenOpened : LimitTrackingEvent(NativeHelper.getString(24108))
    object LimitsPaymentScreenOpened : LimitTrackingEvent(NativeHelper.getString(18632))
}
