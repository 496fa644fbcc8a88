/*
 * Being Parcelable through @Parcelize and also a LydiaOfferTrackerReason, one value serves both
 * intents and tracking.
 */
package com.jalbenex.feature.paywall

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason
import kotlinx.parcelize.Parcelize

/**
 * Where the user entered the paywall from. It travels in the paywall intents and is tracked as the
 * reason of the offer flows it opens.
 */
@Parcelize
enum class PayWallFeatureEntryPath : LydiaOfferTrackerReason {
    PAYWALL_UNKNOWN,
}
