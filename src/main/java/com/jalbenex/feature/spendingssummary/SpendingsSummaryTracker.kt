package com.jalbenex.feature.spendingssummary

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

/**
 * The first matching check wins if an offer matches several; any other offer maps to STANDARD.
 */
fun LydiaOffer.spendingSummaryTrackerPlanProperty() = when {
    isBlue() -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.BLUE
    isGreen() -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.GREEN
    isBlack() -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.BLACK
    else -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.STANDARD
}
