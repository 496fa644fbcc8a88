/*
 * Defines the membership tracking events as a sealed hierarchy, each with an event name and an
 * optional properties payload passed up to TrackingEvent. The class annotation enables only the
 * amplitude destination. Events without data are objects, while events with data are data classes
 * whose Properties fields carry Gson serialized names.
 */
package com.jalbenex.feature.lydiaoffer.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingPaymentSource
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingReason
import app.strings.O

@TrackingEventOptions(
	amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false
)
sealed class MembershipTrackingEvent(
	override val eventName: String,
	override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

	/**
	 * An empty companion object lets other code declare extensions on
	 * MembershipTrackingEvent.Companion.
	 */
	companion object

	object PlanChangeTypeClicked : MembershipTrackingEvent(O.a(19135))

	object ProTicketsScreenOpened : MembershipTrackingEvent(O.a(14235))

	data class PlanDiscoveryScreen(override val properties: Properties) :
		MembershipTrackingEvent("plan_discovery_screen") {
		data class Properties(
			@SerializedName("reason") val reason: MembershipTrackingReason
		)
	}

	data class PlanPaymentSourceChanged(override val properties: Properties) :
		MembershipTrackingEvent("plan_payment_source_changed") {
		/**
		 * Gson writes this field under the key type_selected, not under the Kotlin name
		 * paymentSource.
		 */
		data class Properties(
			@SerializedName("type_selected") val paymentSource: MembershipTrackingPaymentSource,
		)
	}
}
