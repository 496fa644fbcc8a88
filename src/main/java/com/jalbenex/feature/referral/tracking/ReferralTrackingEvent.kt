/*
 * Defines the referral analytics events as TrackingEvent subclasses: singleton objects for events
 * without data, and data classes for events that carry properties. Each TrackingEventOptions
 * annotation selects the analytics destinations that receive that event. Some event names and
 * property keys come from NativeHelper.a lookups rather than literals.
 */
package com.jalbenex.feature.referral.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

/**
 * Open so the nested events can extend it; properties stays null for events without data.
 */
open class ReferralTrackingEvent(
	event: String,
	properties: Any? = null
) : TrackingEvent(
	eventName = event,
	properties = properties
) {
    @TrackingEventOptions(
	    amplitude = true,
	    appsFlyer = false,
	    vero = false)
    /**
     * This event sets no braze flag, so braze takes the annotation's default.
     */
    object ReferralScreenOpened : ReferralTrackingEvent(
        event = NativeHelper.a(23705)
    )

    @TrackingEventOptions(
	    amplitude = true,
	    braze = false,
	    appsFlyer = false,
	    vero = false)
	object ReferralScreenManualCodeOpened : ReferralTrackingEvent(
		event = NativeHelper.a(8434)
	)

	@TrackingEventOptions(
	    amplitude = true,
	    braze = false,
	    appsFlyer = false,
	    vero = false)
	/**
	 * For example, valid = false produces the property "valid" to "no". The map is built once,
	 * when the event is constructed.
	 */
	data class ReferralCodeAdded(
		val valid: Boolean,
		val reason: String
	) : ReferralTrackingEvent(
		event = "referral_code_added",
		properties = mapOf(
			"valid" to if (valid) "yes" else "no",
			NativeHelper.a(11048) to reason
		)
	)

	@TrackingEventOptions(
	    amplitude = true,
	    braze = false,
	    appsFlyer = false,
	    vero = false)
	object ReferralCodeShared : ReferralTrackingEvent(
		event = NativeHelper.a(21086)
	)

	/**
	 * This is the only event here that sets rudderStack, and it turns it off.
	 */
	@TrackingEventOptions(
	    amplitude = true,
	    braze = true,
	    appsFlyer = false,
	    vero = false,
	    rudderStack = false)
	object RefereeStatusConsulted : ReferralTrackingEvent(
		event = NativeHelper.a(17828)
	)

	/**
	 * Along with RefereeStatusConsulted, this is one of only two events that go to braze.
	 */
	@TrackingEventOptions(
	    amplitude = true,
	    braze = true,
	    appsFlyer = false,
	    vero = false)
	data class RefereeActionClicked(
		val destination: String
	) : ReferralTrackingEvent(
		event = "referee_action_clicked",
		properties = mapOf(
			NativeHelper.a(25796) to destination
		)
	)
}
