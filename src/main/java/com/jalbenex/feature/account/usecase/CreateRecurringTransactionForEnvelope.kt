/*
 * Registers a monthly recurring payment for an envelope and returns the recurring transaction that
 * the program actions repository creates. It derives two dates from the chosen day of the month,
 * takes the currency from the locally stored member, and fills the remaining request fields with
 * fixed values.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.model.CreateRecurringTransactionRequest
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

import javax.inject.Inject

class CreateRecurringTransactionForEnvelope @Inject constructor(
    private val programActionsRepository: ProgramActionsRepository,
    @Local private val memberRepository: MemberRepository,
) : SingleUseCase<CreateRecurringTransactionForEnvelope.Params, RecurringTransaction>() {

    override suspend fun execute(params: Params): RecurringTransaction {
        // The first computed date goes into nextPayment and the cycle-skipping one into
        // nextOccurrence, so swapping these two values changes which date the request carries in
        // each field.
        val nextExecutionDate = RecurringTransaction.nextOccurrence(params.selectedDayOfMonth)
        val cycleEndAt = RecurringTransaction.nextOccurrenceSkippingCycle(params.selectedDayOfMonth)
        return programActionsRepository.createRecurringTransaction(
            request = CreateRecurringTransactionRequest(
                nextPayment = nextExecutionDate,
                nextOccurrence = cycleEndAt,
                recurringType = "monthly",
                recurringActionType = "payment",
                recipient = params.recipient,
                recipientType = SummaryViewActivity.RecipientType.COLLECT.type,
                amount = params.amount.toString(),
                currency = memberRepository.fetchMember()?.currency ?: "EUR",
                status = "active",
                description = params.recurringTransactionDescription,
                dateEnd = "",
                programActionId = "",
                emitterType = params.emitterType,
                emitterId = params.emitterId,
            )
        )
    }

    /**
     * amount is a Float here but is sent as a string, and selectedDayOfMonth is passed unchecked
     * to the date calculations.
     */
    class Params(
        val recipient: String,
        val amount: Float,
        val selectedDayOfMonth: Int,
        val recurringTransactionDescription: String,
        val emitterId: String,
        val emitterType: String,
    )
}
