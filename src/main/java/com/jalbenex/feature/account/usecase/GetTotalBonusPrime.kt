/*
 * Sums the amounts of bonus movements across all of the user's Lydia accounts. It takes the
 * current account list from the account observer and builds a history search query. The query
 * keeps credits and debits on those accounts and only the BONUS movement type, and is then run
 * through the history search use case.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeAccount
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.model.receipt.HistoryReceipt
import com.jalbenex.feature.history.usecase.GetHistoryES
import javax.inject.Inject

class GetTotalBonusPrime @Inject constructor(
    private val observerAccountsV2: ObserveAccountsV2,
    private val getHistoryES: GetHistoryES
) : SingleUseCase<Unit, Float>() {

    override suspend fun run(params: Unit): Float {
        // blockingFirst blocks until the flowable emits its first account list.
        val allAccounts = observerAccountsV2.buildFlowable().blockingFirst()
        val query = buildQuery {
            withSize(999)
            // Each Lydia account becomes a scope entry from its label and means code, and these
            // entries form the account condition.
            val accountCondition = allAccounts!!
                .filterIsInstance<LydiaAccount>()
                .map { HistoryMovementScopeAccount(it.label, it.meansCode) }
                .let {
                    HistoryMovementScopeFilter(
                        areAllMovementScopeSelected = false,
                        movementScopes = listOf(HistoryMovementScope.CREDIT, HistoryMovementScope.DEBIT)
                    ).toCondition(it)
                }
            // filterNotNull drops any null condition before the remaining ones are spread as
            // varargs into addConditions.
            addConditions(*listOf(accountCondition, HistoryMovementTypeFilter(
                areAllMovementTypeSelected = false,
                movementTypes = listOf(HistoryMovementType.BONUS)
            ).toCondition()).filterNotNull().toTypedArray())
        }
        // A null result counts as no receipts, giving a total of 0.0; for example, bonus amounts
        // 5.0 and 2.5 sum to 7.5.
        val receipts: List<HistoryReceipt> = getHistoryES.run(query).orEmpty()
        return receipts.map { it.amount }.sum()
    }
}
