/*
 * Parcelable launch arguments for a recurring-transaction screen; its one case, Params, holds a
 * program id and an optional transaction.
 */
package com.jalbenex.feature.recurringtransaction.params

import android.os.Parcelable

import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RecurringTransactionActivityParams : Parcelable {

    @Parcelize
    data class Params(
        val programId: String = "0",
        val recurringTransaction: RecurringTransaction? = null
    ) : RecurringTransactionActivityParams()

    companion object
}
