/*
 * Turns bank-connection steps into analytics events and fires each one with the application
 * context. Most methods build a BankProperties from the caller's BankConnectProperties plus a
 * provider id, auth mechanism and aggregator, wrap it in an event, and call track(context) on it.
 * The class holds no state besides the context, so calls can come in any order, and as a singleton
 * it is shared across screens. Methods that copy the bank name themselves throw
 * IllegalArgumentException when it is null, before any event is sent.
 */
package com.jalbenex.feature.bankconnect.tracking

import android.content.Context
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tracking.event.BankConnectTrackingEvent
import com.jalbenex.feature.bankconnect.tracking.event.BankTrackingEvent
import com.jalbenex.feature.bankconnect.tracking.properties.BITransferProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * It holds the application context rather than an activity one, so keeping it in this long-lived
 * singleton does not tie it to a single screen.
 */
@Singleton
class BankConnectTracker @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Passes the caller's properties straight through, so no bank-name check applies on this path.
     */
    fun trackBankConnectPromotionClicked(properties: BankConnectTrackingEvent.BankConnectPromotionClicked.BankConnectPromotionClickedProperties) {
        BankConnectTrackingEvent.BankConnectPromotionClicked(properties = properties).track(context)
    }

    /**
     * Field mapping is left to BankProperties.create, so this method does not apply the explicit
     * bank-name check used by the methods below.
     */
    fun trackBankToConnectSelected(aggregator: BankConnectTrackingAggregator, bankConnectProperties: BankConnectProperties) {
        BankTrackingEvent.BankToConnectSelected(
            BankProperties.create(
                aggregator = aggregator,
                bankConnectProperties = bankConnectProperties
            )
        ).track(context)
    }

    /**
     * Here aggregator is the first parameter but the last one in the sibling methods, so
     * positional callers must watch the order. authMechanism defaults to WEB_VIEW and can also be
     * passed as null.
     */
    fun trackBankAuthenticationStarted(aggregator: BankConnectTrackingAggregator, properties: BankConnectProperties, providerId: String, authMechanism: BankProperties.AuthMechanism? = BankProperties.AuthMechanism.WEB_VIEW) {
        BankTrackingEvent.BankAuthenticationStarted(
            properties = BankProperties(
                provider = providerId,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                reAuthentication = properties.reAuthentication,
                reason = properties.reason,
                authMechanism = authMechanism,
                aggregator = aggregator
            )
        ).track(context)
    }

    /**
     * Builds exactly the same fields as the started event, so a started and ended pair built from
     * the same inputs carries matching properties.
     */
    fun trackBankAuthenticationEnded(properties: BankConnectProperties, providerId: String, authMechanism: BankProperties.AuthMechanism? = BankProperties.AuthMechanism.WEB_VIEW, aggregator: BankConnectTrackingAggregator) {
        BankTrackingEvent.BankAuthenticationEnded(
            properties = BankProperties(
                provider = providerId,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                reAuthentication = properties.reAuthentication,
                reason = properties.reason,
                authMechanism = authMechanism,
                aggregator = aggregator
            )
        ).track(context)
    }

    /**
     * Unlike the start and end events, authMechanism has no default here, and the short error code
     * is sent next to the optional full message.
     */
    fun trackAisConnectionError(properties : BankConnectProperties, providerId: String, error : String, fullErrorMessage : String?, authMechanism: BankProperties.AuthMechanism? , aggregator : BankConnectTrackingAggregator) {
        BankTrackingEvent.AisConnectionError(
            properties = BankProperties(
                aggregator = aggregator,
                reAuthentication = properties.reAuthentication,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                error = error,
                authMechanism = authMechanism,
                errorMessage = fullErrorMessage,
                provider = providerId,
                reason = properties.reason
            )
        ).track(context)
    }

    /**
     * Uses the same field set as started and ended, with WEB_VIEW as the default mechanism.
     */
    fun trackBankAuthenticationDropped(properties: BankConnectProperties, providerId: String, authMechanism: BankProperties.AuthMechanism? = BankProperties.AuthMechanism.WEB_VIEW, aggregator : BankConnectTrackingAggregator) {
        BankTrackingEvent.BankAuthenticationDropped(
            properties = BankProperties(
                provider = providerId,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                reAuthentication = properties.reAuthentication,
                reason = properties.reason,
                authMechanism = authMechanism,
                aggregator = aggregator
            ),
        ).track(context)
    }

    /**
     * authMechanism must be passed explicitly, null included, because this method gives it no
     * default.
     */
    fun trackBankConnectionCompleted(properties: BankConnectProperties, providerId: String, authMechanism: BankProperties.AuthMechanism? ,aggregator : BankConnectTrackingAggregator) {
        BankTrackingEvent.BankConnectionCompleted(
            properties = BankProperties(
                provider = providerId,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                reAuthentication = properties.reAuthentication,
                reason = properties.reason,
                authMechanism = authMechanism,
                aggregator = aggregator
            ),
        ).track(context)
    }

    /**
     * Aggregator and mechanism are fixed to BUDGET_INSIGHT and CREDENTIALS, so callers supply only
     * the bank properties and provider id.
     */
    fun trackCredentialProvided(properties: BankConnectProperties, providerId: String) {
        BankTrackingEvent.BiTrackingEvent.CredentialProvided(
            properties = BankProperties(
                aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
                reAuthentication = properties.reAuthentication,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                authMechanism = BankProperties.AuthMechanism.CREDENTIALS,
                provider = providerId,
                reason = properties.reason
            )
        ).track(context)
    }

    /**
     * Uses the same fixed aggregator and mechanism as trackCredentialProvided; only the event type
     * differs.
     */
    fun trackScaProvided(properties: BankConnectProperties, providerId: String) {
        BankTrackingEvent.BiTrackingEvent.ScaProvided(
            properties = BankProperties(
                aggregator = BankConnectTrackingAggregator.BUDGET_INSIGHT,
                reAuthentication = properties.reAuthentication,
                bankName = properties.bankName ?: throw IllegalArgumentException("You didn't specify a bank name for the property"),
                authMechanism = BankProperties.AuthMechanism.CREDENTIALS,
                provider = providerId,
                reason = properties.reason
            )
        ).track(context)
    }

    /**
     * The provider supplies both the nameId sent as provider and the account type: isOpenBanking
     * true yields "current" and false yields "saving". The aggregator is always TINK.
     */
    fun trackAccountTypeSelected(bankConnectProperties: BankConnectProperties, provider: TinkProvider) {
        BankTrackingEvent.TinkTrackingEvent.AccountTypeSelected(
            BankProperties.create(
                aggregator = BankConnectTrackingAggregator.TINK,
                bankConnectProperties = bankConnectProperties,
                provider = provider.nameId,
                accountType = if(provider.isOpenBanking) "current" else "saving"
            )
        ).track(context)
    }

    /**
     * The four transfer methods forward their BITransferProperties unchanged and differ only in
     * which request or response event they emit.
     */
    fun trackBiTransferRequestDoTransfer(params : BITransferProperties) {
        BankTrackingEvent.BiTransferEvent.BiTransferRequestDoTransfer(params).track(context)
    }

    fun trackBiTransferResponseDoTransfer(params : BITransferProperties) {
        BankTrackingEvent.BiTransferEvent.BiTransferResponseDoTransfer(params).track(context)
    }

    fun trackBiTransferRequestAddTransfer(params : BITransferProperties) {
        BankTrackingEvent.BiTransferEvent.BiTransferRequestAddTransfer(params).track(context)
    }

    fun trackBiTransferResponseAddTransfer(params : BITransferProperties) {
        BankTrackingEvent.BiTransferEvent.BiTransferResponseAddTransfer(params).track(context)
    }
}
