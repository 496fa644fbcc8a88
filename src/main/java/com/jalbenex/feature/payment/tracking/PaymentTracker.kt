package com.jalbenex.feature.payment.tracking

import com.jalbenex.feature.payment.summary.view.newflow.PaymentBundle

interface PaymentTracker {

    fun trackP2PConfirmed()
    fun trackTransferPayTabVisited()
    fun trackPaymentSourceScreenOpened(
        reason: PaymentSourceTrackingReason,
        isForced: Boolean
    )
    fun trackTransferCollectTabQRCodeGenerated()
    fun trackPaymentDeclined(errorCode: String)
    fun trackTransferCollectTabVisited()
    fun trackTransferPayTabQRCodeGenerated()
    fun trackPaymentTransactionTimedOut()
    /**
     * May emit two events, because the implementation also sends a top-up event when the bundle is
     * enabled.
     */
    fun trackUserPaid(paymentBundle: PaymentBundle)
}
