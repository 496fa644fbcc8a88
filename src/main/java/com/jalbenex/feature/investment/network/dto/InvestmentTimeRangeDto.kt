/*
 * Lists the five performance periods the investment API accepts, each with one wire string.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * A performance period as the investment API takes it: in a body (through Gson), a query or the
 * x-period header (through rawValue); both give the same value.
 */
enum class InvestmentTimeRangeDto(val rawValue: String) {
    /**
     * A new entry needs the same string in SerializedName and rawValue, so both paths send one
     * value.
     */
    @SerializedName("day")
    DAY("day"),

    @SerializedName("week")
    WEEK("week"),

    @SerializedName("month")
    MONTH("month"),

    @SerializedName("year")
    YEAR("year"),

    @SerializedName("five_year")
    FIVE_YEAR("five_year"),
}
