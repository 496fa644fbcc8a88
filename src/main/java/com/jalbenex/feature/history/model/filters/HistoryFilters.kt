/*
 * Bundles every history filter with its defaults, reports whether any of them differ, and
 * assembles them into an Elasticsearch query. The query combines each filter's condition with
 * caller-supplied extra conditions, and the caller supplies the paging values.
 */
package com.jalbenex.feature.history.model.filters

import android.os.Parcelable
import com.google.gson.JsonObject
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryFilters(
  val size: Int = 60,
  val searchFilter: HistorySearchFilter = HistorySearchFilter(),
  val dateFilter: HistoryDateFilter = HistoryDateFilter(),
  val amountFilter: HistoryAmountFilter = HistoryAmountFilter(),
  val accountFilter: HistoryAccountFilter = HistoryAccountFilter(),
  val lydiaCardFilter: HistoryLydiaCardFilter = HistoryLydiaCardFilter(),
  val movementTypeFilter: HistoryMovementTypeFilter = HistoryMovementTypeFilter(),
  val movementScopeFilter: HistoryMovementScopeFilter = HistoryMovementScopeFilter(),
  val excludedAccountFilter: HistoryExcludedAccountFilter = HistoryExcludedAccountFilter(),
  val categoryFilter: HistoryCategoryFilter = HistoryCategoryFilter(),
  val additionalConditions: List<HistoryElasticSearchCondition> = emptyList()
) : Parcelable {

  /**
   * Relies on data-class equality, so any field that differs from a freshly defaulted instance
   * counts, including size or additionalConditions.
   */
  fun isNotDefault() = this != HistoryFilters()

  fun hasActiveFilters(): Boolean {
    // Since && binds tighter than ||, the date only counts when it is both set and custom; the
    // search, account, category and excluded-account filters are not checked here.
    return lydiaCardFilter.cardIDs.size > 1 ||
      !lydiaCardFilter.areAllCardsSelected ||
      movementTypeFilter.isFiltered() ||
      movementScopeFilter.isFiltered() ||
      amountFilter.isActive() ||
      dateFilter.isSet() && dateFilter.isCustomDate
  }

  // No query can match when a selection is empty, so none is built.
  fun toElasticSearchQuery(size: Int, from: Int): JsonObject? {
    if (accountFilter.isEmptyFilter() || movementTypeFilter.isEmptySelection() || movementScopeFilter.isEmptySelection())
      return null

    // These five conditions are always added; the next four are added only when their filter
    // returns a non-null condition.
    val conditions: List<HistoryElasticSearchCondition> = mutableListOf<HistoryElasticSearchCondition>().apply {
      add(dateFilter.toDateRangeCondition())
      add(amountFilter.toAmountRangeCondition())
      add(searchFilter.toCondition())
      add(categoryFilter.toPFMDetailFilter())
      add(excludedAccountFilter.toElasticSearchCondition())

      // Scope conditions are built from each selected account's emitter id and emitter type.
      val scopeAccounts = accountFilter.accounts.map { HistoryMovementScopeAccount(it.emitterId, it.emitterType) }
      movementScopeFilter.toCondition(scopeAccounts)?.let { add(it) }
      movementTypeFilter.toCondition()?.let { add(it) }
      lydiaCardFilter.toCondition()?.let { add(it) }
      accountFilter.toAccountCondition()?.let { add(it) }

      // Extra caller conditions come last, after all the filter-derived ones.
      addAll(additionalConditions)
    }.toList()

    return buildQuery {
      addConditions(*conditions.toTypedArray())
      // Paging uses the from and size arguments; the size parameter shadows the size property,
      // which is not read here.
      withFrom(from)
      withSize(size)
    }
  }
}
