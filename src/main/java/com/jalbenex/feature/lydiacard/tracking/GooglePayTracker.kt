/*
 * Wraps each Google Pay tracking event in a method, so callers pass only the data and need neither
 * the event classes nor a Context. Every method builds one GooglePayTrackingEvent and calls track
 * with the application context that this singleton holds, so it keeps no Activity alive.
 */
package com.jalbenex.feature.lydiacard.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GooglePayTracker
    @Inject constructor(
        @ApplicationContext private val appContext: Context,
    ) {
        fun trackWalletIdObtained(walletId: String) {
            GooglePayTrackingEvent.SuccessfullyGetWalletId(walletId).track(appContext)
        }

        fun trackStableHardwareIdObtained(stableHardwareId: String) {
            GooglePayTrackingEvent.SuccessfullyGetStableHardwareId(stableHardwareId).track(appContext)
        }

        // statusCode is passed through unchanged, and reason tells which lookup failed: the wallet
        // id or the stable hardware id.
        fun trackGooglePayExceptionOccurred(
            statusCode: Int,
            reason: GooglePayTrackingEvent.GooglePayExceptionOccurred.Reason,
        ) {
            GooglePayTrackingEvent.GooglePayExceptionOccurred(statusCode, reason).track(appContext)
        }

        fun trackCreatingGooglePayWallet() {
            GooglePayTrackingEvent.CreatingGooglePayWallet.track(appContext)
        }

        fun trackGooglePayWalletCreationFailed() {
            GooglePayTrackingEvent.GooglePayWalletCreationFailed.track(appContext)
        }

        fun trackDigitizationRequestFailed(message: String?) {
            GooglePayTrackingEvent.DigitizationRequestFailed(message).track(appContext)
        }
    }
