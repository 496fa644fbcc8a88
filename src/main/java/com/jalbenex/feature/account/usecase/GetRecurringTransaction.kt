/*
 * Looks up one recurring transaction by id among all those collected from the program actions.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import javax.inject.Inject

class GetRecurringTransaction @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository
) : SingleUseCase<GetRecurringTransaction.Params, RecurringTransaction?>() {

    class Params(val recurringTransactionId: String)

    /**
     * Returns null when the repository gives no program actions or no id matches; with duplicate
     * ids the first in collection order wins.
     */
    override suspend fun run(params: Params): RecurringTransaction? =
        programActionsRepository.getProgramActions()
            ?.collectAllRecurringTransactions()
            ?.firstOrNull { it.id == params.recurringTransactionId }
}
