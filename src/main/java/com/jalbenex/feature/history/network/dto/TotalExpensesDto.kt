package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.HistoryTotalExpenses

data class TotalExpensesDto(
    @SerializedName("doc_count")
    var docCount: Int,
    @SerializedName("amount")
    var amount: TotalExpensesAmountDto
) {

    /**
     * Matches JSON where amount is an object holding a value key.
     */
    data class TotalExpensesAmountDto(
        @SerializedName("value")
        var value: Float
    )

    fun toDomain() = HistoryTotalExpenses(number = docCount, totalAmount = amount.value)
}
