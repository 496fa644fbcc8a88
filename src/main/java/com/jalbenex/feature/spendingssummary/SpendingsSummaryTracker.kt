/*
 * Maps the offer's plan flags to a tracking plan value and declares the analytics callbacks of the
 * spendings summary screens.
 */
package com.jalbenex.feature.spendingssummary

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory

/**
 * Flags are checked in the order blue, green, black, so an offer with several of them set maps to
 * the first match, and one with none set falls back to STANDARD.
 */
fun LydiaOffer.toSpendingSummaryPlanProperty() = when {
    isBlue -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.BLUE
    isGreen -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.GREEN
    isBlack -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.BLACK
    else -> SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty.STANDARD
}

/**
 * Analytics events of the spendings summary screens.
 */
interface SpendingsSummaryTracker {
    /**
     * The interval is passed as a String here, not as a SpendingsSummaryInterval.
     */
    fun trackFrequencySelected(interval: String)
    fun trackTitleEditionClicked()
    fun trackAccountChanged(accountType: SpendingsSummarySelectedAccountType)
    fun trackCategoryChanged(category: SpendingsCategory)
    /**
     * Receives the whole filter state rather than single values.
     */
    fun trackViewLeft(filtersState: SpendingsSummaryFiltersState)
    fun trackRecurringToggled(enabled: Boolean)
    fun trackMainViewClicked()
    fun trackContactlessScreenOpened()
    fun trackNewViewDeleteConfirmed()
    fun trackTitleEdited()
    fun trackDetailsViewDisplayed()
    fun trackNewViewAdded()
    fun trackNewViewClicked()
    fun trackRecurringListClicked()
}
