/*
 * Gson-mapped pair of an income origin type and its amount, both kept as raw strings.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class IncomeOriginDto(
    @SerializedName("type")
    val type:String,
    @SerializedName("amount")
    val amount:String,
)
