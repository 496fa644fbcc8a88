/*
 * Sends advanced-search analytics events for transaction history. Each method builds one
 * HistoryAdvancedSearchTrackingEvent and calls track with the application context held by this
 * singleton. No state is kept between calls, and the methods can be called in any order.
 */
package com.jalbenex.feature.history.tracking

import android.content.Context
import com.jalbenex.feature.history.tracking.event.HistoryAdvancedSearchTrackingEvent
import com.jalbenex.feature.history.tracking.properties.AdvancedSearchTransactionLaunchedTrackingParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per application graph. It holds only the application context, never an
 * activity, so it cannot leak a screen.
 */
@Singleton
class HistoryAdvancedSearchTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun trackAdvancedFiltersLaunched(params: AdvancedSearchTransactionLaunchedTrackingParams) {
        HistoryAdvancedSearchTrackingEvent.SearchTransactionAdvancedFiltersLaunched(params)
            .track(context)
    }

    fun trackFiltersClicked(reason: HistoryAdvancedSearchReason) {
        HistoryAdvancedSearchTrackingEvent.SearchTransactionFiltersClicked(reason).track(context)
    }

    /**
     * The account and time-period filter events carry no parameters and are tracked as singleton
     * objects rather than new instances.
     */
    fun trackAccountFilter() {
        HistoryAdvancedSearchTrackingEvent.SearchTransactionsAccountFilter.track(context)
    }

    fun trackTimePeriodFilter() {
        HistoryAdvancedSearchTrackingEvent.SearchTransactionsTimePeriodFilter.track(context)
    }

    fun trackTransactionHistoryOpened(reason: HistoryAdvancedSearchReason) {
        HistoryAdvancedSearchTrackingEvent.TransactionHistoryOpened(reason).track(context)
    }
}
