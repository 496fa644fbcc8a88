/*
 * Domain model for one savings transaction, built from the network DTO by copying each field one
 * to one. fromDtoList applies fromDto to every entry of the response's transactions list.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsTransactionsDto
import com.jalbenex.feature.savings.data.network.dto.SavingsTransactionsDto.SavingsTransactionDto
import org.joda.time.LocalDateTime

data class SavingsTransaction(
    val id: Int,
    val amount: String,
    val currency: String,
    val label: String,
    val date: LocalDateTime,
    val isComing: Boolean,
) {
    companion object {
        /**
         * Fields are copied unchanged: amount stays a String and date keeps the DTO's Joda
         * LocalDateTime, with no parsing or time-zone conversion.
         */
        fun fromDto(transactionsDto: SavingsTransactionDto): SavingsTransaction =
            SavingsTransaction(
                id = transactionsDto.id,
                amount = transactionsDto.amount,
                currency = transactionsDto.currency,
                label = transactionsDto.label,
                date = transactionsDto.date,
                isComing = transactionsDto.isComing,
            )

        /**
         * Keeps the DTO order; an empty transactions list gives an empty list.
         */
        fun fromDtoList(savingsTransactionsDto: SavingsTransactionsDto): List<SavingsTransaction> =
            savingsTransactionsDto.transactions.map { transactionsDto: SavingsTransactionDto ->
                fromDto(transactionsDto)
            }
    }
}
