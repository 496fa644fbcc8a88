/*
 * Defines the analytics events sent from the offer and plan screens as subclasses of
 * TrackingEvent, each handing an event name and a properties object to the base constructor. Four
 * of the six nested events pass a literal snake_case name, and their Properties classes use Gson
 * @SerializedName keys, so serialized properties come out as snake_case keys with lowercase enum
 * values. The TrackingEventOptions annotations set per-destination flags on a class. The enums
 * Frequency, Source and Reason, together with OfferType, supply the values placed in those
 * properties.
 */
package com.jalbenex.feature.lydiaoffer.tracking

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O
import kotlinx.parcelize.Parcelize

/**
 * Turns the appsFlyer and vero destinations off for the base class; of the nested events, only the
 * screen event declares its own flags.
 */
@TrackingEventOptions(appsFlyer = false, vero = false)
open class OfferTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null
) : TrackingEvent(eventName, properties) {

    /**
     * Gson writes these constants as "monthly" and "yearly", not as the constant names.
     */
    enum class Frequency {
        @SerializedName("monthly")
        MONTHLY,

        @SerializedName("yearly")
        YEARLY
    }

    /**
     * Turns amplitude and braze on and rudderStack off for this screen event, while keeping
     * appsFlyer and vero off as on the outer class.
     */
    @TrackingEventOptions(amplitude = true, braze = true, rudderStack = false, appsFlyer = false, vero = false)
    data class PlanSubscriptionScreenTrackingEventProperties(override val properties: Properties) :
        OfferTrackingEvent("plan_subscription_screen", properties) {
        /**
         * The reason is typed as the LydiaOfferTrackerReason interface, so any implementer such as
         * the Reason enum below fits here, while the flow-ended event takes a plain String.
         */
        data class Properties(
            @SerializedName("reason")
            val reason: LydiaOfferTrackerReason,

            @SerializedName("source")
            val source: Source,

            @SerializedName("offer_type")
            val offerType: OfferType
        )
    }

    /**
     * Payment method and revenue are free strings, so whatever text the caller supplies is sent
     * unchanged under payment_method and af_revenue.
     */
    data class PlanSubscriptionFlowEndedTrackingEventProperties(override val properties: Properties) :
        OfferTrackingEvent("plan_subscription_flow_ended", properties) {
        data class Properties(
            @SerializedName("reason")
            val reason: String,

            @SerializedName("offer_type")
            val offerType: OfferType,

            @SerializedName("source")
            val source: Source,

            @SerializedName("payment_method")
            val paymentMethod: String,

            @SerializedName("frequency")
            val frequency: Frequency,

            @SerializedName("af_revenue")
            val afRevenue: String
        )
    }

    data class PlanDiscoveryScreenTrackingEventProperties(override val properties: Properties) :
        OfferTrackingEvent("plan_discovery_screen", properties) {
        /**
         * Only this event allows a null reason; with a default Gson configuration a null field is
         * left out of the serialized output.
         */
        data class Properties(
            @SerializedName("reason")
            val reason: String?,

            @SerializedName("offer_type")
            val offerType: OfferType,

            @SerializedName("source")
            val source: Source
        )
    }

    class PlanDiscoveryInterstitialTrackingEvent : OfferTrackingEvent(O.a(4514)) {
        companion object {
            @JvmField
            val instance = PlanDiscoveryInterstitialTrackingEvent()
        }
    }

    data class PlanChangeFrequencyTrackingEventProperties(override val properties: Properties) :
        OfferTrackingEvent("plan_change_frequency", properties) {
        /**
         * The Kotlin name is offer, but it is serialized under the key offer_type, the same as the
         * other events.
         */
        data class Properties(
            @SerializedName("frequency")
            val frequency: Frequency,

            @SerializedName("offer_type")
            val offer: OfferType
        )
    }

    /**
     * The base receives an empty event name and null properties, while this class's own lateinit
     * properties must be assigned before use. Calling equals, hashCode or toString before that
     * throws UninitializedPropertyAccessException.
     */
    class PlanChangePaymentMethodTrackingEventProperties protected constructor() : OfferTrackingEvent("", null) {
        override lateinit var properties: Properties

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlanChangePaymentMethodTrackingEventProperties) {
                return false
            }
            // Equality depends only on properties; eventName is not compared.
            return properties == other.properties
        }

        override fun hashCode(): Int = properties.hashCode()

        override fun toString(): String = O.a(12536) + properties + ")"

        /**
         * The fields are mutable lateinit and filled in after construction, and all three must be
         * set before equals, hashCode or toString is called.
         */
        class Properties {
            @SerializedName("reason")
            lateinit var reason: LydiaOfferTrackerReason

            @SerializedName("payment_method")
            lateinit var trackedPaymentMethod: String

            @SerializedName("offer_type")
            lateinit var offer: OfferType

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Properties) {
                    return false
                }
                if (reason != other.reason) {
                    return false
                }
                if (trackedPaymentMethod != other.trackedPaymentMethod) {
                    return false
                }
                return offer == other.offer
            }

            /**
             * The hash combines reason, payment method and offer in that order with multiplier 31,
             * so objects that are equal in equals also hash alike.
             */
            override fun hashCode(): Int =
                (reason.hashCode() * 31 + trackedPaymentMethod.hashCode()) * 31 + offer.hashCode()

            override fun toString(): String =
                O.a(10663) + reason + ", trackedPaymentMethod=" + trackedPaymentMethod + ", offer=" + offer + ")"
        }
    }

    @Parcelize
    enum class Source : Parcelable {
        @SerializedName("deeplink")
        DEEPLINK,

        @SerializedName("app")
        APP,

        @SerializedName("none")
        NONE,

        @SerializedName("email")
        EMAIL
    }

    /**
     * value repeats each serialized name, so code can read the raw string without going through
     * Gson.
     */
    @Parcelize
    enum class Reason(val value: String) : LydiaOfferTrackerReason {
        @SerializedName("none")
        NONE("none"),

        @SerializedName("limit_upgrade")
        LIMIT_UPGRADE("limit_upgrade"),

        @SerializedName("card_carousel")
        CARD_CAROUSEL("card_carousel"),

        @SerializedName("card_plus")
        CARD_PLUS("card_plus"),

        @SerializedName("profile_plans")
        PROFILE_PLANS("profile_plans"),

        @SerializedName("deeplink")
        DEEPLINK("deeplink"),

        @SerializedName("paywall")
        PAYWALL("paywall"),

        @SerializedName("card_choice_signup")
        CARD_CHOICE_SIGNUP("card_choice_signup"),

        @SerializedName("money_pot_premium")
        MONEY_POT_PREMIUM("money_pot_premium"),

        @SerializedName("lcard_limit_consult")
        LCARD_LIMIT_CONSULT("lcard_limit_consult"),

        @SerializedName("help_tab")
        HELP_TAB("help_tab"),

        @SerializedName("limits_screen")
        LIMITS_SCREEN("limits_screen"),

        @SerializedName("screen_receipt")
        SCREEN_RECEIPT("screen_receipt"),

        @SerializedName("roulette")
        ROULETTE("roulette"),

        @SerializedName("instant_loan")
        INSTANT_LOAN("instant_loan"),

        @SerializedName("insurance_help_tab_upsell")
        INSURANCE_HELP_TAB_UPSELL("insurance_help_tab_upsell"),

        @SerializedName("budget_pot")
        BUDGET_POT("budget_pot"),

        @SerializedName("project_pot")
        PROJECT_POT("project_pot"),

        @SerializedName("crm")
        CRM("crm"),

        /**
         * The value has no underscore, so CHANGE_OFFER is sent as "changeoffer", not as
         * "change_offer".
         */
        @SerializedName("changeoffer")
        CHANGE_OFFER("changeoffer")
    }
}
