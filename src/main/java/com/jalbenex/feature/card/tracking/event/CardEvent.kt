/*
 * Defines the card feature's tracking events as a sealed hierarchy. Each subclass fixes an event
 * name and wraps its constructor arguments in a CardTrackingEventProperties variant, which the
 * base class hands to TrackingEvent. The class-level TrackingEventOptions turns off appsFlyer,
 * braze and vero. Subclasses that carry their own annotation set only appsFlyer and vero.
 */
package com.jalbenex.feature.card.tracking.event

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.card.tracking.CardTrackingEventProperties
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import app.strings.O

@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
sealed class CardEvent(
    event: String?,
    override val properties: CardTrackingEventProperties?,
) : TrackingEvent(
    eventName = event.orEmpty(),
    properties = properties,
) {

    /**
     * Only the reason reaches the properties, wrapped in CardTrackingReasonProperties.
     */
    data class CardListOpened(
        private val reason: CardListOpenedReason,
    ) : CardEvent(
        event = "card_list_opened",
        properties = CardTrackingEventProperties.CardTrackingReasonProperties(reason = reason),
    )
    @TrackingEventOptions(appsFlyer = false, vero = false)
    data class ContactLessConfigClicked(
        private val reason:String,
        private val isKYC:String?,
        private val wallet:String
    ):CardEvent(
        event = "contactless_config_clicked",
        properties = CardTrackingEventProperties.ContactLessConfigClickedProperties(reason=reason,isKYC=isKYC,wallet=wallet)
    )
    @TrackingEventOptions(appsFlyer = false, vero = false)
    data class VirtualCardCreated(
        val reason: String,
        private val type:String,
        private val design: Design
    ):CardEvent(
        event = "virtual_card_created",
        properties=CardTrackingEventProperties.VirtualCardCreatedProperties(
        reason = reason,
        type = type,
        design = design.value),
    )


    @TrackingEventOptions(appsFlyer = false, vero = false)
    class XpayOpeningClicked protected constructor() : CardEvent(
        event = null,
        properties = null
    ) {
        /**
         * Must be set before equals, hashCode or toString runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var reason: String

        // Equality and hashing are based on the reason only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is XpayOpeningClicked) return false
            return reason == other.reason
        }

        override fun hashCode(): Int = reason.hashCode()

        override fun toString(): String = O.a(18836) + reason + ")"
    }
}
