/*
 * Removes an account's envelope together with its recurring transaction, as a suspending use case
 * that returns Unit.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.model.DeleteRecurringTransactionRequest
import javax.inject.Inject

class DeleteAccountEnvelope @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository,
    private val accountEnvelopeRepository: AccountEnvelopeRepository
) : SingleUseCase<DeleteAccountEnvelope.Params, Unit>() {

    class Params(
        val accountId: Long,
        val programActionId: String
    )

    override suspend fun execute(params: Params) {
        /**
         * This runs first, so if it throws, the envelope delete below is never reached; a failure
         * in the envelope delete leaves the recurring transaction already removed.
         */
        programActionsRepository.deleteRecurringTransaction(
            DeleteRecurringTransactionRequest(params.programActionId)
        )
        accountEnvelopeRepository.deleteAccountEnvelope(params.accountId)
    }
}
