/*
 * Wraps a single RecurringTransactionDto under the program_action JSON key, giving Gson one object
 * level to unwrap.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class ProgramActionDto(
    @SerializedName("program_action")
        var programAction: RecurringTransactionDto
) {
    override fun toString(): String {
        return NativeHelper.decode(7) + programAction + ")"
    }
}
