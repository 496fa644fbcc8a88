/*
 * Defines the instant loan tracking events as subclasses of TrackingEvent, each handing a fixed
 * event name and a property map built from its constructor arguments to the base constructor. The
 * simulation events share the keys amount, maturity, delivery_option and flow, and take their flow
 * value from the InstantLoanFlowType enum nested in InstantLoanEventSimulationParametersFilled.
 * That enum can be derived from a PartnerCredit. InstantLoanEvenTracker takes these events and
 * forwards them.
 */
package com.jalbenex.feature.credit.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.credit.model.InstantLoanLimitOptionType
import com.jalbenex.feature.credit.model.PartnerCredit
import app.strings.NativeHelper
import java.util.Locale

/**
 * Sets the appsFlyer, rudderStack and vero options to false on this base event class.
 */
@TrackingEventOptions(appsFlyer = false, rudderStack = false, vero = false)
open class InstantLoanEvent(
    eventName: String,
    eventProperties: Any? = null
) : TrackingEvent(eventName, eventProperties) {

    /**
     * When reason is left at its null default, the map still holds its single key with a null
     * value rather than omitting it.
     */
    class InstantLoanEventEnteredSimulation(val reason: String? = null) :
        InstantLoanEvent(
            eventName = "loan_enter_simulation",
            eventProperties = mapOf(NativeHelper.a(18755) to reason)
        ) {
        internal enum class InstantLoanEventEnteredSimulationReason(val label: String) {
            BACK("back")
        }
    }

    /**
     * The map is built once at construction, and delivery_option is lowercased with Locale.ROOT,
     * so "Express" becomes "express" whatever the device locale is.
     */
    class InstantLoanEventSimulationAccepted(
        val amount: Float,
        val deliveryOption: String,
        val maturity: Int,
        val flow: InstantLoanEventSimulationParametersFilled.InstantLoanFlowType
    ) : InstantLoanEvent(
        eventName = "loan_accept_simulation",
        eventProperties = mapOf(
            "amount" to amount,
            "maturity" to maturity,
            "delivery_option" to deliveryOption.lowercase(Locale.ROOT),
            "flow" to flow.slug
        )
    )

    /**
     * Carries the same keys as the request and accepted events, plus destination_account, which is
     * sent exactly as given and is not lowercased.
     */
    class InstantLoanEventSimulationParametersFilled(
        val amount: Float,
        val deliveryOption: String,
        val maturity: Int,
        val destinationAccount: String,
        val flow: InstantLoanFlowType
    ) : InstantLoanEvent(
        eventName = "loan_parameters_filled",
        eventProperties = mapOf(
            "amount" to amount,
            "maturity" to maturity,
            "delivery_option" to deliveryOption.lowercase(Locale.ROOT),
            "destination_account" to destinationAccount,
            "flow" to flow.slug
        )
    ) {
        /**
         * destinationAccount is a plain String, so nothing here forces callers to send one of
         * these labels.
         */
        enum class InstantLoanEventSimulationDestination(val label: String) {
            LYDIA("lydia"),
            EXTERNAL("external")
        }

        /**
         * The slug is the value sent under "flow", and it is not lowercased. YC therefore goes out
         * in upper case while the other three slugs are lower case.
         */
        enum class InstantLoanFlowType(val slug: String) {
            CLEL("creditline_as_expressloan"),
            FLOA("floa"),
            YC("YC"),
            LYDIA_LOAN("lydia_loans");

            companion object {
                // Maps a credit partner to its tracked flow type, or null when it has none.
                fun fromPartnerCredit(loanProvider: PartnerCredit): InstantLoanFlowType? {
                    // Any other partner yields null. The simulation events need a non-null flow,
                    // so callers must handle null before building them.
                    return when (loanProvider) {
                        PartnerCredit.BANQUE_CASINO -> FLOA
                        PartnerCredit.LYDIA_LOAN -> LYDIA_LOAN
                        PartnerCredit.YOUNITED_CREDIT -> YC
                        PartnerCredit.CREDIT_LINE_AS_EXPRESS_LOAN -> CLEL
                        else -> null
                    }
                }
            }
        }
    }

    class InstantLoanEventSimulationRequest(
        val amount: Float,
        val deliveryOption: String,
        val maturity: Int,
        val flow: InstantLoanEventSimulationParametersFilled.InstantLoanFlowType
    ) : InstantLoanEvent(
        eventName = "loan_request_simulation",
        eventProperties = mapOf(
            "amount" to amount,
            "maturity" to maturity,
            "delivery_option" to deliveryOption.lowercase(Locale.ROOT),
            "flow" to flow.slug
        )
    )

    /**
     * As a data class, two answers with the same approved value are equal.
     */
    data class LydiaLoanRequestAnswered(val approved: Boolean) :
        InstantLoanEvent(
            "loan_lydia_response",
            eventProperties = mapOf(NativeHelper.a(8941) to approved)
        )

    /**
     * A single shared instance with no event properties.
     */
    object LydiaLoanTermsAccepted : InstantLoanEvent(NativeHelper.a(4188))

    /**
     * Unlike the other events, no properties reach the base constructor, and limitOptionType is
     * assigned after construction.
     */
    class InstantLoanLimitOptionPicked : InstantLoanEvent("") {
        enum class InstantLoanLimitOptionTypeSlug(val slug: String) {
            UPGRADE("upgrade"),
            PLAN_SUBSCRIPTION("plan_subscription"),
            STANDARD("standard")
        }

        /**
         * lateinit: reading the property before it is assigned throws
         * UninitializedPropertyAccessException, so it must be set before equals, hashCode or
         * toString run.
         */
        internal lateinit var limitOptionType: InstantLoanLimitOptionType

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstantLoanLimitOptionPicked) return false

            // Equality depends only on limitOptionType, which keeps it consistent with hashCode.
            if (limitOptionType != other.limitOptionType) return false

            return true
        }

        override fun hashCode(): Int {
            return limitOptionType.hashCode()
        }

        override fun toString(): String {
            return NativeHelper.a(17769) +
                limitOptionType +
                ')'
        }
    }

    /**
     * This empty companion object gives InstantLoanEvent.Companion a receiver for companion
     * extension functions.
     */
    companion object
}
