/*
 * Parcelable launch arguments for a recurring-transactions list screen; its single case, Params,
 * requires a Program and has no defaults.
 */
package com.jalbenex.feature.recurringtransaction.params

import android.os.Parcelable

import com.jalbenex.feature.recurringtransaction.model.Program

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RecurringTransactionsActivityParams : Parcelable {

    @Parcelize
    data class Params(
        val program: Program
    ) : RecurringTransactionsActivityParams()

    companion object
}
