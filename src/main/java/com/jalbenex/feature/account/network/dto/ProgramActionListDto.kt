/*
 * Bundles programs with two lists of RecurringTransactionDto that share a type but come from
 * different keys, action_list and program_action_recipient_list, and stay separate properties.
 * Every list is nullable, so an absent key leaves null.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class ProgramActionListDto(
    @SerializedName("program_list")
        var programList: List<ProgramDto>?,

    @SerializedName("action_list")
        var recurringTransactionsFromActionList: List<RecurringTransactionDto>?,

    @SerializedName("program_action_recipient_list")
        var recurringTransactionsFromRecipientList: List<RecurringTransactionDto>?
) {
    override fun toString(): String {
        return NativeHelper.decode(14969) + programList + ", recurringTransactionsFromActionList=" + recurringTransactionsFromActionList + ", recurringTransactionsFromRecipientList=" + recurringTransactionsFromRecipientList + ")"
    }
}
