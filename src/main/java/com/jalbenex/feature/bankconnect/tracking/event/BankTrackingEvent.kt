/*
 * Defines the bank-connection tracking events, each pairing a fixed event name with a properties
 * payload that is passed up to TrackingEvent. Events are grouped in nested sealed classes, but the
 * grouping follows nesting and not always inheritance, so a type check against a group does not
 * match every class nested in it.
 */
package com.jalbenex.feature.bankconnect.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.bankconnect.tracking.properties.BITransferProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties

@TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
sealed class BankTrackingEvent(override val eventName: String, override val properties: BankProperties) : TrackingEvent(eventName, properties) {

    /**
     * Events for the credential and SCA steps, where both subclasses pass a fixed name and a
     * BankProperties payload up the chain.
     */
    sealed class BiTrackingEvent(override val eventName: String, override val properties: BankProperties) : BankTrackingEvent(eventName, properties) {
        data class CredentialProvided(
            override val properties: BankProperties
        ): BiTrackingEvent(eventName = "bank_credentials_provided", properties)

        data class ScaProvided(
            override val properties: BankProperties
        ): BiTrackingEvent(eventName = "sca_provided", properties)
    }

    /**
     * AccountTypeSelected is nested here but extends BankTrackingEvent directly, so an is-check on
     * TinkTrackingEvent does not match it.
     */
    sealed class TinkTrackingEvent(override var eventName: String, override var properties: BankProperties): BankTrackingEvent(eventName, properties) {
        data class AccountTypeSelected(
            override val properties: BankProperties
        ): BankTrackingEvent(eventName = "account_type_selected", properties)
    }

    /**
     * The transfer events nested here extend TrackingEvent directly with BITransferProperties, so
     * neither BankTrackingEvent nor BiTransferEvent matches them in a type check or a when branch.
     */
    sealed class BiTransferEvent(override var eventName: String, override var properties: BankProperties): TrackingEvent(eventName, properties) {
        /**
         * Request and response events for adding and for executing a transfer come in pairs, and
         * their names use an upper-case, hyphenated format unlike the snake_case names elsewhere
         * in this file.
         */
        data class BiTransferRequestAddTransfer(
            override val properties: BITransferProperties
        ): TrackingEvent("BUDGET_INSIGHT_PIS-Android-Request-Add_Transfer", properties)

        data class BiTransferResponseAddTransfer(
            override val properties: BITransferProperties
        ): TrackingEvent("BUDGET_INSIGHT_PIS-Android-Response-Add_Transfer", properties)

        data class BiTransferRequestDoTransfer(
            override val properties: BITransferProperties
        ): TrackingEvent("BUDGET_INSIGHT_PIS-Android-Request-Do_Transfer", properties)

        data class BiTransferResponseDoTransfer(
            override val properties: BITransferProperties
        ): TrackingEvent("BUDGET_INSIGHT_PIS-Android-Response-Do_Transfer", properties)
    }

    /**
     * The remaining events are direct BankTrackingEvent subclasses that cover the connection flow
     * from bank selection through authentication to completion or error.
     */
    data class AisConnectionError(
        override val properties: BankProperties
    ) : BankTrackingEvent("ais_connection_error", properties)

    data class BankToConnectSelected(
        override val properties: BankProperties
    ) : BankTrackingEvent("bank_to_connect_selected", properties)

    data class BankAuthenticationStarted(
        override val properties: BankProperties
    ) : BankTrackingEvent("bank_authentication_started", properties)

    data class BankAuthenticationDropped(
        override val properties: BankProperties
    ) : BankTrackingEvent("bank_authentication_dropped", properties)

    data class BankAuthenticationEnded(
        override val properties: BankProperties
    ) : BankTrackingEvent("bank_authentication_ended", properties)

    data class BankConnectionCompleted(
        override val properties: BankProperties
    ) : BankTrackingEvent("bank_connection_completed", properties)
}
