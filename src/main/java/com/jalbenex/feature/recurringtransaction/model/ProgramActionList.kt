/*
 * Holds programs and two groups of recurring transactions, each list nullable, built from the
 * network DTO, and can merge them into one flat list of recurring transactions.
 */
package com.jalbenex.feature.recurringtransaction.model

import android.os.Parcelable
import com.jalbenex.feature.account.network.dto.ProgramActionListDto
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ProgramActionList(
    val programList: List<Program>?,
    val recurringTransactionsFromActionList: List<RecurringTransaction>?,
    val recurringTransactionsFromRecipientList: List<RecurringTransaction>?,
) : Serializable, Parcelable {

    fun collectAllRecurringTransactions(): List<RecurringTransaction> {
        val accumulator = ArrayList<RecurringTransaction>()
        // Order is the transactions nested in each program, then the action-list ones, then the
        // recipient-list ones; a null list adds nothing, so the result is empty, never null.
        accumulator.addAll(programList?.flatMap { it.recurringTransactions }.orEmpty())
        accumulator.addAll(recurringTransactionsFromActionList.orEmpty())
        accumulator.addAll(recurringTransactionsFromRecipientList.orEmpty())
        return accumulator
    }

    companion object {
        /**
         * A null DTO list stays null here instead of becoming empty.
         */
        fun fromDto(programActionListDto: ProgramActionListDto) = ProgramActionList(
            programList = programActionListDto.programList?.map { Program.fromDto(it) },
            recurringTransactionsFromActionList = programActionListDto.recurringTransactionsFromActionList?.map { RecurringTransaction.fromDto(it) },
            recurringTransactionsFromRecipientList = programActionListDto.recurringTransactionsFromRecipientList?.map { RecurringTransaction.fromDto(it) },
        )
    }
}
