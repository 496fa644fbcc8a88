/*
 * Singleton that sends membership tracking events with the application context. One method sends a
 * bare click event. The other two first wrap a single typed value, either the discovery reason or
 * the chosen payment source, in the event's Properties object.
 */
package com.jalbenex.feature.lydiaoffer.tracking

import android.content.Context
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingPaymentSource
import com.jalbenex.feature.lydiaoffer.tracking.model.MembershipTrackingReason
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MembershipTracker @Inject constructor(
	@ApplicationContext private val context: Context,
) {

	fun trackPlanChangeTypeClicked() {
		MembershipTrackingEvent.PlanChangeTypeClicked.track(context)
	}

	fun trackPlanDiscoveryScreen(reason: MembershipTrackingReason) {
		MembershipTrackingEvent.PlanDiscoveryScreen(
			MembershipTrackingEvent.PlanDiscoveryScreen.Properties(reason)
		).track(context)
	}

	/**
	 * The payment source is serialized under the type_selected key by the event's Properties
	 * class.
	 */
	fun trackPlanPaymentSourceChanged(paymentSource: MembershipTrackingPaymentSource) {
		MembershipTrackingEvent.PlanPaymentSourceChanged(
			MembershipTrackingEvent.PlanPaymentSourceChanged.Properties(paymentSource)
		).track(context)
	}
}
