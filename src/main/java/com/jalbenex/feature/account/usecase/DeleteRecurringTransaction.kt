/*
 * Deletes one recurring transaction by id, wrapping the id in the request object that
 * ProgramActionsRepository expects; it is the same call DeleteAccountEnvelope makes, without the
 * envelope step.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.model.DeleteRecurringTransactionRequest
import javax.inject.Inject

class DeleteRecurringTransaction @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository
) : CompletableUseCase<DeleteRecurringTransaction.Params>() {

    data class Params(val recurringTransactionId: String)

    override suspend fun execute(params: Params) {
        programActionsRepository.deleteRecurringTransaction(
            DeleteRecurringTransactionRequest(params.recurringTransactionId)
        )
    }
}
