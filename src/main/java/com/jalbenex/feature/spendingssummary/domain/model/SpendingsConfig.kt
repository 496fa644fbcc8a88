/*
 * Holds a spendings summary configuration and converts it to and from its database form. The
 * configuration records which accounts and categories it covers, its interval, whether recurring
 * items are included, and its display name. toFullDO splits it into one config row plus one join
 * row per selected account and per selected category, all keyed by the config id. fromEntity
 * rebuilds the id lists from those join rows.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import android.os.Parcelable
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigFullDO
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendingsConfig(
    val id: Int,
    val selectedAccountIds: List<Long>,
    val selectedCategoriesIds: List<String> = emptyList(),
    val interval: SpendingsSummaryInterval = SpendingsSummaryInterval.MONTH,
    val selectAllAccounts: Boolean = false,
    val selectAllCategories: Boolean = true,
    val includeRecurring: Boolean = false,
    val displayName: String = "",
) : Parcelable {

    /**
     * Join rows take the config id as their first argument, so a config with id 3 and accounts
     * [10, 11] yields SpendingsConfigAccountDO(3, 10) and SpendingsConfigAccountDO(3, 11). The
     * interval is stored as its value.
     */
    fun toFullDO() = SpendingsConfigFullDO(
        config = SpendingsConfigDO(
            id = id,
            interval = interval.value,
            selectAllAccounts = selectAllAccounts,
            selectAllCategories = selectAllCategories,
            includeRecurring = includeRecurring,
            displayName = displayName
        ),
        selectedAccounts = selectedAccountIds.map { accountId ->
            SpendingsConfigAccountDO(id, accountId)
        },
        selectedCategories = selectedCategoriesIds.map { categoryId ->
            SpendingsConfigCategoryDO(
                id,
                categoryId
            )
        })

    fun isNotDefault() = !isDefault()
    /**
     * Whether a config is the default depends on the id alone: a config with id 1 is the default
     * whatever its other fields hold.
     */
    fun isDefault() = id == 1

    companion object {
        /**
         * Preset with id 0 and a weekly interval, unlike the monthly constructor default. It
         * selects no accounts and turns selectAllCategories on.
         */
        val DEFAULT = SpendingsConfig(
            id = 0,
            selectedAccountIds = emptyList(),
            selectedCategoriesIds = emptyList(),
            interval = SpendingsSummaryInterval.WEEK,
            selectAllAccounts = false,
            selectAllCategories = true,
            includeRecurring = false,
            displayName = ""
        )

        /**
         * Inverse of toFullDO: fromValue parses the stored interval back, and the join rows supply
         * the id lists in the order the entity lists them.
         */
        fun fromEntity(entity: SpendingsConfigFullDO) = SpendingsConfig(
            id = entity.config.id,
            selectedAccountIds = entity.selectedAccounts.map { it.accountId },
            selectedCategoriesIds = entity.selectedCategories.map { it.categoryId },
            interval = SpendingsSummaryInterval.fromValue(entity.config.interval),
            selectAllAccounts = entity.config.selectAllAccounts,
            selectAllCategories = entity.config.selectAllCategories,
            includeRecurring = entity.config.includeRecurring,
            displayName = entity.config.displayName,
        )
    }

}
