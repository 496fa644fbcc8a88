/*
 * Builds one filter state per spendings configuration by joining three streams: the
 * configurations, the locally stored categories and the included active accounts. Whenever any
 * stream emits, combine rebuilds the whole list from the latest value of each. Nothing is emitted
 * until all three have produced at least once.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveSpendingsSummaryFilterState @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
    private val observeSpendingsConfig: ObserveSpendingsConfig,
    private val observeSpendingsSummaryAccounts: ObserveSpendingsSummaryAccounts
) : FlowableUseCase<Unit, List<SpendingsSummaryFiltersState>>() {

    override suspend fun run(params: Unit): Flow<List<SpendingsSummaryFiltersState>> {
        return combine(
            observeSpendingsConfig.execute(Unit),
            localRepository.observeCategories(),
            observeSpendingsSummaryAccounts.execute(Unit)
        ) { configs, categories, accounts ->
            configs.map {
                // Each state carries the full category list plus the subset whose ids appear in
                // selectedCategoriesIds; ids with no matching category are dropped without notice.
                // With selectAllAccounts true, every included account counts as selected and
                // selectedAccountIds is ignored. For example, ids [1] with accounts [1,2] yields
                // [1,2] when the flag is true and [1] when it is false.
                SpendingsSummaryFiltersState(
                    it.id,
                    categories,
                    categories.filter { category -> it.selectedCategoriesIds.contains(category.id) },
                    if (it.selectAllAccounts) accounts else accounts.filter { acc -> it.selectedAccountIds.contains(acc.id) },
                    it.selectAllAccounts,
                    it.interval,
                    it.includeRecurring
                )
            }
        }
    }
}
