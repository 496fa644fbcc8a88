/*
 * Gson maps each of the JSON arrays netMonthlyIncome, netSourceOfIncome and professionalSituation
 * onto a list of strings.
 */
package com.jalbenex.feature.member.dto

import com.google.gson.annotations.SerializedName

data class FiscalInfoListDto(
    @SerializedName("netMonthlyIncome")
    val netMonthlyIncome: List<String>,
    @SerializedName("netSourceOfIncome")
    val netSourceOfIncome: List<String>,
    @SerializedName("professionalSituation")
    val professionalSituation: List<String>
)
