/*
 * Defines the analytics events for the card feature as a sealed hierarchy, so every event is one
 * of the cases listed here. Each case fixes an event name and an optional property payload, and
 * both go to the TrackingEvent constructor. The TrackingEventOptions annotation on each case sets
 * the per-destination flags for that event. Singleton objects carry no payload. Classes build
 * their property map from constructor arguments when they are created, and some names and keys
 * come from NativeHelper.getString lookups at that point.
 */
package com.jalbenex.feature.lydiacard.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiacard.tracking.properties.LydiaCardProperties
import app.strings.NativeHelper

/**
 * Both constructor parameters override superclass members and are also passed up to TrackingEvent.
 * Properties defaults to null, so events that pass only a name carry no payload.
 */
sealed class LydiaCardTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object LCardTabOpen : LydiaCardTrackingEvent(NativeHelper.getString(22889))

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class LCard internal constructor(val value: String) : LydiaCardTrackingEvent(value)

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    object LCardDiscoveryScreen : LydiaCardTrackingEvent(NativeHelper.getString(2083))

    /**
     * Unlike the events above, this annotation leaves the rudderStack flag at the annotation's
     * default.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
    object CardsLimitsOpened : LydiaCardTrackingEvent(NativeHelper.getString(15306))

    @TrackingEventOptions(
        amplitude = true,
        appsFlyer = true,
        braze = true,
        vero = false
    )
    data class LCardDigitizationActivated(
        val walletType: String,
        val offer: String?,
        val cardId: String?,
        val reason: String?
    ) : LydiaCardTrackingEvent(
        eventName = "lcard_digitalized_activated",
        properties = mapOf(
            "wallet" to walletType,
            "user_offer_type" to offer,
            "card_id" to cardId,
            "reason" to reason
        )
    )

    /**
     * Only three flags are set here, so amplitude and braze take the annotation's defaults.
     */
    @TrackingEventOptions(appsFlyer = false, rudderStack = false, vero = false)
    data class LCardDigitizationClicked(
        val walletType: WalletTrackingType,
        val userOfferType: String,
        val cardId: String,
        val reason: String?
    ) : LydiaCardTrackingEvent(
        eventName = "lcard_digitalized_clicked",
        properties = mapOf(
            "wallet" to walletType,
            "user_offer_type" to userOfferType,
            "card_id" to cardId,
            "reason" to (reason ?: "card_tab")
        )
    ) {
        // The map stores the enum constant itself. The SerializedName values apply only when Gson
        // serializes it, and they replace the constant names.
        enum class WalletTrackingType {
            @SerializedName("google_pay")
            GOOGLE_PAY,

            @SerializedName("samsung_pay")
            SAMSUNG_PAY
        }
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, vero = false)
    class VirtualCardCreated internal constructor(
        virtualCardCreatedType: String,
        virtualCardCreatedReason: String,
        virtualCardId: String,
        userOfferType: String?,
        design: String
    ) : LydiaCardTrackingEvent(
        "virtual_card_created",
        mapOf(
            "type" to virtualCardCreatedType,
            "reason" to virtualCardCreatedReason,
            "card_id" to virtualCardId,
            "user_offer_type" to userOfferType,
            "design" to design
        )
    )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, vero = false)
    class LCardPaymentSourceChanged(
        meanTypeCode: String,
        card: LydiaCardV2,
        reason: LydiaCardTracker.LCardTrackingReason
    ) : LydiaCardTrackingEvent(
        "changed_lcard_payment_source",
        mapOf(
            "account_type" to meanTypeCode,
            "lcard_name" to card.name,
            "card_type" to card.type.name.lowercase(),
            "reason" to reason.value
        )
    )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
    data class CarouselDiscoveryScreen internal constructor(
        val reason: String?
    ) : LydiaCardTrackingEvent(
        "card_carousel_opened",
        mapOf(
            NativeHelper.getString(250) to reason
        )
    )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    class LCardSettingsOpened(
        cardType: LydiaCardTracker.LCardTrackingType,
        reason: String
    ) : LydiaCardTrackingEvent(
        "lcard_settings_opened",
        mapOf(
            "card_type" to cardType,
            "reason" to reason
        )
    )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    class LCardFirstCreationBottomSheetAnswer(
        answer: LydiaCardTracker.LCardCreationBottomSheetTrackingAnswer
    ) : LydiaCardTrackingEvent(
        eventName = "virtual_card_info_bottom_sheet_answered",
        properties = mapOf(
            NativeHelper.getString(16745) to answer.value
        )
    )

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, vero = false)
    class InternetCardTypeChanged protected constructor() : LydiaCardTrackingEvent("") {
        // Assigned after construction
        override lateinit var properties: LydiaCardProperties

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternetCardTypeChanged) return false
            return properties == other.properties
        }

        override fun hashCode(): Int = properties.hashCode()

        // The string is a looked-up prefix, then the properties' own toString, then a closing
        // parenthesis.
        override fun toString(): String = NativeHelper.getString(13528) + properties + ")"
    }

    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
    data class LaPosteTrackingViewClicked internal constructor(val reason: LydiaCardTracker.LaPosteViewClickedTrackingReason) :
        LydiaCardTrackingEvent(
            "laposte_tracking_view_clicked",
            mapOf(NativeHelper.getString(21745) to reason.value)
        )

    /**
     * The companion is empty, but it lets companion extension functions be declared on this type.
     */
    companion object
}
