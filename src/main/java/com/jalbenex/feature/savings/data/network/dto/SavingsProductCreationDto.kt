/*
 * Gson-serialized questionnaire answers: most blocks are one string, while terms, income origin
 * and funds origin are lists and the two secret questions are optional.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields unless serializeNulls is set, so an absent secret question is left out of
 * the JSON body.
 */
data class SavingsProductCreationDto(
    @SerializedName("terms") val terms: List<TermProductDto>,
    @SerializedName("professional") val professional: String,
    @SerializedName("business") val business: String,
    @SerializedName("profession") val profession: String,
    @SerializedName("matrimonial") val matrimonial: String,
    @SerializedName("income_origin") val incomeOrigin: List<IncomeOriginDto>,
    @SerializedName("immovable_patrimony") val immovablePatrimony: String,
    @SerializedName("furnishing_patrimony") val furnishingPatrimony: String,
    @SerializedName("financial_patrimony") val financialPatrimony: String,
    @SerializedName("funds_origin") val fundsOrigin: List<String>,
    @SerializedName("secret_question_1") val secretQuestion1: SecretQuestionDto?,
    @SerializedName("secret_question_2") val secretQuestion2: SecretQuestionDto?
)
