/*
 * Mirrors the history search response: a total plus four optional bucket lists, month or week,
 * each with a recurring and non-recurring variant per the property names, every bucket splitting
 * its counts and amounts by category.
 */
package com.jalbenex.feature.spendingssummary.data.network.dto

import com.google.gson.annotations.SerializedName

data class SpendingsSummaryDto(
    @SerializedName("total")
    var total: Int,
    @SerializedName("known_aggs")
    var knownAggs: KnownAggsDto,
) {

    /**
     * All four lists are nullable, so any aggregation absent from the JSON stays null and each
     * must be checked before use.
     */
    data class KnownAggsDto(
        @SerializedName("spendings_summary_w_filters_month_wo_recurring")
        var spendingsSummaryMonthWithoutRecuring: List<SpendingsSummaryIntervalDto>?,
        @SerializedName("spendings_summary_w_filters_month_w_recurring")
        var spendingsSummaryMonthWithRecuring: List<SpendingsSummaryIntervalDto>?,
        @SerializedName("spendings_summary_w_filters_week_wo_recurring")
        var spendingsSummaryWeekWithoutRecuring: List<SpendingsSummaryIntervalDto>?,
        @SerializedName("spendings_summary_w_filters_week_w_recurring")
        var spendingsSummaryWeekWithRecuring: List<SpendingsSummaryIntervalDto>?,
    )

    /**
     * byCategories is non-null in Kotlin, but Gson's reflection skips that check, so a missing
     * field still arrives as null.
     */
    data class SpendingsSummaryIntervalDto(
        @SerializedName("key_as_string")
        var keyAsString: String,
        @SerializedName("key")
        var key: String,
        @SerializedName("doc_count")
        var docCount: Int,
        @SerializedName("by_categories")
        var byCategories: List<ByCategoriesDto>,
    )

    /**
     * totalAmount is a Float, so sums built from it carry floating-point rounding error.
     */
    data class ByCategoriesDto(
        @SerializedName("key")
        var key: String,
        @SerializedName("doc_count")
        var docCount: Int,
        @SerializedName("total_amount")
        var totalAmount: Float,
    )

}
