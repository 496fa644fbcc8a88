/*
 * Carries a per-month breakdown of saved sums by purpose from JSON into the HistoryTotalSaved
 * model. Each nested DTO has its own toModel, and the outer one calls down the tree. Months map to
 * month models, and each month maps its purposes, so list order and lengths carry over unchanged.
 * An empty months list gives a model with no months.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.history.model.TotalSavedMonthPurpose

data class HistoryTotalSavedDto(

    @SerializedName("months")
    var months: List<HistoryTotalSavedMonthDto>

) {

    fun toModel(): HistoryTotalSaved = HistoryTotalSaved(
        months = months.map { historyTotalSavedMonth ->
            historyTotalSavedMonth.toModel()
        }
    )

    data class HistoryTotalSavedMonthDto(

        @SerializedName("month")
        var month: String,

        @SerializedName("purposes")
        var purposes: List<HistoryTotalSavedMonthPurposeDto>

    ) {

        fun toModel(): HistoryTotalSaved.HistoryTotalSavedMonth =
            HistoryTotalSaved.HistoryTotalSavedMonth(
                month = month,
                purposes = purposes.map { historyTotalSavedMonthPurpose ->
                    historyTotalSavedMonthPurpose.toModel()
                }
            )

        data class HistoryTotalSavedMonthPurposeDto(

            @SerializedName("purpose")
            var purpose: String,

            @SerializedName("sum")
            var sum: Float = 0f

        ) {

            // The purpose string is turned into a TotalSavedMonthPurpose by findByValue, which
            // defines how unknown strings are handled. The sum is passed on unchanged as amount.
            fun toModel(): HistoryTotalSaved.HistoryTotalSavedMonth.HistoryTotalSavedMonthPurpose =
                HistoryTotalSaved.HistoryTotalSavedMonth.HistoryTotalSavedMonthPurpose(
                    purpose = TotalSavedMonthPurpose.findByValue(purpose),
                    amount = sum
                )

        }
    }

}
