/*
 * Defines the analytics events for the advanced transaction search as subtypes of one sealed
 * class, each passing a fixed event name and an optional payload to TrackingEvent. The annotation
 * sets the amplitude flag to true and the other three destinations to false for every subtype.
 */
package com.jalbenex.feature.history.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchReason
import com.jalbenex.feature.history.tracking.properties.AdvancedSearchTransactionLaunchedTrackingParams

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
sealed class HistoryAdvancedSearchTrackingEvent(
    event: String,
    properties: Any? = null,
) : TrackingEvent(event, properties) {
    /**
     * Passes the params object to TrackingEvent as the payload, as it is.
     */
    data class SearchTransactionAdvancedFiltersLaunched(
        val params: AdvancedSearchTransactionLaunchedTrackingParams,
    ): HistoryAdvancedSearchTrackingEvent("search_transaction_advanced_filters_launched", params)

    /**
     * The payload is a one-entry map: its key comes from NativeHelper.getString and its value is
     * the reason object.
     */
    data class SearchTransactionFiltersClicked(
        val reason: HistoryAdvancedSearchReason,
    ): HistoryAdvancedSearchTrackingEvent("search_transaction_filters_clicked", mapOf(NativeHelper.getString(9946) to reason))

    /**
     * A singleton with no payload, so the default null goes to TrackingEvent. Its event name is
     * fetched once, when the object is first initialised.
     */
    object SearchTransactionsAccountFilter: HistoryAdvancedSearchTrackingEvent(NativeHelper.getString(13057))

    object SearchTransactionsTimePeriodFilter: HistoryAdvancedSearchTrackingEvent(NativeHelper.getString(4071))

    data class TransactionHistoryOpened(
        val reason: HistoryAdvancedSearchReason,
    ): HistoryAdvancedSearchTrackingEvent("transaction_history_opened", mapOf(NativeHelper.getString(25521) to reason))
}
