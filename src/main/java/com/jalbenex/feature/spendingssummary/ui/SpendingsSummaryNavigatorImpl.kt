/*
 * Routes the spendings-summary feature to its own screen and to the history list, logging a
 * tracker event before each navigation. Creating and editing a summary both open
 * SpendingsSummaryActivity, told apart by the config passed under the "CONFIG_PARAM" extra.
 * Drilling into a period instead hands a complete filter set to the history navigator.
 */
package com.jalbenex.feature.spendingssummary.ui

import android.app.Activity
import android.content.Context
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryCategoryFilter
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import com.jalbenex.feature.spendingssummary.ui.activity.SpendingsSummaryActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import org.joda.time.LocalDateTime

/**
 * Two trackers of the same type are injected: openSummary and openFilters log through the first,
 * openSummaryForDate through the second.
 */
class SpendingsSummaryNavigatorImpl @Inject constructor(
    private val spendingsTracker: SpendingsSummaryTracker,
    private val historyNavigator: HistoryNavigator,
    private val spendingsSummaryTracker: SpendingsSummaryTracker,
) : SpendingsSummaryNavigator {
    /**
     * Opens the summary screen in create mode, logging the new-view event before the activity is
     * started.
     */
    override fun openSummary(context: Context) {
        spendingsTracker.trackNewViewAdded()
        context.startActivity<SpendingsSummaryActivity>("CONFIG_PARAM" to SpendingsSummaryActivity.ConfigParam.CreateConfig)
    }

    override fun openFilters(context: Activity, configId: Int) {
        when (configId) {
            // Config id 1 is tracked as the main view; every other id, including zero or negative
            // ones, is logged as a new view.
            1 -> spendingsTracker.trackMainViewClicked()
            else -> spendingsTracker.trackNewViewClicked()
        }
        // The id is passed on inside UpdateConfig, whereas openSummary passes CreateConfig with no
        // id.
        context.startActivity<SpendingsSummaryActivity>("CONFIG_PARAM" to SpendingsSummaryActivity.ConfigParam.UpdateConfig(configId))
    }

    /**
     * The period runs from date to one day before the same time a week or a month later, because
     * minusDays chains onto plusMonths in the else branch as well. For a date on the 1st of a
     * 30-day month, a week interval ends on the 7th and a month interval ends on the 30th. The end
     * is passed to HistoryDateFilter before the start.
     */
    override fun openSummaryForDate(
        activity: Activity,
        date: LocalDateTime,
        isWeekInterval: Boolean,
        includeRecurring: Boolean,
        selectedAccounts: List<HistoryAccount>,
        areAllAccountsSelected: Boolean,
        selectedCategories: List<SpendingsCategory>
    ) {
        // Logged once per drill-down, before the history screen is requested.
        spendingsSummaryTracker.trackDetailsViewDisplayed()
        // Opens history in PFM mode, limited to the given accounts and categories and to DEBIT and
        // INTER movements. The recurring flag is passed as an extra search condition rather than
        // as a filter field.
        historyNavigator.navigateToHistoryParams(
            activity,
            HistoryParams(
                historyUIType = HistoryParams.HistoryUIType.PFM,
                historyFilters = HistoryFilters(
                    dateFilter = HistoryDateFilter(
                        if (isWeekInterval) date.plusWeeks(1).minusDays(1) else date.plusMonths(1)
                            .minusDays(1), date
                    ),
                    accountFilter = HistoryAccountFilter(
                        noFilter = false,
                        accounts = selectedAccounts
                    ),
                    movementScopeFilter = HistoryMovementScopeFilter(
                        areAllMovementScopeSelected = false,
                        movementScopes = listOf(HistoryMovementScope.DEBIT, HistoryMovementScope.INTER)
                    ),
                    categoryFilter =
                    HistoryCategoryFilter(selectedCategories),
                    additionalConditions = listOf(
                        HistoryElasticSearchCondition.PFMWidgetFilter(
                            includeRecurringForPFM = includeRecurring
                        )
                    )
                )
            )
        )
    }
}
