/*
 * Gson request body patching a member's income, professional situation, nationality and two fiscal
 * residencies with their tax numbers; every field is a non-null string, so callers must pass a
 * value for each, even the second residency.
 */
package com.jalbenex.feature.member.data.network.dto

import com.google.gson.annotations.SerializedName

data class MemberPatchFiscalInfoDto(
    @SerializedName("net_monthly_income") val netMonthlyIncome: String,
    @SerializedName("net_source_of_income") val netSourceOfIncome: String,
    @SerializedName("professional_situation") val professionalSituation: String,
    @SerializedName("fiscal_residency") val fiscalResidency: String,
    @SerializedName("fiscal_residency_second") val fiscalResidencySecond: String,
    @SerializedName("tax_identification_number") val taxIdentificationNumber: String,
    @SerializedName("tax_identification_number_second") val taxIdentificationNumberSecond: String,
    @SerializedName("nationality") val nationality: String
)
