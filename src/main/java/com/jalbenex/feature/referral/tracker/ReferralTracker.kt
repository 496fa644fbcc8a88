/*
 * Declares analytics calls for referral screens, code entry, sharing and referee interactions, so
 * callers never build events themselves.
 */
package com.jalbenex.feature.referral.tracker

interface ReferralTracker {
    fun trackReferralCodeAdded(valid: Boolean, reason: String)

    fun trackManualCodeScreenOpened()

    fun trackReferralScreenOpened()

    fun trackRefereeStatusConsulted()

    fun trackRefereeActionClicked(destination: String)

    fun trackReferralCodeShared()

    companion object
}
