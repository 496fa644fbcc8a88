/*
 * Finds the active recurring transaction whose recipient matches a given emitter id.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import javax.inject.Inject

class GetAccountRecurringTransaction @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository
) : SingleUseCase<GetAccountRecurringTransaction.Params, RecurringTransaction?>() {
    companion object

    class Params(val emitterId: String)

    override suspend fun execute(params: Params): RecurringTransaction? {
        /**
         * A null program-actions result or collection yields null, as does no match; when several
         * match, the first in collection order wins, and status must equal "active" exactly.
         */
        return programActionsRepository.getProgramActions()?.collectAllRecurringTransactions()?.firstOrNull {
            it.recipient == params.emitterId &&
                    it.status == "active"
        }
    }
}
