/*
 * Sends an update for an existing recurring transaction through the program actions repository as
 * a suspend call. The request keeps the stored currency, end date, ids, recipient and recurring
 * type. It takes the new amount, emitter and day of month from Params.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.model.UpdateRecurringTransactionRequest
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import javax.inject.Inject

class UpdateEnvelopeRecurringTransaction @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository
) : SingleUseCase<UpdateEnvelopeRecurringTransaction.Params, RecurringTransaction>() {

    /**
     * The amount goes out as Float.toString, so 12.5f becomes "12.5" and 10f becomes "10.0". A
     * null message becomes an empty description. A null recipient makes !! throw. Both next dates
     * come from selectedDayOfMonth: nextOccurrence uses the skipping-cycle helper and nextPayment
     * uses the plain one. Action type and status are always "payment" and "active".
     */
    override suspend fun execute(params: Params) = programActionsRepository.updateRecurringTransaction(
        UpdateRecurringTransactionRequest(
            amount = params.amount.toString(),
            currency = params.initialRecurringTransaction.currency,
            dateEnd = params.initialRecurringTransaction.endingDate,
            description = params.initialRecurringTransaction.message ?: "",
            emitterId = params.emitterId,
            emitterType = params.emitterType,
            nextOccurrence = RecurringTransaction.nextOccurrenceSkippingCycle(params.selectedDayOfMonth),
            nextPayment = RecurringTransaction.nextOccurrence(params.selectedDayOfMonth),
            programActionId = params.initialRecurringTransaction.id,
            programId = params.initialRecurringTransaction.programId,
            recipient = params.initialRecurringTransaction.recipient!!,
            recurringActionType = "payment",
            recurringType = params.initialRecurringTransaction.recurringType,
            status = "active",
        )
    )

    class Params(
        val initialRecurringTransaction: RecurringTransaction,
        val selectedDayOfMonth: Int,
        val amount: Float,
        val emitterId: String,
        val emitterType: String
    )
}
