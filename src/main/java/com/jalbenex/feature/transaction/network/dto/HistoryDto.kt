/*
 * Gson shape of the history list response: a message plus a data block that holds the raw item
 * list and the paging and total figures.
 */
package com.jalbenex.feature.transaction.network.dto

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.Date

data class HistoryDto(
    @SerializedName("data")
    var data: Data,
    @SerializedName("message")
    var message: String?
) {
    /**
     * Every field defaults to null, so keys missing from the response stay null rather than taking
     * values.
     */
    data class Data(
        @SerializedName("list")
        var list: List<JSONObject>? = null,
        @SerializedName("nb_by_page")
        var nbByPage: Int? = null,
        @SerializedName("nb_result")
        var nbResult: Int? = null,
        @SerializedName("oldest_result")
        var oldestResult: Date? = null,
        @SerializedName("total_result")
        var totalResult: Float? = null,
        @SerializedName("total_result_credit")
        var totalResultCredit: Float? = null,
        @SerializedName("total_result_debit")
        var totalResultDebit: Float? = null,
    )
}
