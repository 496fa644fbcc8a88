/*
 * Defines the reward feature's analytics events as nested subclasses of TrackingEvent, each
 * passing a fixed event name and a property map to the base constructor. Names and property keys
 * come either from the private companion constants or from O.a calls. Every subclass carries a
 * TrackingEventOptions annotation. One group sets braze, appsFlyer and vero to false, and the rest
 * set only appsFlyer and vero to false.
 */
package com.jalbenex.feature.reward.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

/**
 * Open so the nested event classes can extend it, and properties default to an empty map for
 * events that carry no extra data.
 */
open class RewardTrackingEvent(
    eventName: String,
    properties: Map<String, Any?> = emptyMap(),
) : TrackingEvent(eventName, properties) {

    @TrackingEventOptions(braze = false, appsFlyer = false, vero = false)
    class MerchantDetailsOpened(merchantName: String) : RewardTrackingEvent(EVENT_MERCHANT_DETAIL_VISITED, mapOf(PROPS_MERCHANT_NAME to merchantName))

    @TrackingEventOptions(braze = false, appsFlyer = false, vero = false)
    class MerchantListOpened() : RewardTrackingEvent(O.a(1476))

    @TrackingEventOptions(braze = false, appsFlyer = false, vero = false)
    class MerchantInfoOpened(merchantName: String) : RewardTrackingEvent(EVENT_MERCHANT_DETAIL_INFO_CLICKED, mapOf(PROPS_MERCHANT_NAME to merchantName))

    @TrackingEventOptions(appsFlyer = false, vero = false)
    class ActivateButtonClicked() : RewardTrackingEvent(O.a(8166))

    @TrackingEventOptions(appsFlyer = false, vero = false)
    class DashboardOpened(amount: Float, nbLCardActivated: Int, reason: String?) : RewardTrackingEvent(
        EVENT_DASHBOARD_VISITED,
        mapOf(
            O.a(18346) to reason,
            PROPS_AMOUNT to amount,
            PROPS_NB_CARD_ACTIVATED to nbLCardActivated
        )
    )

    @TrackingEventOptions(appsFlyer = false, vero = false)
    class InterstitialOpened(reason: String?) : RewardTrackingEvent(EVENT_INTERSTITIAL_OPENED, mapOf(O.a(9036) to reason))

    @TrackingEventOptions(braze = false, appsFlyer = false, vero = false)
    class CardActivated(
        cardSource: RewardReason,
        type: String?,
    ) : RewardTrackingEvent(cardSource.reason, mapOf(PROPS_CARD_STATUS to (type ?: PROPS_CARD_STATUS_GLOBAL)))

    @TrackingEventOptions(braze = false, appsFlyer = false, vero = false)
    class CardDeactivated(
        cardSource: RewardReason,
        type: String?,
    ) : RewardTrackingEvent(cardSource.reason, mapOf(PROPS_CARD_STATUS to (type ?: PROPS_CARD_STATUS_GLOBAL)))

    @TrackingEventOptions(appsFlyer = false, vero = false)
    class ProgramActivated(reason: String) : RewardTrackingEvent(EVENT_PROGRAM_ACTIVATED, mapOf(O.a(19291) to reason))

    @TrackingEventOptions(appsFlyer = false, vero = false)
    class ProgramDeactivated() : RewardTrackingEvent(O.a(5155))

    /**
     * Private, yet the nested event classes can still read these constants because they are
     * declared inside the same outer class.
     */
    private companion object {
        const val EVENT_PROGRAM_ACTIVATED = "cashback_program_activated"
        const val EVENT_INTERSTITIAL_OPENED = "cashback_interstitial_opened"
        const val EVENT_DASHBOARD_VISITED = "cashback_dashboard_visited"
        const val EVENT_MERCHANT_DETAIL_VISITED = "cashback_merchant_page_visited"
        const val EVENT_MERCHANT_DETAIL_INFO_CLICKED = "cashback_merchant_page_clicked_info"

        const val PROPS_NB_CARD_ACTIVATED = "nb_lcard_activated"
        const val PROPS_AMOUNT = "amount"
        const val PROPS_CARD_STATUS_GLOBAL = "global"
        const val PROPS_CARD_STATUS = "type"
        const val PROPS_MERCHANT_NAME = "merchant_name"
    }
}
