/*
 * Parcelable filter settings for the spendings summary: configuration id, available and selected
 * categories, selected accounts, interval and recurring toggle. The defaults give a week interval
 * with all accounts checked, nothing selected and recurring excluded.
 */
package com.jalbenex.feature.spendingssummary

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendingsSummaryFiltersState(
    val configId: Int = 0,
    val categories: List<SpendingsCategory> = emptyList(),
    val selectedCategories: List<SpendingsCategory> = emptyList(),
    val selectedAccounts: List<ActiveAccount> = emptyList(),
    val areAllAccountsChecked: Boolean = true,
    val interval: SpendingsSummaryInterval = SpendingsSummaryInterval.WEEK,
    val includeRecurring: Boolean = false
) : Parcelable {
    /**
     * Compares counts only, so with the default empty lists this returns true.
     */
    fun areAllCategoriesSelected() = selectedCategories.size == categories.size
}
