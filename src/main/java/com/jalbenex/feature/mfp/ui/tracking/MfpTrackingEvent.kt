/*
 * Defines each MFP analytics event as a TrackingEvent subtype, passing an event name and an
 * optional property map to the base constructor. The TrackingEventOptions annotation on each
 * subtype flags which analytics destinations it is meant for. Events without properties are
 * singleton objects. Events that carry values are data classes, built anew for each call from
 * MfpTracker.
 */
package com.jalbenex.feature.mfp.ui.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * Being sealed and internal, the set of events is fixed by this declaration and is usable only
 * inside this module.
 */
internal sealed class MfpTrackingEvent(event: String, properties: Map<String, Any?>? = null) :
    TrackingEvent(event, properties) {

    // region Tracked events (MFP V2)

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object MfpInitScreenOpened : MfpTrackingEvent(O.a(24393))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object MfpInstructionsScreenOpened : MfpTrackingEvent(O.a(8263))

    /**
     * MfpVideoPending is the only event here with braze set to true; every other event is flagged
     * for amplitude alone.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    object MfpVideoPending : MfpTrackingEvent(O.a(17123))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object MfpVideoForced : MfpTrackingEvent(O.a(14386))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class MfpVideoStart(val checksEnabled: Boolean) :
        MfpTrackingEvent(MFP_VIDEO_START, mapOf(O.a(4671) to checksEnabled))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class MfpVideoCenteredCheck(private val validated: Boolean, private val errorType: MfpChecksTrackingErrorType?) :
        MfpTrackingEvent(
            MFP_VIDEO_CENTERED_CHECK,
            mapOf(
                VALIDATED_PROPERTY to if (validated) O.a(23802) else NO_PROPERTY_VALUE,
                ERROR_TYPE_PROPERTY to errorType
            )
        )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class MfpVideoDirectionCheck(
        private val validated: Boolean,
        private val errorType: MfpChecksTrackingErrorType?
    ) : MfpTrackingEvent(
        MFP_VIDEO_DIRECTION_CHECK,
        mapOf(
            VALIDATED_PROPERTY to if (validated) O.a(21543) else NO_PROPERTY_VALUE,
            ERROR_TYPE_PROPERTY to errorType
        )
    )
}

/**
 * Event names and property keys used by the events above; as top-level private constants they are
 * visible only within this file.
 */
private const val MFP_VIDEO_CENTERED_CHECK = "mfpv2_video_centered_check"
private const val MFP_VIDEO_DIRECTION_CHECK = "mfpv2_video_direction_check"
private const val MFP_VIDEO_START = "mfpv2_video_start"
private const val ERROR_TYPE_PROPERTY = "error_type"
private const val VALIDATED_PROPERTY = "validated"
private const val NO_PROPERTY_VALUE = "no"
