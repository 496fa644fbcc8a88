/*
 * Describes one program with a non-null id, optional name, picture and status strings, and its own
 * nullable action_list of RecurringTransactionDto, the same key ProgramActionListDto reads at top
 * level.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class ProgramDto(
    @SerializedName("action_list")
        var actionList: List<RecurringTransactionDto>?,

    @SerializedName("id")
        var id: String,

    @SerializedName("name")
        var name: String?,

    @SerializedName("picture")
        var picture: String?,

    @SerializedName("status")
        var status: String?
) {
    override fun toString(): String {
        return NativeHelper.decode(22667) + actionList + ", id=" + id + ", name=" + name + ", picture=" + picture + ", status=" + status + ")"
    }
}
