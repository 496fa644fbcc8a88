/*
 * Defines every tracking event of the credit line flow as a subtype of one sealed class, so a
 * caller builds the event with its values and calls send. The name and the properties are read
 * from the runtime object itself, not from the constructor argument given to TrackingEvent, which
 * is the same for every subtype.
 */
package com.jalbenex.feature.creditline.tracking

import android.content.Context
import com.jalbenex.core.platform.tracking.TrackingEvent

/**
 * Tracking events of the credit line flow. Each event is named after its own class, and the
 * values it carries are sent as its properties.
 */
sealed class CreditLineEvent : TrackingEvent("") {

    /**
     * Resolved on each read from the runtime class, so sending CreditLineRiskAccepted yields the
     * name "CreditLineRiskAccepted", and renaming a subtype renames its event.
     */
    override val eventName: String
        get() = javaClass.simpleName

    /**
     * Returns the event object itself, so the constructor values of a data class are its payload
     * and a data object carries none.
     */
    override val properties: Any?
        get() = this

    /**
     * Shorthand for track from TrackingEvent, using the given context.
     */
    fun send(context: Context) = track(context)

    data class CreditLineBankStatementsOpened(val isCreditLineAsExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineBankStatementOpened(val isCreditLineAsExpressLoan: Boolean, val month: String) : CreditLineEvent()

    data class CreditLineInfoCompleted(val isFromExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineRevenueEdited(val mean: CreditLineRevenueEditionMean) : CreditLineEvent() {
        enum class CreditLineRevenueEditionMean { BANK_AGGREGATION, PROOF, SKIP }
    }

    data class CreditLineRevenueChallengeAnswered(val choice: CreditLineRevenueChallengeAnsweredChoice) : CreditLineEvent() {
        enum class CreditLineRevenueChallengeAnsweredChoice { CONFIRM, CHANGE }
    }

    /**
     * Both revenues are nullable Numbers, so either one may be sent as null.
     */
    data class CreditLineRevenueDetected(val declaredRevenue: Number?, val detectedRevenue: Number?) : CreditLineEvent()

    data class CreditLineBankSelected(
        val selectedBank: CreditLineSelectedBankLabel,
        val isFromExpressLoan: Boolean,
    ) : CreditLineEvent()

    data class CreditLineBankToConnectSelected(val isFromExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineBankConnectionStarted(
        val isFromExpressLoan: Boolean,
        val selectedBank: CreditLineSelectedBankLabel,
    ) : CreditLineEvent()

    data class CreditLineIbanSelected(
        val selectedBank: CreditLineSelectedBankLabel,
        val isFromExpressLoan: Boolean,
    ) : CreditLineEvent()

    data class CreditLineInsuranceAnswered(val answer: Boolean) : CreditLineEvent()

    /**
     * amount is an Int, so a fractional amount has to be rounded before the event is built.
     */
    data class CreditLineSimulatorResult(val amount: Int) : CreditLineEvent()

    data object CreditLineSimulatorInfo : CreditLineEvent()

    data object CreditLineSimulatorClicked : CreditLineEvent()

    data object CreditLineInstallmentClicked : CreditLineEvent()

    data object CreditLineRiskAccepted : CreditLineEvent()

    data class CreditLineTermsAccepted(val isFromExpressLoan: Boolean) : CreditLineEvent()

    /**
     * from defaults to false when the caller leaves it out.
     */
    data class CreditLineKYCCompleted(val isVerified: Boolean, val from: Boolean = false) : CreditLineEvent()

    data class CreditLinePreAcceptance(val isPreAccepted: Boolean, val isFromExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineContractRequested(val isFromExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineContractSigned(val isFromExpressLoan: Boolean) : CreditLineEvent()

    data class CreditLineSubscriptionCompleted(
        val isSuccess: Boolean,
        val product: CreditLineTrackingProductType,
    ) : CreditLineEvent()

    /**
     * The default lets CreditLineRemediationRequired() be sent with no argument.
     */
    data class CreditLineRemediationRequired(val isFromExpressLoan: Boolean = false) : CreditLineEvent()

    data class CreditLineMaturityChanged(val maturity: Int) : CreditLineEvent()
}
