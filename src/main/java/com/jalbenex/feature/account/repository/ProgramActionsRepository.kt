/*
 * Declares suspend operations for reading program actions and for creating, updating and deleting
 * recurring transactions. Each write takes its own request type.
 */
package com.jalbenex.feature.account.repository

import com.jalbenex.feature.account.repository.model.CreateRecurringTransactionRequest
import com.jalbenex.feature.account.repository.model.DeleteRecurringTransactionRequest
import com.jalbenex.feature.account.repository.model.UpdateRecurringTransactionRequest
import com.jalbenex.feature.recurringtransaction.model.ProgramActionList
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

interface ProgramActionsRepository {
    /**
     * This read is the only nullable return here, since update and create both return a non-null
     * RecurringTransaction.
     */
    suspend fun getProgramActions(): ProgramActionList?
    suspend fun updateRecurringTransaction(request: UpdateRecurringTransactionRequest): RecurringTransaction
    /**
     * Nothing is returned, so callers learn the outcome only from whether the call throws.
     */
    suspend fun deleteRecurringTransaction(request: DeleteRecurringTransactionRequest)
    suspend fun createRecurringTransaction(request: CreateRecurringTransactionRequest): RecurringTransaction
}
