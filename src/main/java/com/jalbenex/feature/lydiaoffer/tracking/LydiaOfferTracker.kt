/*
 * Sends offer-related tracking events, each through track with the application context.
 * Subscription tracking switches on the offer's mode and, for each listed mode, sends two events:
 * one for the specific billing variant, then one for the plan family. Termination tracking picks
 * one start event from the offer's isBlue, isBlack and isGreen checks. The remaining methods each
 * send one event, often after wrapping their arguments in a Properties object. The only state kept
 * is the injected context.
 */
package com.jalbenex.feature.lydiaoffer.tracking

import android.content.Context
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.event.LydiaGreenImpactScreen
import com.jalbenex.feature.lydiaoffer.tracking.event.LydiaOfferMembershipScreen
import com.jalbenex.feature.lydiaoffer.tracking.event.LydiaOfferSubscribed
import com.jalbenex.feature.lydiaoffer.tracking.event.PlanDiscoveryManual
import com.jalbenex.feature.lydiaoffer.tracking.event.PlanLGImpactNlSubClicked
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only the application context, so the one shared instance is not tied to any activity.
 */
@Singleton
class LydiaOfferTracker @Inject constructor(
	@ApplicationContext private val context: Context
) {

	/**
	 * Example: a LYDIA_BLUE_YEARLY offer sends SubscribedToBlueYearly, then SubscribedToBlue, both
	 * with the detail's price and the given reason. LYDIA_BLUE sends its monthly event and the
	 * same SubscribedToBlue family event.
	 */
	fun trackOfferSubscribed(lydiaOfferDetail: LydiaOfferDetail, reason: LydiaOfferTrackerReason) {
		// Modes not listed fall to the else branch, which only writes a debug log and sends no
		// event.
		when (lydiaOfferDetail.offer.mode) {
			LydiaOffer.OfferMode.LYDIA_BLUE -> {
				LydiaOfferSubscribed.SubscribedToBlueMonthly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToBlue(lydiaOfferDetail.price, reason).track(context)
			}
			// Student modes pair with a student family event, not the plain blue or green one.
			LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT -> {
				LydiaOfferSubscribed.SubscribedToBlueStudentMonthly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToBlueStudent(lydiaOfferDetail.price, reason).track(context)
			}
			LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY -> {
				LydiaOfferSubscribed.SubscribedToBlueYearly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToBlue(lydiaOfferDetail.price, reason).track(context)
			}

			LydiaOffer.OfferMode.LYDIA_GREEN -> {
				LydiaOfferSubscribed.SubscribedToGreenMonthly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToGreen(lydiaOfferDetail.price, reason).track(context)
			}
			LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT -> {
				LydiaOfferSubscribed.SubscribedToGreenStudentMonthly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToGreenStudent(lydiaOfferDetail.price, reason).track(context)
			}
			LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY -> {
				LydiaOfferSubscribed.SubscribedToGreenYearly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToGreen(lydiaOfferDetail.price, reason).track(context)
			}

			LydiaOffer.OfferMode.LYDIA_BLACK -> {
				LydiaOfferSubscribed.SubscribedToBlackMonthly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToBlack(lydiaOfferDetail.price, reason).track(context)
			}
			LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY -> {
				LydiaOfferSubscribed.SubscribedToBlackYearly(lydiaOfferDetail.price, reason).track(context)
				LydiaOfferSubscribed.SubscribedToBlack(lydiaOfferDetail.price, reason).track(context)
			}
			else -> logDebug("Tracking offerSubscribed event not handle with offer $lydiaOfferDetail")
		}
	}

	fun trackPlanTerminationBlackStart() {
		LydiaOfferMembershipScreen.PlanTerminationFlowBlackStart.track(context)
	}

	fun trackPlanTerminationBlueStart() {
		LydiaOfferMembershipScreen.PlanTerminationFlowBlueStart.track(context)
	}

	fun trackPlanTerminationGreenStart() {
		LydiaOfferMembershipScreen.PlanTerminationFlowGreenStart.track(context)
	}

	/**
	 * At most one event is sent. The checks run in the order blue, black, green, so an offer
	 * matching several flags is tracked as blue, and one matching none tracks nothing.
	 */
	fun trackPlanTermination(lydiaOffer: LydiaOffer) {
		when {
			lydiaOffer.isBlue -> trackPlanTerminationBlueStart()
			lydiaOffer.isBlack -> trackPlanTerminationBlackStart()
			lydiaOffer.isGreen -> trackPlanTerminationGreenStart()
		}
	}

	fun trackPlanChangeFrequency(offerType: OfferType, frequency: OfferTrackingEvent.Frequency) {
		OfferTrackingEvent.PlanChangeFrequencyTrackingEventProperties(
			OfferTrackingEvent.PlanChangeFrequencyTrackingEventProperties.Properties(
				frequency, offerType
			)
		).track(context)
	}

	fun trackPlanDiscoveryInterstitial() {
		OfferTrackingEvent.PlanDiscoveryInterstitialTrackingEvent.instance.track(context)
	}

	/**
	 * Constructor argument orders differ: this one takes reason, type, source, while
	 * trackPlanSubscriptionScreen passes reason, source, type. Keep each call matched to its own
	 * Properties constructor when editing.
	 */
	fun trackPlanDiscoveryScreen(
		offerTrackingEventReason: String?,
		source: OfferTrackingEvent.Source,
		offerType: OfferType
	) {
		OfferTrackingEvent.PlanDiscoveryScreenTrackingEventProperties(
			OfferTrackingEvent.PlanDiscoveryScreenTrackingEventProperties.Properties(
				offerTrackingEventReason, offerType, source
			)
		).track(context)
	}

	/**
	 * All six arguments are non-null and are passed on in the order the Properties constructor
	 * takes them. afRevenue is passed as a string, not a number.
	 */
	fun trackPlanSubscriptionFlowEnded(
		reason: String, offerType: OfferType, source: OfferTrackingEvent.Source,
		paymentMethod: String, frequency: OfferTrackingEvent.Frequency, afRevenue: String
	) {
		OfferTrackingEvent.PlanSubscriptionFlowEndedTrackingEventProperties(
			OfferTrackingEvent.PlanSubscriptionFlowEndedTrackingEventProperties.Properties(
				reason,
				offerType,
				source,
				paymentMethod,
				frequency,
				afRevenue
			)
		).track(context)
	}

	/**
	 * The reason here is a typed LydiaOfferTrackerReason, not the nullable string that
	 * trackPlanDiscoveryScreen takes.
	 */
	fun trackPlanSubscriptionScreen(
		reason: LydiaOfferTrackerReason,
		source: OfferTrackingEvent.Source,
		offerType: OfferType
	) {
		OfferTrackingEvent.PlanSubscriptionScreenTrackingEventProperties(
			OfferTrackingEvent.PlanSubscriptionScreenTrackingEventProperties.Properties(
				reason, source, offerType
			)
		).track(context)
	}

	/**
	 * Both arguments may be null and are passed straight to the event.
	 */
	fun trackPlanDiscoveryManual(reason: String?, offerType: OfferType?) {
		PlanDiscoveryManual(reason, offerType).track(context)
	}

	fun trackLgAllProjectsClicked() {
		LydiaGreenImpactScreen.PlanLGIAllProjectsClicked.track(context)
	}

	fun trackLgKnowMoreLaNefClicked() {
		LydiaGreenImpactScreen.PlanLGIImpactKnowMoreLaNefClicked.track(context)
	}

	fun trackLgLaNefMemberClicked() {
		LydiaGreenImpactScreen.PlanLGImpactLaNefMemberClicked.track(context)
	}

	/**
	 * Unlike the other Lg methods, this one builds a new event instance on each call instead of
	 * referencing a shared object.
	 */
	fun trackLgNlSubClicked() {
		PlanLGImpactNlSubClicked().track(context)
	}

	fun trackLgScreenOpened() {
		LydiaGreenImpactScreen.PlanLGImpactScreenOpened.track(context)
	}

	fun trackLgShareClicked() {
		LydiaGreenImpactScreen.PlanLGImpactShareClicked.track(context)
	}

	fun trackLgWageClicked() {
		LydiaGreenImpactScreen.PlanLGImpactWageClicked.track(context)
	}
}
