/*
 * Declares spendings summary navigation: opening the summary from a Context, opening it for a date
 * with the interval, recurring, account and category filters passed one by one, and opening the
 * filters from an Activity for a configuration id.
 */
package com.jalbenex.feature.spendingssummary

import android.app.Activity
import android.content.Context
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import org.joda.time.LocalDateTime

interface SpendingsSummaryNavigator {
    fun openSummary(context: Context)
    fun openSummaryForDate(
        activity: Activity,
        date: LocalDateTime,
        isWeekInterval: Boolean,
        includeRecurring: Boolean,
        selectedAccounts: List<HistoryAccount>,
        areAllAccountsSelected: Boolean,
        selectedCategories: List<SpendingsCategory>
    )
    fun openFilters(context: Activity, configId: Int)
}
