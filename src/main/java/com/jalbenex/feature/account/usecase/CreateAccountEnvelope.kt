/*
 * Creates an account envelope in three stages: it makes a recurring transaction from the
 * sub-account label and envelope settings, links an envelope to that transaction's id, and deletes
 * the transaction if the link is not confirmed. It then runs SyncAccount for the sub-account and
 * waits for it to finish. It returns whatever envelope the repository then holds, along with the
 * created transaction.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.model.CreateAccountEnvelopeRequest
import com.jalbenex.feature.account.repository.model.DeleteRecurringTransactionRequest
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class CreateAccountEnvelope @Inject constructor(
    private val accountEnvelopeRepository: AccountEnvelopeRepository,
    private val createRecurringTransactionForEnvelope: CreateRecurringTransactionForEnvelope,
    private val programActionsRepository: ProgramActionsRepository,
    private val syncAccount: SyncAccount
) : SingleUseCase<CreateAccountEnvelope.Params, CreateAccountEnvelope.Result>() {

    class Params(
        val subAccount: SubAccount,
        val envelopeParams: EnvelopeParams
    )

    data class EnvelopeParams(
        val amount: Float,
        val selectedDayOfMonth: Int,
        val recurringTransactionDescription: String,
        val emitterId: String,
        val emitterType: String
    )

    /**
     * Both values may be null; envelope is null when the repository has none for the sub-account.
     */
    class Result(val envelope: AccountEnvelope?, val recurringTransaction: RecurringTransaction?)

    /**
     * This function creates for the given account an envelope composed of a scheduled transaction
     * and an envelope object
     * If the envelope cannot be saved, the transaction created earlier will be
     * deleted
     */
    override suspend fun execute(params: Params): Result {

        // create the recurring transaction
        val recurringTransaction =
            createRecurringTransactionForEnvelope.execute(
                CreateRecurringTransactionForEnvelope.Params(
                    params.subAccount.label,
                    params.envelopeParams.amount,
                    params.envelopeParams.selectedDayOfMonth,
                    params.envelopeParams.recurringTransactionDescription,
                    params.envelopeParams.emitterId,
                    params.envelopeParams.emitterType
                )
            )
        /**
         * Only an id that parses as an Int is linked; for example "42" links, but "abc" or a value
         * past Int range skips both the envelope creation and the rollback.
         */
        recurringTransaction.id.toIntOrNull()?.let { recurringTransactionId ->
            // if the creation of the envelope does not work, delete the recurring transaction
            val saveEnvelope = accountEnvelopeRepository.createAccountEnvelope(
                params.subAccount.id,
                CreateAccountEnvelopeRequest(recurringTransactionId)
            )
            // The result is treated as a nullable Boolean, so only an explicit true keeps the
            // transaction; null and false both trigger the deletion.
            if (saveEnvelope == null || saveEnvelope == false) {
                programActionsRepository.deleteRecurringTransaction(
                    DeleteRecurringTransactionRequest(recurringTransaction.id)
                )
            }
        }
        /**
         * Sync runs whatever the outcome above, and it is awaited so the read below happens only
         * after it completes.
         */
        syncAccount.buildUseCaseObservable(SyncAccount.Params(params.subAccount)).await()
        /**
         * The returned recurringTransaction is the one created above, even if it was just deleted
         * because the envelope failed to save.
         */
        return Result(accountEnvelopeRepository.getAccountEnvelope(params.subAccount.id), recurringTransaction)
    }
}
