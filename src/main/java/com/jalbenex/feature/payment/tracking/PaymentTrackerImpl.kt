package com.jalbenex.feature.payment.tracking

import android.content.Context
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.payment.model.recipient.CharityRecipient
import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.PaymentDeclined
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.PaymentSourceScreenOpened
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.PaymentTransactionTimedOut
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.SendP2PConfirmed
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.TransferCollectTabQRCodeGenerated
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.TransferCollectTabVisited
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.TransferPayTabQRCodeGenerated
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.TransferPayTabVisited
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.UserPaid
import com.jalbenex.feature.payment.tracking.PaymentTrackingEvent.UserTopUp
import com.jalbenex.feature.payment.tracking.properties.PaymentTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only the application context, so this singleton can outlive screens without keeping an
 * Activity alive.
 */
@Singleton
class PaymentTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PaymentTracker {

    override fun trackP2PConfirmed() {
        SendP2PConfirmed.track(context)
    }

    override fun trackTransferPayTabVisited() {
        TransferPayTabVisited.track(context)
    }

    override fun trackPaymentSourceScreenOpened(
        reason: PaymentSourceTrackingReason,
        isForced: Boolean
    ) {
        // The enum's string value is sent, not its constant name.
        PaymentSourceScreenOpened(
            PaymentSourceScreenOpened.PaymentSourceScreenOpenedProperties(
                reason = reason.reason,
                isForced = isForced
            )
        ).track(context)
    }

    override fun trackTransferCollectTabQRCodeGenerated() {
        TransferCollectTabQRCodeGenerated.track(context)
    }

    override fun trackPaymentDeclined(errorCode: String) {
        PaymentDeclined(
            PaymentTrackingProperties.PaymentDeclinedTrackingProperties(
                errorCode = errorCode
            )
        ).track(context)
    }

    override fun trackTransferCollectTabVisited() {
        TransferCollectTabVisited.track(context)
    }

    override fun trackTransferPayTabQRCodeGenerated() {
        TransferPayTabQRCodeGenerated.track(context)
    }

    override fun trackPaymentTransactionTimedOut() {
        // A new instance is created on each call, unlike the object events above, which are
        // shared.
        PaymentTransactionTimedOut().track(context)
    }

    override fun trackUserPaid(paymentBundle: PaymentBundle) {
        UserPaid(
            UserPaid.UserPaidProperties(
                amount = paymentBundle.amount,
                paymentType = paymentBundle.paymentSource.meansType.toString(),
                paymentDestination = MeansType.fromCode(
                    paymentBundle.recipient.legacyRecipientType
                )?.toString() ?: paymentBundle.recipient.legacyRecipientType,
                paymentOrigin = paymentBundle.payParams.trackingOrigin,
                paymentTowardCharity = if (paymentBundle.recipient is CharityRecipient) {
                    "YES"
                } else {
                    null
                }
            )
        ).track(context)

        // Sent after UserPaid, not instead of it. An enabled bundle produces both events with the
        // same amount and payment type.
        if (paymentBundle.isEnabled) {
            UserTopUp(
                UserTopUp.UserTopUpProperties(
                    amount = paymentBundle.amount,
                    paymentType = paymentBundle.paymentSource.meansType.toString()
                )
            ).track(context)
        }
    }
}
